/*
 * Stores sound and silent-hours settings in Realm, keyed by an int priority held in the field
 * sequence and stored as column priority. The other accessors map onto generically named fields.
 * Which sound lives in label, the sound name in comment, the URI in unit and the volume in count.
 * The sound and vibration flags live in active and locked, and the silent-hours flag in required.
 * The start and end of the off period live in startTime and endTime.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

public class Step extends RealmObject {

    /**
     * No constructor sets this key, so every new Step has key 0 until setPriority is called.
     */
    @PrimaryKey
    @RealmField("priority")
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

    public void setPriority(int priority) {
        this.sequence = priority;
    }

    public void setWhichSound(String whichSound) {
        this.label = whichSound;
    }

    public void setStartOff(Date startOff) {
        this.startTime = startOff;
    }

    public void setSound(boolean sound) {
        this.active = sound;
    }

    public int getPriority() {
        return this.sequence;
    }

    public Date getStartOff() {
        return this.startTime;
    }

    public Date getEndOff() {
        return this.endTime;
    }

    /**
     * The boolean getters in this class use the get prefix rather than is.
     */
    public boolean getSound() {
        return this.active;
    }

    public boolean getVibration() {
        return this.locked;
    }

    public String getWhichSound() {
        return this.label;
    }

    public String getSoundName() {
        return this.comment;
    }

    public boolean getSilentHoursEnabled() {
        return this.required;
    }

    public int getVolume() {
        return this.count;
    }

    public String getUri() {
        return this.unit;
    }

    public void setEndOff(Date endOff) {
        this.endTime = endOff;
    }

    public void setVibration(boolean vibration) {
        this.locked = vibration;
    }

    public void setSoundName(String soundName) {
        this.comment = soundName;
    }

    public void setSilentHoursEnabled(boolean silentHoursEnabled) {
        this.required = silentHoursEnabled;
    }

    public void setUri(String uri) {
        this.unit = uri;
    }

    public void setVolume(int volume) {
        this.count = volume;
    }
}
