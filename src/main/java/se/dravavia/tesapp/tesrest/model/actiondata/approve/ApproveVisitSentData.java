package se.dravavia.tesapp.tesrest.model.actiondata.approve;

import java.util.Date;
import java.util.List;

public class ApproveVisitSentData {
    public String personnelId;
    public Date date;
    public List<String> visits;         // Visit guids

    public ApproveVisitSentData(String personnelId, Date date, List<String> visits) {
        this.personnelId = personnelId;
        this.date = date;
        this.visits = visits;
    }
}
