/*
 * Rebuilds the user and inactive-person lists of one Tenant from a received PersonDto list, inside
 * one transaction on a freshly opened Realm instance. The finally block cancels the transaction if
 * anything throws and always closes the instance.
 */
package se.dravavia.tesapp.mapping;

import io.realm.Realm;

import java.util.List;

import rx.functions.Action1;

import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.tesrest.model.generaldata.PersonDto;

public final class PersonListSaver implements Action1 {

    private final ServerRequestManager component;
    private final String entityId;

    public PersonListSaver(ServerRequestManager component, String entityId) {
        this.component = component;
        this.entityId = entityId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void call(Object arg0) {
        ServerRequestManager component = this.component;
        String entityId = this.entityId;
        List<PersonDto> personsDto = (List<PersonDto>) arg0;

        final Realm realm = Realm.getInstance(component.dataHolder.realm.sessionConfig);
        try {
        // If no Tenant has this id, the callback writes nothing.
        Tenant tenant = RealmDataWriter.findDeviceById(realm, entityId);
        if (tenant != null) {
            realm.beginTransaction();

            // Clear the previous lists
            tenant.getUsers().clear();
            tenant.getInactivePersons().clear();

            // Add all persons to the user list and the inactive ones also to the inactive list
            if (personsDto != null) {
                for (PersonDto dto : personsDto) {
                    // Upsert by primary key, so persons already stored are updated in place. For
                    // example, three DTOs with one inactive give three users and one inactive
                    // person.
                    Person person = realm.copyToRealmOrUpdate(DtoMapper.toPerson(dto));

                    tenant.getUsers().add(person);

                    if (person.isInactive()) {
                        tenant.getInactivePersons().add(person);
                    }
                }
            }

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
