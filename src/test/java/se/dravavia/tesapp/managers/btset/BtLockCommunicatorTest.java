package se.dravavia.tesapp.managers.btset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.data.model.TimeSlot;
import se.dravavia.tesapp.managers.LockBench;
import se.dravavia.tesapp.managers.LockBench.Outcome;
import se.dravavia.tesapp.managers.bt.commonlock.MessageInputStream;
import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.managers.lock.LockManager;
import standin.locks.BtLock;
import standin.locks.LockDevices;

/**
 * The BT login (the MD2 answer to the lock's challenge) with the door command chained to it, and the status polls
 * after it, through LockManager and BtLockCommunicator against a BT lock.
 */
@RunWith(RobolectricTestRunner.class)
public class BtLockCommunicatorTest {
    private static final String KEY = "jirC+PXQ3n2lkZQSjpbeaA==";
    private static final long DAY = 24 * 3600L;

    private LockBench bench;
    private BtLock door;

    @Before
    public void putTheLockInPlace() {
        bench = new LockBench();
        door = LockDevices.place(new BtLock("18:E2:88:00:71:22", 1, KEY, "BT-20022", "1.9.0"));
        bench.store(door, LockBench.key(KEY, "987654322", 0, Integer.MAX_VALUE), "1.9.0");
    }

    @After
    public void takeItAway() {
        bench.close();
    }

    @Test
    public void theRightKeyLogsInAndUnlocks() {
        long now = LockBench.nowSeconds();

        Outcome outcome = send(LockManager.LockActions.BT_ACTION, LockBench.key(KEY, "987654322", now - DAY, now + DAY));

        assertNull(outcome.error);
        assertTrue(outcome.connected);
        assertFalse(door.isLocked());
    }

    @Test
    public void anotherLocksKeyIsRefusedAndTheDoorStaysLocked() {
        Outcome outcome = send(LockManager.LockActions.BT_ACTION,
                LockBench.key("bOae9X1qoG45QO3PG/MJaA==", "987654322", 0, Integer.MAX_VALUE));

        assertEquals(LockError.INVALID_KEYS, outcome.error);
        assertTrue(door.isLocked());
    }

    @Test
    public void aLinkThatFallsSilentMidFrameEndsTheReadAtTheTimeout() throws Exception {
        // a frame start and one byte, then nothing until the link is closed
        ByteArrayInputStream sent = new ByteArrayInputStream(new byte[]{(byte) 192, 5});
        CountDownLatch closed = new CountDownLatch(1);
        InputStream link = new InputStream() {
            @Override
            public int read() throws IOException {
                if (sent.available() > 0) {
                    return sent.read();
                }
                try {
                    closed.await();
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
                return -1;
            }

            @Override
            public int available() {
                return sent.available();
            }

            @Override
            public void close() {
                closed.countDown();
            }
        };
        MessageInputStream input = new MessageInputStream(link, 500);
        AtomicReference<Throwable> ended = new AtomicReference<>();
        Thread reader = new Thread(() -> {
            try {
                input.read();
            } catch (Throwable e) {
                ended.set(e);
            }
        });
        reader.setDaemon(true);
        reader.start();

        AppRun.await(() -> ended.get() != null);
        assertTrue(ended.get() instanceof IOException);
    }

    private Outcome send(int action, TimeSlot key) {
        Outcome outcome = new Outcome();
        bench.locks.sendCommand(null, LockBench.found(door), key, action, outcome);
        LockBench.runUntil(outcome::ended, 15000);
        return outcome;
    }
}
