package se.dravavia.tesapp.tesrest.model.actiondata.lock;

import java.util.Date;

public class UpgradeLockSentData {
    public String deviceAddress;        // Without colons
    public boolean state;               // true when the upgrade succeeded
    public Date time;
    public String lockName;

    public UpgradeLockSentData(String deviceAddress, boolean state, Date time, String lockName) {
        this.deviceAddress = deviceAddress;
        this.state = state;
        this.time = time;
        this.lockName = lockName;
    }
}
