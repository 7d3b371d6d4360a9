/*
 * Describes one lock event reported for a device (unlock, lock or battery change) as a LockMessage
 * XML element. Named short constants give values for event, result, status code and battery state.
 * Source-retention marker annotations tag the parameter and field each group goes with. Primitive
 * fields are always written, while the four boxed fields are optional so a null can be left out.
 * All state is final and set only in the constructor.
 */
package se.dravavia.android.network.outgoing.payload.posts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.Post;

@Default
@Root(name = "LockMessage")
public class LockMessage extends Post {

    /**
     * Thirteen status codes, 0 through 12, one per named outcome. They are plain shorts, so any
     * short value can still be passed where these are expected.
     */
    public static final short APP_LOCKING_STATUS_OK = 0;
    public static final short APP_LOCKING_STATUS_ENGAGE_FAILED = 1;
    public static final short APP_LOCKING_STATUS_DISENGAGE_FAILED = 2;
    public static final short APP_LOCKING_STATUS_EXECUTE_FAILED = 3;
    public static final short APP_LOCKING_STATUS_LOST_PRESSURE = 4;
    public static final short APP_LOCKING_STATUS_BAD_REQUEST = 5;
    public static final short APP_LOCKING_STATUS_BATTERY_DEAD = 6;
    public static final short APP_LOCKING_STATUS_MISSING_COG = 7;
    public static final short APP_LOCKING_STATUS_SECURE_LOCK_FAILED = 8;
    public static final short APP_LOCKING_STATUS_CALIBRATION_FAILED = 9;
    public static final short APP_LOCKING_STATUS_INFO_LOCK_OPEN = 10;
    public static final short APP_LOCKING_STATUS_DOOR_OPEN = 11;
    public static final short APP_LOCKING_STATUS_INVALID_PARAMETERS = 12;

    /**
     * RESULT_SUCCESS is 0 and RESULT_FAILURE is 1. Result is a primitive, so one of them is always
     * present in the XML.
     */
    public static final short RESULT_SUCCESS = 0;
    public static final short RESULT_FAILURE = 1;

    public static final short EVENT_UNLOCK = 0;
    public static final short EVENT_LOCK = 1;
    public static final short EVENT_BATTCHANGE = 2;

    public static final short BATTERY_STATE_GOOD = 0;
    public static final short BATTERY_STATE_LOW = 1;
    public static final short BATTERY_STATE_CRITICAL = 2;
    public static final short BATTERY_STATE_DEAD = 3;

    /**
     * All four markers use SOURCE retention, so the compiler drops them. They neither check values
     * nor change the serialized output.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LockEvent {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface LockResult {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface LockResultCode {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface BatteryCode {}

    /**
     * event and result are primitive shorts and always written. resultCode, batteryCode,
     * currentDraw and temperature are boxed, so callers can pass null to leave those elements out.
     */
    public LockMessage(String personnelID, Date lockTime, String deviceAddress,
                       @LockEvent short event, @LockResult short result,
                       int batteryStatus, @LockResultCode Short resultCode, @BatteryCode Short batteryCode, Integer currentDraw, Integer temperature) {
        PersonnelID = personnelID;
        LockTime = lockTime;
        DeviceAddress = deviceAddress;
        Event = event;
        Result = result;
        BatteryStatus = batteryStatus;
        ResultCode = resultCode;
        BatteryCode = batteryCode;
        CurrentDraw = currentDraw;
        Temperature = temperature;
    }

    private final String PersonnelID;
    private final Date LockTime;
    private final String DeviceAddress;
    @LockEvent
    private final short Event;
    @LockResult
    private final short Result;
    /**
     * BatteryStatus is a required int element, separate from the optional BatteryCode; both appear
     * when BatteryCode is set.
     */
    private final int BatteryStatus;
    /**
     * required = false lets Simple XML omit this element when the value is null, which a primitive
     * field could not express.
     */
    @Element(required = false) @LockResultCode
    private final Short ResultCode;
    @Element(required = false) @BatteryCode
    private final Short BatteryCode;
    @Element(required = false)
    private final Integer CurrentDraw;
    @Element(required = false)
    private final Integer Temperature;

    @Override
    public Priority getPriority() {
        return Priority.Default;
    }

    @Override
    public String toString() {
        return "LockMessage{" +
                "PersonnelID='" + PersonnelID + '\'' +
                ", LockTime=" + LockTime +
                ", DeviceAddress='" + DeviceAddress + '\'' +
                ", Event=" + Event +
                ", Result=" + Result +
                ", BatteryStatus=" + BatteryStatus +
                ", ResultCode=" + ResultCode +
                ", BatteryCode=" + BatteryCode +
                ", CurrentDraw=" + CurrentDraw +
                ", Temperature=" + Temperature +
                '}';
    }
}
