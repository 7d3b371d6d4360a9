package se.dravavia.tesapp.data.model;

import io.realm.AlarmSoundAccessors;
import io.realm.RealmObject;

import java.util.Date;

/**
 * The sound settings are spread over fields with unrelated names. Priority is in sequence, the
 * sound choice in label, the sound flag in active and vibration in locked.
 */
public class Step extends RealmObject implements AlarmSoundAccessors {

    private int sequence;
    private String label;
    private Date startTime;
    private Date endTime;
    private boolean active;
    private boolean locked;
    private boolean required;
    private String comment;
    private int count;
    private String unit;

    /**
     * The value goes in unchanged, with no range check.
     */
    @Override
    public void setPriority(int priority) {
        this.sequence = priority;
    }

    @Override
    public void setWhichSound(String whichSound) {
        this.label = whichSound;
    }

    @Override
    public void setStartOff(Date startOff) {
        this.startTime = startOff;
    }

    @Override
    public void setSound(boolean sound) {
        this.active = sound;
    }

    @Override
    public int getPriority() {
        return this.sequence;
    }

    @Override
    public Date getStartOff() {
        return this.startTime;
    }

    @Override
    public Date getEndOff() {
        return this.endTime;
    }

    @Override
    public boolean getSound() {
        return this.active;
    }

    @Override
    public boolean getVibration() {
        return this.locked;
    }

    @Override
    public String getWhichSound() {
        return this.label;
    }

    /**
     * The sound name is read from comment.
     */
    @Override
    public String getSoundName() {
        return this.comment;
    }

    /**
     * The silent-hours flag is stored in required.
     */
    @Override
    public boolean getSilentHoursEnabled() {
        return this.required;
    }

    /**
     * The volume is kept in count, with no range check.
     */
    @Override
    public int getVolume() {
        return this.count;
    }

    /**
     * The URI is stored in unit.
     */
    @Override
    public String getUri() {
        return this.unit;
    }

    @Override
    public void setEndOff(Date endOff) {
        this.endTime = endOff;
    }

    @Override
    public void setVibration(boolean vibration) {
        this.locked = vibration;
    }

    @Override
    public void setSoundName(String soundName) {
        this.comment = soundName;
    }

    @Override
    public void setSilentHoursEnabled(boolean silentHoursEnabled) {
        this.required = silentHoursEnabled;
    }

    @Override
    public void setUri(String uri) {
        this.unit = uri;
    }

    @Override
    public void setVolume(int volume) {
        this.count = volume;
    }
}
