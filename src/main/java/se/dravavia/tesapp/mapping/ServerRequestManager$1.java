/*
 * Subscriber for a lock-secret request. Each result passes its needsChange flag and its secret to
 * the status callbacks.
 */
package se.dravavia.tesapp.mapping;

import se.dravavia.tesapp.sync.view.StatusCallbacks;
import se.dravavia.tesapp.tesrest.model.generaldata.LockSecretDto;

public final class ServerRequestManager$1 extends rx.Subscriber {
    final ServerRequestManager manager;

    final StatusCallbacks callback;

    public ServerRequestManager$1(ServerRequestManager manager, StatusCallbacks callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onNext(Object result) {
        // Every item must be a LockSecretDto; any other type throws ClassCastException.
        LockSecretDto data = (LockSecretDto) result;
        callback.onStatus(data.needsChange, data.secret);
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable exception) {
        // onDone is sent only here, on error; a normal completion does not call it.
        callback.onDone();
    }
}
