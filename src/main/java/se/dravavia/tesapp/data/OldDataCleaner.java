package se.dravavia.tesapp.data;

import io.realm.bj;
import io.realm.bt;
import io.realm.bu;
import io.realm.bv;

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

/**
 * Purges records older than fromDate and then clears the tables that are only rebuilt from a sync,
 * all in one transaction.
 */
public final class OldDataCleaner {
    private final bj realm;
    private final Date fromDate;

    public OldDataCleaner(bj realm, Date fromDate) {
        this.realm = realm;
        this.fromDate = fromDate;
    }


    public final void clearOldData() {
        realm.c();
        // Removes visits that started before fromDate and are done, and visits with no start date
        // that are not planned. Their link list is emptied first.
        for (Visit visit : realm.b(Visit.class).b
                ("StartDate", fromDate).a("Done", java.lang.Boolean.valueOf(true))
                .c().a("StartDate").a("isPlanned", Boolean.valueOf(false))
                .f()) {
            visit.getALinks().d();
            visit.F();
        }
        // Orphan removal comes after the visit deletion so that visits orphaned by it are also
        // removed.
        RealmRepository.deleteOrphanedVisits(realm);

        realm.b(Assignment2.class).b("StartDate", fromDate).f().c();

        realm.b(Schedule2.class).b("StartDateTime", fromDate).f().c();
        RealmRepository.deleteOldData(realm);

        realm.b(Delivery.class).b("Date", fromDate).f().c();
        realm.b(Alarm.class).b("TimeReceived", fromDate).f().c();
        // Alarms with status Completed, Monitored or Assigned are deleted regardless of age.
        realm.b(Alarm.class)
                .b("Status", AlarmStatus.Completed.toString())
                .b("Status", AlarmStatus.Monitored.toString())
                .b("Status", AlarmStatus.Assigned.toString())
                .f().c();

        for (PendingAction pendingAction : realm.b(PendingAction.class).a("done", java.lang.Boolean.valueOf(true)).b("stop", fromDate).f()) {
            pendingAction.getSynced().d();
            pendingAction.F();
        }

        // Persons still referenced by any record are excluded from the deletion query
        bu<Person> personQuery = realm.b(Person.class);
        // Each Person referenced by a visit, visit record, delivery, alarm or pending action is
        // added to the query as a NOT(ID == …) clause. The query then returns only persons that
        // nothing references.
        for (Person person : realm.b(Person.class).f()) {
            if ((realm.b(Visit.class).a("Persons.ID", person.getExternalId()).e() != 0) || hasPersonLinks(VisitRecord.class, person) || hasPersonLinks(Delivery.class, person) || hasPersonLinks(Alarm.class, person) || hasPersonLinks(PendingAction.class, person)) {
                personQuery.d().a("ID", person.getExternalId());
            }
        }

        bv unusedPersons = personQuery.f();
        // Each unreferenced person's linked lists are emptied before the persons themselves are
        // deleted.
        for (int i = 0; i < unusedPersons.size(); i++) {
            ((Person) unusedPersons.a(i)).getRfidSecond().d();
            ((Person) unusedPersons.a(i)).getLssSchedule().d();
            ((Person) unusedPersons.a(i)).getExtra().d();
        }

        unusedPersons.c();

        // Every lock is deleted. A lock's key info is deleted as well, but only when the lock has
        // no visits.
        for (Lock lock : realm.b(Lock.class).f()) {
            if ((lock.getVisits().size() == 0) && (lock.getKeyInfo() != null)) {
                lock.getKeyInfo().F();
            }
            lock.F();
        }

        realm.b(ScheduleItem.class).b("StopPresenceTime", fromDate).f().c();
        // A DateRange is deleted when it started before fromDate and has a stop date equal to
        // epoch zero.
        realm.b(DateRange.class).b("startDate", fromDate).a("stopDate", new Date(0L)).f().c();
        // These tables are cleared whatever their age; they are refilled by the next sync.
        realm.c(Tenant.class);
        realm.c(Contact3.class);
        realm.c(Contact2.class);
        realm.c(Report.class);
        realm.c(Event.class);
        realm.c(Address.class);
        realm.c(Device.class);
        realm.c(Interval.class);
        realm.c(Appointment.class);
        realm.c(Label.class);
        realm.c(Identifier.class);
        realm.c(Task2.class);
        realm.c(Schedule.class);
        realm.d();
    }

    /**
     * True when at least one record of the type has a person.ID that matches this person's
     * external ID.
     */
    private <T extends bt> boolean hasPersonLinks(Class<T> clazz, Person person) {
        return realm.b(clazz).a("person.ID", person.getExternalId()).e() != 0;
    }
}
