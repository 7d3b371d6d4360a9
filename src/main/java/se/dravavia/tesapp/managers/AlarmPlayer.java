package se.dravavia.tesapp.managers;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;

import io.realm.Realm;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import se.dravavia.tesapp.data.model.Department;
import se.dravavia.tesapp.data.model.Step;
import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.VibrationHelper;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

/**
 * Plays and stops an alarm sound.
 */
public final class AlarmPlayer {

    /**
     * Create an AlarmPlayer
     */
    public AlarmPlayer(RealmFactory realmConfig, Context context, UserSession config,
      AlarmNotifier alarmView) {
        this.realmConfig = realmConfig;
        this.context = context;
        this.settings = config;
        this.alarmView = alarmView;
        // The Handler binds to the constructing thread's looper, so that thread must have one, and
        // the delayed stops run there.
        handler = new Handler();
        audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        // Kept for emergency alarms, which always play at full alarm-stream volume.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
    }

    public static String ALARM_URI_BASE = String.format("android.resource://%s/", "se.dravavia.tesapp.nightly");
    public final Handler handler;
    public String currentAlarmId;
    public boolean emergency;
    private UserSession settings;
    public final AlarmNotifier alarmView;
    public Context context;
    private RealmFactory realmConfig;
    private MediaPlayer mediaPlayer;
    /**
     * Integer.MAX_VALUE means nothing is playing, so any priority counts as more urgent. Lower
     * numbers are more urgent.
     */
    int currentPriority = Integer.MAX_VALUE;
    private final int maxVolume;
    private final AudioManager audioManager;

