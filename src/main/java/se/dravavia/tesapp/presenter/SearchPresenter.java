package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.SettingsView;

/**
 * What UpgradeProgressFragment asks of its presenter, FirmwareUpgradePresenter.
 */
public interface SearchPresenter extends BasePresenter<SettingsView> {
    void setDeviceAddress(String deviceAddress);

    void startUpgrade();

    void cancelUpgrade();
}
