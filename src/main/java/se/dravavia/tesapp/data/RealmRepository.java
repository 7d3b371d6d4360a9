package se.dravavia.tesapp.data;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.bt;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.android.network.dtos.LockDto;
import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.data.model.AlarmStage;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Assignment2;
import se.dravavia.tesapp.data.model.CodeEntry;
import se.dravavia.tesapp.data.model.Contact2;
import se.dravavia.tesapp.data.model.DateRange;
import se.dravavia.tesapp.data.model.Department;
import se.dravavia.tesapp.data.model.Device;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Patient;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Schedule2;
import se.dravavia.tesapp.data.model.ServiceVisit;
import se.dravavia.tesapp.data.model.Step;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.data.model.TimeEntry;
import se.dravavia.tesapp.data.model.TimeWindow;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.data.model.VisitRecord;
import se.dravavia.tesapp.data.realm.PendingAction;
import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.domain.AuthMode;
import se.dravavia.tesapp.tesrest.model.actiondata.gethistory.VisitStatusType;
import se.dravavia.tesapp.utils.MainThreadHandler;

/**
 * Wrapper around the Realm database
 */

public final class RealmRepository {

    /**
     * Posts work back to the main thread; runOnMainThread is the only user shown here.
     */
    private final Handler mainHandler;

    public Realm baseRealm;
    public Realm sessionRealm;
    public RealmFactory realmConfig;

    public Tenant currentSite;

    public RealmRepository(RealmFactory realmConfig, MainThreadHandler mainThreadHandler) {
        this.realmConfig = realmConfig;
        mainHandler = mainThreadHandler;
        // baseRealm is always null at this point in a constructor, so this close never runs.
        if(baseRealm != null){
            baseRealm.close();
            baseRealm = null;
        }
        // The base realm stays open for the repository's lifetime and holds personnel and firmware
        // entries shared across sessions.
        baseRealm = Realm.a(realmConfig.appConfig);
    }

    /**
     * Finds or creates the personnel entry for the given ids and opens its session realm.
     * @param personnelId The identifier of the personnel entry.
     * @param personnelName The value stored as the entry's personnelId.
     */
    public final void openRealm(String personnelId, String personnelName) {
        // Only one session realm may be open at a time; call closeSession before opening another.
        if (sessionRealm != null) {
            throw new RuntimeException("Current realm not closed!!!");
        }

        // Find or create the current user's personnel entry...
        Department personnel = baseRealm.b(Department.class)
                .a("personnelId", personnelName)
                .c()
                .a()
                .a("personnelId", "")
                .a("identifier", personnelId)
                .b()
                .h();

        // Create a personnel if there are none.
        if (personnel == null) {
            // Creation and the later name update each run in their own write transaction on the
            // base realm.
            baseRealm.c();

            personnel =
                baseRealm.a(Department.class, UUID.randomUUID().toString());
            // The arguments are swapped on purpose: personnelName goes into the id field and
            // personnelId into the name field, matching the query above.
            personnel.setId(personnelName);
            personnel.setName(personnelId);
            baseRealm.b(personnel);

            baseRealm.d();
        } else {
            baseRealm.c();
            // An existing entry always gets its name refreshed, so a changed identifier replaces
            // the stored one.
            personnel.setName(personnelId);
            baseRealm.d();
        }

        RealmFactory factory = realmConfig;
        // The session realm is keyed by the personnel entry's code, so each personnel gets a
        // separate database file.
        factory.sessionConfig = factory.createSessionConfig(personnel.getCode());
        timber.log.Timber.d("Opening or creating realm %s", factory.sessionConfig.a());
        RealmFactory.prepareRealm(factory.sessionConfig);
        sessionRealm = Realm.a(factory.sessionConfig);

        // Runs after sessionRealm is assigned because seedAlarmsIfEmpty reads and writes through
        // it.
        seedAlarmsIfEmpty();
    }

