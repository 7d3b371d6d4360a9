/*
 * Writes an emitted PersonnelSchedule into the session Realm in a single transaction. It stores a
 * work interval, then clears old data and orphaned visits through RealmRepository. Each activity
 * becomes a Schedule2, and each visit becomes a VisitRecord with its note, co-worker and service
 * list. Each visit's person is linked to an existing stored person or to stored locks, and the
 * department's schedules and inactive persons are updated. The finally block cancels the
 * transaction if it was not committed and always closes the instance.
 */
package se.dravavia.tesapp.mapping;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.dravavia.tesapp.data.model.Credential;
import se.dravavia.tesapp.data.model.Interval;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Note;
import se.dravavia.tesapp.data.model.Patient;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Schedule2;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.data.model.VisitRecord;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.tesrest.model.actiondata.personnelschedule.PersonnelSchedule;
import se.dravavia.tesapp.tesrest.model.generaldata.ActivityDto;
import se.dravavia.tesapp.tesrest.model.generaldata.CoWorkerDto;
import se.dravavia.tesapp.tesrest.model.generaldata.NextPlannedVisitDto;
import se.dravavia.tesapp.tesrest.model.generaldata.ScheduledServiceDto;
import se.dravavia.tesapp.tesrest.model.generaldata.VisitDto;

public final class ScheduleSaver implements rx.functions.Action1 {
    private final RealmDataWriter holder;

