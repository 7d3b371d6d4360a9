package se.dravavia.tesapp.managers.btset;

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
import se.dravavia.tesapp.data.model.Contact3;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.managers.LockBench;
import se.dravavia.tesapp.managers.lock.LockDevice;
import standin.locks.BtLock;
import standin.locks.LockDevices;

/**
 * A BT firmware upgrade: login, the upgrade header (61), the image in 128-byte pages (62, the last one padded),
 * commit (63), and after the lock's restart a new login and the polls until it reports the image installed.
 */
@RunWith(RobolectricTestRunner.class)
public class BtLockUpgradeCommunicatorTest {
    private static final String KEY = "jirC+PXQ3n2lkZQSjpbeaA==";
    private static final String VERSION = "H1793_S1793_NEC1.10.0_BC4.7.0";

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
    public void thePagesMakeUpTheImageTheLockInstalls() {
        BtLock door = LockDevices.place(new BtLock("18:E2:88:00:71:22", 1, KEY, "BT-20022", "1.9.0"));
        Lock lock = bench.store(door, LockBench.key(KEY, "987654322", 0, Integer.MAX_VALUE), VERSION);
        byte[] image = new byte[300];
        new Random(11).nextBytes(image);
        CodeEntry firmware = new CodeEntry();
        firmware.setVersion(VERSION);
        firmware.setData(Base64.getEncoder().encodeToString(image));
        bench.repository.baseRealm.beginTransaction();
        bench.repository.baseRealm.copyToRealmOrUpdate(firmware);
        bench.repository.baseRealm.commitTransaction();
        Contact3 signature = new Contact3();
        signature.setDeviceAddress(door.id());
        signature.setSignature(Base64.getEncoder().encodeToString(new byte[]{1, 2, 3, 4}));
        bench.repository.copyToSessionRealm(signature);
        LockBench.Progress progress = new LockBench.Progress();

        LockDevice found = LockBench.found(door);
        bench.locks.settingsFor(found).start(lock, progress, found);
        LockBench.runUntil(() -> progress.done || progress.failed, 15000);

        assertTrue(progress.done);
        assertEquals(100, progress.percent);
        assertArrayEquals(image, door.firmwareImage());

        // the next upgrade, to a version whose firmware is not stored, fails at once
        BtLock next = LockDevices.place(new BtLock("18:E2:88:00:71:23", 1, KEY, "BT-20023", "1.9.0"));
        Lock nextLock = bench.store(next, LockBench.key(KEY, "987654323", 0, Integer.MAX_VALUE), "H1793_S1793_NEC1.11.0_BC4.7.0");
        LockBench.Progress refused = new LockBench.Progress();
        LockDevice nextFound = LockBench.found(next);
        bench.locks.settingsFor(nextFound).start(nextLock, refused, nextFound);
        assertTrue(refused.failed);
    }
}
