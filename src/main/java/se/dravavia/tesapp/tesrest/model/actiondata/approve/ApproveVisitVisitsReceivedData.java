package se.dravavia.tesapp.tesrest.model.actiondata.approve;

public class ApproveVisitVisitsReceivedData {
    public String visitGuid;
    public boolean approved;
}
