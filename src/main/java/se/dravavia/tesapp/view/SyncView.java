/*
 * Declares what the lock settings presenter can show: connection and progress states, lock and
 * calibration results, the chosen Lock's data, a picker of LockDevice values, and LockCommand
 * settings. Errors arrive as an int string id through showError.
 */
package se.dravavia.tesapp.view;

import java.util.List;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.settings.LockCommand;

/**
 * What the presenter shows on its screen, LockSettingsFragment.
 */
public interface SyncView extends BaseView {
    void showConnecting();

    void showRetryDialog();

    void showFetchingSettings();

    void finishAfterSave();

    void hideProgress();

    void showError(int stringId);

    void showConfigUpdated();

    void showDisconnected();

    void showLockData(Lock lock);

    void showUnlockSucceeded();

    void showLockFailed();

    void showCalibrationFailed();

    void selectNormalLock();

    void showDoorOpen();

    /**
     * The picker lists LockDevice values, the same type that SyncPresenter.onLockSelected
     * receives.
     */
    void showLockPicker(List<LockDevice> bleDevices);

    void showActivateGearlockDialog();

    /**
     * A LockCommand shown here has the type that SyncPresenter.applyCommand accepts.
     */
    void showLockConfig(LockCommand lock);

    void showTitle(String title);

    void showUnlocking();

    void showLocking();

    /**
     * The button text is given as an int resource, not as a String.
     */
    void setRegisterButtonText(int stringResource);

    void showCalibrating();

    void showGearlockFetching();

    void showUpdatingSettings();
}
