/*
 * Carries one person's alarm status report: identity, phone number, name and time, all set by the
 * constructor.
 */
package se.dravavia.tesapp.tesrest.model.actiondata.alarm;

import java.util.Date;

import se.dravavia.tesapp.tesrest.actionhandler.PersistOnly;

public class AlarmStatusSentData {
    public String personnelId;
    public String phoneNumber;
    public Date time;
    public String personnelName;

    /**
     * Marked PersistOnly and not a constructor argument, so it is null until set later.
     */
    @PersistOnly
    public String alarmId;

    public AlarmStatusSentData(String personnelId, String phoneNumber, Date time,
            String personnelName) {

        this.personnelId = personnelId;
        this.phoneNumber = phoneNumber;
        this.time = time;
        this.personnelName = personnelName;
    }
}
