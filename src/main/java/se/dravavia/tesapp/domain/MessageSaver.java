/*
 * Rx success callback that stores a list of MessageDto as Report objects in one transaction, on a
 * Realm opened for this call and closed afterwards; a null list is skipped.
 */
package se.dravavia.tesapp.domain;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

import rx.Observable;

import se.dravavia.tesapp.tesrest.model.generaldata.MessageDto;

final class MessageSaver implements rx.functions.Action1 {

    private final MessageRepository repository;

    MessageSaver(MessageRepository repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object messageDtos) {

        if (messageDtos != null) {
            Realm realm = Realm.getInstance(repository.realm.sessionConfig);

            try {
            realm.beginTransaction();

            // Observable.from runs synchronously here, so every copy finishes before the commit.
            Observable.from((List<MessageDto>) messageDtos)
                .map(MessageDtoMapper.getInstance())
                .map((rx.functions.Func1<RealmModel, RealmModel>) realm::copyToRealmOrUpdate)
                .subscribe();

            realm.commitTransaction();
            } finally {
                // Reached with an open transaction only if mapping or copying threw; cancelling
                // keeps partial writes out.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.close();
            }
        }
    }
}