    /**
     * Seeds the alarm sound settings only when the session realm has none, so a reopened session
     * keeps user changes.
     */
    private void seedAlarmsIfEmpty() {
        List<Step> list = listAlarmTypes();
        if (list.size() == 0) {
            sessionRealm.c();

            // This first Step is built but never passed to the realm, so only the four steps from
            // the loop are stored.
            Step first = new Step();
            first.setPriority(0);
            first.setSound(true);
            first.setVibration(true);
            first.setSoundName("Fire Alarm");

            File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
            File file = new File(path, "Quantum_bell.mp3");
            Uri uri = Uri.fromFile(file);
            // Creates steps with primary keys 1 to 4, all pointing to the same ringtone file in
            // the public ringtones folder.
            for (int i = 1; i < 5; i++) {
                Step e = sessionRealm.a(Step.class, i);
                e.setSound(true);
                e.setUri(uri.toString());
                e.setSoundName("Quantum bell");
                e.setVolume(3);
                e.setVibration(true);

                sessionRealm.b(e);
            }
            sessionRealm.d();
        }
    }



    public final boolean selectSite(String siteName) {
        currentSite = findSite(siteName);
        return currentSite != null;
    }

    public final Tenant findSite(String siteName) {
        return sessionRealm.b(Tenant.class)
                .a("id", siteName)
                .h();
    }

    public final boolean isSessionOpen() {
        // A session counts as open only if the realm exists and is not yet closed.
        return sessionRealm != null && !sessionRealm.k();
    }

    public final void runOnMainThread(Runnable runnable){
        mainHandler.post(runnable);
    }
    public final Contact2 findAttachmentById(String guid) {
        return sessionRealm.b(Contact2.class).a("AttachmentID", guid).h();
    }

    public final Device findPersonById(String personId) {
        return sessionRealm.b(Device.class).a("personId", personId).h();
    }

    public final Person findLockById(String id) {
        return sessionRealm.b(Person.class).a("ID", id).h();
    }

    /**
     * Requires selectSite to have succeeded first; currentSite is dereferenced without a null
     * check.
     */
    public final RealmResults<Person> queryLocksByName() {
        return currentSite.getUsers()
                .a()
                .a("Name", Sort.ASCENDING);
    }

    public final RealmResults<Address> findTextsByType(String filter) {
        return sessionRealm.b(Address.class)
                .a("type", filter)
                .f("text");
    }

    public final RealmResults<Address> findTextsByTypeAndId(String filter, String id) {
        return sessionRealm.b(Address.class)
                .a("type", filter)
                .b("id", id, Case.INSENSITIVE)
                .f("text");
    }

    /**
     * Narrows the given record query by the visits of its records that have a start date and
     * returns the records sorted by start time.
     * @param unsorted any visit query.
     * @return visits sorted by start date.
     */
    public final RealmResults<VisitRecord> sortVisitsByStart(RealmQuery<VisitRecord> unsorted) {
        // Builds "StartDate is not null AND (ID = a OR ID = b ...)" from the visit ids of the
        // records.
        RealmQuery<Visit> q2 =
            sessionRealm.b(Visit.class)
            .b("StartDate")
            .a();

        boolean first = true;
        for (VisitRecord e : unsorted.f()) {
            // The OR goes between conditions, never before the first one.
            if (!first) q2.c();
            q2.a("ID", e.getVisitGuid());
            first = false;
        }

        // If unsorted matches no records, the group is empty; the query result then depends on how
        // Realm treats an empty group.
        for (Visit e : q2.b().f()) {
            // Each matching visit adds another condition to the caller's query, so the caller's
            // query object is modified.
            unsorted.d().a("VisitID", e.getThirdStringField());
        }

        RealmResults<VisitRecord> results =
            unsorted.f();

        results.a("StartDateTime", Sort.ASCENDING);
        return results;
    }

    /**
     * Narrows the given instance query by the assignments of its instances that have a start
     * date and returns the instances sorted by start time.
     * @param sessionRealm Source for queries.
     * @param unsorted any visit query.
     * @return visits sorted by start date.
     */
    public static RealmResults<Schedule2> sortInstancesByStart(Realm sessionRealm,
                                                               RealmQuery<Schedule2> unsorted) {
        // Same approach as sortVisitsByStart, applied to schedules and their assignments.
        RealmQuery<Assignment2> q2 =
                sessionRealm.b(Assignment2.class)
                        .b("StartDate")
                        .a();

        boolean first = true;
        for (Schedule2 e : unsorted.f()) {
            if (!first) q2.c();
            q2.a("Id", e.getUuid());
            first = false;
        }

        for (Assignment2 e : q2.b().f()) {
            unsorted.d().a("InstanceID", e.getId());
        }

        RealmResults<Schedule2> results =
                unsorted.f();

        results.a("StartDateTime", Sort.ASCENDING);
        return results;
    }

