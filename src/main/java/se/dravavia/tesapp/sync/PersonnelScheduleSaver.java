/*
 * Rebuilds the stored schedule in one Realm transaction: it upserts a work interval, calls
 * RealmCleanup to remove activities and visits, then inserts new activities and one record per
 * visit. For each visit the person is matched against stored persons, new locks are merged with
 * stored locks, and the department Tenant's owner list follows the person's owner flag. The
 * finally block cancels a transaction that is still open, so a failure partway discards every
 * change from the call, and it always closes the Realm.
 */
package se.dravavia.tesapp.sync;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import se.dravavia.tesapp.data.RealmCleanup;
import se.dravavia.tesapp.data.model.Credential;
import se.dravavia.tesapp.data.model.Interval;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Note;
import se.dravavia.tesapp.data.model.Patient;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Schedule2;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.data.model.VisitRecord;
import se.dravavia.tesapp.tesrest.model.actiondata.personnelschedule.PersonnelSchedule;
import se.dravavia.tesapp.tesrest.model.generaldata.ActivityDto;
import se.dravavia.tesapp.tesrest.model.generaldata.CoWorkerDto;
import se.dravavia.tesapp.tesrest.model.generaldata.NextPlannedVisitDto;
import se.dravavia.tesapp.tesrest.model.generaldata.ScheduledServiceDto;
import se.dravavia.tesapp.tesrest.model.generaldata.VisitDto;

/**
 * Turns a received PersonnelSchedule into stored records: an optional work schedule, the
 * activities, and one VisitRecord per visit.
 */
public final class PersonnelScheduleSaver implements Action1 {
    private final AppComponent owner;

