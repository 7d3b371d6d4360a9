/*
 * Writes server data into the session Realm. saveItems upserts items as Address rows, and
 * saveAlarm upserts an alarm together with its person and lock links. Each save method opens its
 * own Realm from the factory's session config and does all its work in one transaction. In finally
 * it cancels the transaction if the commit was never reached and always closes the instance, so a
 * failed save leaves none of its rows behind.
 */
package se.dravavia.tesapp.mapping;

import io.realm.Realm;

import java.util.List;

import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.tesrest.model.generaldata.AlarmDto;
import se.dravavia.tesapp.tesrest.model.generaldata.ItemDto;

public final class RealmDataWriter {
    /*package*/ final RealmFactory realm;

    public RealmDataWriter(RealmFactory realm) {
        this.realm = realm;
    }

    /**
     * Returns null when no Tenant has that id.
     */
    static Tenant findDeviceById(Realm realm, String deviceId) {
        return realm.where(Tenant.class).equalTo("id", deviceId).findFirst();
    }

    public final void saveItems(List<ItemDto> items, String alarmLocationId) {
        Realm realm = Realm.getInstance(this.realm.sessionConfig);
        realm.beginTransaction();
        try {

        for (ItemDto item : items) {
            Address address = new Address();
            address.setId(item.id);
            address.setText(item.name);
            // Every item gets the same type. Items with the same id overwrite each other, so the
            // later one wins.
            address.setType(alarmLocationId);
            realm.copyToRealmOrUpdate(address);
        }

        realm.commitTransaction();
        } finally {
            // This is true only when an exception skipped the commit, and cancelling then discards
            // the partial upserts.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }

    public final void saveAlarm(AlarmDto alarm) {
        Realm realmInstance = Realm.getInstance(this.realm.sessionConfig);
        realmInstance.beginTransaction();
        try {
        Person personInDb = null;
        if (alarm.personInfo != null && alarm.personInfo.id != null) {
            // An alarm without personInfo, or with a null person id, is saved with a null person.
            Person person = DtoMapper.toPerson(alarm.personInfo);

            // The returned managed copy must be used for the linking below, because changes to the
            // unmanaged person would not be stored.
            personInDb = realmInstance.copyToRealmOrUpdate(person);

            // Link every stored lock back to the stored person
            for (Lock lock : personInDb.getLocks()) {
                if (lock.getTbdn() != null) {
                    lock.getTbdn()
                            .setLock(lock);
                }

                lock.getPersons()
                        .add(personInDb);
            }
        }

        realmInstance.copyToRealmOrUpdate(new Alarm(alarm, personInDb));
        realmInstance.commitTransaction();
        } finally {
            if (realmInstance.isInTransaction()) {
                realmInstance.cancelTransaction();
            }
            realmInstance.close();
        }
    }
}
