package se.dravavia.tesapp.view;

/**
 * Reports a single int value plus loading state.
 */
public interface SettingsView extends BaseView {

    void showLoading();

    void hideLoading();

    void showValue(int value);
}