    private AudioManager.OnAudioFocusChangeListener focusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public final void onAudioFocusChange(int focusChange) {
                    // Losing focus, even briefly, ends the current alarm instead of pausing it.
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                            focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        audioManager.abandonAudioFocus(focusListener);
                        if (currentAlarmId != null) stopAlarm(currentAlarmId);
                    }
                }
            };

    /**
     * Plays the alarm sound if needed
     *
     * @param priority The priority to use when getting the alarm level for time and volume
     * @param id The alarm which triggered this
     * @param voiceAlarm Which beep time to use
     */
    public final void playAlarm(
            final int priority,
            final String id,
            final boolean voiceAlarm) {

        timber.log.Timber.d("Alarm sound for priority %s requested", priority);

        // Priority 0 is the emergency siren. It skips mute, step lookup and silent hours and plays
        // for 2 minutes.
        if (priority == 0) {
            timber.log.Timber.wtf("Emergency alarm received!!");

            startAlarm(ALARM_URI_BASE + "2131099648", 2 * 60000, maxVolume, true, id,
              AudioManager.AUDIOFOCUS_GAIN);
            VibrationHelper.vibrateSiren(context);
        } else if (!emergency) {
            Realm appRealm = Realm.getInstance(realmConfig.appConfig);
            boolean muted = appRealm.where(Department.class)
                    .equalTo("identifier", settings.getUsername()).findFirst().isAlarmVolumeMuted();
            appRealm.close();

            timber.log.Timber.d("Alarm muted %s", muted);

            Realm sessionRealm = Realm.getInstance(realmConfig.sessionConfig);

            Step step = sessionRealm.where(Step.class)
                    .equalTo("priority", Integer.valueOf(priority))
                    .findFirst();

            if (step != null) {
                if (!muted && step.getSound() && isOutsideWindow(step)) {
                    // A new sound only replaces a playing one if it is more urgent. Example:
                    // priority 3 playing, 5 ignored, 1 replaces it.
                    if (mediaPlayer == null || priority < currentPriority) {
                        currentPriority = priority;
                        int volume = step.getVolume();
                        if (volume > 0) {
                            // The beep durations are in seconds and are converted to milliseconds
                            // below.
                            int duration = voiceAlarm ?
                                    settings.getBeepVoiceAlarm() :
                                    settings.getBeepTechnicalAlarm();
                            startAlarm(step.getUri(), duration * 1000, volume, false, id,
                                    AudioManager.AUDIOFOCUS_GAIN);
                        }
                    }
                }
                // Vibration stands in for sound when muted, at zero volume, inside silent hours,
                // or when the step asks for it.
                if (muted || step.getVolume() == 0 || step.getVibration() ||
                        !isOutsideWindow(step)) {
                    VibrationHelper.vibratePattern(context,
                            VibrationHelper.doublePulsePattern);
                }
            }
            sessionRealm.close();
        }
    }

    /**
     * Plays a short reminder that accepted alarms are still ongoing, unless an alarm sound is
     * playing.
     */
    public final void startReminderAlarm() {
        if (currentAlarmId == null) {
            startAlarm(ALARM_URI_BASE + R.raw.alarm, 1000, 4, false, null,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            VibrationHelper.vibratePattern(context, VibrationHelper.doublePulsePattern);
        }
    }

    /**
     * Start alarm sound
     *
     * @param uri The uri to the alarm sound
     * @param duration How long to alarm
     * @param volume Alarm level to use
     * @param isSiren Should the alarm be a siren
     * @param id Which alarm is currently playing
     * @param focus The audio focus duration hint to request
     */
    public final void startAlarm(String uri, int duration, int volume,
      boolean isSiren, String id, int focus) {
        int result = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_ALARM,
          focus
        );
        // The siren plays even if focus is denied.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED || isSiren) {
            if (!emergency) {
                // Drops any pending auto-stop of the previous alarm before a new one is scheduled.
                handler.removeCallbacksAndMessages(null);
                // Set before playback, so a siren blocks later non-emergency alarms at once.
                emergency = isSiren;
                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, volume, 0);

                releasePlayer();
                currentAlarmId = id;
                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(context, Uri.parse(uri));
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                    mediaPlayer.prepare();
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                } catch (IOException exception) {
                    timber.log.Timber.e("Failed preparing alarm mediaplayer");
                }
                // The loop is bounded only by this delayed stop; duration is in milliseconds.
                handler.postDelayed(AlarmStopRunnable.create(this), duration);
            }
        }
    }

    /** Removes any current alarm sound and releases the MediaPlayer. */
    public final synchronized void releasePlayer() {
        // Synchronized because both the focus listener and the delayed runnable can call it.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Check if we are outside the step's silent time window
     * @param step The step that might have a time window configured
     * @return False if the current time is within a time window on the step, otherwise true
     */
    private static boolean isOutsideWindow(Step step) {
        boolean outside = false;

        if (step.getSilentHoursEnabled()) {
            // We only care about the hour and minute.

            Date startOff = step.getStartOff(),
                  endOff = step.getEndOff(),
                  now;

            Calendar current = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();
            // Clearing the calendar resets the date to the epoch, so only hour and minute are
            // compared. This assumes step times are stored the same way.
            calendar.clear();
            calendar.set(Calendar.HOUR_OF_DAY, current.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, current.get(Calendar.MINUTE));
            now = calendar.getTime();

            long startOffInMS = startOff.getTime(),
                  endOffInMS = endOff.getTime(),
                  nowInMS;
            nowInMS = now.getTime();
            boolean insideWindow;
            // Example: from 08:00 to 17:00 is a plain range, while from 22:00 to 06:00 crosses
            // midnight. Equal start and end counts as wrapping, which matches every time.
            if (endOffInMS > startOffInMS) {
                insideWindow = nowInMS >= startOffInMS && nowInMS <= endOffInMS;
            } else {
                // The window wraps past midnight.
                insideWindow = nowInMS >= startOffInMS || nowInMS <= endOffInMS;
            }
            if (insideWindow) {
                return outside; // False
            }
        }
        return true;
    }

    /**
     * Stop a currently playing alarm
     *
     * @param alarmId What alarm is currently playing
     */
    public final void stopAlarm(String alarmId) {
        // Ignores stop requests for any alarm other than the one playing.
        if (alarmId.equals(currentAlarmId)) {
            releasePlayer();
            emergency = false;
            VibrationHelper.cancelVibration(context);
            currentAlarmId = null;
            // Unlike AlarmStopRunnable, this does not reset currentPriority, so a later alarm must
            // beat the old priority while no player exists only if mediaPlayer is non-null.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
