package se.dravavia.tesapp.tesrest.model.actiondata.lock;

import java.util.Date;

/**
 * One lock operation as reported to the server; the codes are those of the lock protocol.
 */
public class LockEventSentData {
    public Short net;
    public int retries;
    public Integer resultCode;
    public String deviceAddress;
    public short action;
    public Date time;
    public String personId;
    public short result;
    public Short returnValue;
    public Integer eventTimeMilliSeconds;

    public LockEventSentData(Short net, int retries, Integer resultCode, String deviceAddress, short action,
            Date time, String personId, short result, Short returnValue, Integer eventTimeMilliSeconds) {
        this.net = net;
        this.retries = retries;
        this.resultCode = resultCode;
        this.deviceAddress = deviceAddress;
        this.action = action;
        this.time = time;
        this.personId = personId;
        this.result = result;
        this.returnValue = returnValue;
        this.eventTimeMilliSeconds = eventTimeMilliSeconds;
    }
}
