/*
 * Ignores the emitted item and calls the stored SyncCallback's onComplete, so it fits any stream
 * whose item isn't needed.
 */
package se.dravavia.tesapp.sync;

import rx.functions.Action1;
import se.dravavia.tesapp.sync.callbacks.SyncCallback;

public final class CompletionHandler implements Action1 {
    private final SyncCallback callback;

    public CompletionHandler(SyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object o) {
        callback.onComplete();
    }
}
