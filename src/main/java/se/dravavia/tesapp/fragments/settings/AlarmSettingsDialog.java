/*
 * Edits one alarm Step's sound, silent hours, vibration and volume, and hands the chosen values to
 * AlarmSettingsSaveListener. The constructor copies the step's values into the switches and fields
 * and sets the ring stream to the alarm's stored volume. It then wires up listener classes from
 * this package that reach back into the package-private fields. setSoundEnabled and
 * setSilentHoursVisible keep sub-controls hidden while their parent switch is off. Both exits,
 * save and CancelButtonListener, call restoreVolume first, which puts the ring stream back to its
 * level from before the dialog opened.
 */
package se.dravavia.tesapp.fragments.settings;

import android.content.Context;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.util.Calendar;

import se.dravavia.tesapp.activities.AlarmSoundSettingActivity;
import se.dravavia.tesapp.data.model.Step;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

public final class AlarmSettingsDialog extends AlertDialogBuilder {

    /**
     * The owning activity. CancelButtonListener finishes it, and RingtonePickerClickListener
     * starts the picker from it, so its onActivityResult receives the picked sound.
     */
    final AlarmSoundSettingActivity activity;
    /**
     * Shows the validation errors raised by SaveButtonListener.
     */
    final AlarmNotifier messageHost;
    final Switch soundSwitch;
    private final TextView soundLabel;
    private final TextView silentHoursLabel;
    final Switch silentHoursSwitch;
    private final View silentHoursView;
    final TextView silentStartView;
    final TextView silentEndView;
    final Switch vibrationSwitch;
    private final TextView vibrationLabel;
    private final View soundSelectionView;
    public final TextView currentSignalView;
    private final TextView volumeLabel;
    private final SeekBar volumeSeekBar;

    private final AlarmSettingsSaveListener saveListener;
    /**
     * The step being edited; its priority appears in the dialog message and in the picker title.
     */
    final Step alarm;
    AudioManager audioManager;
    /**
     * Ring stream level read before this dialog changes it; restoreVolume writes it back.
     */
    private int originalVolume;
    /**
     * Latest seek bar level. VolumeChangeListener updates it, and RingtonePickerClickListener
     * applies it to the ring stream before the picker opens.
     */
    int volume;

    public AlarmSettingsDialog(AlarmSoundSettingActivity activity, AlarmNotifier messageHost,
                               Step alarm,
                               AlarmSettingsSaveListener saveListener) {
        super(activity);
        this.alarm = alarm;
        this.activity = activity;
        this.messageHost = messageHost;
        this.saveListener = saveListener;

        LayoutInflater inflater = LayoutInflater.from(activity);

        View view = inflater.inflate(
                R.layout.dialog_alarm_settings, contentContainer, false);

        audioManager = (AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE);

        soundLabel = (TextView) view.findViewById(R.id.label_sound);
        soundSwitch = (Switch) view.findViewById(R.id.switch_sound);
        silentHoursLabel = (TextView) view.findViewById(R.id.label_silent_hours_switch);
        silentHoursSwitch = (Switch) view.findViewById(R.id.switch_silent_hours);
        silentHoursView = view.findViewById(R.id.silent_hours);
        silentStartView = (TextView) view.findViewById(R.id.silent_start);
        silentEndView = (TextView) view.findViewById(R.id.silent_end);
        vibrationSwitch = (Switch) view.findViewById(R.id.switch_vibration);
        vibrationLabel = (TextView) view.findViewById(R.id.label_vibrate);

        soundSelectionView = view.findViewById(R.id.sound_selection);
        currentSignalView = (TextView) view.findViewById(R.id.current_signal);
        currentSignalView.setText(alarm.getSoundName());

        soundSwitch.setChecked(alarm.getSound());
        silentHoursSwitch.setChecked(alarm.getSilentHoursEnabled());
        vibrationSwitch.setChecked(alarm.getVibration());

        volumeLabel = (TextView) view.findViewById(R.id.alarm_volume_label);
        volumeSeekBar = (SeekBar) view.findViewById(R.id.alarm_volume);

        // Must be read before setStreamVolume below; otherwise the saved original would already be
        // the alarm's level.
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);

        // The seek bar runs from 0 to the ring stream's maximum, so its progress can be used
        // directly as a stream volume.
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
        volume = this.alarm.getVolume();
        volumeSeekBar.setProgress(volume);
        // Flag 0 changes the level without showing the system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_RING, volume, 0);

