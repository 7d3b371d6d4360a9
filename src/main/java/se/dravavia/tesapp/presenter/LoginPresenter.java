package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.ItemListView;

/**
 * Drives an ItemListView, so results come back as single items with id, name, street and area.
 */
public interface LoginPresenter extends BasePresenter<ItemListView> {

    void search(String query);

    void select(String id);

    void refresh();

    void close();

}
