/*
 * Stores every work type from a LssWorkTypesListDto as an Address row tagged WORKTYPELIST, inside
 * one transaction on a freshly opened Realm instance. An exception cancels the whole batch in the
 * finally block, and the instance is always closed.
 */
package se.dravavia.tesapp.mapping;

import io.realm.Realm;

import rx.functions.Action1;

import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.tesrest.model.generaldata.LssWorkTypeDto;
import se.dravavia.tesapp.tesrest.model.generaldata.LssWorkTypesListDto;

public final class WorkTypeListSaver implements Action1 {
    private final RealmDataWriter holder;

    public WorkTypeListSaver(RealmDataWriter holder) {
        this.holder = holder;
    }

    @Override
    public final void call(Object arg0) {
        RealmDataWriter holder = this.holder;
        LssWorkTypesListDto workTypesDto = (LssWorkTypesListDto) arg0;
        Realm realm = Realm.getInstance(holder.realm.sessionConfig);

        realm.beginTransaction();
        try {
        for (LssWorkTypeDto dto : workTypesDto.lssWorkTypes) {
            Address workType = new Address();
            workType.setId(dto.id);
            workType.setText(dto.name);
            // The equivalent value is kept in its string form, because the Address value field
            // holds text.
            workType.setValue(String.valueOf(dto.equivalentValue));
            workType.setType("WORKTYPELIST");
            // Upsert by primary key, so a repeated work type id replaces the earlier row instead
            // of adding a second one.
            realm.copyToRealmOrUpdate(workType);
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
