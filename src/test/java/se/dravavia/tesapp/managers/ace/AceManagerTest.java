package se.dravavia.tesapp.managers.ace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.dravavia.tesapp.data.model.Delivery;
import se.dravavia.tesapp.data.model.TimeSlot;
import se.dravavia.tesapp.managers.LockBench;
import se.dravavia.tesapp.managers.LockBench.Outcome;
import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.managers.lock.LockManager;
import standin.locks.AceLock;
import standin.locks.LockDevices;

/**
 * The ACE handshake and output commands, through LockManager, AceManager and LockConnection against an ACE lock.
 */
@RunWith(RobolectricTestRunner.class)
public class AceManagerTest {
    private static final String KEY = "bOae9X1qoG45QO3PG/MJaA==";
    private static final String KEY_INDEX = "987654321";
    private static final long DAY = 24 * 3600L;

    private LockBench bench;
    private AceLock door;

    @Before
    public void putTheLockInPlace() {
        bench = new LockBench();
        door = LockDevices.place(new AceLock("18:E2:88:00:71:11", 6, KEY, 987654321, "2.3.0"));
        bench.store(door, LockBench.key(KEY, KEY_INDEX, 0, Integer.MAX_VALUE), "2.3.0");
    }

    @After
    public void takeItAway() {
        bench.close();
    }

    @Test
    public void theRightKeyUnlocksAndLocksAndEachEventIsStored() {
        long now = LockBench.nowSeconds();
        TimeSlot today = LockBench.key(KEY, KEY_INDEX, now - DAY, now + DAY);

        Outcome unlock = send(LockManager.LockActions.BT_ACTION, today);
        assertNull(unlock.error);
        assertFalse(door.isLocked());

        Outcome lock = send(LockManager.LockActions.ACE_ACTION, today);
        assertNull(lock.error);
        assertTrue(door.isLocked());

        LockBench.runUntil(() -> stored().size() == 2, 2000);
        assertEquals(0, stored().get(0).getEvent());
        assertEquals(1, stored().get(1).getEvent());
        assertEquals(0, stored().get(1).getResult());
    }

    @Test
    public void aKeyOutsideItsWindowIsRefusedAsExpired() {
        long now = LockBench.nowSeconds();

        Outcome outcome = send(LockManager.LockActions.BT_ACTION, LockBench.key(KEY, KEY_INDEX, now - 2 * DAY, now - DAY));

        assertEquals(LockError.EXPIRED_KEYS, outcome.error);
        assertTrue(door.isLocked());
    }

    @Test
    public void anotherLocksKeyIsRefusedAsInvalid() {
        Outcome outcome = send(LockManager.LockActions.BT_ACTION,
                LockBench.key("jirC+PXQ3n2lkZQSjpbeaA==", KEY_INDEX, 0, Integer.MAX_VALUE));

        assertEquals(LockError.INVALID_KEYS, outcome.error);
        assertTrue(door.isLocked());
    }

    private Outcome send(int action, TimeSlot key) {
        Outcome outcome = new Outcome();
        bench.locks.sendCommand(null, LockBench.found(door), key, action, outcome);
        LockBench.runUntil(outcome::ended, 5000);
        return outcome;
    }

    private List<Delivery> stored() {
        return bench.repository.sessionRealm.where(Delivery.class).findAll();
    }
}
