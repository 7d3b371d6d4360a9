/*
 * Runs after a department load completes and, only for a department with the Lock module, brings
 * stored lock data into line in repository.dataStore.sessionRealm. It first rebuilds each user's
 * list of locks and each schedule's owner link. It then asks repository.dependencies for firmware
 * for up to two devices.
 */
package se.dravavia.tesapp.domain;

import io.realm.Realm;

import java.util.LinkedList;
import java.util.List;

import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.data.model.TimeSlot;

final class LockDataSynchronizer implements rx.functions.Action0 {

    private final DepartmentRepository repository;
    private final Tenant department;

    LockDataSynchronizer(DepartmentRepository repository, Tenant department) {
        this.repository = repository;
        this.department = department;
    }

    @Override
    public void call() {
        Tenant department = this.department;

        if (department.hasModule(Module.Lock)) {
            Realm realm = repository.dataStore.sessionRealm;

            // Synchronize data
            realm.beginTransaction();
            for (Person person : department.getUsers()) {
                person.getLocks().clear();
            }
            realm.commitTransaction();

            realm.beginTransaction();
            for (Lock lock : department.getLocks()) {
                for (Person person : lock.getPersons()) {
                    person.getLocks().add(lock);
                }
            }

            // A schedule with an owner is attached to that owner through setTbdn; one without an
            // owner is deleted in the same transaction.
            for (TimeSlot timeSlot : department.getSchedules()) {
                if (timeSlot.getOwner() != null) {
                    timeSlot.getOwner().setTbdn(timeSlot);
                } else {
                    timeSlot.deleteFromRealm();
                }
            }
            realm.commitTransaction();

            List<String> devicesToRequestFirmwareFor = new LinkedList<>();

            String serialLock = RealmRepository.getFirstDeviceSerial(repository.dataStore.queryNormalGearLocks());

            if (repository.dataStore.isFirmwareKnown(repository.dataStore.queryNormalGearLocks(), serialLock)) {
                devicesToRequestFirmwareFor.add(serialLock);
            }

            String serialKs = RealmRepository.getFirstDeviceSerial(repository.dataStore.queryAceLocks());

            if (serialKs != null && repository.dataStore.isFirmwareKnown(repository.dataStore.queryAceLocks(), serialKs)) {
                devicesToRequestFirmwareFor.add(serialKs);
            }

            repository.dependencies.requestFirmware(devicesToRequestFirmwareFor);
        }
    }
}
