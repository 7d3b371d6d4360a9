/*
 * Builds the display data for one timeline entry from one of five sources: a scheduled visit
 * record, a performed visit, an assignment, a schedule, or a bare type and time. Each constructor
 * fills the shared public fields and then formats timeText from the final startTime. The shared
 * fields are the label, subtitle, start time, duration, travel mode and status flags. Visit-based
 * events also look up a site code and key info, and they note inactive persons in the label.
 * Events sort by start time, and compareTo settles ties by type.
 */
package se.dravavia.tesapp.views.list2;

import android.content.Context;
import android.text.TextUtils;

import java.util.Date;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Assignment2;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Schedule2;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.data.model.VisitRecord;
import se.dravavia.tesapp.data.model.VisitStatusUtil;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.tesrest.model.actiondata.gethistory.VisitStatusType;
import se.dravavia.tesapp.utils.DateUtils2;

/**
 * On equal start times a WorkShiftStart comes first; two events that are both or neither a
 * WorkShiftStart compare as equal.
 */
public final class TimelineEvent implements Comparable {
    public final EventType type;
    public int duration;
    public String title;
    public String subtitle;
    public String timeText;
    public int travelMode;
    /**
     * Keeps epoch zero only in the Visit and Assignment constructors, when neither a schedule nor
     * a start date supplies a time.
     */
    public Date startTime = new Date(0);
    public String label;
    public boolean hasStart;
    public boolean timed;
    public boolean active;
    public boolean finished;
    public boolean hasComment = false;
    public boolean commentFlag = true;
    public boolean hasDetail = false;
    public KeyInfoBinder keyInfo;
    public boolean fifthFlag = false;
    public boolean sixthFlag = false;
    public boolean skipped = false;
    public boolean planned = false;
    public String siteCode;

    /**
     * Used for events that have only a type and a time. All other fields keep their defaults, and
     * travelMode stays 0, which matches none of the TravelMode constants.
     */
    public TimelineEvent(EventType type, Date startTime) {
        this.type = type;
        this.startTime = startTime;
        this.timeText = DateUtils2.formatTime(this.startTime);
    }

    public TimelineEvent(VisitRecord visitRecord, Context context, RealmRepository realmRepository) {
        this.title = visitRecord.getVisitGuid();
        this.type = EventType.Visit;

        this.label = visitRecord.getPerson().getName();
        // Must run after label is set, because it appends the inactive note to the label.
        markInactive(visitRecord, context);
        loadSiteCode(visitRecord.getDepartment(), realmRepository);

        this.subtitle = visitRecord.getDescription();
        this.startTime = visitRecord.getScheduledDate();
        this.duration = visitRecord.getDuration();
        this.timed = true;
        this.hasStart = false;
        this.active = true;
        this.finished = VisitStatusUtil.isFinished(visitRecord.getVisitStatus());
        this.skipped = visitRecord.getVisitStatus() == VisitStatusType.Skipped;
        this.timeText = DateUtils2.formatTime(this.startTime);
        this.travelMode = TravelMode.fromCode(visitRecord.getTravelMode());
        // commentFlag stays true when there is no co-worker.
        this.hasComment = visitRecord.getCoWorker() != null;
        if (hasComment) {
            this.commentFlag = visitRecord.getCoWorker().isMainVisit();
        }
        this.keyInfo = new KeyInfoBinder(visitRecord.getPerson());
        this.planned = true;
    }

    public TimelineEvent(Visit visit, Context context, RealmRepository realmRepository) {
        title = visit.getId();
        type = EventType.Visit;
        fifthFlag = visit.isApproved();
        sixthFlag = visit.isLocked();

        // Group visits get a fixed label and skip the inactive note. Otherwise the first person
        // names the visit, which needs a non-empty persons list.
        if (visit.isGroupVisit()) {
            label = context.getString(R.string.grouped_visit);
        } else {
            label = ((Person) visit.getPersons().get(0)).getName();
            markInactive(visit.getScheduleVisit(), context);
        }

        loadSiteCode(visit.getDepartmentId(), realmRepository);

        subtitle = visit.getName();
        hasStart = visit.hasStartTime();
        finished = visit.isDone();
        skipped = visit.getVisitStatus() == VisitStatusType.Skipped;
        planned = visit.getVisitStatus() == VisitStatusType.Planned;
        active = true;

        // The linked schedule record, when present, supplies the planned time, duration, travel
        // mode, co-worker flag and key info. Without it, keyInfo stays null.
        VisitRecord sourceObj = visit.getScheduleVisit();
        if (sourceObj != null) {
            startTime = sourceObj.getScheduledDate();
            duration = sourceObj.getDuration();
            travelMode = TravelMode.fromCode(sourceObj.getTravelMode());
            timed = true;

            hasComment = sourceObj.getCoWorker() != null;

            if (hasComment) {
                commentFlag = sourceObj.getCoWorker().isMainVisit();
            }

            keyInfo = new KeyInfoBinder(sourceObj.getPerson());
        } else {
            travelMode = TravelMode.MODE_OTHER;
            // Without a schedule, the event counts as timed only once it is finished, when the
            // start and end times supply its duration.
            timed = finished;
        }

        // An actual start time overrides the scheduled one. Example: a visit scheduled at 08:00
        // but started at 08:10 sorts and displays at 08:10.
        boolean hasStartDate = visit.getStartTime() != null;
        if (hasStartDate) {
            startTime = visit.getStartTime();
        }

        // For a finished visit, the scheduled duration is replaced by DateUtils2.minutesBetween of
        // the actual start and end times. hasDetail becomes true only when an exception text
        // exists.
        if (finished) {
            Date stopDate = visit.getEndTime();
            this.duration = DateUtils2.minutesBetween(visit.getStartTime(), stopDate);
            this.hasDetail = !TextUtils.isEmpty(visit.getExceptionText());
        }

        timeText = DateUtils2.formatTime(startTime);
    }

