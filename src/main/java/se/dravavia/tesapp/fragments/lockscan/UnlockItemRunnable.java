/*
 * Completion step that the presenter's unlock action passes to the door-lock controller. While the
 * view is attached, it navigates for the item and then closes the scan dialog, unless the lock's
 * device type is 8, in which case the dialog stays open.
 */
package se.dravavia.tesapp.fragments.lockscan;

import se.dravavia.tesapp.views.list2.LockItem;

final class UnlockItemRunnable implements Runnable {

    private final LockScanPresenter presenter;
    private final LockItem lockItem;

    private UnlockItemRunnable(LockScanPresenter presenter, LockItem lockItem) {
        this.presenter = presenter;
        this.lockItem = lockItem;
    }

    public static Runnable create(LockScanPresenter presenter, LockItem lockItem) {
        return new UnlockItemRunnable(presenter, lockItem);
    }

    @Override
    public void run() {
        // When the presenter's start() has cleared the view, this whole step does nothing.
        if (presenter.view != null) {

            // Person-bound locks whose state code is not 8 start a visit for that person. All
            // other locks go on to the firmware upgrade offer instead.
            if (lockItem.lock.getInstallationType() == 1 && lockItem.lock.getDeviceType() != 8) {
                // This reads item.person, which toLockItems sets for every installation type 1
                // item. The lock's device address is passed along with the person's external id.
                presenter.navigator
                        .startVisitFor(lockItem.person.getExternalId(),
                                true,
                                false,
                                lockItem.lock.getDeviceAddress());
            } else {
                presenter.navigator.visitScheduler.navigateToLockUpgrade(lockItem.lock);
            }

            if (lockItem.lock.getDeviceType() != 8) {
                presenter.view.closeScan();
            }
        }
    }
}
