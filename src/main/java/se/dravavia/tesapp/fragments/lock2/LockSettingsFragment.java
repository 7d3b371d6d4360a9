/*
 * Drives the settings screen for a single lock as the view side of a SyncPresenter. setupViews
 * binds widgets and click handlers, and onViewCreated hands the three newInstance arguments to
 * presenter.init. The presenter then calls back through the SyncView methods to report progress,
 * the lock's read-only data and its editable LockCommand. showLockConfig stores that command in
 * the lock field, fills the widgets with the text watchers detached, hides controls by protocol
 * and model, and then attaches change handlers; each handler edits lock in place and passes it to
 * applyAceCommand. The save paths apply the command and then call sendInstallationType, which ends
 * with saveLock.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.settings.LockCommand;
import se.dravavia.tesapp.presenter.SyncPresenter;
import se.dravavia.tesapp.view.SyncView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.TitleBar;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

/**
 * Settings screen for one lock. It only renders what the presenters report and turns widget
 * changes into calls on presenter, which holds the working copy of the lock configuration.
 */
public final class LockSettingsFragment extends LayoutFragment<SyncPresenter, SyncView> implements SyncView {
    private TitleBar titleBar;
    private TextView lockTypeText;
    TextView lockNameText;
    private TextView batteryText;
    private TextView serialNumberText;
    private TextView firmwareTextView;
    private TextView holdTimeLabel;
    private TextView blacklistLabel;
    private TextView soundSignalLabel;
    private TextView unlockDirectionLabel;
    private TextView lockTypeLabel;
    private TextView userButtonActionText;
    private TextView installationTypeText;

    private RadioGroup unlockDirectionGroup;
    private RadioGroup lockTypeGroup;
    private RadioGroup userActionGroup;
    private RadioGroup installationGroup;

    /**
     * The package-private widgets and the lock field are read directly by the watcher classes in
     * this package, which all work on this one fragment instance.
     */
    EditText holdTimeInput;
    private Switch soundSwitch;
    EditText fromTimeInput;
    EditText toTimeInput;
    private Switch soundLowBatterySwitch;
    private Switch lightLowBatterySwitch;
    private Switch magneticSensorSwitch;
    EditText blacklistAddress;
    CheckBox blacklistClearCheckBox;

    private LinearLayout buttonsLayout;
    private LinearLayout radioButtons;
    RelativeLayout settingsLayout;
    RelativeLayout headerLayout;
    private RelativeLayout moreSettingsLayout;
    private RelativeLayout soundView;

    private Button registerButton;

    private Lock lockData;
    /**
     * Working copy of the lock configuration that every change handler edits in place. It stays
     * null until showLockConfig assigns it, and the save handlers wired in setupViews dereference
     * it, so they expect that callback to have run first.
     */
    LockCommand lock;

    /**
     * The attached watcher instances are kept so that the next showLockConfig can remove exactly
     * these before refilling the fields. They are null before the first call.
     */
    private TextWatcher holdTimeWatcher;
    private TextWatcher fromTimeWatcher;
    private TextWatcher toTimeWatcher;
    private TextWatcher blacklistWatcher;