    public final Alarm findAlarmById(String id) {
        return sessionRealm.b(Alarm.class).a("ID", id).h();
    }

    public final RealmResults<Alarm> queryAlarmsByStatus(AlarmStatus... statuses) {
        return buildAlarmStatusQuery(statuses)
                .a("Priority", Sort.ASCENDING, "TimeReceived", Sort.DESCENDING);
    }

    public final List<Alarm> listAlarmsByStatus(AlarmStatus... statuses) {
        return buildAlarmStatusQuery(statuses)
                .a("TimeAcknowledged", Sort.DESCENDING);
    }

    public final RealmQuery<Alarm> buildAlarmStatusQuery(AlarmStatus[] statuses) {
        RealmQuery<Alarm> query = sessionRealm.b(Alarm.class)
                .a();

        // Here first means "a condition was already added", the reverse of the flag in the sort
        // methods.
        boolean first = false;
        for (AlarmStatus status : statuses) {
            // Begin/or
            if (first)
                query.c();
            query.a("Status", status.toString());
            first = true;
        }

        // With no statuses the group closes empty, leaving the result to Realm's handling of an
        // empty group.
        return query.b();
    }

    /**
     * Returns null when neither a visit nor a visit record with this id exists.
     */
    public final Visit findOrCreateVisit(String guid) {
        Visit visit = sessionRealm.b(Visit.class).a("ID", guid).h();
        if (visit == null) {
            VisitRecord record = sessionRealm.b(VisitRecord.class)
                .a("VisitID", guid)
                .h();

            if (record != null) {
                // Opens its own write transaction, so it must not be called while one is already
                // open (see markVisitsApproved).
                sessionRealm.c();
                visit = sessionRealm.a(new Visit(record));
                visit.setFifthStringField(record.getEndTime());
                for (Patient p : record.getPatients()) {
                    // Each patient of the record becomes a managed Assignment attached to the new
                    // visit.
                    visit.getAssignments().a(sessionRealm.a(new Assignment(p)));
                }
                sessionRealm.d();
            }
        }
        return visit;
    }
    public final void startVisit(Visit visit, Date time, AuthMode authMode) {
        sessionRealm.c();
        {
            visit.setDateField(time);
            visit.setSixthStringField(authMode.toString());
            visit.setVisitStatus(VisitStatusType.Started);
        }
        sessionRealm.d();
    }

    public final void finishVisit(Visit visit, Date time, AuthMode authMode) {
    sessionRealm.c();
        {
            visit.setSecondDateField(time);
            visit.setSeventhStringField(authMode.toString());
            visit.setVisitStatus(VisitStatusType.Done);
        }
    sessionRealm.d();
    }
    public  final void setAlarmStatus(Alarm alarm, AlarmStatus status) {
    sessionRealm.c();
        alarm.setStatus(status);
    sessionRealm.d();
    }

    public  final void setAlarmCategory(Alarm alarm, AlarmStage stage) {
    sessionRealm.c();
        alarm.setStage(stage);
    sessionRealm.d();
    }

    public  final void setAlarmAcknowledged(Alarm alarm, Date time, AuthMode authMode) {
    sessionRealm.c();
        alarm.setAcknowledgedTime(time);
        alarm.setAcknowledgedAuthMode(authMode.toString());
    sessionRealm.d();
    }

    public  final void setAlarmDone(Alarm alarm, Date time, AuthMode authMode) {
    sessionRealm.c();
        alarm.setDoneTime(time);
        alarm.setDoneAuthMode(authMode.toString());
    sessionRealm.d();
    }
    public final void closeSession() {
        if (sessionRealm != null) {
            timber.log.Timber.v("Closing session storage");
            // Refreshes the realm before closing it.
            sessionRealm.b();
            sessionRealm.close();
            sessionRealm = null;
        } else {
            timber.log.Timber.v("Session storage already closed");
        }
    }

