package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.settings.LockCommand;
import se.dravavia.tesapp.view.SyncView;

/**
 * Device, commands, progress and status are fed in separately; sync, cancel, retry and finish
 * drive the run.
 */
public interface SyncPresenter extends BasePresenter<SyncView> {

    void setProgress(int progress);

    void setStatus(String status);

    /**
     * All three values are Strings; keep the order mac, id, lock.
     */
    void setResult(String mac, String id, String lock);

    void sendCommand(LockCommand command);

    void setDevice(LockDevice device);

    void setMessage(String message);

    void removeCommand(LockCommand command);

    void sync();

    void cancel();

    void retry();

    void finish();

    void showLog();

    void clearLog();
}
