/*
 * Declares a getter and a setter for each of the ten AlarmSound fields. AlarmSoundRealmProxy casts
 * both managed proxies and plain AlarmSound objects to this one type when copying values between
 * them.
 */
package io.realm;

import java.util.Date;

public interface AlarmSoundRealmProxyInterface {

    public int getPriority();
    public void setPriority(int value);

    public String getWhichSound();
    public void setWhichSound(String value);

    public Date getStartOff();
    public void setStartOff(Date value);

    public Date getEndOff();
    public void setEndOff(Date value);

    public boolean getSound();
    public void setSound(boolean value);

    public boolean getVibration();
    public void setVibration(boolean value);

    public String getUri();
    public void setUri(String value);

    public String getSoundName();
    public void setSoundName(String value);

    public int getVolume();
    public void setVolume(int value);

    public boolean getSilentHoursEnabled();
    public void setSilentHoursEnabled(boolean value);
}
