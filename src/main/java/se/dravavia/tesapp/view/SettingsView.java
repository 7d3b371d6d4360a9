package se.dravavia.tesapp.view;

/**
 * What the presenter shows on its screen, UpgradeProgressFragment.
 */
public interface SettingsView extends BaseView {
    void updateProgress(int progress);

    void dismissDialog();

    void hideCancelButton();
}