    public PersonnelScheduleSaver(AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        AppComponent owner = this.owner;
        PersonnelSchedule workSchedule = (PersonnelSchedule) o;
        Realm realm = Realm.getInstance(owner.realmProvider.configuration);
        try {
        realm.beginTransaction();
        Interval workSchedule1;
        // An interval is stored only when both times are present; its id is the start time's
        // getTime() value, so a schedule with the same start replaces the earlier interval instead
        // of adding one.
        if (workSchedule.workStartTime != null && workSchedule.workStopTime != null) {
            workSchedule1 = new Interval();
            workSchedule1.setId(workSchedule.workStartTime.getTime());
            workSchedule1.setStartTime(workSchedule.workStartTime);
            workSchedule1.setStopTime(workSchedule.workStopTime);
            realm.copyToRealmOrUpdate(workSchedule1);
        }
        // Old activities and visits are removed before the new ones are added, so they match this
        // schedule alone; intervals are not removed here.
        RealmCleanup.removeActivities(realm);
        RealmCleanup.removeVisits(realm);
        Schedule2 activity;
        if (workSchedule.activities != null) {
            for (ActivityDto activityDto : workSchedule.activities) {
                activity = new Schedule2();
                activity.setName(activityDto.name);
                activity.setDescription(activityDto.description);
                activity.setStartTime(activityDto.startTime);
                activity.setDuration(activityDto.duration);
                activity.setTravelMode(activityDto.travelMode);
                activity.setId(activityDto.id);
                activity.setInstanceId(activityDto.instanceID);
                activity.setInfo(activityDto.info);
                realm.copyToRealm(activity);
            }
        }
        RealmList<Patient> scheduledServices;
        Tenant group;
        if (workSchedule.visits != null) {
            for (VisitDto visit : workSchedule.visits) {
                VisitRecord place = new VisitRecord();
                // The person starts as a fresh unmanaged model from DtoMapper and is swapped below
                // for the stored Person when one exists.
                place.setPerson(DtoMapper.toPersonModel(visit.person));
                place.setName(visit.visitName);
                place.setDepartmentGuid(visit.departmentGuid);
                place.setDescription(visit.description);
                place.setStartDateTime(visit.startDateTime);
                place.setDuration(visit.duration);
                place.setVisitId(visit.visitID);
                place.setNote(visit.note);
                place.setTravelMode(visit.travelMode);
                Note nextPlannedVisit;
                // Missing nested DTOs become null fields on the record rather than empty objects;
                // the same holds for the co-worker and the service list.
                if (visit.nextPlannedVisit != null) {
                    NextPlannedVisitDto nextPlannedVisitDto = visit.nextPlannedVisit;
                    nextPlannedVisit = new Note();
                    nextPlannedVisit.setDateTime(nextPlannedVisitDto.dateTime);
                    nextPlannedVisit.setVisitName(nextPlannedVisitDto.visitName);
                    nextPlannedVisit.setPersonnel(nextPlannedVisitDto.personnel);
                } else {
                    nextPlannedVisit = null;
                }
                place.setNextPlannedVisit(nextPlannedVisit);
                Credential coWorker;
                if (visit.coWorker != null) {
                    CoWorkerDto coWorkerDto = visit.coWorker;
                    coWorker = new Credential();
                    coWorker.setDateTime(coWorkerDto.dateTime);
                    coWorker.setPersonnel(coWorkerDto.personnel);
                    coWorker.setPhone(coWorkerDto.phone);
                    // A null mainVisit is stored as false.
                    coWorker.setMainVisit(Boolean.TRUE.equals(coWorkerDto.mainVisit));
                } else {
                    coWorker = null;
                }
                place.setCoWorker(coWorker);
                List<ScheduledServiceDto> scheduledServiceDtos = visit.serviceList;
                if (scheduledServiceDtos != null) {
                    scheduledServices = new RealmList<>();
                    for (ScheduledServiceDto scheduledServiceDto : scheduledServiceDtos) {
                        Patient scheduledService = new Patient();
                        scheduledService.setType(scheduledServiceDto.type);
                        scheduledService.setSubType(scheduledServiceDto.subType);
                        scheduledService.setServiceId(scheduledServiceDto.serviceID);
                        scheduledService.setServiceName(scheduledServiceDto.serviceName);
                        scheduledService.setAutoJournal(scheduledServiceDto.autoJournal);
                        scheduledService.setItemCount(scheduledServiceDto.itemCount == null ? 0 : scheduledServiceDto.itemCount);
                        scheduledServices.add(scheduledService);
                    }
                } else {
                    scheduledServices = null;
                }
                place.setServices(scheduledServices);
                place.setPersonInactive(visit.personInactive);
                // The status is stored as its enum ordinal, so reordering the enum constants
                // changes what stored values mean; a null status throws here and rolls the whole
                // call back.
                place.setStatus(visit.status.ordinal());
                // The flag is read from the received person before it may be replaced by the
                // stored one, so the stored person's owner flag takes the new value.
                boolean isOwner = place.getPerson().isOwner();
                // Looked up for each visit, since each visit carries its own department guid.
                group = AppComponent.findGroup(realm, place.getDepartmentGuid());
                // Persons are matched on the "ID" field; a match keeps the stored object and its
                // existing links, while a new person keeps the mapped object and is written with
                // the record at the end.
                Person person = realm.where(Person.class).equalTo("ID", place.getPerson().getId()).findFirst();
                if (person != null) {
                    place.setPerson(person);
                    person.setOwner(isOwner);
                } else {
                    // A new person's locks are swapped for already stored ones, or registered with the group
                    for (Lock lock : new ArrayList<>(place.getPerson().getLocks())) {
                        // Iterating over a copy lets the loop remove and add entries in the
                        // person's own locks list; locks are matched by serial against the
                        // "DeviceAddress" field.
                        Lock existingLock = realm.where(Lock.class).equalTo("DeviceAddress", lock.getSerial()).findFirst();
                        if (existingLock != null) {
                            place.getPerson().getLocks().remove(lock);
                            place.getPerson().getLocks().add(existingLock);
                            // The stored lock gains the new person too, so the link exists in both
                            // directions.
                            existingLock.getPersons().add(place.getPerson());
                        } else {
                            // A lock that is not yet stored brings its zone. The zone is pointed
                            // back at the lock and added to the group's zones; a missing group
                            // or zone skips that step.
                            if (lock.getZone() != null) {
                                lock.getZone().setLock(lock);
                            }
                            lock.getPersons().add(place.getPerson());
                            if (group != null && lock.getZone() != null) {
                                group.getZones().add(lock.getZone());
                            }
                        }
                    }
                }
                // Tenant ownership follows the latest flag: the person is added when isOwner is
                // true and removed when it is false. A missing group skips this step.
                if (group != null) {
                    if (isOwner) {
                        // Added once, so that one remove takes the person out again.
                        if (!group.getOwners().contains(place.getPerson())) {
                            group.getOwners().add(place.getPerson());
                        }
                    } else {
                        group.getOwners().remove(place.getPerson());
                    }
                }
                // Written last, after person, locks and tenant links are settled;
                // copyToRealmOrUpdate also stores the unmanaged person, locks and nested objects
                // it references.
                realm.copyToRealmOrUpdate(place);
            }
        }
        // Once committed, the finally block has only the close left to do.
        realm.commitTransaction();
        } finally {
            // A transaction is still open only when something threw before the commit; cancelling
            // discards every change from this call, including the removals.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }
}
