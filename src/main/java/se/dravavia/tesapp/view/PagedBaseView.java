package se.dravavia.tesapp.view;

/**
 * Base for paged views; showMessage carries a validity flag.
 */
public interface PagedBaseView extends BaseView {

    void showNoData();

    void showMessage(String message, boolean valid);
}
