/*
 * Action1 that inserts a whole ArrayList of notes into the repository's session realm in one
 * transaction, so on failure none of them are written.
 */
package se.dravavia.tesapp.domain;

import java.util.ArrayList;

import rx.functions.Action1;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.InsertAllTransaction;

public final class NotesSaver implements Action1 {
    private final RealmRepository repository;

    public NotesSaver(RealmRepository repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object notes) {
        Iterable iterable = (Iterable) (ArrayList) notes;
        repository.sessionRealm.executeTransaction(new InsertAllTransaction(iterable));
    }
}
