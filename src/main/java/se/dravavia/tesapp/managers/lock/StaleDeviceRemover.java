/*
 * Removes from scanner.locks every lock whose device address is no longer a key of lastSeenLocks,
 * holding the locks monitor that DeviceScanTask also takes, then notifies lockManager.
 */
package se.dravavia.tesapp.managers.lock;

import java.util.Iterator;

import se.dravavia.tesapp.data.model.Lock;

final class StaleDeviceRemover implements Runnable {
    private final LockScanner scanner;

    StaleDeviceRemover(LockScanner scanner) {this.scanner = scanner;}

    @Override
    public final void run() {
        synchronized(scanner.locks) {
            Iterator<Lock> iterator = scanner.locks.iterator();

            while(iterator.hasNext()) {
                Lock lock = iterator.next();

                if(!scanner.lastSeenLocks.containsKey(lock.getDeviceAddress())) {
                    // Removal goes through the iterator to avoid a
                    // ConcurrentModificationException.
                    iterator.remove();
                }
            }
        }

        if(scanner.lockManager != null) {
            scanner.lockManager.onStop();
        }

    }
}
