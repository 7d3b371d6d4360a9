/*
 * One visit from history: its status, performed actions, exception details, note, approval flags
 * and owning department and person.
 */
package se.dravavia.tesapp.tesrest.model.actiondata.gethistory;

import java.util.Date;
import java.util.List;

public class VisitReceivedData {
    public String id;
    /**
     * Planned times are held as strings, unlike the actual times, which are Date.
     */
    public String plannedStartTime;
    public String plannedStopTime;
    public VisitStatusType status;
    public List<PerformedActionReceivedData> actions;
    public Date actualStartTime;
    public Date actualStopTime;
    public String exceptionId;
    public String exceptionText;
    public String note;
    public boolean locked;
    public boolean approved;
    public String name;
    public String departmentId;
    public String personId;
}
