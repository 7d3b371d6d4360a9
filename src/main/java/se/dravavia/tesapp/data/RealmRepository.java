/*
 * Gives the app one access point to two Realm databases. baseRealm is opened in the constructor
 * and holds Department personnel entries and CodeEntry firmware records. sessionRealm is opened
 * per personnel entry by openRealm and closed by closeSession. A session must be open before any
 * session query, and selectSite must succeed before the methods that read currentSite. Most write
 * methods wrap a few setters in their own begin/commit pair on sessionRealm, so they cannot run
 * inside another open write transaction. The static helpers deleteOldData, deleteOrphanedVisits
 * and removeTask instead expect the caller's transaction.
 */
package se.dravavia.tesapp.data;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.RealmObject;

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
import se.dravavia.tesapp.data.model.Event;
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
     * The handler that runOnMainThread posts to; it is the MainThreadHandler passed to the
     * constructor.
     */
    private final Handler mainHandler;

    /**
     * Opened in the constructor; openRealm, findPersonnel and the firmware lookups read it.
     */
    public Realm baseRealm;
    /**
     * Null until openRealm and again after closeSession; openRealm refuses to run while it is
     * non-null, and nearly every instance method dereferences it.
     */
    public Realm sessionRealm;
    /**
     * Supplies appConfig for baseRealm, and openRealm stores the per-personnel sessionConfig back
     * into it.
     */
    public RealmFactory realmConfig;

    /**
     * Set by selectSite and null when the site was not found; the lock, person and RFID queries
     * read its users and locks without a null check.
     */
    public Tenant currentSite;

    /**
     * Opens baseRealm at once; the session realm stays closed until openRealm.
     */
    public RealmRepository(RealmFactory realmConfig, MainThreadHandler mainThreadHandler) {
        this.realmConfig = realmConfig;
        mainHandler = mainThreadHandler;
        if(baseRealm != null){
            baseRealm.close();
            baseRealm = null;
        }
        baseRealm = Realm.getInstance(realmConfig.appConfig);
    }

    /**
     * Finds or creates the personnel entry for the given ids and opens its session realm.
     * @param personnelId The identifier of the personnel entry.
     * @param personnelName The value stored as the entry's personnelId.
     */
    public final void openRealm(String personnelId, String personnelName) {
        // A second open without closeSession in between fails here, before any personnel entry is
        // touched.
        if (sessionRealm != null) {
            throw new RuntimeException("Current realm not closed!!!");
        }

        // Find or create the current user's personnel entry...
        Department personnel = baseRealm.where(Department.class)
                .equalTo("personnelId", personnelName)
                .or()
                .beginGroup()
                .equalTo("personnelId", "")
                .equalTo("identifier", personnelId)
                .endGroup()
                .findFirst();

        // Create a personnel if there are none.
        if (personnel == null) {
            // The new entry gets a random UUID primary key; personnelId receives personnelName and
            // name receives personnelId, the same mapping the update branch uses for name.
            baseRealm.beginTransaction();

            personnel =
                baseRealm.createObject(Department.class, UUID.randomUUID().toString());
            personnel.setPersonnelId(personnelName);
            personnel.setName(personnelId);
            baseRealm.copyToRealmOrUpdate(personnel);

            baseRealm.commitTransaction();
        } else {
            // An existing entry only has its name overwritten with personnelId; its other fields
            // are left as found.
            baseRealm.beginTransaction();
            personnel.setName(personnelId);
            baseRealm.commitTransaction();
        }

        RealmFactory factory = realmConfig;
        // The session config is built from the entry's realm name and kept on the factory, so each
        // personnel entry opens its own session database.
        factory.sessionConfig = factory.openSessionRealm(personnel.getRealmName());
        timber.log.Timber.d("Opening or creating realm %s", factory.sessionConfig.getPath());
        RealmFactory.checkMigrationNeeded(factory.sessionConfig);
        sessionRealm = Realm.getInstance(factory.sessionConfig);

        // Runs only after sessionRealm is assigned, since seeding writes into it.
        seedAlarmsIfEmpty();
    }

    /**
     * Writes default alarm steps when listAlarmTypes finds none, so a new session realm starts
     * with a set; an existing set is left alone on later opens.
     */
    private void seedAlarmsIfEmpty() {
        List<Step> list = listAlarmTypes();
        if (list.size() == 0) {
            sessionRealm.beginTransaction();

            Step first = new Step();
            first.setPriority(0);
            first.setSound(true);
            first.setVibration(true);
            first.setSoundName("Fire Alarm");

            // Every seeded step points at the same sound file URI in the public ringtones
            // directory; whether the file exists is not checked.
            File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
            File file = new File(path, "Quantum_bell.mp3");
            Uri uri = Uri.fromFile(file);
            // Creates four steps with primary keys 1, 2, 3 and 4, each with sound, vibration and
            // volume 3.
            for (int i = 1; i < 5; i++) {
                Step e = sessionRealm.createObject(Step.class, i);
                e.setSound(true);
                e.setUri(uri.toString());
                e.setSoundName("Quantum bell");
                e.setVolume(3);
                e.setVibration(true);

                sessionRealm.copyToRealmOrUpdate(e);
            }
            sessionRealm.commitTransaction();
        }
    }



    /**
     * Returns false and leaves currentSite null when no tenant has that id, so the site-based
     * queries must not run after a false result.
     */
    public final boolean selectSite(String siteName) {
        currentSite = findSite(siteName);
        return currentSite != null;
    }

    public final Tenant findSite(String siteName) {
        return sessionRealm.where(Tenant.class)
                .equalTo("id", siteName)
                .findFirst();
    }

    /**
     * True only between a successful openRealm and closeSession.
     */
    public final boolean isSessionOpen() {
        return sessionRealm != null && !sessionRealm.isClosed();
    }

    /**
     * Posts rather than runs, so the runnable executes later on the handler's thread even when
     * called from that thread.
     */
    public final void runOnMainThread(Runnable runnable){
        mainHandler.post(runnable);
    }
    /**
     * Each find method here returns the first match of an unsorted query, or null when nothing
     * matches.
     */
    public final Contact2 findAttachmentById(String guid) {
        return sessionRealm.where(Contact2.class).equalTo("AttachmentID", guid).findFirst();
    }

    public final Device findPersonById(String personId) {
        return sessionRealm.where(Device.class).equalTo("personId", personId).findFirst();
    }

    public final Person findLockById(String id) {
        return sessionRealm.where(Person.class).equalTo("ID", id).findFirst();
    }

    /**
     * Sorts the current site's users by Name; needs currentSite set.
     */
    public final RealmResults<Person> queryLocksByName() {
        return currentSite.getUsers()
                .where()
                .findAllSorted("Name", Sort.ASCENDING);
    }

    /**
     * Texts of one type, sorted by text ascending.
     */
    public final RealmResults<Address> findTextsByType(String filter) {
        return sessionRealm.where(Address.class)
                .equalTo("type", filter)
                .findAllSorted("text");
    }

    /**
     * Same as findTextsByType, but leaves out the entry whose id equals id, ignoring case.
     */
    public final RealmResults<Address> findTextsByTypeAndId(String filter, String id) {
        return sessionRealm.where(Address.class)
                .equalTo("type", filter)
                .notEqualTo("id", id, Case.INSENSITIVE)
                .findAllSorted("text");
    }

    /**
     * Narrows the given record query by the visits of its records that have a start date and
     * returns the records sorted by start time.
     * @param unsorted any visit query.
     * @return visits sorted by start date.
     */
    public final RealmResults<VisitRecord> sortVisitsByStart(RealmQuery<VisitRecord> unsorted) {
        // Collects the started visits that belong to the records in unsorted: StartDate set and ID
        // equal to some record's visit guid.
        RealmQuery<Visit> q2 =
            sessionRealm.where(Visit.class)
            .isNotNull("StartDate")
            .beginGroup();

        // first keeps or() from preceding the first condition, giving (ID = g1 OR ID = g2 ...).
        boolean first = true;
        for (VisitRecord e : unsorted.findAll()) {
            if (!first) q2.or();
            q2.equalTo("ID", e.getVisitGuid());
            first = false;
        }

        for (Visit e : q2.endGroup().findAll()) {
            // Each not-equal is ANDed onto the caller's query, which is changed in place, so
            // records of started visits drop out.
            unsorted.not().equalTo("VisitID", e.getId());
        }

        // Example: records A, B and C for visits a, b and c, with only b started; q2 finds b, and
        // A and C come back ordered by StartDateTime ascending.
        RealmResults<VisitRecord> results =
            unsorted.findAll();

        results = results.sort("StartDateTime", Sort.ASCENDING);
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
        // Same steps as sortVisitsByStart for instances and assignments, matched by Id and
        // InstanceID; it is static so deleteOldData can pass the realm it runs in.
        RealmQuery<Assignment2> q2 =
                sessionRealm.where(Assignment2.class)
                        .isNotNull("StartDate")
                        .beginGroup();

        boolean first = true;
        for (Schedule2 e : unsorted.findAll()) {
            if (!first) q2.or();
            q2.equalTo("Id", e.getInstanceID());
            first = false;
        }

        // Each started assignment adds an ANDed exclusion to the caller's query, which is changed
        // in place.
        for (Assignment2 e : q2.endGroup().findAll()) {
            unsorted.not().equalTo("InstanceID", e.getId());
        }

        RealmResults<Schedule2> results =
                unsorted.findAll();

        results = results.sort("StartDateTime", Sort.ASCENDING);
        return results;
    }

    public final Alarm findAlarmById(String id) {
        return sessionRealm.where(Alarm.class).equalTo("ID", id).findFirst();
    }

    /**
     * Orders by Priority ascending, then newest TimeReceived first among equal priorities.
     */
    public final RealmResults<Alarm> queryAlarmsByStatus(AlarmStatus... statuses) {
        return buildAlarmStatusQuery(statuses)
                .findAllSorted("Priority", Sort.ASCENDING, "TimeReceived", Sort.DESCENDING);
    }

    /**
     * Same status filter, newest acknowledgement first.
     */
    public final List<Alarm> listAlarmsByStatus(AlarmStatus... statuses) {
        return buildAlarmStatusQuery(statuses)
                .findAllSorted("TimeAcknowledged", Sort.DESCENDING);
    }

    /**
     * Builds (Status = s1 OR Status = s2 ...), comparing each status by its toString form.
     */
    public final RealmQuery<Alarm> buildAlarmStatusQuery(AlarmStatus[] statuses) {
        RealmQuery<Alarm> query = sessionRealm.where(Alarm.class)
                .beginGroup();

        // first becomes true once a condition exists, so or() goes only between conditions; two
        // statuses give equalTo, or, equalTo.
        boolean first = false;
        for (AlarmStatus status : statuses) {
            // Begin/or
            if (first)
                query.or();
            query.equalTo("Status", status.toString());
            first = true;
        }

        return query.endGroup();
    }

    /**
     * Returns the stored visit for guid, builds one from the VisitRecord whose VisitID is guid, or
     * returns null when neither exists.
     */
    public final Visit findOrCreateVisit(String guid) {
        Visit visit = sessionRealm.where(Visit.class).equalTo("ID", guid).findFirst();
        if (visit == null) {
            VisitRecord record = sessionRealm.where(VisitRecord.class)
                .equalTo("VisitID", guid)
                .findFirst();

            if (record != null) {
                // Opens its own write transaction, so it must not be called while one is already
                // open.
                sessionRealm.beginTransaction();
                // Copies the record into a new managed Visit, sets its department from the record
                // and adds one managed Assignment per service to its actions.
                visit = sessionRealm.copyToRealm(new Visit(record));
                visit.setDepartmentId(record.getDepartment());
                for (Patient p : record.getServices()) {
                    visit.getActions().add(sessionRealm.copyToRealm(new Assignment(p)));
                }
                sessionRealm.commitTransaction();
            }
        }
        return visit;
    }
    /**
     * Records start time, start verification as the mode's toString text, and Started status in
     * one transaction; the changes persist only if visit is managed by sessionRealm.
     */
    public final void startVisit(Visit visit, Date time, AuthMode authMode) {
        sessionRealm.beginTransaction();
        {
            visit.setStartTime(time);
            visit.setStartVerification(authMode.toString());
            visit.setVisitStatus(VisitStatusType.Started);
        }
        sessionRealm.commitTransaction();
    }

    /**
     * Counterpart of startVisit: end time, end verification and Done status.
     */
    public final void finishVisit(Visit visit, Date time, AuthMode authMode) {
    sessionRealm.beginTransaction();
        {
            visit.setEndTime(time);
            visit.setEndVerification(authMode.toString());
            visit.setVisitStatus(VisitStatusType.Done);
        }
    sessionRealm.commitTransaction();
    }
    /**
     * Each alarm setter below commits its change at once in a transaction of its own.
     */
    public  final void setAlarmStatus(Alarm alarm, AlarmStatus status) {
    sessionRealm.beginTransaction();
        alarm.setStatus(status);
    sessionRealm.commitTransaction();
    }

    public  final void setAlarmCategory(Alarm alarm, AlarmStage stage) {
    sessionRealm.beginTransaction();
        alarm.setStage(stage);
    sessionRealm.commitTransaction();
    }

    public  final void setAlarmAcknowledged(Alarm alarm, Date time, AuthMode authMode) {
    sessionRealm.beginTransaction();
        alarm.setTimeAcknowledged(time);
        alarm.setAcknowledgeVerification(authMode.toString());
    sessionRealm.commitTransaction();
    }

    /**
     * Marks presence by time and verification mode; the alarm status is not changed here.
     */
    public  final void setAlarmDone(Alarm alarm, Date time, AuthMode authMode) {
    sessionRealm.beginTransaction();
        alarm.setTimePresence(time);
        alarm.setPresenceVerification(authMode.toString());
    sessionRealm.commitTransaction();
    }
    /**
     * With no session open this only logs.
     */
    public final void closeSession() {
        if (sessionRealm != null) {
            timber.log.Timber.v("Closing session storage");
            sessionRealm.refresh();
            sessionRealm.close();
            // Clearing the field lets openRealm run again and makes isSessionOpen false.
            sessionRealm = null;
        } else {
            timber.log.Timber.v("Session storage already closed");
        }
    }

    /**
     * Does nothing when no session is open.
     */
    public final void deleteOlderThan(int olderThanSeconds) {
        if (sessionRealm != null) {
            sessionRealm.refresh();
            Date now = new Date();
            Date before = new Date();
            // The cutoff is now minus olderThanSeconds in milliseconds, multiplied as long; for
            // 3600 it is one hour before now.
            before.setTime(-olderThanSeconds * 1000L + now.getTime());
            // OldDataCleaner receives the open realm and the cutoff and does the removal.
            new OldDataCleaner(sessionRealm, before).clearOldData();
        }
    }

    public final void markVisitDone(Visit visit) {
        // Runs as a Realm transaction that sets the visit's done flag; the visit is not removed.
        sessionRealm.executeTransaction(new SetTrueTransaction(visit));
    }

    /**
     * Searches only currentSite's users and returns the first hit, or null.
     */
    public final Person findPersonByRfid(String id) {
        // Matches the tag as given or with the 000225 suffix, in either RFID field.
        return currentSite.getUsers().where()
                .equalTo("RFID", id, Case.INSENSITIVE).or()
                .equalTo("RFIDSecond", id, Case.INSENSITIVE).or()
                .equalTo("RFID", id + "000225", Case.INSENSITIVE).or()
                .equalTo("RFIDSecond", id + "000225", Case.INSENSITIVE)
                .findFirst();
    }

    /**
     * A person's active visit: linked through Persons.ID, started, and Done still false.
     */
    public final Visit findActiveVisitForPerson(String guid) {
            return sessionRealm.where(Visit.class)
                    .equalTo("Persons.ID", guid)
                    .isNotNull("StartDate")
                    .equalTo("Done", false)
                    .findFirst();
    }
    public  final Lock findDeviceByAddress(String address) {
            return sessionRealm.where(Lock.class).equalTo("DeviceAddress", address).findFirst();
    }


    /**
     * Writes only when device is not managed by Realm; a managed device is left untouched.
     */
    public  final void setDeviceSerialIfUnset(Lock device, String serialNumber) {
        if (!device.isManaged()) {
            sessionRealm.beginTransaction();
                device.setDeviceAddress(serialNumber);
            sessionRealm.commitTransaction();
        }
    }

    public  final void setDeviceName(Lock device, String name) {
        sessionRealm.beginTransaction();
            device.setDeviceName(name);
        sessionRealm.commitTransaction();
    }

    public  final void setDeviceSerial(Lock device, String serialNumber) {
        sessionRealm.beginTransaction();
            device.setSerialNumber(serialNumber);
        sessionRealm.commitTransaction();
    }

    /**
     * The signal value is stored in the battery level field.
     */
    public  final void setDeviceSignal(Lock device, int signal) {
        sessionRealm.beginTransaction();
            device.setBatteryLevel(signal);
        sessionRealm.commitTransaction();
    }

    public  final void setDeviceBatteryStatus(Lock device, LockDto.BatteryStatus status) {
        sessionRealm.beginTransaction();
            device.setBatteryStatus(status);
        sessionRealm.commitTransaction();
    }

    public  final void setDeviceFirmware(Lock device, String firmware) {
        sessionRealm.beginTransaction();
            device.setFirmwareVersion(firmware);
        sessionRealm.commitTransaction();
    }

    /**
     * Writes the device name field, as setDeviceName does.
     */
    public  final void setDeviceLocation(Lock device, String location) {
        sessionRealm.beginTransaction();
            device.setDeviceName(location);
        sessionRealm.commitTransaction();
    }

    /**
     * enabled is stored through setOngoing.
     */
    public  final void setDeviceEnabled(Lock device, boolean enabled) {
        sessionRealm.beginTransaction();
            device.setOngoing(enabled);
        sessionRealm.commitTransaction();
    }

    public  final RealmQuery<Person> queryLocks() {
        // The persons without a lock
        return currentSite.getUsers().where()
                .not().isNotEmpty("Locks");
    }
    /**
     * Persons from queryLocksWithLowBattery, sorted by Name.
     */
    public  final RealmResults<Person> queryLocksSortedByName() {
        return queryLocksWithLowBattery().findAllSorted("Name", Sort.ASCENDING);
    }
    /**
     * A person matches when any of its locks has Critical or Low status, compared as the enum's
     * toString text.
     */
    public  final RealmQuery<Person> queryLocksWithLowBattery() {
        return currentSite.getUsers()
                .where()
                .equalTo("Locks.BattStatus", LockDto.BatteryStatus.Critical.toString())
                .or()
                .equalTo("Locks.BattStatus", LockDto.BatteryStatus.Low.toString());
    }


    /**
     * A person matches when any of its locks has one of the four gate device types.
     */
    public  final RealmQuery<Person> queryPersonsWithGateLocks() {
        return currentSite.getUsers()
                .where()
                .equalTo("Locks.DeviceType", LockDto.DEVICE_TYPE_CARELOCK_GATE)
                .or()
                .equalTo("Locks.DeviceType", LockDto.DEVICE_TYPE_CARELOCK_ACE_GATE)
                .or()
                .equalTo("Locks.DeviceType", LockDto.DEVICE_TYPE_CARELOCK_ACE_GATE_S)
                .or()
                .equalTo("Locks.DeviceType", LockDto.DEVICE_TYPE_GEARLOCK_GATE);
    }
    /**
     * Locks of the current site whose device type is the ACE type.
     */
    public  final RealmQuery<Lock> queryAceLocks() {
        return currentSite.getLocks().where()
                .equalTo("DeviceType", LockDto.DEVICE_TYPE_CARELOCK_ACE);
    }


    public  final RealmQuery<Lock> queryNormalGearLocks() {
        return currentSite.getLocks()
                .where()
                .isNotNull("DeviceType")
                .equalTo("DeviceType", LockDto.DEVICE_TYPE_GEARLOCK_NORMAL);
    }

    /**
     * Returns a range whose stopDate is not set; with several such ranges the query gives no
     * order, so which one comes back is not defined.
     */
    public  final DateRange findFinishedSession() {
        return sessionRealm.where(DateRange.class)
                .isNull("stopDate")
                .findFirst();
    }

    /**
     * Observe changes on session changes (newest first).
     */
    public  final Observable<RealmResults<DateRange>> observeSessions() {
        // The query runs asynchronously and emits again on each change; results pass the
        // RealmResultsCollector filter before subscribers see them.
        return sessionRealm.where(DateRange.class)
                .findAllSortedAsync("startDate", Sort.DESCENDING)
                .asObservable()
                .filter(RealmResultsCollector.getInstance());
    }

    /**
     * executeTransaction runs RemoveTaskTransaction synchronously, committing on success and
     * cancelling the transaction if it throws.
     */
    public  final void removeTaskAsync(Visit visit, Assignment task) {
        sessionRealm.executeTransaction(new RemoveTaskTransaction(this, visit, task));
    }

    /**
     * Must run inside a write transaction; both task-removal transactions call it.
     */
    static void removeTask(Visit visit, Assignment task) {
        // Unlinks first, while task is still valid, then deletes the task object itself.
        visit.getActions().remove(task);
        task.deleteFromRealm();
    }

    /**
     * priority is stored through setCount.
     */
    public  final void setTaskPriority(Assignment task, int priority) {
        sessionRealm.beginTransaction();
            task.setCount(priority);
        sessionRealm.commitTransaction();
    }

    /**
     * duration is stored through setTime.
     */
    public  final void setTaskDuration(Assignment task, int duration) {
        sessionRealm.beginTransaction();
            task.setTime(duration);
        sessionRealm.commitTransaction();
    }

    /**
     * Only the person's locks with a non-null TBDN.
     */
    public static List<Lock> getLockDevices(Person person) {
        return person.getLocks()
                .where()
                .isNotNull("TBDN")
                .findAll();
    }
    /**
     * Returns the recommended firmware version of the query's first lock, or null when the query
     * matches nothing.
     */
    public static String getFirstDeviceSerial(RealmQuery<Lock> deviceQuery) {
        Lock device =  deviceQuery.findFirst();
        return device != null ? device.getRecommendedFirmwareVersion() : null;
    }
    /**
     * True only when some lock in the query is not already on firmwareVersion and baseRealm has no
     * CodeEntry for that version; one lock on another version and no entry gives true, all locks
     * already on it gives false.
     */
    public  final boolean isFirmwareKnown(RealmQuery<Lock> deviceQuery, String firmwareVersion) {
        if (firmwareVersion == null) {
            return false;
        }

        // Adds a condition to the caller's query in place.
        Lock firstDevice =
                deviceQuery.notEqualTo("InstalledFirmwareVersion", firmwareVersion).findFirst();

        if (firstDevice != null) {
            CodeEntry firmware = baseRealm.where(CodeEntry.class)
                    .equalTo("Version", firmwareVersion)
                    .findFirst();

            return firmware == null;

        } else {
            return false;
        }
    }

    /**
     * Frees a tag for the person guid: any other person in the session realm whose RFID or
     * RFIDSecond equals the tag, or the tag with 000225 appended, ignoring case, has that field
     * blanked.
     */
    public  final void clearRfidTags(String guid, String suspectedTag) {
        RealmResults<Person> card1 =
                sessionRealm.where(Person.class)
                        .notEqualTo("ID", guid)
                        .beginGroup()
                        .equalTo("RFID", suspectedTag, Case.INSENSITIVE).or()
                        .equalTo("RFID", suspectedTag + "000225", Case.INSENSITIVE)
                        .endGroup()
                        .findAll();

        RealmResults<Person> card2 =
                sessionRealm.where(Person.class)
                        .notEqualTo("ID", guid)
                        .beginGroup()
                        .equalTo("RFIDSecond", suspectedTag, Case.INSENSITIVE).or()
                        .equalTo("RFIDSecond", suspectedTag + "000225", Case.INSENSITIVE)
                        .endGroup()
                        .findAll();

        // Both queries run first; all blanks are then written in a single transaction.
        sessionRealm.beginTransaction();
            for (Person l : card1) {
                l.setRfid("");
            }
            for (Person l : card2) {
                l.setRfidSecond("");
            }
        sessionRealm.commitTransaction();
    }

    public final CodeEntry findFirmwareByVersion(String firmwareVersion) {
        return baseRealm.where(CodeEntry.class)
                .equalTo("Version", firmwareVersion)
                .findFirst();
    }

    /**
     * All tenants sorted by name; unlike the site queries this needs no currentSite.
     */
    public final List<se.dravavia.tesapp.data.model.Tenant> listSites() {
        return sessionRealm.where(Tenant.class).findAllSorted("name");
    }

    /**
     * Must run inside the caller's transaction on sessionRealm: deletes unstarted assignments,
     * then the instances not covered by a started assignment.
     */
    public static void deleteOldData(Realm sessionRealm) {
        sessionRealm.where(Assignment2.class)
                .isNull("StartDate")
                .findAll()
                .deleteAllFromRealm();

        // sortInstancesByStart leaves only instances without a started assignment, and those
        // results are deleted.
        sortInstancesByStart(sessionRealm, sessionRealm.where(Schedule2.class))
                .deleteAllFromRealm();
    }

    /**
     * A step counts only when priority is non-null; seedAlarmsIfEmpty tests this list for
     * emptiness.
     */
    public final List<Step> listAlarmTypes() {
        return sessionRealm.where(Step.class)
                .isNotNull("priority")
                .findAllSorted("priority");
    }

    /**
     * Marks the task not done and records the address's id and text as its exception.
     */
    public final void setTaskDetails(Assignment task, Address address) {
        sessionRealm.beginTransaction();
        {
            task.setDone(false);
            task.setExceptionId(address.getId());
            task.setExceptionMessage(address.getText());
        }
        sessionRealm.commitTransaction();

    }

    /**
     * Inverse of setTaskDetails: done again, with the exception fields cleared.
     */
    public final void resetTask(Assignment task) {
        sessionRealm.beginTransaction();
        {
            task.setDone(true);
            task.setExceptionId("");
            task.setExceptionMessage("");
        }
        sessionRealm.commitTransaction();
    }

    /**
     * Sets the manual flag only; done and exception fields stay as they are.
     */
    public final void markTaskReady(Assignment task) {
        sessionRealm.beginTransaction();
        {
            task.setManual(true);
        }
        sessionRealm.commitTransaction();
    }

    /**
     * Newest events first.
     */
    public final RealmResults<Event> findTimeEntriesByPerson(String personId) {
        return sessionRealm.where(Event.class)
                .equalTo("personId", personId)
                .findAllSorted("Time", Sort.DESCENDING);
    }
    /**
     * First unfinished action with a start set; the query gives no order among several.
     */
    public final PendingAction findNextPlan() {
        return sessionRealm.where(PendingAction.class)
                .equalTo("done", false)
                .isNotNull("start")
                .findFirst();
    }

    /**
     * The returned managed copy is the one linked to pendingAction, so later edits must go to it
     * rather than to the object passed in.
     */
    public final TimeWindow addPlanItem(PendingAction pendingAction, TimeWindow timeWindow) {
        sessionRealm.beginTransaction();
        TimeWindow managed = sessionRealm.copyToRealm(timeWindow);
        pendingAction.getWorkTimes().add(managed);
        sessionRealm.commitTransaction();
        return managed;
    }

    public final void removeCompletedPlanItem(TimeWindow timeWindow) {
        sessionRealm.beginTransaction();
        {
            // The validity check lets a window that is already deleted pass without an error.
            if (timeWindow.isValid()) {
                timeWindow.deleteFromRealm();
            }
        }
        sessionRealm.commitTransaction();
    }

    public final ServiceVisit findTemplateById(String id) {
        return sessionRealm.where(ServiceVisit.class)
                .equalTo("ID", id)
                .findFirst();
    }

    /**
     * Must run inside a write transaction. Example: planned visit V1 is started and planned V2 is
     * not; V2 and its actions are deleted, and every VisitRecord whose VisitID is not V1's id,
     * V2's included, is deleted with its co-worker, next planned visit and services.
     */
    public static void deleteOrphanedVisits(Realm sessionRealm) {
        RealmResults<Visit> parents =
            sessionRealm.where(Visit.class)
            .isNotNull("StartDate")
            .equalTo("isPlanned", true)
            .findAll();

        RealmResults<Visit> parents2 =
            sessionRealm.where(Visit.class)
            .isNull("StartDate")
            .equalTo("isPlanned", true)
            .findAll();

        for (Visit visit : parents2) {
            visit.getActions().deleteAllFromRealm();
            visit.deleteFromRealm();
        }

        RealmQuery<VisitRecord> q = sessionRealm.where(VisitRecord.class);

        // ANDed not-equals keep only records of started planned visits; with no such visit, every
        // record matches and is deleted.
        for (Visit visit : parents) {
            q.notEqualTo("VisitID", visit.getId());
        }

        for (VisitRecord r : q.findAll()) {
            if (r.getCoWorker() != null) {
                r.getCoWorker().deleteFromRealm();
            }
            if (r.getNextPlannedVisit() != null) {
                r.getNextPlannedVisit().deleteFromRealm();
            }
            r.getServices().deleteAllFromRealm();
            r.deleteFromRealm();
        }
    }

    /**
     * True when any visit is neither approved nor attested and its status is Done or
     * PartiallyDone; status is compared by enum ordinal, so reordering VisitStatusType changes
     * which visits match.
     */
    public final boolean hasUnapprovedVisits() {
        RealmResults<Visit> results =
            sessionRealm.where(Visit.class)
            .equalTo("approved", false)
            .equalTo("attested", false)
            .beginGroup()
            .equalTo("status", VisitStatusType.Done.ordinal())
            .or()
            .equalTo("status", VisitStatusType.PartiallyDone.ordinal())
            .endGroup()
            .findAll();

        return !results.isEmpty();
    }

    /**
     * Guids with neither a visit nor a record are skipped; a guid with only a record first gets a
     * visit created, then approved.
     */
    public final void markVisitsApproved(List<String> guids) {
        for (String guid : guids) {
            Visit v = findOrCreateVisit(guid);
            if (v != null) {
                // Opened only after findOrCreateVisit returns, since that call may open and commit
                // its own transaction.
                sessionRealm.beginTransaction();
                v.setApproved(true);
                sessionRealm.commitTransaction();
            }
        }
    }

    /**
     * Exact personnelId match only, without openRealm's fallback on identifier.
     */
    public final Department findPersonnel(String personnelName) {
        return baseRealm.where(Department.class)
                .equalTo("personnelId", personnelName)
                .findFirst();
    }

    /** @return copy of object in current active session realm (so it is 'managed') */
    public final <T extends RealmObject> T copyToSessionRealm(T task) {
        // copyToRealmOrUpdate needs a primary key on T; an existing object with the same key is
        // overwritten, and the managed instance replaces the argument.
        sessionRealm.beginTransaction();
            task = sessionRealm.copyToRealmOrUpdate(task);
        sessionRealm.commitTransaction();
        return task;
    }
}
