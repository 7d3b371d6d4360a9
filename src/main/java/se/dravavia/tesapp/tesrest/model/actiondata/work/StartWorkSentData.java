package se.dravavia.tesapp.tesrest.model.actiondata.work;

import java.util.Date;

public class StartWorkSentData {
    public String personnelId;
    public String departmentGuid;
    public Date start;

    public StartWorkSentData(String personnelId, String departmentGuid, Date start) {
        this.personnelId = personnelId;
        this.departmentGuid = departmentGuid;
        this.start = start;
    }
}
