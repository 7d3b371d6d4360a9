package se.dravavia.tesapp.managers.gearlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.dravavia.tesapp.managers.LockBench;
import se.dravavia.tesapp.managers.LockBench.Outcome;
import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.managers.lock.LockManager;
import standin.locks.GearLock;
import standin.locks.LockDevices;

/**
 * The Gear open request (its SHA-1 over the message and the key data) through LockManager, GearLockManager and
 * GearLockThread against a Gear lock.
 */
@RunWith(RobolectricTestRunner.class)
public class GearLockManagerTest {
    private static final byte[] DATA = "gear-key-data-01".getBytes(StandardCharsets.US_ASCII);

    private LockBench bench;
    private GearLock door;

    @Before
    public void putTheLockInPlace() {
        bench = new LockBench();
        door = LockDevices.place(new GearLock("18:E2:88:00:71:44", GearLock.tbdnk("K7301", DATA)));
        bench.store(door, LockBench.key(GearLock.tbdnk("K7301", DATA), "987654324", 0, Integer.MAX_VALUE), null);
    }

    @After
    public void takeItAway() {
        bench.close();
    }

    @Test
    public void theRightKeyDataOpensTheDoor() {
        Outcome outcome = open(GearLock.tbdnk("K7301", DATA));

        assertNull(outcome.error);
        assertFalse(door.isLocked());
    }

    @Test
    public void otherKeyDataIsRefused() {
        Outcome outcome = open(GearLock.tbdnk("K7301", "gear-key-data-02".getBytes(StandardCharsets.US_ASCII)));

        assertEquals(LockError.CONNECTION_FAILED, outcome.error);
        assertTrue(door.isLocked());
    }

    @Test
    public void theDoorOpensOnAPhoneWithArabicDigits() {
        Locale phone = Locale.getDefault();
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            Outcome outcome = open(GearLock.tbdnk("K7301", DATA));

            assertNull(outcome.error);
            assertFalse(door.isLocked());
        } finally {
            Locale.setDefault(phone);
        }
    }

    private Outcome open(String tbdnk) {
        Outcome outcome = new Outcome();
        bench.locks.sendCommand(null, LockBench.found(door), LockBench.key(tbdnk, "987654324", 0, Integer.MAX_VALUE),
                LockManager.LockActions.BT_ACTION, outcome);
        LockBench.runUntil(outcome::ended, 15000);
        return outcome;
    }
}
