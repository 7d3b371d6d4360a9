/*
 * Drives the lock scan dialog. load chooses the locks to scan for, either one person's or the
 * current site's, and starts a scan whose results reach the view through LoadCallback. The lock
 * and unlock actions stop the scanner, look up a device for the chosen lock and pass it to the
 * door-lock controller with a completion runnable that navigates and closes the dialog.
 * LoadCallback and both runnables read the view field directly, and start() clears that field and
 * stops scanning.
 */
package se.dravavia.tesapp.fragments.lockscan;

import io.realm.RealmList;

import java.util.LinkedList;
import java.util.List;

import se.dravavia.tesapp.activities.flow.DoorLockController;
import se.dravavia.tesapp.activities.flow.VisitNavigator;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.LockScanner;
import se.dravavia.tesapp.presenter.ImagePresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.ImageView2;
import se.dravavia.tesapp.views.list2.LockItem;

public final class LockScanPresenter implements ImagePresenter {

    /**
     * Package-visible so LoadCallback can read the scanner's found locks.
     */
    final LockScanner lockManager;
    private DoorLockController dialogHelper;
    /**
     * Both completion runnables read this field to navigate.
     */
    VisitNavigator navigator;

    /**
     * Set by attachView and cleared by start(). The runnables skip their work while it is null.
     */
    ImageView2 view;
    private RealmRepository dataStore;

    /**
     * Set by load and reused by every later scan, including search-again.
     */
    private List<Lock> locks;
    /**
     * Non-null only after a person has been loaded. While set, it limits toLockItems to that
     * person's items.
     */
    private Person filterKey;

    public LockScanPresenter(LockScanner lockManager,
                             DoorLockController dialogHelper,
                             VisitNavigator navigator,
                             RealmRepository dataStore) {
        this.lockManager = lockManager;
        this.dialogHelper = dialogHelper;
        this.navigator = navigator;
        this.dataStore = dataStore;
    }

    @Override
    public void attachView(BaseView view) {
        this.view = (ImageView2) view;
    }

    @Override
    public void start() {
        view = null;
        lockManager.stop();
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void unlock(LockItem item) {
        // Scanning stops before the device lookup. If no device is found for the lock, the view
        // shows out-of-range and nothing more happens.
        view.initPresenter();

        lockManager.stop();
        LockDevice bestDevice = lockManager.findLock(item.lock);
        if (bestDevice == null) {
            view.showOutOfRange();
        } else {
            dialogHelper.lock(item.person, bestDevice, item.lock, UnlockItemRunnable.create(this, item));
        }
    }

    @Override
    public void lock(LockItem item) {
        // Same sequence as unlock, but with the lock item's completion runnable.
        view.initPresenter();

        lockManager.stop();
        LockDevice bestDevice = lockManager.findLock(item.lock);
        if (bestDevice == null) {
            view.showOutOfRange();
        } else {
            dialogHelper.unlock(item.person, bestDevice, item.lock, LockItemRunnable.create(this, item));
        }
    }

    @Override
    public void searchAgain() {
        startScan();
    }

    @Override
    public void cancel() {
        view.closeScan();
    }

    private void startScan() {
        view.showProgress();
        lockManager.stop();
        // The view is emptied before the scan starts so old rows do not remain. In filtered mode
        // this dims every row until results arrive.
        view.updateLocks(new LinkedList<LockItem>());
        lockManager.startScanning(new LoadCallback(this), locks);
    }

    @Override
    public void load(String key) {
        if (key != null) {

            // The key is looked up as a person. That person's locks both limit the scan and are
            // listed at once through showLocks.
            Person person = dataStore.findLockById(key);

            locks = person.getLocks();
            filterKey = person;

            List<LockItem> deviceList = toLockItems(RealmRepository.getLockDevices(person));
            view.showLocks(deviceList);
        } else {
            // Without a key, the scan covers the current site's locks and filterKey keeps its
            // previous value.
            locks = dataStore.currentSite.getLocks();
        }

        startScan();
    }

    /**
     * Expands locks into rows. Example: a type-1 lock with persons A and B gives two items, or
     * only A's item when A is the filter person. A lock of any other type gives one item with no
     * person.
     */
    final List<LockItem> toLockItems(List<Lock> locks) {
        List<LockItem> items = new LinkedList<>();
        for (Lock l : locks) {

            // Person-bound locks give one item per person
            if (l.getInstallationType() == 1) {

                RealmList<Person> persons = l.getPersons();

                for (Person p : persons) {
                    if (filterKey == null || p.equals(filterKey)) {
                        items.add(new LockItem(p, l));
                    }
                }
            } else {
                items.add(new LockItem(null, l));
            }
        }

        return items;
    }

}