    /**
     * The three strings go into the arguments bundle under bt_addr, bt_descr and bt_personid, the
     * same keys onViewCreated reads back for presenter.init, so the keys must stay in step.
     */
    public static LockSettingsFragment newInstance(String btAddress, String name, String providedId) {
        LockSettingsFragment fragment = new LockSettingsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("bt_addr", btAddress);
        bundle.putString("bt_descr", name);
        bundle.putString("bt_personid", providedId);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override protected final int layoutId() {
        return R.layout.fragment_lock_settings;
    }

    @Override protected final void setupViews(View rootView) {
        titleBar = rootView.findViewById(R.id.titlebar);
        lockTypeText = rootView.findViewById(R.id.lock_type_text);
        lockNameText = rootView.findViewById(R.id.lock_name);
        batteryText = rootView.findViewById(R.id.battery_value);
        serialNumberText = rootView.findViewById(R.id.serial_nbr_value);
        firmwareTextView = rootView.findViewById(R.id.firmware_value);

        holdTimeLabel = rootView.findViewById(R.id.hold_time_label);
        blacklistLabel = rootView.findViewById(R.id.label_blacklist);
        soundSignalLabel = rootView.findViewById(R.id.soundsignallabel);
        unlockDirectionLabel = rootView.findViewById(R.id.unlock_direction_label);
        lockTypeLabel = rootView.findViewById(R.id.locktypelabel);
        userButtonActionText = rootView.findViewById(R.id.user_button_action);
        installationTypeText = rootView.findViewById(R.id.installation_type);

        unlockDirectionGroup = rootView.findViewById(R.id.unlock_direction);
        lockTypeGroup = rootView.findViewById(R.id.lock_type);
        userActionGroup = rootView.findViewById(R.id.user_action_button_group);
        installationGroup = rootView.findViewById(R.id.installation_group);

        holdTimeInput = rootView.findViewById(R.id.hold_time);
        soundSwitch = rootView.findViewById(R.id.soundswitch);
        fromTimeInput = rootView.findViewById(R.id.fromtime);
        toTimeInput = rootView.findViewById(R.id.totime);
        soundLowBatterySwitch = rootView.findViewById(R.id.sound_warning_low_battery);
        lightLowBatterySwitch = rootView.findViewById(R.id.light_warning_low_battery);
        magneticSensorSwitch = rootView.findViewById(R.id.magneticsensor);
        blacklistAddress = rootView.findViewById(R.id.blacklist_addr);
        blacklistClearCheckBox = rootView.findViewById(R.id.blacklist_clear_chkbox);

        soundView = rootView.findViewById(R.id.soundview);
        registerButton = rootView.findViewById(R.id.register_or_update);
        radioButtons = rootView.findViewById(R.id.radiobuttons);
        settingsLayout = rootView.findViewById(R.id.settingsdata);
        headerLayout = rootView.findViewById(R.id.header);
        moreSettingsLayout = rootView.findViewById(R.id.moresettings);
        buttonsLayout = rootView.findViewById(R.id.buttonsid);

        // Click handlers are attached here, before any lock config has arrived; the per-setting
        // change listeners are only attached in showLockConfig.
        headerLayout.setOnClickListener(ExpandToggleListener.create(this));
        rootView.findViewById(R.id.unlock_install).setOnClickListener(UnlockInstallClickListener.create(this));
        rootView.findViewById(R.id.lock_install).setOnClickListener(LockInstallClickListener.create(this));
        registerButton.setOnClickListener(RegisterOrUpdateClickListener.create(this));
        lockNameText.setOnClickListener(EditNameClickListener.create(this));

        // Keeps the screen on while the Bluetooth session runs. The flag is cleared again when
        // the view is destroyed.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override public final void onDestroyView() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroyView();
    }

    final void onUnlockInstallClicked() {
        presenter.requestBtAction();
    }

    final void onLockInstallClicked() {
        presenter.requestAceAction();
    }

    /**
     * Chooses the save path by protocol. ACE saves the installation type and applies the command,
     * then handles the blacklist. BT first asks for confirmation in a dialog whose proceed button
     * goes through SaveClickListener. Every other protocol, GEARLOCK included, only calls
     * fetchLockSecret.
     */
    final void onRegisterOrUpdateClicked() {
        if (lock.getProtocol() == LockDevice.LockType.ACE) {
            sendInstallationType();
            presenter.applyCommand(lock);
            String blackListAddress = blacklistAddress.getText().toString();

            // A checked clear box wins over a typed address, which is then not sent. With the box
            // unchecked and the field empty, nothing beyond the config is sent.
            if (blacklistClearCheckBox.isChecked()) {
                presenter.refreshLock();
            } else if (!TextUtils.isEmpty(blackListAddress)) {
                presenter.sendSecret(blackListAddress);
            }
        } else if (lock.getProtocol() == LockDevice.LockType.BT) {
            AlertDialogBuilder alert = new AlertDialogBuilder(getActivity());
            alert.setMessage(R.string.add_lock_enable_admin);
            alert.setPositiveButton(R.string.proceed, SaveClickListener.create(this), true);
            alert.setCancelButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null);
            alert.show();
        } else {
            presenter.fetchLockSecret();
        }
    }