    public final void deleteOlderThan(int olderThanSeconds) {
        if (sessionRealm != null) {
            sessionRealm.b();
            Date now = new Date();
            Date before = new Date();
            // Subtracts in milliseconds using long arithmetic so large second counts do not
            // overflow int. For example, 86400 gives a cutoff one day before now.
            before.setTime(-olderThanSeconds * 1000L + now.getTime());
            new OldDataCleaner(sessionRealm, before).clearOldData();
        }
    }

    public final void deleteVisit(Visit visit) {
        // Runs as a Realm transaction that sets the visit's boolean flag; the visit is not
        // removed.
        sessionRealm.a(new SetTrueTransaction(visit));
    }

    /**
     * Compares case-insensitively against both RFID fields, using the tag as given and with
     * "000225" appended.
     */
    public final Person findLockByRfid(String id) {
        // Matches the tag as given or with the 000225 suffix, in either RFID field.
        return currentSite.getUsers().a()
                .a("RFID", id, Case.INSENSITIVE).c()
                .a("RFIDSecond", id, Case.INSENSITIVE).c()
                .a("RFID", id + "000225", Case.INSENSITIVE).c()
                .a("RFIDSecond", id + "000225", Case.INSENSITIVE)
                .h();
    }

    public final Visit findActiveVisitForPerson(String guid) {
            return sessionRealm.b(Visit.class)
                    .a("Persons.ID", guid)
                    .b("StartDate")
                    .a("Done", false)
                    .h();
    }
    public  final Lock findDeviceByAddress(String address) {
            return sessionRealm.b(Lock.class).a("DeviceAddress", address).h();
    }


    public  final void setDeviceSerialIfUnset(Lock device, String serialNumber) {
        // The serial is written only when the value checked by H() is false.
        if (!device.H()) {
            sessionRealm.c();
                device.setSerialNumber(serialNumber);
            sessionRealm.d();
        }
    }

    public  final void setDeviceName(Lock device, String name) {
        sessionRealm.c();
            device.setName(name);
        sessionRealm.d();
    }

    public  final void setDeviceSignal(Lock device, int signal) {
        sessionRealm.c();
            device.setSignalStrength(signal);
        sessionRealm.d();
    }

    public  final void setDeviceBatteryStatus(Lock device, LockDto.BatteryStatus status) {
        sessionRealm.c();
            device.setBatteryStatus(status);
        sessionRealm.d();
    }

    public  final void setDeviceFirmware(Lock device, String firmware) {
        sessionRealm.c();
            device.setFirmware(firmware);
        sessionRealm.d();
    }

    public  final void setDeviceLocation(Lock device, String location) {
        sessionRealm.c();
            device.setLocation(location);
        sessionRealm.d();
    }

    public  final void setDeviceEnabled(Lock device, boolean enabled) {
        sessionRealm.c();
            device.setOnline(enabled);
        sessionRealm.d();
    }

    public  final RealmQuery<Person> queryLocks() {
        return currentSite.getUsers().a()
                .e("Locks");
    }
    public  final RealmResults<Person> queryLocksSortedByName() {
        // Despite the name, this sorts only the locks with critical or low battery.
        return queryLocksWithLowBattery().a("Name", Sort.ASCENDING);
    }
    /**
     * The OR group is left open; callers must close it before running the query.
     */
    public  final RealmQuery<Person> queryLocksWithLowBattery() {
        return currentSite.getUsers()
                .a()
                .a("Locks.BattStatus", LockDto.BatteryStatus.Critical.toString())
                .c()
                .a("Locks.BattStatus", LockDto.BatteryStatus.Low.toString());
    }


    /**
     * Also leaves its OR group open for the caller to close.
     */
    public  final RealmQuery<Person> queryLocksByDeviceType() {
        return currentSite.getUsers()
                .a()
                .a("Locks.DeviceType", 2)
                .c()
                .a("Locks.DeviceType", 9)
                .c()
                .a("Locks.DeviceType", 7)
                .c()
                .a("Locks.DeviceType", 1002);
    }
    public  final RealmQuery<Lock> queryDevicesByType() {
        return currentSite.getAlarms().a()
                .a("DeviceType", 5);
    }


    /**
     * Matches devices with DeviceType not null and equal to 1001.
     */
    public  final RealmQuery<Lock> queryDevicesExcludingType1001() {
        return currentSite.getAlarms()
                .a()
                .d("DeviceType")
                .a("DeviceType", 1001);
    }

