package se.dravavia.tesapp.view;

import java.util.List;

import se.dravavia.tesapp.views.list2.LockItem;

/**
 * All locks and the selected subset are shown through separate calls.
 */
public interface ImageView2 extends BaseView {

    void showLocks(List<LockItem> locks);

    void showSelected(List<LockItem> selectedLocks);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showError();
}