    /**
     * Applies the command first and the installation type second, the reverse of the ACE branch in
     * onRegisterOrUpdateClicked.
     */
    final void applyLockSettings() {
        presenter.applyCommand(lock);
        sendInstallationType();
    }

    /**
     * An empty or null name keeps the dialog open and shows lock_description_empty. Otherwise the
     * dialog closes, the presenter gets the new location and the label updates at once, without
     * waiting for the presenter.
     */
    final void saveName(final AlertDialogBuilder alertDialogBuilder) {
        String name = alertDialogBuilder.getInputText();

        if (TextUtils.isEmpty(name)) {
            showInfoResource(R.string.lock_description_empty);
        } else {
            alertDialogBuilder.dialog.dismiss();
            presenter.setLockLocation(name);
            lockNameText.setText(name);
        }
    }

    private void hideSoundView() {
        soundSignalLabel.setVisibility(View.GONE);
        soundView.setVisibility(View.GONE);
    }

    private void hideMagneticSensor() {
        magneticSensorSwitch.setVisibility(View.GONE);
    }

    private void hideUnlockDirection() {
        unlockDirectionGroup.setVisibility(View.GONE);
        unlockDirectionLabel.setVisibility(View.GONE);
    }

    private void hideLockType() {
        lockTypeGroup.setVisibility(View.GONE);
        lockTypeLabel.setVisibility(View.GONE);
    }

