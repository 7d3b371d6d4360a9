/*
 * Subscriber for a colleague list request. It writes the list into the session Realm through a
 * ColleagueTransaction and reports the outcome to the load callbacks.
 */
package se.dravavia.tesapp.mapping;

import java.util.List;

import se.dravavia.tesapp.sync.view.DataLoadCallbacks;

public final class ServerRequestManager$2 extends rx.Subscriber {

    final ServerRequestManager manager;
    final DataLoadCallbacks callback;

    public ServerRequestManager$2(ServerRequestManager manager, DataLoadCallbacks callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onNext(Object result) {
        List colleagues = (List) result;
        // A null list counts as cancelled, not failed: nothing is written and onCancel is called.
        // An empty list is still written and reported as success.
        if (colleagues != null) {
            manager.dataHolder.realm.withSessionRealm(new ColleagueTransaction(colleagues));
            callback.onSuccess();
        } else {
            callback.onCancel();
        }
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable exception) {
        // Errors go only to onFailure; onCompleted reports nothing.
        callback.onFailure();
    }
}