    public TimelineEvent(Assignment2 assignment) {
        title = assignment.getId();
        type = EventType.Activity;
        label = assignment.getName();
        // hasStart and finished come from whether the assignment has created and updated times,
        // not from its start and stop dates.
        hasStart = assignment.hasCreatedAt();
        finished = assignment.hasUpdatedAt();
        active = true;

        Schedule2 sourceObj = assignment.getPersonnelActivity();
        if (sourceObj != null) {
            startTime = sourceObj.getStartDateTime();
            duration = sourceObj.getDuration();
            travelMode = TravelMode.fromCode(sourceObj.getTravelMode());
            subtitle = sourceObj.getDescription();

            timed = true;
        } else {
            // Without a personnel activity, the subtitle is empty and the travel mode is
            // MODE_OTHER. timed then follows finished, as for unscheduled visits.
            subtitle = "";
            travelMode = TravelMode.MODE_OTHER;
            timed = finished;
        }

        boolean hasStartDate = assignment.getStartDate() != null;
        if (hasStartDate) {
            startTime = assignment.getStartDate();
        }

        if (finished) {
            this.duration = DateUtils2.minutesBetween(assignment.getStartDate(), assignment.getStopDate());
        }

        timeText = DateUtils2.formatTime(startTime);
    }

    public TimelineEvent(Schedule2 schedule) {
        title = schedule.getInstanceID();
        type = EventType.Activity;
        label = schedule.getActivityName();
        subtitle = schedule.getDescription();
        startTime = schedule.getStartDateTime();
        duration = schedule.getDuration();
        timed = true;
        hasStart = false;
        // Info schedules become inactive. Schedule events never start finished and never have a
        // start.
        active = !schedule.isInfo();
        finished = false;

        timeText = DateUtils2.formatTime(startTime);
        travelMode = TravelMode.fromCode(schedule.getTravelMode());
    }

    /**
     * Appends the note in parentheses, so a label X becomes "X (note)". A null record or an active
     * person leaves the label unchanged.
     */
    private void markInactive(VisitRecord visitRecord, Context context) {
        if (visitRecord != null && visitRecord.isPersonInactive()) {
            label = String.format("%s (%s)", label, context.getString(R.string.person_inactive));
        }
    }

    /**
     * siteCode is set only when the visit's site is found and differs, by name, from a non-null
     * current site. In every other case it stays null.
     */
    private void loadSiteCode(String siteId, RealmRepository realmRepository) {
        Tenant visitSite = realmRepository.findSite(siteId);
        if (visitSite != null) {
            Tenant currentSite = realmRepository.currentSite;
            if (currentSite != null && !currentSite.getName().equals(visitSite.getName())) {
                siteCode = visitSite.getCode();
            }
        }
    }

    @Override
    public final int compareTo(Object comparing) {
        TimelineEvent event = (TimelineEvent) comparing;

        // Comparing with an object that is not a TimelineEvent throws ClassCastException. Example:
        // a WorkShiftStart and a Visit at the same time give -1, so the shift start sorts first.
        int comparison = this.startTime.compareTo(event.startTime);
        if (comparison == 0) {
            boolean thisStart = this.type == EventType.WorkShiftStart;
            boolean otherStart = event.type == EventType.WorkShiftStart;
            comparison = thisStart == otherStart ? 0 : (thisStart ? -1 : 1);
        }

        return comparison;
    }

    public enum EventType {
        Activity(),
        WorkShiftStart(),
        WorkShiftStop(),
        ScheduleStart(),
        ScheduleStop(),
        Visit();
    }

    public static final class TravelMode {
        public static final int MODE_C = 1;
        public static final int MODE_B = 2;
        public static final int MODE_W = 3;
        public static final int MODE_OTHER = 4;
        /**
         * modes returns a clone, so changes a caller makes do not reach this array.
         */
        private static final int[] MODES = {MODE_C, MODE_B, MODE_W, MODE_OTHER};

        protected TravelMode() {
        }

        public static int[] modes() {
            return MODES.clone();
        }

        /**
         * Matches the exact upper-case codes and maps any other string to MODE_OTHER. A null code
         * throws NullPointerException, because a switch on a String calls hashCode.
         */
        public static int fromCode(String code) {
            switch (code) {
                case "C":
                    return MODE_C;
                case "B":
                    return MODE_B;
                case "W":
                    return MODE_W;
                default:
                    return MODE_OTHER;
            }
        }
    }
}
