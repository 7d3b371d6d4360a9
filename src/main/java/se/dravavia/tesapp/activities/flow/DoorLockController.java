/*
 * Runs one lock-device request and reports its progress and outcome in the activity's UI. Each
 * public call replaces the target device, resets the shared cancelled flag and opens a fresh
 * connect dialog. It then hands the manager a BaseLockOperation subclass as the callback. The
 * operation routes each UI step through runOnUiThread using a small Runnable: a connect shows the
 * progress text, a timeout shows the door-open text, an event vibrates and reports the battery
 * level, and an error is turned into a message. In this code the caller's success Runnable runs
 * only after a battery report, either at once or from the warning dialog's OK button.
 */
package se.dravavia.tesapp.activities.flow;

import android.content.DialogInterface;
import android.view.View;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.data.model.TimeSlot;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.fragments.lock.LockConnectDialog;
import se.dravavia.tesapp.managers.lock.LockCallback;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.managers.lock.LockManager;
import se.dravavia.tesapp.managers.lock.settings.LockCommand;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DialogUtils;
import se.dravavia.tesapp.utils.VibrationHelper;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

public final class DoorLockController {

    /**
     * Given to each connect dialog. Cancelling sets the static cancelled flag, which makes later
     * onError calls of any operation drop their message, and disables the manager for the current
     * target. With no target set it does nothing.
     */
    private final class CancelCallback implements LockConnectDialog.CancelCallback {

        @Override
        public final void cancel() {
            if (target != null) {
                cancelled = true;
                lockManager.setEnabled(target, false);
            }
        }
    }

    /**
     * Basic implementation of a {@link se.dravavia.tesapp.managers.lock.LockCallback}
     */
    abstract static class BaseLockOperation implements LockCallback {
        protected final BaseActivity activity;
        private final LockConnectDialog progressDialog;
        final Runnable onSuccess;
        /**
         * Set by onTimeout after it has already performed the operation. The next onEvent then
         * skips performOperation once and clears the flag, so one request does not vibrate twice.
         */
        private boolean skipNext;

        public BaseLockOperation(BaseActivity activity, Runnable onSuccess, LockConnectDialog progressDialog) {
            this.activity = activity;
            this.onSuccess = onSuccess;
            this.progressDialog = progressDialog;
        }

        @Override
        public final void onStarted() {
        }

        @Override
        public final void onLockStatus(Lock lock) {
        }

        @Override
        public final void onError(final LockError error) {
            // Errors that arrive after a user cancel are dropped, so no message appears for a
            // connection the user gave up. The posted Runnable calls handleError.
            if (!cancelled) {
                activity.runOnUiThread(LockErrorRunnable.create(this, error));
            }
        }

        /**
         * Dismisses the dialog first, then picks the message. Key and timeout errors use the
         * subclass text, so lock and unlock read differently. Battery, door and hardware errors
         * get a modal alert, a missing key gets a shared text, and anything else gets the
         * subclass's unknown-error text.
         */
        final void handleError(LockError error) {
            progressDialog.dismiss();

            switch (error) {
                case EXPIRED_KEYS:
                    activity.showErrorMessage(getExpiredKeysText());
                    break;
                case INVALID_KEYS:
                    activity.showErrorMessage(getInvalidKeysText());
                    break;
                case TIMED_OUT:
                    activity.showErrorMessage(getTimeoutText());
                    break;
                case BATTERY_DEAD:
                    DialogUtils.showAlertDialog(activity, R.string.item_battery_warning, R.string.battery_dead_failed, null);
                    break;
                case SECURE_LOCK_FAILED:
                    DialogUtils.showAlertDialog(activity, R.string.warning, R.string.security_door_notification, null);
                    break;
                case DOOR_OPEN_ERROR:
                    DialogUtils.showAlertDialog(activity, R.string.warning, R.string.door_open_notification, null);
                    break;
                case HARDWARE_ERROR:
                    DialogUtils.showAlertDialog(activity, R.string.warning, R.string.hardware_error, null);
                    break;
                case TBDN_MISSING:
                    activity.showErrorMessage(R.string.tbdn_missing);
                    break;
                default:
                    activity.showErrorMessage(getUnknownErrorText());
                    break;
            }

        }