        volumeSeekBar.setOnSeekBarChangeListener(new VolumeChangeListener());
        // Applies visibility from the stored sound flag now, because the switch listener is
        // attached further down and the setChecked calls above did not trigger it.
        setSoundEnabled(alarm.getSound());
        // Times are shown only when both ends exist. Otherwise both fields keep their layout text,
        // which SaveButtonListener then validates.
        if (alarm.getStartOff() != null && alarm.getEndOff() != null) {
            silentStartView.setText(DateUtils2.formatTime(alarm.getStartOff()));
            silentEndView.setText(DateUtils2.formatTime(alarm.getEndOff()));
        }

        soundSwitch.setOnCheckedChangeListener(SoundCheckListener.create(this));

        silentHoursSwitch.setOnCheckedChangeListener(SilentHoursCheckListener.create(this));

        soundSelectionView.setOnClickListener(RingtonePickerClickListener.create(this));

        addContentView(view);

        setMessage(activity.getString(R.string.alarm_sound_priority, alarm.getPriority()));

        addButton(R.string.cancel, new CancelButtonListener(this));
        // Save goes through SaveButtonListener's checks; save() dismisses the dialog itself once
        // they pass.
        addButton(R.string.save, SaveButtonListener.create(this), false);
    }

    /**
     * Receives the values after a successful save. Silent hours arrive as the raw field text, for
     * example "7" or "07:30".
     */
    public interface AlarmSettingsSaveListener {
        void onSave(boolean soundEnabled, boolean silentHours, String silentHourStart, String silentHoursEnd,
                    boolean vibration, int volume);
    }

    /**
     * Shows or hides everything that matters only when sound is on. When sound is turned on, the
     * silent-hours block follows its own switch; when sound is off, the block is hidden even if
     * that switch stays checked.
     */
    final void setSoundEnabled(boolean enabled) {
        if (enabled) {
            silentHoursLabel.setVisibility(View.VISIBLE);
            silentHoursSwitch.setVisibility(View.VISIBLE);
            soundSelectionView.setVisibility(View.VISIBLE);
            volumeLabel.setVisibility(View.VISIBLE);
            volumeSeekBar.setVisibility(View.VISIBLE);
            setSilentHoursVisible(silentHoursSwitch.isChecked());
        } else {
            silentHoursLabel.setVisibility(View.GONE);
            silentHoursSwitch.setVisibility(View.GONE);
            soundSelectionView.setVisibility(View.GONE);
            volumeLabel.setVisibility(View.GONE);
            volumeSeekBar.setVisibility(View.GONE);
            setSilentHoursVisible(false);
        }
    }

    /**
     * Toggles only the start/end time block, not the silent-hours switch or its label.
     */
    final void setSilentHoursVisible(boolean visible) {
        if (visible) {
            silentHoursView.setVisibility(View.VISIBLE);
        } else {
            silentHoursView.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the ring volume before reporting. It then passes the switch states, both time texts
     * and the seek bar progress; the texts are sent even when silent hours are off.
     */
    final void save() {
        restoreVolume();
        saveListener.onSave(
                soundSwitch.isChecked(),
                silentHoursSwitch.isChecked(),
                silentStartView.getText().toString(),
                silentEndView.getText().toString(),
                vibrationSwitch.isChecked(),
                volumeSeekBar.getProgress()
        );
        dialog.dismiss();
    }

    /**
     * Whole-string match of an hour from 0 to 23, either alone or followed by a colon and
     * two-digit minutes. "7", "07" and "23:59" pass; "24", "7:5" and "12:60" fail.
     */
    static boolean isValidTime(TextView v) {
        String input = v.getText().toString();
        String validationRegEx = "(([01]?[0-9]|2[0-3]):[0-5][0-9])|([01]?[0-9]|2[0-3])";
        return input.matches(validationRegEx);
    }

    /**
     * Clears every field and then sets only hour of day and minute, so two results compare equal
     * exactly when hour and minute match; "8" and "08:00" both give 08:00. Expects text that
     * already passed isValidTime, since Integer.parseInt throws on anything else.
     */
    static Calendar parseTime(String toParse) {
        Calendar cal = Calendar.getInstance();
        cal.clear();

        if (toParse.contains(":")) {
            String[] split = toParse.split(":");
            cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(split[0]));
            cal.set(Calendar.MINUTE, Integer.parseInt(split[1]));
        } else {
            cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(toParse));
        }

        return cal;
    }

    /**
     * Called by save and by CancelButtonListener before the dialog is left.
     */
    final void restoreVolume() {
        audioManager.setStreamVolume(AudioManager.STREAM_RING, originalVolume, 0);
    }

    /**
     * Only records the level; the ring stream itself does not change while the bar is dragged.
     */
    private final class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            volume = progress;
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
