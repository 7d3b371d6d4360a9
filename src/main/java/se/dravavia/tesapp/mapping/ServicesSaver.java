/*
 * Upserts every service from a ServicesReceivedData as an Appointment row, all in one transaction
 * on its own Realm instance. If any row fails, the finally block cancels the transaction, so no
 * service from that batch is saved, and then it closes the instance.
 */
package se.dravavia.tesapp.mapping;

import android.text.TextUtils;

import io.realm.Realm;

import rx.functions.Action1;

import se.dravavia.tesapp.data.model.Appointment;
import se.dravavia.tesapp.tesrest.model.actiondata.services.ServiceDto;
import se.dravavia.tesapp.tesrest.model.actiondata.services.ServicesReceivedData;

public final class ServicesSaver implements Action1 {
    private final RealmDataWriter holder;

    public ServicesSaver(RealmDataWriter holder) {
        this.holder = holder;
    }

    @Override
    public final void call(Object arg0) {
        RealmDataWriter holder = this.holder;
        ServicesReceivedData data = (ServicesReceivedData) arg0;
        Realm realm = Realm.getInstance(holder.realm.sessionConfig);

        realm.beginTransaction();
        try {
        for (ServiceDto dto : data.services) {
            Appointment service = new Appointment();
            service.setGuid(dto.id);
            service.setAutoJournal(dto.autoJournal);
            service.setTitle(dto.name);
            service.setType(dto.type);
            service.setSubType(dto.subType);
            service.setFixedTime(dto.fixedTime);
            // A missing item count is stored as 0.
            service.setItemCount(dto.itemCount == null ? 0 : dto.itemCount);

            // Remove any surplus specifiers from the default time
            String defaultTime = dto.defaultTime;
            if (!TextUtils.isEmpty(defaultTime)) {
                // Keeps only the part before the first separator, for example "30,5" or "30:00"
                // gives "30". Text that is not a number after this throws, and the transaction is
                // cancelled.
                defaultTime = defaultTime.split("[,;.:\\*]")[0];
            }
            service.setDefaultTime(TextUtils.isEmpty(defaultTime) ? 0 : Integer.parseInt(defaultTime));
            // Upsert by primary key; resending a service overwrites its earlier values.
            realm.copyToRealmOrUpdate(service);
        }
        realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }
}
