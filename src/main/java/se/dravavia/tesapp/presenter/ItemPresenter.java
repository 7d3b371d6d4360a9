package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.ItemView;

/**
 * Generic over ItemView so subtypes such as ChildView and ItemDetailView can share refresh.
 */
public interface ItemPresenter<T extends ItemView> extends BasePresenter<T> {

    void refresh();

}
