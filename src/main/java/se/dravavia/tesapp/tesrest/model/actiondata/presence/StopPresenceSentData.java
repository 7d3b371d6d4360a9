package se.dravavia.tesapp.tesrest.model.actiondata.presence;

import java.util.Date;

public class StopPresenceSentData {
    public String appointmentTypeCode;
    public String personnelId;
    public Date startTime;
    public String location;
    public String reason;
    public String description;
    public String personnelName;
    public String phoneNumber;
    public String visitGuid;
    public Date endTime;
    public String remark;
    public String nfcCode;

    public StopPresenceSentData(String appointmentTypeCode, String personnelId, Date startTime, String location,
            String reason, String description, String personnelName, String phoneNumber, String visitGuid,
            Date endTime, String remark, String nfcCode) {
        this.appointmentTypeCode = appointmentTypeCode;
        this.personnelId = personnelId;
        this.startTime = startTime;
        this.location = location;
        this.reason = reason;
        this.description = description;
        this.personnelName = personnelName;
        this.phoneNumber = phoneNumber;
        this.visitGuid = visitGuid;
        this.endTime = endTime;
        this.remark = remark;
        this.nfcCode = nfcCode;
    }
}
