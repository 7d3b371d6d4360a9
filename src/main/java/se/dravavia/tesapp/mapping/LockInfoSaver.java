/*
 * Replaces the locks and schedules of one Tenant with the data from a lock-info response. It opens
 * its own Realm instance from the shared session config and runs every write in a single
 * transaction. The finally block cancels any unfinished transaction and always closes the
 * instance, so a failure partway leaves the stored lists unchanged.
 */
package se.dravavia.tesapp.mapping;

import android.text.TextUtils;

import io.realm.Realm;

import rx.functions.Action1;

import se.dravavia.tesapp.data.model.Contact3;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.tesrest.model.actiondata.department.LockInfoReceivedData;
import se.dravavia.tesapp.tesrest.model.generaldata.LockDto;

public final class LockInfoSaver implements Action1 {
    private final ServerRequestManager component;
    private final String entityId;

    public LockInfoSaver(ServerRequestManager component, String entityId) {
        this.component = component;
        this.entityId = entityId;
    }

    @Override
    public final void call(Object arg0) {
        ServerRequestManager component = this.component;
        String entityId = this.entityId;
        LockInfoReceivedData lockInfoData = (LockInfoReceivedData) arg0;

        // A separate instance lets this callback write on whatever thread delivers the result.
        final Realm realm = Realm.getInstance(component.dataHolder.realm.sessionConfig);
        try {
        Tenant tenant = RealmDataWriter.findDeviceById(realm, entityId);
        // An unknown entity id means nothing is written.
        if (tenant != null) {
            realm.beginTransaction();

            // Clear previous data
            tenant.getLocks().clear();
            tenant.getSchedules().clear();

            // Add all the gotten locks to the alarm-list
            if (lockInfoData.locks != null) {
                for (LockDto lockDto : lockInfoData.locks) {
                    // Upserts by primary key, so a lock already stored is overwritten with the
                    // mapped DTO, which also carries the recommended flags.
                    Lock lock = realm.copyToRealmOrUpdate(DtoMapper.toLock(lockDto, lockInfoData.recommendedAce, lockInfoData.recommendedBt));

                    // Keeps the tenant list free of repeats when two DTOs map to the same lock.
                    if (!tenant.getLocks().contains(lock)) {
                        tenant.getLocks().add(lock);
                    }

                    // Add the key info to the schedule list if present
                    if (lock.getTbdn() != null) {
                        // Links the schedule entry back to its lock before adding it to the
                        // tenant's schedules.
                        lock.getTbdn().setLock(lock);
                        tenant.getSchedules().add(lock.getTbdn());
                    }

                    // Connect the lock to all persons that have access to the lock and set the
                    // city of the alarm to the first city of a connected person if it is empty
                    for (String resId : lockDto.personIds) {
                        // Person ids with no stored Person are skipped silently.
                        Person person = realm.where(Person.class).equalTo("ID", resId).findFirst();

                        if (person != null) {
                            if (!person.getLocks().contains(lock)) {
                                person.getLocks().add(lock);
                            }
                            lock.getPersons().add(person);

                            // The first person, in personIds order, with a non-empty city sets the
                            // location. For example, with ids [a, b] where a has no city and b has
                            // "X", the location becomes "X".
                            if (TextUtils.isEmpty(lock.getLocation()) && !TextUtils.isEmpty(person.getCity())) {
                                lock.setLocation(person.getCity());
                            }
                        }
                    }

                    // Save the signature of the lock to a separate db entry
                    if (lock.getFirmwareVersion() != null && !TextUtils.isEmpty(lockDto.signature)) {
                        // Saved only when the lock has a firmware version and the DTO has a
                        // non-empty signature; the entry is upserted, not duplicated.
                        String phone = lock.getDeviceAddress();
                        String email = lock.getFirmwareVersion();
                        String name = lockDto.signature;

                        Contact3 contact = new Contact3();
                        contact.setDeviceAddress(phone);
                        contact.setFirmwareVersion(email);
                        contact.setSignature(name);
                        realm.copyToRealmOrUpdate(contact);
                    }
                }
            }
            // Nothing is committed until every lock has been processed.
            realm.commitTransaction();
        }
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }
}
