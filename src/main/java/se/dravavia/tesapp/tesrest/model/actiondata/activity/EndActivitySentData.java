package se.dravavia.tesapp.tesrest.model.actiondata.activity;

import java.util.Date;

public class EndActivitySentData {
    public String personnelId;
    public String instanceId;
    public String activityId;
    public Date startTime;
    public Date stopTime;

    public EndActivitySentData(String personnelId, String instanceId, String activityId, Date startTime, Date stopTime) {
        this.personnelId = personnelId;
        this.instanceId = instanceId;
        this.activityId = activityId;
        this.startTime = startTime;
        this.stopTime = stopTime;
    }
}
