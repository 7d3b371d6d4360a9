package se.dravavia.tesapp.view;

import java.util.List;

import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.settings.LockCommand;

/**
 * Progress is an int; status and commands arrive through their own calls.
 */
public interface SyncView extends BaseView {

    void showDevices(List<LockDevice> items);

    void showStatus(String message);

    void showCount(int count);

    void showProgress(int value);

    void showEmpty();

    void showSuccess();

    void showLock(Lock lock);

    void showStart();

    void showError();

    void showRetry();

    void showStop();

    void showLog();

    void clearLog();

    void showDone();

    void showWarning();

    void hideLoading();

    void showLoading();

    void showInfo();

    void hideLog();

    void showCommand(LockCommand command);

    void showDialog();

    void dismissDialog();

    void showMenu();

    void hideMenu();
}