        /**
         * Performs the operation unless onTimeout already did, then reports the battery level on
         * the UI thread. The battery Runnable is posted even when skipNext was set.
         */
        @Override
        public final void onEvent(final short batteryLevel) {
            if (!skipNext) {
                performOperation();
            } else {
                skipNext = false;
            }

            activity.runOnUiThread(LockBatteryRunnable.create(this, batteryLevel));
        }

        /**
         * The success text is shown before the battery check, so success is reported whatever the
         * level is.
         */
        final void handleBatteryLevel(final short batteryLevel) {
            progressDialog.dismiss();
            activity.showInfoMessage(getSuccessText());

            int batteryTextResId;
            switch (batteryLevel) {
                case 1: // If the battery level is low, show warning and then finish
                    batteryTextResId = R.string.battery_low_level;
                    break;
                case 2: // If the battery level is critical, show warning and then finish
                    batteryTextResId = R.string.battery_critical;
                    break;
                case 3: // If the battery level is not reading, show warning and then finish
                    batteryTextResId = R.string.battery_dead_failed;
                    break;
                // Any other level, such as 0 or a negative value, means no warning.
                default:
                    batteryTextResId = -1;
                    break;
            }

            // With a warning, onSuccess waits until OK is pressed. For example, level 2 shows the
            // critical text and runs onSuccess on OK, while level 0 gives -1 here and runs
            // onSuccess at once.
            if (batteryTextResId != -1) {
                new AlertDialogBuilder(activity)
                        .setTitle(R.string.item_battery_warning)
                        .setMessage(batteryTextResId)
                        .setPositiveButton(R.string.ok, OnSuccessClickListener.create(this), true)
                        .show();
            } else {
                onSuccess.run();
            }
        }

        @Override
        public final void onMessage(LockCommand command) {
        }

        @Override
        public final void onClosed() {
        }

        /**
         * Called directly from onEvent or onTimeout, not through runOnUiThread. In both subclasses
         * it only vibrates the device.
         */
        protected abstract void performOperation();

        @Override
        public final void onConnected() {
            activity.runOnUiThread(ShowLockingRunnable.create(this));
        }

        /**
         * Once connected, the negative (cancel) button is hidden, so the user can no longer
         * cancel. The inner dialog may be null, hence the check.
         */
        final void showLocking() {
            if (progressDialog.progressDialog != null) {
                progressDialog.progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
            }
            progressDialog.setMessage(activity.getString(getProgressText()));
        }

        /**
         * Performs the operation here and sets skipNext, so a following onEvent does not repeat
         * it. It then shows the door-open text.
         */
        @Override
        public final void onTimeout() {
            performOperation();
            skipNext = true;

            activity.runOnUiThread(ShowDoorOpenRunnable.create(this));
        }

        final void showDoorOpen() {
            progressDialog.setMessage(activity.getString(R.string.door_open));
        }

        /**
         * Each getter returns a string resource id that the shared handlers above display.
         */
        protected abstract int getProgressText();

        protected abstract int getSuccessText();

        protected abstract int getExpiredKeysText();

        protected abstract int getInvalidKeysText();

        protected abstract int getTimeoutText();

        protected abstract int getUnknownErrorText();
    }

    /**
     * Unlocking texts with a single 600 ms vibration. In this code it is the callback that lock()
     * creates.
     */
    private static final class UnlockOperation extends BaseLockOperation {
        public UnlockOperation(BaseActivity activity, Runnable onSuccess, LockConnectDialog progressDialog) {
            super(activity, onSuccess, progressDialog);
        }

        @Override
        protected final void performOperation() {
            VibrationHelper.vibrateFor(activity, 600L);
        }

        @Override
        protected final int getUnknownErrorText() {
            return R.string.unlock_failed_unknown;
        }

        @Override
        protected final int getTimeoutText() {
            return R.string.unlock_failed_timed_out;
        }

