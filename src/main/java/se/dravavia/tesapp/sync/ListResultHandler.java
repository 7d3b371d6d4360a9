/*
 * Stores a received list as one ItemListEvent run by the owner's realm provider, then reports to
 * the SyncCallback: onSuccess after storing, onNoData otherwise.
 */
package se.dravavia.tesapp.sync;

import java.util.List;

import rx.functions.Action1;
import se.dravavia.tesapp.sync.callbacks.SyncCallback;

public final class ListResultHandler implements Action1 {
    private final FirmwareRequester owner;
    private final SyncCallback callback;

    public ListResultHandler(FirmwareRequester owner, SyncCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void call(Object o) {
        FirmwareRequester owner = this.owner;
        SyncCallback callback = this.callback;
        List itemsToSave = (List) o;
        // A null list or one of size 0 stores nothing and calls onNoData instead.
        if (itemsToSave != null && itemsToSave.size() > 0) {
            owner.context.realmProvider.execute(new ItemListEvent(itemsToSave));
            callback.onSuccess();
        } else {
            callback.onNoData();
        }
    }
}
