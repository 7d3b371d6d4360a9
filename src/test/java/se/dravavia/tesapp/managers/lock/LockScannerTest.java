package se.dravavia.tesapp.managers.lock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.managers.LockBench;
import se.dravavia.tesapp.utils.BluetoothEnabler;
import standin.locks.AceLock;
import standin.locks.BtLock;
import standin.locks.LockDevices;

/**
 * LockScanner's two scans: an ACE lock found by its advertisement (LeScanner), a BT lock by classic discovery.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScannerTest {
    private LockBench bench;

    @Before
    public void openTheStore() {
        bench = new LockBench();
    }

    @After
    public void takeTheLocksAway() {
        bench.close();
    }

    @Test
    public void theStoredLocksAroundAreFoundAsTheirKinds() {
        AceLock ace = LockDevices.place(new AceLock("18:E2:88:00:71:11", 6, "bOae9X1qoG45QO3PG/MJaA==", 987654321, "2.3.0"));
        BtLock bt = LockDevices.place(new BtLock("18:E2:88:00:71:22", 1, "jirC+PXQ3n2lkZQSjpbeaA==", "BT-20022", "1.9.0"));
        Lock aceLock = bench.store(ace, LockBench.key("bOae9X1qoG45QO3PG/MJaA==", "987654321", 0, Integer.MAX_VALUE), null);
        Lock btLock = bench.store(bt, LockBench.key("jirC+PXQ3n2lkZQSjpbeaA==", "987654322", 0, Integer.MAX_VALUE), null);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        LockScanner scanner = new LockScanner(RuntimeEnvironment.getApplication(), adapter, bench.repository,
                new BluetoothEnabler(null, adapter));

        scanner.startScanning(() -> { }, Arrays.asList(aceLock, btLock));
        LockBench.runUntil(() -> scanner.findLock(aceLock) != null && scanner.findLock(btLock) != null, 12000);
        scanner.stop();

        assertEquals(LockDevice.LockType.ACE, scanner.findLock(aceLock).type);
        assertEquals(LockDevice.LockType.BT, scanner.findLock(btLock).type);
        assertEquals(ace.address, scanner.findLock(aceLock).device.getAddress());
    }

    @Test
    public void anAceMedNamingItsModelInTheTopBitsIsFound() {
        // Not placed: it advertises from here, in the 0x0451 record of structure type 4, model bits 10 (ACE Med).
        AceLock med = new AceLock("18:E2:88:00:71:33", 8, "bOae9X1qoG45QO3PG/MJaA==", 987654323, "2.3.0");
        byte[] advertisement = {2, 1, 6, 8, (byte) 0xFF, 0x51, 0x04, 0x04, (byte) 0x80, 0x18, (byte) 0xE2, (byte) 0x88};
        Lock medLock = bench.store(med, LockBench.key("bOae9X1qoG45QO3PG/MJaA==", "987654323", 0, Integer.MAX_VALUE), null);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(med.address);
        LockScanner scanner = new LockScanner(RuntimeEnvironment.getApplication(), adapter, bench.repository,
                new BluetoothEnabler(null, adapter));

        scanner.startScanning(() -> { }, Collections.singletonList(medLock));
        LockBench.runUntil(() -> {
            for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
                scan.onLeScan(device, -60, advertisement);
            }
            return scanner.findLock(medLock) != null;
        }, 12000);
        scanner.stop();

        assertEquals(LockDevice.LockType.ACE, scanner.findLock(medLock).type);
        assertEquals(med.address, scanner.findLock(medLock).device.getAddress());
    }
}
