/*
 * Wraps each received FirmwareVersionDto in a FirmwareEvent and runs it through
 * RealmProvider.executeTransaction on a Realm opened with the firmware configuration, not the main
 * configuration the other savers use.
 */
package se.dravavia.tesapp.sync;

import io.realm.Realm;
import rx.functions.Action1;
import se.dravavia.tesapp.data.realm.RealmProvider;
import se.dravavia.tesapp.tesrest.model.generaldata.FirmwareVersionDto;

final class FirmwareVersionSaver implements Action1 {
    private final AppComponent owner;

    FirmwareVersionSaver(AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        AppComponent owner = this.owner;
        RealmProvider realmProvider = owner.realmProvider;
        // An item that isn't a FirmwareVersionDto makes this cast throw before any Realm is
        // opened.
        FirmwareEvent firmwareEvent = new FirmwareEvent((FirmwareVersionDto) o);
        Realm realm = Realm.getInstance(realmProvider.firmwareConfiguration);
        RealmProvider.executeTransaction(realm, firmwareEvent);
    }
}
