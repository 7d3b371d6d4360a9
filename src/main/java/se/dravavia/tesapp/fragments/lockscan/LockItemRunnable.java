/*
 * Completion step that the presenter's lock action passes to the door-lock controller. While the
 * view is attached, a person-bound lock (installation type 1) whose device type is not 8 reopens
 * that person's active visit, if there is one. Any lock whose device type is not 8 then closes the
 * scan dialog.
 */
package se.dravavia.tesapp.fragments.lockscan;

import se.dravavia.tesapp.activities.flow.VisitNavigator;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.views.list2.LockItem;

final class LockItemRunnable implements Runnable {

    private final LockScanPresenter presenter;
    private final LockItem lockItem;

    private LockItemRunnable(LockScanPresenter presenter, LockItem lockItem) {
        this.presenter = presenter;
        this.lockItem = lockItem;
    }

    public static Runnable create(LockScanPresenter presenter, LockItem lockItem) {
        return new LockItemRunnable(presenter, lockItem);
    }

    @Override
    public void run() {
        // The presenter's start() sets view to null, and in that case this step skips both the
        // navigation and the close.
        if (presenter.view != null) {
            if (lockItem.lock.getInstallationType() == 1 && lockItem.lock.getDeviceType() != 8) {
                VisitNavigator navigator = presenter.navigator;
                String personId = lockItem.person.getExternalId();
                Visit visit = navigator.dataStore.findActiveVisitForPerson(personId);
                // When the person has no active visit, nothing is opened, but the dialog still
                // closes below because this branch already excludes device type 8.
                if (visit != null) {
                    navigator.openVisit(visit.getId(), true, null);
                }
            }

            if (lockItem.lock.getDeviceType() != 8) {
                presenter.view.closeScan();
            }
        }
    }
}
