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

/**
 * Takes a PersonnelSchedule and writes it into the session Realm in one transaction opened and
 * committed here, then closes the instance it opened.
 */
public final class ScheduleSaver implements rx.functions.Action1 {
    private final RealmDataWriter holder;

    @Override
    public final void call(Object obj) {
        RealmDataWriter realmDataWriter = this.holder;
        PersonnelSchedule paramSchedulePayload = (PersonnelSchedule)obj;
        Realm realmInstance = Realm.getInstance(realmDataWriter.realm.sessionConfig);
        // Everything up to the commit below is a single write transaction; a thrown exception
        // cancels it and the instance is closed in the finally block.
        realmInstance.beginTransaction();
        try {
        Object localTenant;
        // A work interval is stored only when both ends are present; a payload with one end
        // missing skips it.
        if ((paramSchedulePayload.workStartTime != null) && (paramSchedulePayload.workStopTime != null))
        {
            localTenant = new Interval();
            ((Interval)localTenant).setStartMillis(paramSchedulePayload.workStartTime.getTime());
            ((Interval)localTenant).setStart(paramSchedulePayload.workStartTime);
            ((Interval)localTenant).setEnd(paramSchedulePayload.workStopTime);
            realmInstance.copyToRealmOrUpdate((Interval)localTenant);
        }
        // Old data and orphaned visits are purged before the new activities and visits are
        // inserted, so the new records are never removed by this call.
        RealmRepository.deleteOldData(realmInstance);
        RealmRepository.deleteOrphanedVisits(realmInstance);
        // A null activities list is skipped; an empty one adds nothing.
        if (paramSchedulePayload.activities != null)
        {
            Iterator localIterator = paramSchedulePayload.activities.iterator();

            while (localIterator.hasNext())
            {
                ActivityDto localActivityDto = (ActivityDto)localIterator.next();
                localTenant = new Schedule2();
                ((Schedule2)localTenant).setActivityName(localActivityDto.name);
                ((Schedule2)localTenant).setDescription(localActivityDto.description);
                ((Schedule2)localTenant).setStartDateTime(localActivityDto.startTime);
                ((Schedule2)localTenant).setDuration(localActivityDto.duration);
                ((Schedule2)localTenant).setTravelMode(localActivityDto.travelMode);
                ((Schedule2)localTenant).setActivityID(localActivityDto.id);
                ((Schedule2)localTenant).setInstanceID(localActivityDto.instanceID);
                ((Schedule2)localTenant).setInfo(localActivityDto.info);
                // the schedule of a started activity was kept above, so it is updated, not added again
                realmInstance.copyToRealmOrUpdate((Schedule2)localTenant);
            }
        }
        // Each visit is mapped field by field, then its person is merged with any stored Person
        // that has the same ID.
        if (paramSchedulePayload.visits != null)
        {
            Iterator iterator = paramSchedulePayload.visits.iterator();

            while (iterator.hasNext())
            {
                VisitDto next = (VisitDto)iterator.next();
                VisitRecord activeVisit = new VisitRecord();
                activeVisit.setPerson(DtoMapper.toPerson(next.person));
                activeVisit.setVisitName(next.visitName);
                activeVisit.setDepartment(next.departmentGuid);
                activeVisit.setDescription(next.description);
                activeVisit.setScheduledDate(next.startDateTime);
                activeVisit.setDuration(next.duration);
                activeVisit.setVisitGuid(next.visitID);
                activeVisit.setNotes(next.note);
                activeVisit.setTravelMode(next.travelMode);
                Note note = null;
                if (next.nextPlannedVisit != null)
                {
                    NextPlannedVisitDto nextPlannedVisitDto = next.nextPlannedVisit;
                    note = new Note();
                    note.setDateTime(nextPlannedVisitDto.dateTime);
                    note.setVisitName(nextPlannedVisitDto.visitName);
                    note.setPersonnel(nextPlannedVisitDto.personnel);
                }
                activeVisit.setNextPlannedVisit(note);
                Credential coWorker = null;
                if (next.coWorker != null)
                {
                    CoWorkerDto localCoWorkerDto = next.coWorker;
                    coWorker = new Credential();
                    coWorker.setDateTime(localCoWorkerDto.dateTime);
                    coWorker.setPersonnel(localCoWorkerDto.personnel);
                    coWorker.setPhone(localCoWorkerDto.phone);
                    // A null mainVisit is stored as false.
                    coWorker.setMainVisit(Boolean.TRUE.equals(localCoWorkerDto.mainVisit));
                }
                activeVisit.setCoWorker(coWorker);
                List<ScheduledServiceDto> localList = next.serviceList;
                RealmList<Patient> services = null;
                if (localList != null)
                {
                    RealmList realmList1 = new RealmList();
                    for (ScheduledServiceDto localScheduledServiceDto : localList) {
                        Patient patient = new Patient();
                        patient.setType(localScheduledServiceDto.type);
                        patient.setSubType(localScheduledServiceDto.subType);
                        patient.setServiceId(localScheduledServiceDto.serviceID);
                        patient.setServiceName(localScheduledServiceDto.serviceName);
                        patient.setAutoJournal(localScheduledServiceDto.autoJournal);
                        // A null itemCount is stored as 0.
                        patient.setItemCount(localScheduledServiceDto.itemCount == null ? 0 : localScheduledServiceDto.itemCount);
                        realmList1.add(patient);
                    }
                    services = realmList1;
                }
                activeVisit.setServices(services);
                activeVisit.setPersonInactive(next.personInactive);
                // status must be non-null, or ordinal() throws.
                activeVisit.setStatusOrdinal(next.status.ordinal());
                // The flag is read from the person built from the payload, before a stored Person
                // can replace it below.
                boolean isAdministrator = activeVisit.getPerson().isInactive();
                Tenant activeOwner = RealmDataWriter.findDeviceById(realmInstance, activeVisit.getDepartment());
                // If a Person with this ID already exists, the visit points at it and only its
                // active flag is updated; its locks are left as stored.
                Person person = (Person)realmInstance.where(Person.class).equalTo("ID", activeVisit.getPerson().getExternalId()).findFirst();
                if (person != null)
                {
                    activeVisit.setPerson(person);
                    person.setInactive(isAdministrator);
                }
                else {
                    // Reuse locks already stored under the same device address
                    for (Lock lock : new ArrayList<Lock>(activeVisit.getPerson().getLocks()) ) {
                        // A lock with the same device address is reused so a device address maps
                        // to one stored Lock.
                        Lock keyLock = (Lock)realmInstance.where(Lock.class).equalTo("DeviceAddress", lock.getDeviceAddress()).findFirst();
                        if (keyLock != null)
                        {
                            // This removes from the person's list; the for-each loop iterates over a copy.
                            activeVisit.getPerson().getLocks().remove(lock);
                            activeVisit.getPerson().getLocks().add(keyLock);
                            keyLock.getPersons().add(activeVisit.getPerson());
                        } else {
                            if (lock.getTbdn() != null)
                                lock.getTbdn().setLock(lock);
                            lock.getPersons().add(activeVisit.getPerson());
                            if (activeOwner != null && lock.getTbdn() != null)
                                activeOwner.getSchedules().add(lock.getTbdn());
                        }
                    }
                }
                // Inactive membership on the owner follows the flag: added when set, removed
                // otherwise.
                if (activeOwner != null)
                {
                    if (isAdministrator)
                        activeOwner.getInactivePersons().add(activeVisit.getPerson());
                    else
                        activeOwner.getInactivePersons().remove(activeVisit.getPerson());
                }
                realmInstance.copyToRealmOrUpdate(activeVisit);
            }
        }

        // Commit; the instance opened above is closed in the finally block.
        realmInstance.commitTransaction();
        } finally {
            if (realmInstance.isInTransaction())
                realmInstance.cancelTransaction();
            realmInstance.close();
        }
    }

    public ScheduleSaver(RealmDataWriter paramRealmDataWriter) {
        this.holder = paramRealmDataWriter;
    }
}
