/*
 * Stores every received LSS work type as an Address record of type "WORKTYPELIST" in one Realm
 * transaction, using copyToRealmOrUpdate so a record with an existing primary key is updated
 * rather than added again.
 */
package se.dravavia.tesapp.sync;

import io.realm.Realm;
import rx.functions.Action1;
import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.tesrest.model.generaldata.LssWorkTypeDto;
import se.dravavia.tesapp.tesrest.model.generaldata.LssWorkTypesListDto;

public final class LssWorkTypesSaver implements Action1 {
    private final AppComponent owner;

    public LssWorkTypesSaver(AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        AppComponent owner = this.owner;
        LssWorkTypesListDto lssWorkTypesListDto = (LssWorkTypesListDto) o;
        Realm realm = Realm.getInstance(owner.realmProvider.configuration);
        realm.beginTransaction();
        Address wt;
        // Nothing here removes older work types, so records absent from this list stay stored.
        for (LssWorkTypeDto lssWorkType : lssWorkTypesListDto.lssWorkTypes) {
            wt = new Address();
            wt.setId(lssWorkType.id);
            wt.setName(lssWorkType.name);
            // The equivalent value goes through String.valueOf, so the record holds its text form.
            wt.setEquivalentValue(String.valueOf(lssWorkType.equivalentValue));
            wt.setType("WORKTYPELIST");
            realm.copyToRealmOrUpdate(wt);
        }
        realm.commitTransaction();
        realm.close();
    }

}
