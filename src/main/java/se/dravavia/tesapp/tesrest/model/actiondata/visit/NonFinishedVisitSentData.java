package se.dravavia.tesapp.tesrest.model.actiondata.visit;

import java.util.Date;
import java.util.List;

import se.dravavia.tesapp.tesrest.model.actiondata.gethistory.VisitStatusType;
import se.dravavia.tesapp.tesrest.model.generaldata.ActionDto;

/**
 * A cancelled or rejected visit: an ended visit with the reason's exception id.
 */
public class NonFinishedVisitSentData extends EndVisitSentData {
    public String exceptionId;

    public NonFinishedVisitSentData(String visitID, String visitName, List<String> personIds, List<ActionDto> actions,
            Date startTime, String startVerification, Date endTime, String endVerification, VisitStatusType status,
            String exceptionId) {
        super(visitID, visitName, personIds, actions, startTime, startVerification, endTime, endVerification, status);
        this.exceptionId = exceptionId;
    }
}