        @Override
        protected final int getInvalidKeysText() {
            return R.string.unlock_tbdn_invalid;
        }

        @Override
        protected final int getExpiredKeysText() {
            return R.string.unlock_tbdn_expired;
        }

        @Override
        protected final int getSuccessText() {
            return R.string.unlocked;
        }

        @Override
        protected final int getProgressText() {
            return R.string.unlocking;
        }
    }

    /**
     * Locking texts with the long buzz pattern. In this code it is the callback that unlock()
     * creates.
     */
    private static final class LockOperation extends BaseLockOperation {
        public LockOperation(BaseActivity activity, Runnable onSuccess, LockConnectDialog progressDialog) {
            super(activity, onSuccess, progressDialog);
        }

        @Override
        protected final void performOperation() {
            VibrationHelper.vibratePattern(activity, VibrationHelper.longBuzzPattern);
        }

        @Override
        protected final int getUnknownErrorText() {
            return R.string.lock_failed_unknown;
        }

        @Override
        protected final int getTimeoutText() {
            return R.string.lock_failed_timed_out;
        }

        @Override
        protected final int getInvalidKeysText() {
            return R.string.lock_tbdn_invalid;
        }

        @Override
        protected final int getExpiredKeysText() {
            return R.string.lock_tbdn_expired;
        }

        @Override
        protected final int getSuccessText() {
            return R.string.locked;
        }

        @Override
        protected final int getProgressText() {
            return R.string.locking;
        }
    }

    /**
     * Replaced on each lock or unlock call and passed to that call's operation.
     */
    private LockConnectDialog progressDialog;
    private BaseActivity activity;
    /**
     * Static, so one flag is shared by every controller and can be read by the static nested
     * operations. Each call resets it to false, and CancelCallback sets it.
     */
    static boolean cancelled;
    /**
     * Device of the latest call; CancelCallback disables this one.
     */
    LockDevice target;
    LockManager lockManager;

    public DoorLockController(BaseActivity activity, LockManager lockManager) {
        this.activity = activity;
        this.lockManager = lockManager;
    }

    /**
     * Sends BT_ACTION with the lock's key info and reports through an UnlockOperation. The dialog
     * is created before the key check so that the error path has a dialog to dismiss.
     */
    public final void lock(Person person, LockDevice device, Lock lock, Runnable onSuccess) {
        target = device;
        cancelled = false;
        progressDialog = new LockConnectDialog(activity, new CancelCallback());

        LockManager manager = lockManager;
        TimeSlot keyInfo = lock.getTbdn();
        LockCallback callback = new UnlockOperation(activity, onSuccess, progressDialog);
        // Without key info nothing is sent. The error goes straight to the callback, and since
        // cancelled was just reset, the missing-key message is shown.
        if (keyInfo == null) {
            callback.onError(LockError.TBDN_MISSING);
        } else {
            manager.sendCommand(
                    person,
                    device,
                    keyInfo,
                    LockManager.LockActions.BT_ACTION,
                    callback
            );
        }
    }

    /**
     * Attempts to lock a lock, shows a dialog with an expired or not activated message if keys are not synced.
     *
     * @param lock      The lock to get TBDN data from
     * @param onSuccess The operation to perform upon a successful lock
     */
    public final void unlock(Person person, LockDevice device, Lock lock, Runnable onSuccess) {
        // Same steps as lock(), but sends ACE_ACTION and uses a LockOperation for its texts and
        // vibration.
        target = device;
        cancelled = false;
        progressDialog = new LockConnectDialog(activity, new CancelCallback());

        LockManager manager = lockManager;
        TimeSlot keyInfo = lock.getTbdn();
        LockCallback callback = new LockOperation(activity, onSuccess, progressDialog);
        if (keyInfo == null) {
            callback.onError(LockError.TBDN_MISSING);
        } else {
            manager.sendCommand(
                    person,
                    device,
                    keyInfo,
                    LockManager.LockActions.ACE_ACTION,
                    callback
            );
        }
    }
}
