/*
 * Deletes stale and unreferenced records from a Realm in one transaction, with fromDate as the
 * cutoff. It first removes finished old visits with their actions, then other dated records, done
 * pending actions and their work times, then persons that nothing refers to anymore. Last, it
 * drops every lock and wipes several classes entirely. The person check runs after the visits,
 * deliveries, alarms and pending actions are deleted, so only surviving records keep a person
 * alive.
 */
package se.dravavia.tesapp.data;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Date;

import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.data.model.Assignment2;
import se.dravavia.tesapp.data.model.Contact3;
import se.dravavia.tesapp.data.model.DateRange;
import se.dravavia.tesapp.data.model.Delivery;
import se.dravavia.tesapp.data.model.Identifier;
import se.dravavia.tesapp.data.model.Label;
import se.dravavia.tesapp.data.model.Appointment;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Schedule;
import se.dravavia.tesapp.data.model.Schedule2;
import se.dravavia.tesapp.data.model.ScheduleItem;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.data.model.Event;
import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.Device;
import se.dravavia.tesapp.data.model.Interval;
import se.dravavia.tesapp.data.model.Report;
import se.dravavia.tesapp.data.model.Task2;
import se.dravavia.tesapp.data.model.Contact2;
import se.dravavia.tesapp.data.model.VisitRecord;
import se.dravavia.tesapp.data.realm.PendingAction;

public final class OldDataCleaner {
    private final Realm realm;
    /**
     * The cutoff: each lessThan below is strict, so a record dated exactly at fromDate is kept.
     */
    private final Date fromDate;

    public OldDataCleaner(Realm realm, Date fromDate) {
        this.realm = realm;
        this.fromDate = fromDate;
    }


    public final void clearOldData() {
        // Every deletion below happens inside this one write transaction, which is committed only
        // at the end.
        realm.beginTransaction();
        // Conditions are chained as written: a start date before the cutoff with Done true, or()
        // no start date with isPlanned false.
        for (Visit visit : realm.where(Visit.class).lessThan
                ("StartDate", fromDate).equalTo("Done", java.lang.Boolean.valueOf(true))
                .or().isNull("StartDate").equalTo("isPlanned", Boolean.valueOf(false))
                .findAll()) {
            // Realm does not cascade deletes, so the linked actions are removed first; otherwise
            // they would remain with no visit.
            visit.getActions().deleteAllFromRealm();
            visit.deleteFromRealm();
        }
        RealmRepository.deleteOrphanedVisits(realm);

        // Assignments, schedule entries, deliveries and alarms go by their own date field compared
        // with the cutoff.
        realm.where(Assignment2.class).lessThan("StartDate", fromDate).findAll().deleteAllFromRealm();

        realm.where(Schedule2.class).lessThan("StartDateTime", fromDate).findAll().deleteAllFromRealm();
        RealmRepository.deleteOldData(realm);

        realm.where(Delivery.class).lessThan("Date", fromDate).findAll().deleteAllFromRealm();
        realm.where(Alarm.class).lessThan("TimeReceived", fromDate).findAll().deleteAllFromRealm();
        // Alarms with a status other than Completed, Monitored or Assigned are deleted regardless of
        // age.
        realm.where(Alarm.class)
                .notEqualTo("Status", AlarmStatus.Completed.toString())
                .notEqualTo("Status", AlarmStatus.Monitored.toString())
                .notEqualTo("Status", AlarmStatus.Assigned.toString())
                .findAll().deleteAllFromRealm();

        // Only pending actions that are done and stopped before the cutoff go; their work times
        // are deleted first for the same no-cascade reason.
        for (PendingAction pendingAction : realm.where(PendingAction.class).equalTo("done", java.lang.Boolean.valueOf(true)).lessThan("stop", fromDate).findAll()) {
            pendingAction.getWorkTimes().deleteAllFromRealm();
            pendingAction.deleteFromRealm();
        }

        // Persons still referenced by any record are excluded from the deletion query
        RealmQuery<Person> personQuery = realm.where(Person.class);
        // Each referenced person adds a not().equalTo on its ID, so the query ends up matching
        // every unreferenced person. Example: with persons A, B and C, where only B appears on a
        // visit, the query becomes ID != B and returns A and C. If no person is referenced, it
        // returns all of them.
        for (Person person : realm.where(Person.class).findAll()) {
            if ((realm.where(Visit.class).equalTo("Persons.ID", person.getExternalId()).count() != 0) || hasPersonLinks(VisitRecord.class, person) || hasPersonLinks(Delivery.class, person) || hasPersonLinks(Alarm.class, person) || hasPersonLinks(PendingAction.class, person)) {
                personQuery.not().equalTo("ID", person.getExternalId());
            }
        }

        RealmResults unusedPersons = personQuery.findAll();
        // Relatives, LSS schedule and granted services are linked objects that deleting the person
        // would leave behind, so they are cleared while the results are still valid.
        for (int i = 0; i < unusedPersons.size(); i++) {
            ((Person) unusedPersons.get(i)).getRelatives().deleteAllFromRealm();
            ((Person) unusedPersons.get(i)).getLssSchedule().deleteAllFromRealm();
            ((Person) unusedPersons.get(i)).getGrantedServices().deleteAllFromRealm();
        }

        unusedPersons.deleteAllFromRealm();

        // Every lock is deleted. A lock's key info is deleted as well, but only when the lock has
        // no persons.
        for (Lock lock : realm.where(Lock.class).findAll()) {
            if ((lock.getPersons().size() == 0) && (lock.getTbdn() != null)) {
                lock.getTbdn().deleteFromRealm();
            }
            lock.deleteFromRealm();
        }

        realm.where(ScheduleItem.class).lessThan("StopPresenceTime", fromDate).findAll().deleteAllFromRealm();
        // A DateRange is deleted when it started before fromDate and has a stop date after epoch
        // zero.
        realm.where(DateRange.class).lessThan("startDate", fromDate).greaterThan("stopDate", new Date(0L)).findAll().deleteAllFromRealm();
        // realm.delete removes every object of the class, whatever its date.
        realm.delete(Tenant.class);
        realm.delete(Contact3.class);
        realm.delete(Contact2.class);
        realm.delete(Report.class);
        realm.delete(Event.class);
        realm.delete(Address.class);
        realm.delete(Device.class);
        realm.delete(Interval.class);
        realm.delete(Appointment.class);
        realm.delete(Label.class);
        realm.delete(Identifier.class);
        realm.delete(Task2.class);
        realm.delete(Schedule.class);
        realm.commitTransaction();
    }

    /**
     * The class must have a person link named "person" with an "ID" field; Realm rejects a query
     * on a field that does not exist.
     */
    private <T extends RealmObject> boolean hasPersonLinks(Class<T> clazz, Person person) {
        return realm.where(clazz).equalTo("person.ID", person.getExternalId()).count() != 0;
    }
}
