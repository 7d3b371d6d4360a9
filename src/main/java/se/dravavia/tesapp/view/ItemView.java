package se.dravavia.tesapp.view;

/**
 * Base for single-item views; showName takes a String.
 */
public interface ItemView extends BaseView {

    void showName(String date);

    void showLoading();

    void showEmpty();

    void showError();
}
