package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.ImageView2;
import se.dravavia.tesapp.views.list2.LockItem;

/**
 * Keeps a set of LockItems through select and deselect until save or cancel.
 */
public interface ImagePresenter extends BasePresenter<ImageView2> {

    void setTitle(String title);

    void select(LockItem item);

    void deselect(LockItem item);

    void save();

    void cancel();

}
