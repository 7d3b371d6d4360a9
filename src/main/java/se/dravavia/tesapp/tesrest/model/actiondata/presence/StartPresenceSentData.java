package se.dravavia.tesapp.tesrest.model.actiondata.presence;

import java.util.Date;

public class StartPresenceSentData {
    public String appointmentTypeCode;
    public String personnelId;
    public Date startTime;
    public String location;
    public String reason;
    public String description;
    public String personnelName;
    public String phoneNumber;
    public String remark;

    public StartPresenceSentData(String appointmentTypeCode, String personnelId, Date startTime, String location,
            String reason, String description, String personnelName, String phoneNumber, String remark) {
        this.appointmentTypeCode = appointmentTypeCode;
        this.personnelId = personnelId;
        this.startTime = startTime;
        this.location = location;
        this.reason = reason;
        this.description = description;
        this.personnelName = personnelName;
        this.phoneNumber = phoneNumber;
        this.remark = remark;
    }
}
