/*
 * An Rx action that ignores the emitted value and only tells the view to show its progress state.
 */
package se.dravavia.tesapp.mapping;

import se.dravavia.tesapp.sync.view.SyncViewCallbacks;

public final class ViewRefreshAction implements rx.functions.Action1 {
    private final SyncViewCallbacks view;

    @Override
    public final void call(Object obj) {
        view.showProgress();
    }

    public ViewRefreshAction(SyncViewCallbacks view) {
        this.view = view;
    }
}
