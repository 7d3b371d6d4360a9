package se.dravavia.tesapp.view;

/**
 * showItem takes id, name, street, area, a different order from ItemDetailView.showDetails.
 */
public interface ItemListView extends BaseView {

    void showLoading();

    void hideLoading();

    void showError(String message);

    void showEmpty();

    void showItem(String id, String name, String street, String area);

    void showContent();
}
