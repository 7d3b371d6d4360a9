package se.dravavia.tesapp.tesrest.model.actiondata.lock;

public class UnregisterLockSentData {
    public String deviceAddress;
    public String personId;

    public UnregisterLockSentData(String deviceAddress, String personId) {
        this.deviceAddress = deviceAddress;
        this.personId = personId;
    }
}
