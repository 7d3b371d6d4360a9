package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.ItemDetailView;

/**
 * Adds a single value setter and close to the inherited refresh.
 */
public interface ItemDetailPresenter extends ItemPresenter<ItemDetailView> {

    void setValue(String value);

    void close();

}
