/*
 * Lists the locks registered for one person and routes every user action on them to the
 * ContactPresenter. The person id travels in the fragment arguments; once the view exists it is
 * read and passed to loadLock. The presenter then drives the screen through ContactView methods
 * such as showLocks, showAddLockDialog, showUnregisterConfirm and showAdminReminder. Small
 * listener classes in this package call the package-private on... methods, and each of those
 * forwards one request to the presenter. A row's unregister button calls requestUnregister, and
 * the confirm dialog's positive button calls unregisterLock. The update button calls
 * requestAdminReminder, and proceeding in the reminder dialog calls openLockSettings.
 */
package se.dravavia.tesapp.fragments.lock.actions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.List;

import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.TitledFragment;
import se.dravavia.tesapp.presenter.ContactPresenter;
import se.dravavia.tesapp.view.ContactView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.TitleBar;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder.DialogButtonListener;

/**
 * Fragment for listing the installed locks at a given customer.
 */
public final class LockInstallerFragment extends TitledFragment<ContactPresenter, ContactView>
        implements ContactView {
    /**
     * Created in setupViews; showLocks refills it.
     */
    private LockInstallerAdapter adapter;
    private ListView listView;
    /**
     * Bottom add bar, shown only together with a non-empty list.
     */
    private View bottomAddLayout;
    /**
     * Shown in place of the list when there are no locks.
     */
    private View noLocksLayout;
    private TitleBar titleBar;

    /**
     * Creates a new instance of the fragment.
     *
     * @return A new fragment instance.
     */
    public static LockInstallerFragment newInstance(String personId) {
        // The key used here must match the one read in onViewCreated. Example: newInstance("42")
        // stores "42" under "person_id", and loadLock later receives "42".
        LockInstallerFragment lockFragment = new LockInstallerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("person_id", personId);
        lockFragment.setArguments(bundle);
        return lockFragment;
    }

    @Override
    protected final int layoutId() {
        return R.layout.fragment_lock_installer;
    }

    @Override
    protected final void setupViews(View view) {
        listView = (ListView) view.findViewById(R.id.list);
        // The adapter gets the presenter directly, so row buttons can call it without going
        // through the fragment.
        LockInstallerAdapter adapter2 = new LockInstallerAdapter(getActivity(), presenter);
        listView.setAdapter(adapter = adapter2);
        ((ImageView) view.findViewById(R.id.add)).setOnClickListener(AddLockClickListener.create(this));
        ((ImageView) view.findViewById(R.id.add_when_no_locks)).setOnClickListener(AddWhenNoLocksClickListener.create(this));
        bottomAddLayout = view.findViewById(R.id.layout_bottom_add);
        noLocksLayout = view.findViewById(R.id.layout_no_locks);
        titleBar = (TitleBar) view.findViewById(R.id.titlebar);
        // Tapping the title bar asks the presenter to close the item.
        titleBar.setOnClickListener(TitleClickListener.create(this));
    }

    /**
     * Both add icons lead to the same presenter request; only the layout they sit in differs.
     */
    final void onAddWhenNoLocksClicked() {
        presenter.requestAddLock();
    }

    final void onAddLockClicked() {
        presenter.requestAddLock();
    }

    final void onTitleClicked() {
        presenter.closeItem();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on newInstance having set the arguments, because the person id is kept nowhere
        // else.
        presenter.loadLock(getArguments().getString("person_id"));
    }

    @Override
    protected final void onDataLoaded(FragmentComponent injector) {
        // Fills this fragment's injected members from the component.
        injector.inject(this);
    }

    @Override
    public final void showLocks(List<Lock> lockList) {
        // An empty list only swaps to the no-locks layout without clearing the adapter, so its
        // earlier rows stay, hidden together with the list.
        if (lockList.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            bottomAddLayout.setVisibility(View.VISIBLE);
            noLocksLayout.setVisibility(View.GONE);
            // Clearing before addAll replaces the rows instead of appending to them.
            adapter.clear();
            adapter.addAll(lockList);
        } else {
            listView.setVisibility(View.GONE);
            bottomAddLayout.setVisibility(View.GONE);
            noLocksLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showAddLockDialog() {
        timber.log.Timber.d("Showing add lock dialog");
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity());
        // contentContainer is given only for layout parameters; attachToRoot is false, so
        // attaching the view is left to addContentView.
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_add_lock,
                alertDialogBuilder.contentContainer, false);
        final EditText editText = (EditText) dialogView.findViewById(R.id.edit_lock_name);
        // The Create button receives the field itself, so its text is read only when the button is
        // pressed.
        alertDialogBuilder.setTitle(R.string.add_lock).addContentView(dialogView).setCancelButton(
                R.string.cancel, CancelAddLockListener.get()).setPositiveButton(R.string.create,
                CreateLockClickListener.create(this, editText), true).show();
    }

    final void onCreateLockPressed(EditText editText) {
        timber.log.Timber.d("Create pressed in add lock dialog");
        // Hides the keyboard (detachPresenter releases the activity's resources) before asking the
        // presenter to create the lock.
        detachPresenter();
        // An empty field falls back to its hint. Example: a blank field whose hint is "Lock 1"
        // sends "Lock 1", while a field holding "Front door" sends "Front door".
        presenter.requestAdminSearch(TextUtils.isEmpty(editText.getText()
                .toString()) ? editText.getHint()
                .toString() : editText.getText()
                .toString());
    }

    @Override
    public final void showUnregisterConfirm(Lock lock) {
        // Cancel gets no listener; only the positive button leads to onUnregisterConfirmed with
        // this lock.
        new AlertDialogBuilder(getActivity()).setMessage(R.string.confirm_unregister)
                .setCancelButton(R.string.cancel, (DialogButtonListener) null)
                .setPositiveButton(R.string.unregister_lock, UnregisterConfirmListener.create(this, lock), true)
                .show();
    }

    final void onUnregisterConfirmed(Lock lock) {
        presenter.unregisterLock(lock);
    }

    @Override
    public final void showLockUnregistered() {
        showMessage(R.string.lock_unregistered);
    }

    @Override
    public final void showAdminSearch() {
        // Cancelling this loading view reaches onAdminSearchCancelled and, through it,
        // presenter.stopScanning.
        contract.showLoading(R.string.lock_admin_searching, true,
                new AdminSearchCancelListener(this));
    }

    final void onAdminSearchCancelled() {
        presenter.stopScanning();
    }

    @Override
    public final void setTitle(String title) {
        // titleBar is assigned in setupViews, so a title can be set only after the views exist.
        titleBar.setTitle(title);
    }

    @Override
    public final void showAdminReminder(Lock lock) {
        // Proceed passes the same lock on to onEnableAdminConfirmed; cancel has no listener.
        new AlertDialogBuilder(getActivity()).setTitle(R.string.reminder_title)
                .setMessage(R.string.enable_admin_reminder)
                .setCancelButton(R.string.cancel, (DialogButtonListener) null)
                .setPositiveButton(R.string.proceed, EnableAdminReminderListener.create(this, lock), true)
                .show();
    }

    final void onEnableAdminConfirmed(Lock lock) {
        presenter.openLockSettings(lock);
    }

    @Override
    public final String getScreenName() {
        return "Lock Installer";
    }

    @Override
    public final boolean isMenuEnabled() {
        return true;
    }
}
