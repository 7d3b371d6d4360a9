package se.dravavia.tesapp.managers.btset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.managers.LockBench;
import se.dravavia.tesapp.managers.LockBench.Outcome;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.settings.CommonLockSettings;
import standin.locks.BtLock;
import standin.locks.LockDevices;

/**
 * BT settings read and written back through BtSet. The lock's session time (192 s) and wake time (125 ms) are
 * 0xC0 and 0x7D on the wire, the frame start and escape bytes, so they reach the other side only if both framings
 * escape and sum them alike.
 */
@RunWith(RobolectricTestRunner.class)
public class BtSetTest {
    private static final String KEY = "jirC+PXQ3n2lkZQSjpbeaA==";

    private LockBench bench;

    @Before
    public void openTheStore() {
        bench = new LockBench();
    }

    @After
    public void takeTheLockAway() {
        bench.close();
    }

    @Test
    public void settingsWithFrameBytesInThemGoBothWays() {
        BtLock door = LockDevices.place(new BtLock("18:E2:88:00:71:22", 1, KEY, "BT-20022", "1.9.0"));
        Lock lock = bench.store(door, LockBench.key(KEY, "987654322", 0, Integer.MAX_VALUE), "1.9.0");
        LockDevice found = LockBench.found(door);
        Outcome read = new Outcome();

        bench.locks.sendMessage(found, lock, read);
        LockBench.runUntil(() -> read.message != null || read.error != null, 15000);

        assertNull(read.error);
        CommonLockSettings settings = (CommonLockSettings) read.message.getSettings();
        assertEquals(192, settings.device.sessionMaxTime);
        assertEquals(125, settings.device.minimumWakeTime);

        settings.device.sessionMaxTime = 193;
        bench.locks.sendEvent(found, read.message);
        LockBench.runUntil(() -> read.closed || read.error != null, 15000);

        assertTrue(read.closed);
        assertArrayEquals(new int[]{193, 125}, door.sessionTimes());
    }
}