    public  final DateRange findFinishedSession() {
        return sessionRealm.b(DateRange.class)
                .a("stopDate")
                .h();
    }

    /**
     * Observe changes on session changes (newest first).
     */
    public  final Observable<RealmResults<DateRange>> observeSessions() {
        // The results are emitted through RealmResultsCollector each time they change.
        return sessionRealm.b(DateRange.class)
                .b("startDate", Sort.DESCENDING)
                .f()
                .filter(RealmResultsCollector.getInstance());
    }

    public  final void removeTaskAsync(Visit visit, Assignment task) {
        sessionRealm.a(new RemoveTaskTransaction(this, visit, task));
    }

    /**
     * Unlinks the task from the visit before deleting it, so the visit never points to a deleted
     * object. The caller must already be inside a write transaction.
     */
    static void removeTask(Visit visit, Assignment task) {
        visit.getAssignments().remove(task);
        task.F();
    }

    public  final void setTaskPriority(Assignment task, int priority) {
        sessionRealm.c();
            task.setPriority(priority);
        sessionRealm.d();
    }

    public  final void setTaskDuration(Assignment task, int duration) {
        sessionRealm.c();
            task.setDuration(duration);
        sessionRealm.d();
    }

    public static List<Lock> getLockDevices(Person lock) {
        return lock.getGrantedServices()
                .a()
                .b("TBDN")
                .f();
    }
    public static String getFirstDeviceSerial(RealmQuery<Lock> deviceQuery) {
        Lock device =  deviceQuery.h();
        return device != null ? device.getSerialNumber() : null;
    }
    /**
     * Returns true only when a device in the query has this firmware version and no CodeEntry in
     * the base realm lists that version.
     */
    public  final boolean isFirmwareKnown(RealmQuery<Lock> deviceQuery, String firmwareVersion) {
        if (firmwareVersion == null) {
            return false;
        }

        Lock firstDevice =
                deviceQuery.b("InstalledFirmwareVersion", firmwareVersion).h();

        if (firstDevice != null) {
            CodeEntry firmware = baseRealm.b(CodeEntry.class)
                    .a("Version", firmwareVersion)
                    .h();

            // A missing entry is what makes the result true.
            return firmware == null;

        } else {
            return false;
        }
    }

    /**
     * Clears a tag on every lock except guid whose RFID or RFIDSecond matches it, with or without
     * the suffix, so a tag belongs to only one lock.
     */
    public  final void clearRfidTags(String guid, String suspectedTag) {
        RealmResults<Person> card1 =
                sessionRealm.b(Person.class)
                        .b("ID", guid)
                        .a("RFID", suspectedTag, Case.INSENSITIVE).c()
                        .a("RFID", suspectedTag + "000225", Case.INSENSITIVE)
                        .f();

        RealmResults<Person> card2 =
                sessionRealm.b(Person.class)
                        .b("ID", guid)
                        .a("RFIDSecond", suspectedTag, Case.INSENSITIVE).c()
                        .a("RFIDSecond", suspectedTag + "000225", Case.INSENSITIVE)
                        .f();

        // Both lists are queried before the write begins, and each field is cleared only on the
        // entries that matched it.
        sessionRealm.c();
            for (Person l : card1) {
                l.setRfid("");
            }
            for (Person l : card2) {
                l.setRfidSecond("");
            }
        sessionRealm.d();
    }

    public final CodeEntry findFirmwareByVersion(String firmwareVersion) {
        return baseRealm.b(CodeEntry.class)
                .a("Version", firmwareVersion)
                .h();
    }

    public final List<se.dravavia.tesapp.data.model.Tenant> listSites() {
        return sessionRealm.b(Tenant.class).f("name");
    }

    /**
     * Deletes assignments that have no start date, then deletes the schedules matched by the sort.
     * The caller must already be inside a write transaction.
     */
    public static void deleteOldData(Realm sessionRealm) {
        sessionRealm.b(Assignment2.class)
                .a("StartDate")
                .f()
                .c();

        sortInstancesByStart(sessionRealm, sessionRealm.b(Schedule2.class))
                .c();
    }

    public final List<Step> listAlarmTypes() {
        return sessionRealm.b(Step.class)
                .c("priority")
                .f("priority");
    }

