/*
 * Declares the lock scan dialog's calls to its presenter, which replies through ImageView2; lock
 * and unlock take one LockItem, the element type ImageView2 lists, while load takes a String key.
 */
package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.ImageView2;
import se.dravavia.tesapp.views.list2.LockItem;

/**
 * What LockScanDialogFragment asks of its presenter, LockScanPresenter.
 */
public interface ImagePresenter extends BasePresenter<ImageView2> {
    void unlock(LockItem item);

    void lock(LockItem item);

    void searchAgain();

    void load(String key);

    void cancel();
}
