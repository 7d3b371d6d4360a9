/*
 * An Rx action that stores an emitted FirmwareVersionDto. It wraps the value in a
 * FirmwareVersionTransaction and runs it through RealmFactory.runAndClose on a new Realm instance
 * opened from appConfig.
 */
package se.dravavia.tesapp.mapping;

import io.realm.Realm;

import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.tesrest.model.generaldata.FirmwareVersionDto;

final class FirmwareVersionSaver implements rx.functions.Action1 {
    private final RealmDataWriter holder;

    @Override
    public final void call(Object obj) {
        RealmDataWriter realmDataWriter = holder;
        // The cast throws ClassCastException if the stream emits anything but a
        // FirmwareVersionDto.
        FirmwareVersionDto firmwareVersionDto = (FirmwareVersionDto)obj;
        RealmFactory realmFactory = realmDataWriter.realm;
        FirmwareVersionTransaction transaction = new FirmwareVersionTransaction(firmwareVersionDto);
        RealmFactory.runAndClose(Realm.getInstance(realmFactory.appConfig), transaction);
    }

    FirmwareVersionSaver(RealmDataWriter holder) {
        this.holder = holder;
    }
}