    public final void setTaskDetails(Assignment task, Address address) {
        sessionRealm.c();
        {
            task.setActive(false);
            task.setNote(address.getCity());
            task.setCode(address.getZip());
        }
        sessionRealm.d();

    }

    public final void resetTask(Assignment task) {
        sessionRealm.c();
        {
            task.setActive(true);
            task.setNote("");
            task.setCode("");
        }
        sessionRealm.d();
    }

    public final void markTaskReady(Assignment task) {
        sessionRealm.c();
        {
            task.setReady(true);
        }
        sessionRealm.d();
    }

    public final RealmResults<TimeEntry> findTimeEntriesByPerson(String personId) {
        return sessionRealm.b(TimeEntry.class)
                .a("personId", personId)
                .a("Time", Sort.DESCENDING);
    }
    public final PendingAction findNextPlan() {
        return sessionRealm.b(PendingAction.class)
                .a("done", false)
                .b("start")
                .h();
    }

    public final TimeWindow addPlanItem(PendingAction pendingAction, TimeWindow timeWindow) {
        sessionRealm.c();
        TimeWindow managed = sessionRealm.a(timeWindow);
        pendingAction.getItems().a(managed);
        sessionRealm.d();
        return managed;
    }

    public final void removeCompletedPlanItem(TimeWindow timeWindow) {
        sessionRealm.c();
        {
            // Deletes only if the object is still valid, so a second call does nothing.
            if (timeWindow.G()) {
                timeWindow.F();
            }
        }
        sessionRealm.d();
    }

    public final ServiceVisit findTemplateById(String id) {
        return sessionRealm.b(ServiceVisit.class)
                .a("ID", id)
                .h();
    }

    /**
     * Planned visits with no start date are deleted together with their assignments. Records of
     * the planned visits that have started are deleted together with their unit, comment and
     * patients.
     */
    public static void deleteOrphanedVisits(Realm sessionRealm) {
        RealmResults<Visit> parents =
            sessionRealm.b(Visit.class)
            .b("StartDate")
            .a("isPlanned", true)
            .f();

        RealmResults<Visit> parents2 =
            sessionRealm.b(Visit.class)
            .a("StartDate")
            .a("isPlanned", true)
            .f();

        for (Visit visit : parents2) {
            visit.getAssignments().d();
            visit.F();
        }

        RealmQuery<VisitRecord> q = sessionRealm.b(VisitRecord.class);

        for (Visit visit : parents) {
            // The conditions are joined with AND, so with more than one started visit the record
            // query matches nothing. With no started visits it matches every record.
            q.b("VisitID", visit.getThirdStringField());
        }

        for (VisitRecord r : q.f()) {
            if (r.getUnit() != null) {
                r.getUnit().F();
            }
            if (r.getComment() != null) {
                r.getComment().F();
            }
            r.getPatients().d();
            r.F();
        }
    }

    public final boolean hasUnapprovedVisits() {
        // A visit is unapproved when it is neither approved nor attested and its status is Done or
        // PartiallyDone, compared by enum ordinal.
        RealmResults<Visit> results =
            sessionRealm.b(Visit.class)
            .a("approved", false)
            .a("attested", false)
            .a()
            .a("status", VisitStatusType.Done.ordinal())
            .c()
            .a("status", VisitStatusType.PartiallyDone.ordinal())
            .b()
            .f();

        return !results.isEmpty();
    }

    public final void markVisitsApproved(List<String> guids) {
        sessionRealm.c();
        {
            for (String guid : guids) {
                // findOrCreateVisit can start its own transaction while this one is already open.
                Visit v = findOrCreateVisit(guid);
                if (v != null) {
                    v.setFifthBooleanField(true);
                }
            }
        }
        sessionRealm.d();
    }

    public final Department findPersonnel(String personnelName) {
        return baseRealm.b(Department.class)
                .a("personnelId", personnelName)
                .h();
    }

    /** @return copy of object in current active session realm (so it is 'managed') */
    public final <T extends bt> T copyToSessionRealm(T task) {
        sessionRealm.c();
            // Rebinds task to the managed copy, and that copy is what gets returned.
            task = sessionRealm.b(task);
        sessionRealm.d();
        return task;
    }
}