    /**
     * The arguments come from newInstance, and all three strings are passed to presenter.init in
     * the order they were stored.
     */
    @Override public final void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.init(
                getArguments().getString("bt_addr"),
                getArguments().getString("bt_descr"),
                getArguments().getString("bt_personid")
        );
    }

    @Override protected final void onDataLoaded(FragmentComponent component) {
        component.inject(this);
    }

    final void refreshLockSettings() {
        presenter.cancelScan();
    }

    @Override public final void showConnecting() {
        contract.showLoading(R.string.lock_settings_connecting, true, new CancelListener(this));
    }

    @Override public final void showRetryDialog() {
        contract.reload();
        contract.setDismissListener(new DismissListener(this));
    }

    final void reconnectLock() {
        presenter.cancelScan();
    }

    @Override public final void showFetchingSettings() {
        contract.showMessageResource(R.string.fetching_lock_settings);
    }

    /**
     * This is also the cancel action of the lock picker. The back press is only issued while the
     * fragment is visible, so a callback arriving while it is not shown leaves navigation alone.
     */
    @Override public final void finishAfterSave() {
        contract.reload();
        if (isVisible()) {
            getActivity().onBackPressed();
        }
    }

    @Override public final void hideProgress() {
        contract.reload();
    }

    @Override public final void showError(int stringId) {
        showInfoResource(stringId);
    }

    @Override public final void showConfigUpdated() {
        showMessage(R.string.lock_settings_operation_config_updated);
    }

    @Override public final void showDisconnected() {
        showErrorResource(R.string.lock_settings_disconnected_from_lock);
    }

    @Override public final void showTitle(String title) {
        titleBar.setTitle(title);
    }

    /**
     * Fills the read-only header from the lock data. The battery level is divided by 1000, clamped
     * at 0 and printed with one decimal in the default locale, so 5234 shows as 5.2 V and a
     * negative reading as 0.0 V.
     */
    @Override public final void showLockData(Lock lock) {
        lockData = lock;
        lockTypeText.setText(lock.getName());
        lockNameText.setText(lock.getDescription());
        batteryText.setText(String.format(Locale.getDefault(), "%.1f V", Math.max(0, lock.getBatteryLevel() / 1000.0)));
        serialNumberText.setText(lock.getSerialNumber());

        String firmware = lock.getFirmwareVersion();

        // Empty or null firmware shows N/A. A version containing NEC is split on underscores, and
        // its third part is kept with NEC removed, so A_B_NEC12 shows 12; any other version is
        // shown as it is.
        if (!TextUtils.isEmpty(firmware)) {
            if (firmware.contains("NEC")) {
                firmware = TextUtils.split(firmware, "_")[2].replace("NEC", "");
            }
        } else {
            firmware = "N/A";
        }

        firmwareTextView.setText(firmware);

        // 0 checks shared and 1 checks personal, matching the values sendInstallationType writes
        // back. Any other value leaves the group's current selection.
        switch (lock.getInstallationType()) {
            case 0:
                installationGroup.check(R.id.shared);
                break;
            case 1:
                installationGroup.check(R.id.personal);
                break;
        }
    }

    @Override public final void showUnlocking() {
        contract.showMessageResource(R.string.unlocking);
    }

    @Override public final void showUnlockSucceeded() {
        contract.reload();
        showMessage(R.string.lock_op_succeeded);
    }

    @Override public final void showLocking() {
        contract.showMessageResource(R.string.locking);
    }

    @Override public final void showLockFailed() {
        contract.reload();
        showInfoResource(R.string.lock_op_failed);
    }

    @Override public final void setRegisterButtonText(int stringResource) {
        registerButton.setText(stringResource);
    }

    @Override public final void showCalibrating() {
        contract.showMessageResource(R.string.calibrating);
    }

    @Override public final void showCalibrationFailed() {
        contract.showAlert(R.string.calibrating, R.string.calibrating_error);
    }

    @Override public final void selectNormalLock() {
        lockTypeGroup.check(R.id.locknormal);
    }

    @Override public final void showDoorOpen() {
        contract.showMessageResource(R.string.door_open);
    }

    /**
     * Cancelling the picker finishes the screen through finishAfterSave. onLockPicked takes this
     * same adapter and dialog to resolve a row and close the dialog.
     */
    @Override public final void showLockPicker(List<LockDevice> bleDevices) {
        final LockItemAdapter lockItemAdapter = new LockItemAdapter(getActivity(), bleDevices);

        AlertDialogBuilder alert = new AlertDialogBuilder(getActivity());

        alert.setTitle(getString(R.string.choose_lock_to_install))
                .setCancelButton(R.string.cancel, this::finishAfterSave)
                .setListAdapter(lockItemAdapter, -1, ItemClickListener.create(this, lockItemAdapter, alert))
                .show();
    }

    /**
     * The row object is cast to LockDevice, so the adapter's items must be LockDevice objects. The
     * presenter is told about the choice before the dialog closes.
     */
    final void onLockPicked(LockItemAdapter lockItemAdapter, AlertDialogBuilder alert, int index) {
        LockDevice lockDevice = (LockDevice) lockItemAdapter.getItem(index);
        presenter.onLockSelected(lockDevice);
        alert.dialog.dismiss();
    }

    @Override public final void showGearlockFetching() {
        contract.showMessageResource(R.string.getting_gearlock_data_from_server);
    }

    @Override public final void showActivateGearlockDialog() {
        AlertDialogBuilder alert = new AlertDialogBuilder(getActivity());
        alert.setMessage(R.string.add_lock_activate_gearlock);
        alert.setPositiveButton(R.string.proceed, ActionClickListener.create(this), true);
        alert.setCancelButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null);
        alert.show();
    }

    @Override public final void showUpdatingSettings() {
        contract.showMessageResource(R.string.updating_lock_settings);
    }

    /**
     * The presenter calls this with the editable command, possibly more than once. The watchers
     * are detached first so the setText calls below fill the fields without being read back as
     * user edits and sent to the lock. On the first call no radio or switch listeners exist yet,
     * so checking those widgets here triggers no saves either.
     */
    @Override public final void showLockConfig(LockCommand lock) {
        this.lock = lock;
        holdTimeInput.removeTextChangedListener(holdTimeWatcher);
        fromTimeInput.removeTextChangedListener(fromTimeWatcher);
        toTimeInput.removeTextChangedListener(toTimeWatcher);
        blacklistAddress.removeTextChangedListener(blacklistWatcher);

        // GEARLOCK shows only the hold time: direction, lock type, the extra settings and the
        // buttons layout are hidden, and no other field is filled.
        if (this.lock.getProtocol() == LockDevice.LockType.GEARLOCK) {
            int holdTime = this.lock.getHoldTime();
            hideUnlockDirection();
            hideLockType();
            moreSettingsLayout.setVisibility(View.GONE);
            buttonsLayout.setVisibility(View.GONE);

            holdTimeInput.setVisibility(View.VISIBLE);
            holdTimeLabel.setVisibility(View.VISIBLE);

            holdTimeInput.setText(String.valueOf(holdTime));
        } else {
            // Each switch below maps a command value to a widget, and a value with no matching
            // case leaves the widget as it was.
            switch (lock.getUnlockDirection()) {
                case LockCommand.MountType.CLOCKWISE:
                    unlockDirectionGroup.check(R.id.clockwise);
                    break;
                case LockCommand.MountType.COUNTER_CLOCKWISE:
                    unlockDirectionGroup.check(R.id.counterclockwise);
                    break;
            }

            switch (lock.getButtonAction()) {
                case LockCommand.ButtonAction.NO_ACTION:
                    userActionGroup.check(R.id.noaction);
                    break;
                case LockCommand.ButtonAction.TOGGLE:
                    userActionGroup.check(R.id.action_toggle);
                    break;
                case LockCommand.ButtonAction.UNLOCK:
                    userActionGroup.check(R.id.action_unlock);
                    break;
                case LockCommand.ButtonAction.LOCK:
                    userActionGroup.check(R.id.action_lock);
                    break;
            }

            switch (lock.getLockMode()) {
                case LockCommand.CommandConstants.NORMAL:
                    lockTypeGroup.check(R.id.locknormal);
                    break;
                case LockCommand.CommandConstants.SPRING:
                    lockTypeGroup.check(R.id.lockspring);
                    break;
                case LockCommand.CommandConstants.LATCH:
                    lockTypeGroup.check(R.id.locklatch);
                    break;
                case LockCommand.CommandConstants.LATCH_PLUS:
                    lockTypeGroup.check(R.id.locklatchplus);
                    break;
                case LockCommand.CommandConstants.SECURITY:
                    lockTypeGroup.check(R.id.locksecurity);
                    break;
            }

            holdTimeInput.setText(String.valueOf(lock.getHoldTime()));

            // ON and ALWAYS both check the switch, while setActivationMode writes only ALWAYS or
            // OFF. A lock in ON mode that is toggled off and on again therefore ends up in ALWAYS.
            switch (lock.getSoundMode()) {
                case LockCommand.ActivationMode.OFF:
                    soundSwitch.setChecked(false);
                    break;
                case LockCommand.ActivationMode.ON:
                    soundSwitch.setChecked(true);
                    break;
                case LockCommand.ActivationMode.ALWAYS:
                    soundSwitch.setChecked(true);
                    break;
            }

            // A from-time of -1 leaves both time fields untouched; the to-time is filled only
            // together with the from-time.
            if (lock.getSoundFromTime() != -1) {
                fromTimeInput.setText(String.valueOf(lock.getSoundFromTime()));
                toTimeInput.setText(String.valueOf(lock.getSoundToTime()));
            }

            soundLowBatterySwitch.setChecked(lock.isLowBatterySoundWarning());
            lightLowBatterySwitch.setChecked(lock.isLowBatteryLightWarning());
            magneticSensorSwitch.setChecked(lock.isMagneticSensorEnabled());

            // Hold time is shown only in LATCH and LATCH_PLUS mode, the same rule saveLockPosition
            // applies when the mode changes. The model and protocol checks that follow run in
            // order and can override it.
            if (this.lock.getLockMode() != LockCommand.CommandConstants.LATCH && this.lock.getLockMode() != LockCommand.CommandConstants.LATCH_PLUS) {
                setHoldTimeVisible(View.GONE);
            }

            // Models 2, 7 and 9 always show hold time and hide direction, lock type and
            // installation type. With the installation group hidden, sendInstallationType always
            // sends 0 for these models. Model 9 also loses the sound settings and the lock and
            // toggle actions, leaving no action and unlock.
            if (this.lock.getModel() == 2
                    || this.lock.getModel() == 9
                    || this.lock.getModel() == 7) {
                hideUnlockDirection();
                setHoldTimeVisible(View.VISIBLE);
                hideLockType();

                installationGroup.setVisibility(View.GONE);
                installationTypeText.setVisibility(View.GONE);

                if (this.lock.getModel() == 9) {
                    hideSoundView();
                    soundSwitch.setVisibility(View.GONE);
                    userActionGroup.findViewById(R.id.action_lock).setVisibility(View.GONE);
                    userActionGroup.findViewById(R.id.action_toggle).setVisibility(View.GONE);
                }
            } else if (this.lock.getModel() == 10) {
                hideUnlockDirection();
                hideLockType();
                setHoldTimeVisible(View.VISIBLE);
            }

            // BT is checked after the model checks, so it also applies to those models. It hides
            // the warning switches, magnetic sensor, blacklist, sound settings and button actions,
            // and leaves only the normal and latch lock types.
            if (this.lock.getProtocol() == LockDevice.LockType.BT) {
                soundLowBatterySwitch.setVisibility(View.GONE);
                lightLowBatterySwitch.setVisibility(View.GONE);
                hideMagneticSensor();
                blacklistAddress.setVisibility(View.GONE);
                blacklistClearCheckBox.setVisibility(View.GONE);
                blacklistLabel.setVisibility(View.GONE);
                lockTypeGroup.findViewById(R.id.locklatchplus).setVisibility(View.GONE);
                lockTypeGroup.findViewById(R.id.lockspring).setVisibility(View.GONE);
                lockTypeGroup.findViewById(R.id.locksecurity).setVisibility(View.GONE);
                hideSoundView();
                userActionGroup.setVisibility(View.GONE);
                userButtonActionText.setVisibility(View.GONE);
            }

            // Model 8 is checked last, so its hold time stays hidden even in a latch mode.
            if (this.lock.getModel() == 8) {
                hideUnlockDirection();
                setHoldTimeVisible(View.GONE);
                hideLockType();
                hideMagneticSensor();
            }
        }

        // showLockConfig can run more than once. The previous text watchers are removed at the
        // start, while the setOn...Listener calls replace the old listener.
        unlockDirectionGroup.setOnCheckedChangeListener(RotationChangeListener.create(this));
        userActionGroup.setOnCheckedChangeListener(ActionChangeListener.create(this));
        lockTypeGroup.setOnCheckedChangeListener(LockPositionChangeListener.create(this));
        holdTimeInput.addTextChangedListener(holdTimeWatcher = new HoldTimeWatcher(this));
        soundSwitch.setOnCheckedChangeListener(ActivationModeListener.create(this));
        fromTimeInput.addTextChangedListener(fromTimeWatcher = new FromTimeWatcher(this));
        toTimeInput.addTextChangedListener(toTimeWatcher = new ToTimeWatcher(this));
        soundLowBatterySwitch.setOnCheckedChangeListener(SoundWarningListener.create(this));
        lightLowBatterySwitch.setOnCheckedChangeListener(LightWarningListener.create(this));
        magneticSensorSwitch.setOnCheckedChangeListener(MagneticSensorListener.create(this));
        blacklistClearCheckBox.setOnCheckedChangeListener(ClearTextOnCheckListener.create(this));
        blacklistAddress.addTextChangedListener(blacklistWatcher = new BlacklistAddressWatcher(this));
    }

    /**
     * A checked id that matches no case, such as -1 when nothing is checked, leaves the direction
     * as it was, but the command is still sent.
     */
    final void saveRotation() {
        switch (unlockDirectionGroup.getCheckedRadioButtonId()) {
            case R.id.clockwise:
                lock.setUnlockDirection(LockCommand.MountType.CLOCKWISE);
                break;
            case R.id.counterclockwise:
                lock.setUnlockDirection(LockCommand.MountType.COUNTER_CLOCKWISE);
                break;
        }

        presenter.applyAceCommand(lock);
    }
    
    /**
     * As in saveRotation, an unmatched id still sends the unchanged command.
     */
    final void saveAction() {
        switch (userActionGroup.getCheckedRadioButtonId()) {
            case R.id.noaction:
                lock.setButtonAction(LockCommand.ButtonAction.NO_ACTION);
                break;
            case R.id.action_lock:
                lock.setButtonAction(LockCommand.ButtonAction.LOCK);
                break;
            case R.id.action_unlock:
                lock.setButtonAction(LockCommand.ButtonAction.UNLOCK);
                break;
            case R.id.action_toggle:
                lock.setButtonAction(LockCommand.ButtonAction.TOGGLE);
                break;
        }

        presenter.applyAceCommand(lock);
    }
    
    /**
     * Besides setting the mode, each case shows the hold-time field only for LATCH and LATCH_PLUS,
     * the same rule showLockConfig uses.
     */
    final void saveLockPosition() {
        switch (lockTypeGroup.getCheckedRadioButtonId()) {
            case R.id.locknormal:
                setHoldTimeVisible(View.GONE);
                lock.setLockMode(LockCommand.CommandConstants.NORMAL);
                break;
            case R.id.locklatch:
                setHoldTimeVisible(View.VISIBLE);
                lock.setLockMode(LockCommand.CommandConstants.LATCH);
                break;
            case R.id.locklatchplus:
                setHoldTimeVisible(View.VISIBLE);
                lock.setLockMode(LockCommand.CommandConstants.LATCH_PLUS);
                break;
            case R.id.lockspring:
                setHoldTimeVisible(View.GONE);
                lock.setLockMode(LockCommand.CommandConstants.SPRING);
                break;
            case R.id.locksecurity:
                setHoldTimeVisible(View.GONE);
                lock.setLockMode(LockCommand.CommandConstants.SECURITY);
                break;
        }

        presenter.applyAceCommand(lock);
    }
    
    /**
     * Checking the switch always writes ALWAYS and never ON; unchecking it writes OFF.
     */
    final void setActivationMode(boolean isChecked) {
        if (isChecked) {
            lock.setSoundMode(LockCommand.ActivationMode.ALWAYS);
        } else {
            lock.setSoundMode(LockCommand.ActivationMode.OFF);
        }

        presenter.applyAceCommand(lock);
    }
    
    /**
     * The switch handlers each change one flag on the shared command and pass the whole command
     * object to applyAceCommand.
     */
    final void setSoundWarning(boolean isChecked) {
        lock.setLowBatterySoundWarning(isChecked);
        presenter.applyAceCommand(lock);
    }
    
    final void setLightWarning(boolean isChecked) {
        lock.setLowBatteryLightWarning(isChecked);
        presenter.applyAceCommand(lock);
    }
    
    final void setMagneticSensorEnabled(boolean isChecked) {
        lock.setMagneticSensorEnabled(isChecked);
        presenter.applyAceCommand(lock);
    }
    
    /**
     * Keeps the hold-time input and its label at the same visibility.
     */
    private void setHoldTimeVisible(int visibility) {
        holdTimeInput.setVisibility(visibility);
        holdTimeLabel.setVisibility(visibility);
    }

    /**
     * Uses the same order as applyLockSettings: the command is applied first, then the
     * installation type is set and saveLock runs.
     */
    final void onSaveClicked() {
        presenter.applyCommand(lock);
        sendInstallationType();
    }

    /**
     * Maps the visible group to a lock state, personal to 1 and shared to 0; if nothing is
     * checked, no state is set. A hidden group, as for models 2, 7 and 9, always sends 0. saveLock
     * runs in every case, after the state.
     */
    private void sendInstallationType() {
        if (installationGroup.getVisibility() == View.VISIBLE) {
            switch (installationGroup.getCheckedRadioButtonId()) {
                case R.id.personal:
                    presenter.setLockState(1);
                    break;
                case R.id.shared:
                    presenter.setLockState(0);
                    break;
            }
        } else {
            presenter.setLockState(0);
        }

        presenter.saveLock();
    }

    @Override public final String getScreenName() {
        return "Lock Settings";
    }

    @Override public final boolean isMenuEnabled() {
        return true;
    }
}
