/*
 * Shows one work shift: a list header with start and stop controls and times, the shift's
 * TimeWindow entries, a footer add button and a finish button bar. The view stays passive: each
 * tap goes through a small listener class to an on...Clicked method that calls the presenter, and
 * the presenter drives the screen back through the AssistanceView methods. Editing an entry opens
 * a ShiftDialog whose save and remove results go to the presenter, and values from contract reach
 * the presenter through onItemSelected. setupViews must run before the view methods, since they
 * use the views it looks up.
 */
package se.dravavia.tesapp.fragments.assistance;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import se.dravavia.tesapp.activities.LssActivity;
import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.TimeWindow;
import se.dravavia.tesapp.data.realm.PendingAction;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.Listener;
import se.dravavia.tesapp.fragments.base.TitledFragment;
import se.dravavia.tesapp.presenter.ActivityPresenter;
import se.dravavia.tesapp.view.AssistanceView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.views.TitleBar;

public final class WorkShiftFragment extends TitledFragment<ActivityPresenter, AssistanceView>
        implements AssistanceView, Listener {
    private TitleBar titleBar;
    private View addHeader;
    private View buttonBar;
    private Button addButton;
    private Button finishButton;

    private View stopStopTimeHeader;
    private View stopStopContainer;
    private ListView listView;

    private TextView stopTime;
    private TextView stopTimeLabel;
    private TextView startTime;
    private TextView startTimeLabel;

    private TextView stopView;
    private TextView startView;

    private ShiftAdapter adapter;
    private PasswordDialog passwordDialog;

    /**
     * FragmentComponent.inject fills the injected fields such as presenter and notifier; before
     * this call they are unset.
     */
    @Override public void onDataLoaded(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override public int layoutId() {
        return R.layout.fragment_lss_workshift;
    }

    @Override public void setupViews(View view) {
        listView = (ListView) view.findViewById(R.id.list);

        // Header and footer scroll with the entries; isSelectable false keeps taps on them from
        // reaching the item listener, but the header still occupies position 0.
        View listHeader = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_lss_workshift_header, listView, false);
        View listFooter = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_lss_workshift_footer, listView, false);
        listView.addHeaderView(listHeader, null, false);
        listView.addFooterView(listFooter, null, false);
        // The adapter is set after the header and footer are added, which older platform versions
        // require.
        adapter = new ShiftAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(ItemClickListener.create(this));

        titleBar = (TitleBar) view.findViewById(R.id.titlebar);
        titleBar.setOnClickListener(TitleClickListener.create(this));

        stopStopTimeHeader = listHeader.findViewById(R.id.start_stop_time_container);
        startTime = (TextView) listHeader.findViewById(R.id.start_time);
        startTimeLabel = (TextView) listHeader.findViewById(R.id.start_time_label);
        stopTime = (TextView) listHeader.findViewById(R.id.stop_time);
        stopTimeLabel = (TextView) listHeader.findViewById(R.id.stop_time_label);

        startView = (TextView) listHeader.findViewById(R.id.start);
        stopView = (TextView) listHeader.findViewById(R.id.stop);
        // Stop starts out not clickable; the presenter turns it on through enableStopButton.
        stopView.setClickable(false);
        startView.setOnClickListener(StartClickListener.create(this));
        stopView.setOnClickListener(StopClickListener.create(this));

        stopStopContainer = listHeader.findViewById(R.id.start_stop_container);

        addHeader = listHeader.findViewById(R.id.add_header);
        addButton = (Button) listFooter.findViewById(R.id.add);
        addButton.setOnClickListener(AddClickListener.create(this));

        buttonBar = view.findViewById(R.id.button_bar);
        finishButton = (Button) view.findViewById(R.id.finish_shift);
        finishButton.setOnClickListener(FinishClickListener.create(this));
    }

    void onShiftClicked(int position) {
        if (position > 0) {
            // Position 1 maps to adapter item 0; the footer is not selectable, so no tap gets a
            // position past the last entry.
            presenter.showEditDialog((TimeWindow) adapter.getItem(position - 1)); // Skip header
        }
    }

    void onTitleClicked() {
        presenter.closeItem();
    }

    void onStartClicked() {
        presenter.startWithoutCard();
    }

    void onStopClicked() {
        presenter.stopWithoutCard();
    }

    void onAddClicked() {
        presenter.addEntry();
    }

    void onFinishClicked() {
        presenter.bindDeleteHandler();
    }

    /**
     * Reads the shift id and the auto start/stop flag stored by newInstance and asks the presenter
     * to load the shift. The flag is removed afterwards, so a later initUi on the same fragment,
     * e.g. after its view is recreated, loads with false and does not repeat the automatic start
     * or stop.
     */
    @Override
    public void initUi() {
        Bundle args = getArguments();
        // Needs the arguments bundle, which newInstance supplies.
        String shiftId = args.getString("shift_id");
        presenter.loadShift(shiftId, args.getBoolean("auto_start_stop", false));
        getArguments().remove("auto_start_stop");
    }

    @Override
    public void showOngoing() {
        titleBar.setOngoing(true);
    }

    @Override
    public void hideOngoing() {
        titleBar.setOngoing(false);
    }

    @Override
    public void showStartTime(Date start) {
        stopStopTimeHeader.setVisibility(View.VISIBLE);
        startTimeLabel.setVisibility(View.VISIBLE);
        startTime.setVisibility(View.VISIBLE);
        // A new weekday-and-time format is built from the activity on each call.
        startTime.setText(DateUtils2.createFormat("EEE HH:mm", getActivity()).format(start));
    }

    @Override
    public void disableStartButton() {
        startView.setClickable(false);
        // Clickability and the top icon change together, so the control looks disabled whenever
        // taps are off.
        startView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_timer_disabled, 0, 0);
    }

    @Override
    public void disableStopButton() {
        stopView.setClickable(false);
        stopView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_timer_disabled, 0, 0);
    }

    @Override
    public void enableStopButton() {
        stopView.setClickable(true);
        stopView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.selector_stop_timer, 0, 0);
    }

    @Override
    public void showStopTime(Date stop) {
        stopTime.setVisibility(View.VISIBLE);
        stopTimeLabel.setVisibility(View.VISIBLE);
        stopTime.setText(DateUtils2.createFormat("EEE HH:mm", getActivity()).format(stop));
    }

    @Override
    public void hideStartStop() {
        // Hides only the start/stop controls container; the time header is handled by
        // showStartTime and showStopTime.
        stopStopContainer.setVisibility(View.GONE);
    }

    @Override
    public void showButtonBar() {
        buttonBar.setVisibility(View.VISIBLE);
        finishButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideButtonBar() {
        buttonBar.setVisibility(View.GONE);
        finishButton.setVisibility(View.GONE);
    }

    @Override
    public void showShiftFinished() {
        // The cast needs the host activity to be an LssActivity.
        showMessage(R.string.done);
        ((LssActivity) getActivity()).closeLss();
    }

    @Override
    public void showAddButton() {
        addButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEntries(List<TimeWindow> entries) {
        // Replaces all entries with the given list; the add header becomes visible even when that
        // list is empty.
        addHeader.setVisibility(View.VISIBLE);
        adapter.clear();
        adapter.addAll(entries);
    }

    @Override
    public void showEditDialog(PendingAction repository, TimeWindow timeWindow, List<Address> workTypes) {
        // The dialog only reports the user's choice; saving or deleting the entry is left to the
        // presenter.
        new ShiftDialog(getActivity(), repository, notifier, timeWindow, workTypes, new ShiftDialog.ShiftDialogListener() {
            @Override
            public void onSave(TimeWindow entry, String newTypeId, String newTypeName, Date newStartTime, Date newStopTime) {
                presenter.saveEntry(entry, newTypeId, newTypeName, newStartTime, newStopTime);
            }

            @Override
            public void onRemove(TimeWindow entry) {
                presenter.deleteEntry(entry);
            }
        }).show();
    }

    @Override
    public void showDeleteNotPossible() {
        showInfoResource(R.string.workshift_delete_not_possible);
    }

    @Override
    public void showPasswordDialog(PasswordDialog.PasswordListener listener) {
        passwordDialog = new PasswordDialog(getActivity(), listener, R.string.sign_workshift);
        passwordDialog.show();
    }

    @Override
    public void showMissingPassword() {
        showInfoResource(R.string.missing_password);
    }

    @Override
    public void showInvalidPassword() {
        showInfoResource(R.string.inactivity_invalid_password);
    }

    @Override
    public void dismissPasswordDialog() {
        // Does nothing when no dialog is open; clearing the field lets the next showPasswordDialog
        // start fresh.
        if (passwordDialog != null) {
            passwordDialog.dialog.dismiss();
            passwordDialog = null;
        }
    }

    @Override
    public void showTimeStarted() {
        showMessage(R.string.time_started);
    }

    @Override
    public void showTimeStopped() {
        showMessage(R.string.time_stopped);
    }

    @Override
    public void showTimeAlreadyStopped() {
        showErrorResource(R.string.time_already_stopped);
    }

    @Override
    public void showWrongTag() {
        showInfoResource(R.string.rfid_person_wrong_tag);
    }

    @Override
    public void hideEditIcons() {
        // Before setupViews the adapter is null and the request is dropped, not remembered for the
        // adapter created later.
        if (adapter != null) {
            adapter.hideEdit = true;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCannotStopBeforeStart() {
        showInfoResource(R.string.cannot_stop_before_start);
    }

    @Override
    public String getScreenName() {
        return "LSS Work Shift";
    }

    @Override
    public void setTitle(String title) {
        titleBar.setTitle(title);
    }

    @Override public void onResume() {
        super.onResume();
        // Registration happens on every resume while removal waits for onDestroyView, so contract
        // values can still arrive while the fragment is paused.
        contract.addListener((Listener) this);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        contract.removeListener(this);
    }

    /**
     * Listener callback carrying a scanned RFID tag, which starts or stops the shift.
     */
    @Override public void onItemSelected(String value) {
        presenter.onTokenEntered(value);
    }

    /**
     * Cleared values need no action on this screen.
     */
    @Override public void onItemCleared(String item) {}

    /**
     * The argument keys must match the ones initUi reads.
     */
    public static Fragment newInstance(String shiftId, boolean autoStartStop) {
        WorkShiftFragment fragment = new WorkShiftFragment();
        Bundle args = new Bundle();
        args.putString("shift_id", shiftId);
        args.putBoolean("auto_start_stop", autoStartStop);

        fragment.setArguments(args);
        return fragment;
    }
}
