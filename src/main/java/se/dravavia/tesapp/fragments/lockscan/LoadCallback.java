/*
 * When the scanner stops, the presenter turns the scanner's found locks into list items and passes
 * them to the dialog's updateLocks.
 */
package se.dravavia.tesapp.fragments.lockscan;

import java.util.List;

import se.dravavia.tesapp.managers.lock.LockScanner;
import se.dravavia.tesapp.views.list2.LockItem;

final class LoadCallback implements LockScanner.ScanStopListener {

    private final LockScanPresenter presenter;

    LoadCallback(LockScanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStop() {
        List<LockItem> locks = presenter.toLockItems(presenter.lockManager.locks);
        presenter.view.updateLocks(locks);
    }

}
