/*
 * Dialog fragment that lists nearby locks from a scan and lets the user lock or unlock one of
 * them. initUi builds the adapter and the dialog, and clearViews asks the presenter to load one
 * person's locks or the current site's locks, which starts a scan. The presenter answers through
 * the ImageView2 methods: showLocks lists a person's locks and turns filtering on, while
 * updateLocks applies each scan result by either replacing the rows or marking which shown rows
 * were found. Taps go to a ScanResultListener when one was given, and to the presenter otherwise.
 */
package se.dravavia.tesapp.fragments.lockscan;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.PresenterFragment;
import se.dravavia.tesapp.presenter.ImagePresenter;
import se.dravavia.tesapp.view.ImageView2;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list2.LockItem;

public final class LockScanDialogFragment extends PresenterFragment<ImagePresenter, ImageView2>
        implements ImageView2 {

    /**
     * Set once showLocks runs. After that, scan results no longer rewrite the title with a count.
     */
    private boolean lockFound;

    public interface ScanResultListener {

        void onUnlock(Lock lock);

        void onLock(Lock lock);
    }

    /**
     * The listener is set directly in newInstance and cannot be saved in the arguments Bundle, so a
     * recreated fragment has none; the scan mode is kept in the arguments.
     */
    private ScanResultListener selectedListener;
    /**
     * Created in initUi, so the view callbacks below rely on initUi having run.
     */
    private LockListAdapter adapter;

    /**
     * initUi reads this back from the arguments, replacing the value that newInstance set
     * directly.
     */
    private int scanMode;

    public static final class ScanMode {
        public static final int MODE_DEFAULT = 1;
        public static final int MODE_HIDE_UNLOCK = 2;
        public static final int MODE_HIDE_LOCK = 3;

        private static final int[] MODES = new int[] { MODE_DEFAULT, MODE_HIDE_UNLOCK, MODE_HIDE_LOCK };

        protected ScanMode() {}
    }

    /**
     * The person id and scan mode are stored in the arguments so they survive recreation. A null
     * person id leads clearViews to load the current site's locks.
     */
    public static LockScanDialogFragment newInstance(String personId,
                                                     ScanResultListener listener,
                                                     int scanMode) {
        LockScanDialogFragment fragment = new LockScanDialogFragment();
        fragment.selectedListener = listener;
        fragment.scanMode = scanMode;

        Bundle args = new Bundle();
        args.putString("person_id", personId);
        args.putInt("scan_mode", scanMode);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void onDataLoaded(FragmentComponent component) {
        component.inject(this);
    }

    /**
     * This overload passes no result listener, so taps go to the presenter's lock and unlock
     * actions.
     */
    public static LockScanDialogFragment newInstance(String personId) {
        return newInstance(personId, null, ScanMode.MODE_DEFAULT);
    }

    @Override
    protected void initUi() {
        // Instances made by newInstance always carry this key. A missing key would read as 0,
        // which matches no ScanMode value.
        scanMode = getArguments().getInt("scan_mode");
        adapter = new LockListAdapter(getActivity(), scanMode, new LockListAdapter.Listener() {
            @Override
            public void onUnlockRequested(LockItem item) {
                // With a result listener, the caller performs the action and the dialog closes at
                // once. Without one, the presenter runs the action and the dialog stays open while
                // it works.
                if (selectedListener != null) {
                    selectedListener.onUnlock(item.lock);
                    dismiss();
                } else {
                    presenter.unlock(item);
                }
            }

            @Override
            public void onLockRequested(LockItem item) {
                if (selectedListener != null) {
                    selectedListener.onLock(item.lock);
                    dismiss();
                } else {
                    presenter.lock(item);
                }
            }
        });

        // The title starts with a count of 0, and updateLocks changes it later. Search-again
        // restarts the scan, and cancel goes to the presenter, which closes the scan.
        dialog.setListAdapter(adapter, R.layout.widget_scanning, null)
                .setTitle(R.string.x_found_locks, 0)
                .addButton(R.string.search_again, SearchAgainClickListener.create(this), false)
                .setCancelButton(R.string.cancel, presenter::cancel);

        // Show the dialog over the lock screen and keep the screen on while scanning
        dialog.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        dialog.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        dialog.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        dialog.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }

    void onSearchAgainClick() {
        presenter.searchAgain();
    }

    @Override
    public void initPresenter() {
        // Hides the loading view. The presenter calls this before each lock or unlock attempt.
        dialog.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showOutOfRange() {
        showInfoResource(R.string.lock_out_of_range);
    }

    @Override
    public void closeScan() {
        dismiss();
    }

    @Override
    public void showLocks(List<LockItem> locks) {
        // From here on, updateLocks keeps this full list of the person's locks and only refreshes
        // which rows are selected.
        lockFound = true;

        adapter.filterActive = true;

        adapter.clear();
        adapter.addAll(locks);
        adapter.notifyDataSetChanged();

        dialog.setTitle(R.string.search_locks);
    }

    /**
     * Modes other than MODE_HIDE_UNLOCK keep every item. In that mode, gate locks and normal Gear locks
     * are dropped.
     */
    @Override
    public void updateLocks(List<LockItem> locks) {
        // Example in MODE_HIDE_UNLOCK: a result holding a gate, a normal Gear lock and one other
        // lock keeps only the other lock.
        int mode = adapter.scanMode;
        List<LockItem> filteredLocks = new ArrayList<>();
        for (LockItem item : locks) {
            Lock lock = item.lock;

            boolean isLocked = true;

            // In hide-unlock mode, gate locks and normal Gear locks are left out
            if (mode == ScanMode.MODE_HIDE_UNLOCK) {

                if (lock.isGate()) {
                    isLocked = false;
                }

                if (lock.isNormalGearLock()) {
                    isLocked = false;
                }
            }

            if (isLocked) {
                filteredLocks.add(item);
            }
        }

        // With filtering on, the rows stay as the person's locks and the filtered result only
        // decides which rows are active. Otherwise the result replaces the rows. Because of this,
        // the empty list sent when a scan starts dims every row in filtered mode.
        if (adapter.filterActive) {
            adapter.selectedLocks = filteredLocks;
        } else {
            adapter.clear();
            adapter.addAll(filteredLocks);
        }
        adapter.notifyDataSetChanged();
        if (!lockFound) {
            // This runs only when showLocks was never called, so filtering is off and the count
            // equals the rows just added.
            dialog.setTitle(R.string.x_found_locks, adapter.getCount());
        }
    }

    @Override
    public void showProgress() {
        // Shows the loading view. The presenter calls this when a scan starts.
        dialog.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void clearViews() {
        // Loading starts here. Missing arguments and a null person id both load the current site's
        // locks.
        Bundle args = getArguments();

        if (args != null) {
            presenter.load(args.getString("person_id"));
        } else {
            presenter.load((String)null);
        }
    }

    @Override
    public boolean shouldTrackScreen() {
        return false;
    }

    @Override
    public String getScreenName() {
        // Any arguments select the filtered name, even when the person id inside them is null.
        return getArguments() != null ? "Keychain Filtered" : "Keychain Search";
    }

}
