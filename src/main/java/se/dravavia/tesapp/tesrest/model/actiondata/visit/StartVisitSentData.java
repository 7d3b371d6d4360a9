package se.dravavia.tesapp.tesrest.model.actiondata.visit;

import java.util.Date;
import java.util.List;

import se.dravavia.tesapp.tesrest.model.generaldata.ActionDto;

public class StartVisitSentData {
    public String visitID;
    public String visitName;
    public List<String> personIds;
    public List<ActionDto> actions;
    public Date startTime;
    public String startVerification;    // AuthMode name

    public StartVisitSentData(String visitID, String visitName, List<String> personIds, List<ActionDto> actions,
            Date startTime, String startVerification) {
        this.visitID = visitID;
        this.visitName = visitName;
        this.personIds = personIds;
        this.actions = actions;
        this.startTime = startTime;
        this.startVerification = startVerification;
    }
}
