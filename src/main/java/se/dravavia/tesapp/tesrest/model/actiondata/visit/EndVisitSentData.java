package se.dravavia.tesapp.tesrest.model.actiondata.visit;

import java.util.Date;
import java.util.List;

import se.dravavia.tesapp.tesrest.model.actiondata.gethistory.VisitStatusType;
import se.dravavia.tesapp.tesrest.model.generaldata.ActionDto;

public class EndVisitSentData extends StartVisitSentData {
    public Date endTime;
    public String endVerification;      // AuthMode name
    public VisitStatusType status;

    public EndVisitSentData(String visitID, String visitName, List<String> personIds, List<ActionDto> actions,
            Date startTime, String startVerification, Date endTime, String endVerification, VisitStatusType status) {
        super(visitID, visitName, personIds, actions, startTime, startVerification);
        this.endTime = endTime;
        this.endVerification = endVerification;
        this.status = status;
    }
}
