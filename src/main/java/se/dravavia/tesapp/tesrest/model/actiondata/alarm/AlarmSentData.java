/*
 * Carries an alarm report: the person, the reason, the actions taken, the verification method and
 * the time. The constructor sets all of these at once.
 */
package se.dravavia.tesapp.tesrest.model.actiondata.alarm;

import java.util.Date;
import java.util.List;

import se.dravavia.tesapp.tesrest.actionhandler.PersistOnly;
import se.dravavia.tesapp.tesrest.model.generaldata.ActionDto;

public class AlarmSentData {
    public String personnelId;
    public String reasonID;
    public List<ActionDto> actions;
    public String verificationMethod;
    public Date time;

    /**
     * Marked PersistOnly and not a constructor argument, so it stays null until something assigns
     * it after construction.
     */
    @PersistOnly
    public String mAlarmId;

    public AlarmSentData(String personnelId, String reasonID, List<ActionDto> actions,
            String verificationMethod, Date time) {

        this.personnelId = personnelId;
        this.reasonID = reasonID;
        this.actions = actions;
        this.verificationMethod = verificationMethod;
        this.time = time;
    }
}
