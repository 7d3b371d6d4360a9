package se.dravavia.tesapp.view;

import java.util.List;
import se.dravavia.tesapp.views.list2.LockItem;

/**
 * What the presenter shows on its screen, LockScanDialogFragment.
 */
public interface ImageView2 extends BaseView {
    void initPresenter();

    void showOutOfRange();

    void closeScan();

    void showLocks(List<LockItem> locks);

    void updateLocks(List<LockItem> locks);

    void showProgress();
}
