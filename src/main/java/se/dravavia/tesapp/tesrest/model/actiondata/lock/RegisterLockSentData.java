package se.dravavia.tesapp.tesrest.model.actiondata.lock;

public class RegisterLockSentData {
    public int state;
    public String deviceData;
    public String description;
    public String deviceAddress;
    public int deviceType;
    public String personId;
    public String personnelId;
    public String lockId;

    public RegisterLockSentData(int state, String deviceData, String description, String deviceAddress,
            int deviceType, String personId, String personnelId, String lockId) {
        this.state = state;
        this.deviceData = deviceData;
        this.description = description;
        this.deviceAddress = deviceAddress;
        this.deviceType = deviceType;
        this.personId = personId;
        this.personnelId = personnelId;
        this.lockId = lockId;
    }
}
