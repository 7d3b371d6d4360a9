package se.dravavia.tesapp.managers.ace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Base64;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.dravavia.tesapp.data.model.CodeEntry;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.managers.LockBench;
import se.dravavia.tesapp.managers.lock.LockDevice;
import standin.locks.AceLock;
import standin.locks.LockDevices;

/**
 * An ACE firmware upgrade: the keyed connect, the restart into the loader, then FirmwareUpdater's header (length and
 * CRC) and its image in 20-byte chunks, checked by the lock.
 */
@RunWith(RobolectricTestRunner.class)
public class AceLockUpgradeCommunicatorTest {
    private static final String KEY = "bOae9X1qoG45QO3PG/MJaA==";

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
    public void theLockInstallsTheImageWhoseCrcHolds() {
        AceLock door = LockDevices.place(new AceLock("18:E2:88:00:71:11", 6, KEY, 987654321, "2.3.0"));
        Lock lock = bench.store(door, LockBench.key(KEY, "987654321", 0, Integer.MAX_VALUE), "2.4.0");
        byte[] image = new byte[1013];
        new Random(7).nextBytes(image);
        CodeEntry firmware = new CodeEntry();
        firmware.setVersion("2.4.0");
        firmware.setData(Base64.getEncoder().encodeToString(image));
        bench.repository.baseRealm.beginTransaction();
        bench.repository.baseRealm.copyToRealmOrUpdate(firmware);
        bench.repository.baseRealm.commitTransaction();
        LockBench.Progress progress = new LockBench.Progress();

        LockDevice found = LockBench.found(door);
        bench.locks.settingsFor(found).start(lock, progress, found);
        LockBench.runUntil(() -> progress.done || progress.failed, 10000);

        assertTrue(progress.done);
        assertEquals(100, progress.percent);
        assertArrayEquals(image, door.firmwareImage());
    }
}
