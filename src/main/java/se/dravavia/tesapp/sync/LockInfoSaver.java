/*
 * Stores the persons and lock info paired for one department in two Realm transactions, each
 * opening its own instance and looking the department's Tenant up again. The first pass rebuilds
 * the tenant's people and owner lists. The second rebuilds its alarms and zones from the locks and
 * links each lock to persons by id, so it depends on the persons saved in the first pass. When no
 * Tenant matches the department id, both passes skip their changes.
 */
package se.dravavia.tesapp.sync;

import android.support.v4.util.Pair;
import android.text.TextUtils;

import io.realm.Realm;

import java.util.List;

import rx.functions.Action1;
import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.tesrest.model.actiondata.department.LockInfoReceivedData;
import se.dravavia.tesapp.tesrest.model.generaldata.LockDto;
import se.dravavia.tesapp.tesrest.model.generaldata.PersonDto;

public final class LockInfoSaver implements Action1 {
    private final FirmwareRequester owner;
    /**
     * Passed to AppComponent.findGroup in both passes to find the Tenant to rebuild.
     */
    private final String departmentId;

    public LockInfoSaver(FirmwareRequester owner, String departmentId) {
        this.owner = owner;
        this.departmentId = departmentId;
    }

    @Override
    public final void call(Object o) {
        FirmwareRequester owner = this.owner;
        String departmentId = this.departmentId;
        Pair<List<PersonDto>, LockInfoReceivedData> pair = (Pair<List<PersonDto>, LockInfoReceivedData>) o;
        AppComponent component = owner.context;
        List<PersonDto> personDtos = pair.first;
        Realm realm = Realm.getInstance(component.realmProvider.configuration);
        Tenant group = AppComponent.findGroup(realm, departmentId);
        Person person;
        if (group != null) {
            realm.beginTransaction();
            // Both lists are cleared first, so the tenant ends up holding exactly the received
            // persons; a null person list leaves them empty.
            group.getPeople().clear();
            group.getOwners().clear();
            if (personDtos != null) {
                for (PersonDto personDto : personDtos) {
                    // The managed copy returned by copyToRealmOrUpdate is what gets added to the
                    // lists and checked for ownership.
                    person = realm.copyToRealmOrUpdate(DtoMapper.toPersonModel(personDto));
                    group.getPeople().add(person);
                    if (person.isOwner()) {
                        group.getOwners().add(person);
                    }
                }
            }

            realm.commitTransaction();
        }

        realm.close();

        component = owner.context;
        LockInfoReceivedData data = pair.second;
        realm = Realm.getInstance(component.realmProvider.configuration);
        group = AppComponent.findGroup(realm, departmentId);
        if (group != null) {
            realm.beginTransaction();
            group.getAlarms().clear();
            group.getZones().clear();
            Lock lock;
            if (data.locks != null) {
                for (LockDto lockDto : data.locks) {
                    lock = realm.copyToRealmOrUpdate(DtoMapper.toLockModel(lockDto, data.recommendedAce, data.recommendedBt));

                    // The contains check keeps a lock listed once even if the received locks
                    // repeat it.
                    if (!group.getAlarms().contains(lock)) {
                        group.getAlarms().add(lock);
                    }

                    if (lock.getZone() != null) {
                        lock.getZone().setLock(lock);
                        group.getZones().add(lock.getZone());
                    }

                    // Only ids already stored as Person records, such as those saved in the first
                    // pass, are linked in both directions; an unknown id is skipped.
                    for (String id : lockDto.personIds) {
                        person = realm.where(Person.class).equalTo("ID", id).findFirst();
                        if (person != null) {
                            person.getLocks().add(lock);
                            lock.getPersons().add(person);
                            // The first linked person with a lock firmware value fills in a lock
                            // that has none; later persons don't overwrite it.
                            if (TextUtils.isEmpty(lock.getFirmware()) && !TextUtils.isEmpty(person.getLockFirmware())) {
                                lock.setFirmware(person.getLockFirmware());
                            }
                        }
                    }

                    // An Address holding serial, owner id and signature is stored only when the
                    // lock has an owner id and the DTO carries a non-empty signature.
                    if (lock.getOwnerId() != null && !TextUtils.isEmpty(lockDto.signature)) {
                        String serial = lock.getSerial();
                        String ownerId = lock.getOwnerId();
                        String signature = lockDto.signature;
                        Address address = new Address();
                        address.setSerial(serial);
                        address.setOwnerId(ownerId);
                        address.setSignature(signature);
                        realm.copyToRealmOrUpdate(address);
                    }
                }
            }
            realm.commitTransaction();
        }
        realm.close();
    }
}
