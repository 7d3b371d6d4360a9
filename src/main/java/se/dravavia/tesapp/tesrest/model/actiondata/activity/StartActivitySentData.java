package se.dravavia.tesapp.tesrest.model.actiondata.activity;

import java.util.Date;

public class StartActivitySentData {
    public String personnelId;
    public String instanceId;
    public String activityId;
    public Date startTime;

    public StartActivitySentData(String personnelId, String instanceId, String activityId, Date startTime) {
        this.personnelId = personnelId;
        this.instanceId = instanceId;
        this.activityId = activityId;
        this.startTime = startTime;
    }
}