    @Override
    public final void call(Object payload) {
        // The cast throws ClassCastException before any Realm work if the payload is of another
        // type.
        PersonnelSchedule schedule = (PersonnelSchedule)payload;
        Realm realmInstance = Realm.getInstance(holder.realm.sessionConfig);
        // Everything up to the commit below is a single write transaction; a thrown exception
        // cancels it and the instance is closed in the finally block.
        realmInstance.beginTransaction();
        try {
        // The interval is written only when both work times are present; otherwise any stored
        // interval is left as it is.
        if ((schedule.workStartTime != null) && (schedule.workStopTime != null))
        {
            Interval interval = new Interval();
            interval.setStartMillis(schedule.workStartTime.getTime());
            interval.setStart(schedule.workStartTime);
            interval.setEnd(schedule.workStopTime);
            realmInstance.copyToRealmOrUpdate(interval);
        }
        // The clean-up runs before the inserts, so it never removes the records written below.
        RealmRepository.deleteOldData(realmInstance);
        RealmRepository.deleteOrphanedVisits(realmInstance);
        if (schedule.activities != null)
        {
            Iterator activityIterator = schedule.activities.iterator();

            while (activityIterator.hasNext())
            {
                ActivityDto activityDto = (ActivityDto)activityIterator.next();
                Schedule2 activity = new Schedule2();
                activity.setActivityName(activityDto.name);
                activity.setDescription(activityDto.description);
                activity.setStartDateTime(activityDto.startTime);
                activity.setDuration(activityDto.duration);
                activity.setTravelMode(activityDto.travelMode);
                activity.setActivityID(activityDto.id);
                activity.setInstanceID(activityDto.instanceID);
                activity.setInfo(activityDto.info);
                // the schedule of a started activity was kept above, so it is updated, not added again
                realmInstance.copyToRealmOrUpdate(activity);
            }
        }
        // A null visit list skips all visit handling; the activities and interval are still
        // committed.
        if (schedule.visits != null)
        {
            Iterator iterator = schedule.visits.iterator();

            while (iterator.hasNext())
            {
                VisitDto visitDto = (VisitDto)iterator.next();
                VisitRecord activeVisit = new VisitRecord();
                // This person comes from the DTO and is swapped below for an already stored person
                // with the same ID, if there is one.
                activeVisit.setPerson(DtoMapper.toPerson(visitDto.person));
                activeVisit.setVisitName(visitDto.visitName);
                activeVisit.setDepartment(visitDto.departmentGuid);
                activeVisit.setDescription(visitDto.description);
                activeVisit.setScheduledDate(visitDto.startDateTime);
                activeVisit.setDuration(visitDto.duration);
                activeVisit.setVisitGuid(visitDto.visitID);
                activeVisit.setNotes(visitDto.note);
                activeVisit.setTravelMode(visitDto.travelMode);
                // A visit without a next planned visit stores a null note, which overwrites an
                // earlier note on update.
                Note note = null;
                if (visitDto.nextPlannedVisit != null)
                {
                    NextPlannedVisitDto nextPlannedVisitDto = visitDto.nextPlannedVisit;
                    note = new Note();
                    note.setDateTime(nextPlannedVisitDto.dateTime);
                    note.setVisitName(nextPlannedVisitDto.visitName);
                    note.setPersonnel(nextPlannedVisitDto.personnel);
                }
                activeVisit.setNextPlannedVisit(note);
                Credential coWorker = null;
                if (visitDto.coWorker != null)
                {
                    CoWorkerDto coWorkerDto = visitDto.coWorker;
                    coWorker = new Credential();
                    coWorker.setDateTime(coWorkerDto.dateTime);
                    coWorker.setPersonnel(coWorkerDto.personnel);
                    coWorker.setPhone(coWorkerDto.phone);
                    // A null mainVisit is stored as false.
                    coWorker.setMainVisit(Boolean.TRUE.equals(coWorkerDto.mainVisit));
                }
                activeVisit.setCoWorker(coWorker);
                List<ScheduledServiceDto> serviceDtos = visitDto.serviceList;
                RealmList<Patient> services = null;
                // A null service list is stored as null; an empty list gives an empty RealmList.
                if (serviceDtos != null)
                {
                    RealmList serviceRecords = new RealmList();
                    for (ScheduledServiceDto serviceDto : serviceDtos) {
                        Patient service = new Patient();
                        service.setType(serviceDto.type);
                        service.setSubType(serviceDto.subType);
                        service.setServiceId(serviceDto.serviceID);
                        service.setServiceName(serviceDto.serviceName);
                        service.setAutoJournal(serviceDto.autoJournal);
                        // A missing item count is stored as 0.
                        service.setItemCount(serviceDto.itemCount == null ? 0 : serviceDto.itemCount);
                        serviceRecords.add(service);
                    }
                    services = serviceRecords;
                }
                activeVisit.setServices(services);
                activeVisit.setPersonInactive(visitDto.personInactive);
                // Only the enum's ordinal is stored, so reordering the status constants changes
                // the meaning of saved visits; a null status throws NullPointerException here.
                activeVisit.setStatusOrdinal(visitDto.status.ordinal());
                // The flag is read from the incoming person before it can be replaced, so the
                // stored person takes the newly received value.
                boolean inactive = activeVisit.getPerson().isInactive();
                // The department may be null; every use of it below is guarded.
                Tenant department = RealmDataWriter.findDeviceById(realmInstance, activeVisit.getDepartment());
                // Stored persons are matched by "ID" against the incoming person's external ID.
                Person person = realmInstance.where(Person.class).equalTo("ID", activeVisit.getPerson().getExternalId()).findFirst();
                if (person != null)
                {
                    // For a person already stored, the incoming locks are not merged; only the
                    // inactive flag is updated.
                    activeVisit.setPerson(person);
                    person.setInactive(inactive);
                }
                else {
                    // Reuse locks already stored under the same device address
                    for (Lock lock : new ArrayList<Lock>(activeVisit.getPerson().getLocks()) ) {
                        // Locks are matched by DeviceAddress. Example: an incoming lock and a
                        // stored lock that both have address X means the stored lock takes the
                        // incoming one's place in the person's list and gets this person in its
                        // own person list.
                        Lock keyLock = realmInstance.where(Lock.class).equalTo("DeviceAddress", lock.getDeviceAddress()).findFirst();
                        if (keyLock != null)
                        {
                            // This removes from the person's list; the for-each loop iterates over a copy.
                            activeVisit.getPerson().getLocks().remove(lock);
                            activeVisit.getPerson().getLocks().add(keyLock);
                            keyLock.getPersons().add(activeVisit.getPerson());
                        } else {
                            // A new lock gets its key info pointed back at it and this person
                            // added. Its key info is also added to the department's schedules when
                            // both exist.
                            if (lock.getTbdn() != null)
                                lock.getTbdn().setLock(lock);
                            lock.getPersons().add(activeVisit.getPerson());
                            if (department != null && lock.getTbdn() != null)
                                department.getSchedules().add(lock.getTbdn());
                        }
                    }
                }
                // Inactive membership on the owner follows the flag: added when set, removed
                // otherwise.
                if (department != null)
                {
                    if (inactive)
                    {
                        // Added once, so that one remove takes the person out again.
                        if (!department.getInactivePersons().contains(activeVisit.getPerson()))
                            department.getInactivePersons().add(activeVisit.getPerson());
                    }
                    else
                        department.getInactivePersons().remove(activeVisit.getPerson());
                }
                // copyToRealmOrUpdate also copies the unmanaged objects reachable from the visit,
                // such as a new person, its locks and the services.
                realmInstance.copyToRealmOrUpdate(activeVisit);
            }
        }

        // Commit; the instance opened above is closed in the finally block.
        realmInstance.commitTransaction();
        } finally {
            // After a successful commit no transaction is open, so the cancel runs only when an
            // exception left the transaction open.
            if (realmInstance.isInTransaction())
                realmInstance.cancelTransaction();
            realmInstance.close();
        }
    }

    public ScheduleSaver(RealmDataWriter holder) {
        this.holder = holder;
    }
}
