package se.dravavia.tesapp.tesrest.model.actiondata.gethistory;

public class PerformedActionReceivedData {
    public String actionID;
    public String serviceTypeID;
    public String serviceTypeName;
    public int count;                   // 0 for an action without count
    public int time;
    public boolean done;
}
