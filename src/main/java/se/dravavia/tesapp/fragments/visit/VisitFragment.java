/*
 * Shows one visit and relays the user's actions on it. setupViews looks up and keeps the views,
 * onViewCreated asks the presenter to load the visit named in the arguments, and the presenter
 * then drives the screen through the MainView show and hide methods. Clicks come back through the
 * small listener classes into the package-private on...Clicked methods, and each of those forwards
 * to the presenter. While the screen is between onResume and onDestroyView, the fragment is also
 * registered as a Listener on contract, so selected item ids reach presenter.verifyRfid. Most view
 * methods use fields assigned in setupViews and throw if they are called before it.
 */
package se.dravavia.tesapp.fragments.visit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.realm.RealmResults;
import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Event;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.Listener;
import se.dravavia.tesapp.fragments.base.TitledFragment;
import se.dravavia.tesapp.fragments.actions.EditActionDialog;
import se.dravavia.tesapp.fragments.actions.EditTimeDialog;
import se.dravavia.tesapp.presenter.MainPresenter;
import se.dravavia.tesapp.view.MainView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.utils.UiUtils;
import se.dravavia.tesapp.utils.VibrationHelper;
import se.dravavia.tesapp.views.TitleBar;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

public final class VisitFragment extends TitledFragment<MainPresenter, MainView> implements MainView, Listener {

    /**
     * Container revealed by showExceptionReason; it stays hidden until a reason is given.
     */
    private View visitExceptionView;
    private TextView exceptionReason;
    private View recordRelayView;
    private TextView actionsHeader;

    private Button addActionButton;

    private View rootView;
    /**
     * Null until showFindingLock first runs; each later call replaces it with a new dialog.
     */
    private ProgressDialog progressDialog;

    private ListView actionsList;
    /**
     * Created once in setupViews; setPlanned and setAutoJournal write its public flags directly
     * and then ask it to rebind.
     */
    private RelayActionAdapter actionsAdapter;

    private TextView timeStarted;
    private TextView timeStopped;
    private TextView timeColon;
    private TitleBar titleBar;
    private Button editVisitButton;
    private TextView visitName;

    /**
     * A single button serves as both start and stop: showStartVisitButton and showStopVisitButton
     * swap its background and its click listener.
     */
    private Button startVisitButton;
    /**
     * Made visible by the start/stop, relay, deviations and notes show methods; only
     * hideVisitButtons hides it again.
     */
    private View buttonBar;
    private ImageView relayButton;
    private ImageView notesButton;
    private ImageView deviationsButton;
    private View addNoteButton;

    @Override
    protected void onDataLoaded(FragmentComponent fragmentComponent) {
        // Dependencies are injected here, after data loads, rather than in setupViews.
        fragmentComponent.inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_visit;
    }

    @Override
    protected void setupViews(View rootView) {
        // Kept so that later show methods can look up sections such as the coop, next visit and
        // description views on demand.
        this.rootView = rootView;

        editVisitButton = (Button) rootView.findViewById(R.id.edit_visit_button);
        editVisitButton.setOnClickListener(EditVisitListener.create(this));

        actionsList = (ListView) rootView.findViewById(R.id.list);

        actionsAdapter = new RelayActionAdapter(getActivity());
        actionsList.setAdapter(actionsAdapter);
        // The listener reads actionsAdapter at click time, so it sees whatever items showActions
        // last put in.
        actionsList.setOnItemClickListener(new ListItemClickListener());
        // Sizes the list to its items; showActions and removeAction call this again after changing
        // the items.
        UiUtils.setListViewHeightToContent(actionsList);

        titleBar = (TitleBar) rootView.findViewById(R.id.titlebar);
        // showPersons later clears this listener, so title clicks stop once the persons list is
        // shown.
        titleBar.setOnClickListener(TitleBarListener.create(this));
        timeStarted = (TextView) rootView.findViewById(R.id.time_started);
        timeStopped = (TextView) rootView.findViewById(R.id.time_stopped);
        timeColon = (TextView) rootView.findViewById(R.id.time_colon);
        visitName = (TextView) rootView.findViewById(R.id.visit_name);
        visitName.setOnClickListener(VisitNameListener.create(this));

        // The relay and notes buttons get their click listeners only when their show methods run,
        // not here.
        relayButton = (ImageView) rootView.findViewById(R.id.relay);
        notesButton = (ImageView) rootView.findViewById(R.id.notes);
        recordRelayView = rootView.findViewById(R.id.record_relay);
        recordRelayView.setOnClickListener(RecordRelayListener.create(this));
        addNoteButton = rootView.findViewById(R.id.add_note);
        addNoteButton.setOnClickListener(AddNoteListener.create(this));
        deviationsButton = (ImageView) rootView.findViewById(R.id.deviations);
        // Unlike relay and notes, the deviations listener is attached here once, so showDeviations
        // only changes its visibility.
        deviationsButton.setOnClickListener(DeviationsListener.create(this));

        actionsHeader = (TextView) rootView.findViewById(R.id.actions_header);
        // The add button's listener is attached in showAddActionButton, so it does nothing until
        // that method runs.
        addActionButton = (Button) rootView.findViewById(R.id.add);
        buttonBar = rootView.findViewById(R.id.button_bar);
        startVisitButton = (Button) rootView.findViewById(R.id.start_visit);
        visitExceptionView = rootView.findViewById(R.id.visit_exception);
        exceptionReason = (TextView) rootView.findViewById(R.id.exception_reason);
    }

    /**
     * Each on...Clicked method is a target for one listener class and only forwards to the
     * presenter, without touching views.
     */
    void onEditVisitClicked() {
        presenter.editVisitClicked();
    }

    void onTitleClicked() {
        presenter.titleClicked();
    }

    void onVisitNameClicked() {
        presenter.visitNameClicked();
    }

    void onRecordRelayClicked() {
        presenter.recordRelayClicked();
    }

    void onAddNoteClicked() {
        presenter.addNoteClicked();
    }

    void onDeviationsClicked() {
        // Handled locally: the exception dialog is opened without asking the presenter first.
        showVisitExceptionDialog();
    }

    @Override
    protected void setTitle(String title) {
        titleBar.setTitle(title);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with addListener in onResume, so selections from contract no longer reach the
        // presenter once the view is gone.
        contract.removeListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment must be created through newInstance, because the arguments are read here
        // without a null check.
        Bundle arguments = getArguments();

        // visit_id stays in the arguments. After the removals below, a recreated view passes
        // false, null and false for the other three values, because getBoolean defaults to false
        // and getString returns null for missing keys.
        presenter.loadVisit(
                arguments.getString("visit_id"),
                arguments.getBoolean("auto_start_stop"),
                arguments.getString("upgrade_lock"),
                arguments.getBoolean("lock_action_perf"));

        // One-shot arguments are consumed so they are not applied again when the view is recreated.
        arguments.remove("auto_start_stop");
        arguments.remove("upgrade_lock");
        arguments.remove("lock_action_perf");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registers for item selection callbacks while the fragment is in the foreground.
        contract.addListener((Listener) this);
    }

    /**
     * Copies four intent extras into the arguments. Missing booleans become false and missing
     * strings become null, which is the same as what onViewCreated reads after the one-shot keys
     * are removed.
     */
    public static VisitFragment newInstance(Intent intent) {
        VisitFragment fragment = new VisitFragment();
        Bundle args = new Bundle();
        args.putString("visit_id", intent.getStringExtra("visit_id"));
        args.putBoolean("auto_start_stop", intent.getBooleanExtra("auto_start_stop", false));
        args.putString("upgrade_lock", intent.getStringExtra("upgrade_lock"));
        args.putBoolean("lock_action_perf", intent.getBooleanExtra("lock_action_perf", false));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemSelected(String id) {
        // The selected id is sent to the presenter to be checked as an RFID tag; cleared ids below
        // are ignored.
        presenter.verifyRfid(id);
    }

    @Override
    public void onItemCleared(String id) {
    }

    @Override
    public String getScreenName() {
        return "Visit";
    }

    @Override
    public void showActionsHeader() {
        // This is the only view method that guards against a missing adapter, so it does nothing
        // if it runs before setupViews.
        if (actionsAdapter != null) {
            actionsAdapter.hideEditIcons();
            // With zero actions the header keeps whatever visibility it had; it is only ever made
            // visible here, never hidden.
            if (actionsAdapter.getCount() > 0) {
                actionsHeader.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void hideEditIcons() {
        actionsAdapter.hideEditIcons();
    }

    @Override
    public void setPlanned(boolean planned) {
        actionsAdapter.planned = planned;
        // The flag is stored on the adapter, so every row must be rebound for it to take effect.
        actionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAutoJournal() {
        // The flag is only ever set to true; nothing here turns it off again.
        actionsAdapter.autoJournal = true;
        actionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFindingLock() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getActivity().getString(R.string.finding_lock));
        // Because it is not cancelable, only the Cancel button, which cancels lock requests
        // through the presenter, or hideFindingLock closes it.
        progressDialog.setCancelable(false);
        progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getActivity().getString(R.string.cancel), LockCancelListener.create(this));
        progressDialog.show();
    }

    void onLockCancelClicked() {
        presenter.cancelLockRequests();
    }

    @Override
    public void hideFindingLock() {
        // Does nothing when no dialog was ever created or the current one is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void closeVisit() {
        // Leaves the screen through the activity's normal back handling rather than finishing it
        // directly.
        getActivity().onBackPressed();
    }

    @Override
    public void showVisitName(String name, boolean canChange) {
        visitName.setText(name);

        // A trailing edit icon marks the name as changeable; passing 0 for every side removes all
        // compound drawables.
        if (canChange) {
            visitName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_list_item_edit, 0);
        } else {
            visitName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // TextUtils.isEmpty treats null as empty, so a null name is shown in normal weight and any
        // real name in bold.
        if (!TextUtils.isEmpty(name)) {
            visitName.setTypeface(null, Typeface.BOLD);
        } else {
            visitName.setTypeface(null, Typeface.NORMAL);
        }

    }

    @Override
    public void hideSignButton() {
        editVisitButton.setVisibility(View.GONE);
    }

    @Override
    public void showSignButton() {
        editVisitButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTempDescription(String description) {
        // Views are looked up on each call, so a repeat call only replaces the text.
        rootView.findViewById(R.id.temp_desc).setVisibility(View.VISIBLE);
        ((TextView) rootView.findViewById(R.id.visit_temp_desc_text)).setText(description);
    }

    @Override
    public void showOngoingTitle() {
        titleBar.setOngoing(true);
    }

    @Override
    public void setTitleBarActive(boolean active) {
        titleBar.setDefaultColor(active ? R.color.button_blue_color_active : R.color.patient_info_bg);
        // Also clears the ongoing state, so calling this after showOngoingTitle undoes it.
        titleBar.setOngoing(false);
    }

    @Override
    public void showMissingPhoneNumber() {
        hideMessage(R.string.missing_phone_number);
    }

    @Override
    public void showNextVisit(Date start, String coop, String combination) {
        rootView.findViewById(R.id.next_visit).setVisibility(View.VISIBLE);
        // Both formats use Locale.US for fixed digits. A start of 3 July 14:05 shows "14:05" in
        // the start field and "3/7" in the date field, as day then month with no padding.
        SimpleDateFormat startDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
        SimpleDateFormat stopDateFormat = new SimpleDateFormat("d/M", Locale.US);
        ((TextView) rootView.findViewById(R.id.next_visit_start)).setText(startDateFormat.format(start));
        ((TextView) rootView.findViewById(R.id.next_visit_stop)).setVisibility(View.GONE);
        ((TextView) rootView.findViewById(R.id.next_visit_date)).setText(stopDateFormat.format(start));
        ((TextView) rootView.findViewById(R.id.next_visit_name)).setText(combination);
        ((TextView) rootView.findViewById(R.id.next_visit_person)).setText(coop);
    }

    @Override
    public void showPlannedTime(Date start, String duration) {
        // showStartTime hides timeStopped, so it must run first; the duration is then written into
        // that same field and shown.
        showStartTime(start);
        timeStopped.setText(duration);
        timeStopped.setVisibility(View.VISIBLE);
    }

    @Override
    public void showActions(List<Assignment> actions, boolean editable) {
        // Clearing first makes each call replace the whole list instead of appending to it.
        actionsAdapter.clear();
        actionsAdapter.addActions(actions, editable);
        UiUtils.setListViewHeightToContent(actionsList);
    }

    @Override
    public void showAddActionButton() {
        addActionButton.setVisibility(View.VISIBLE);
        // A new listener is attached on every call, replacing the previous one.
        addActionButton.setOnClickListener(AddActionListener.create(this));
    }

    @Override
    public void hideAddAction() {
        addActionButton.setVisibility(View.GONE);
    }

    @Override
    public void showStartVisitButton() {
        buttonBar.setVisibility(View.VISIBLE);
        startVisitButton.setVisibility(View.VISIBLE);
        startVisitButton.setBackgroundResource(R.drawable.selector_start_visit);
        // Replaces the stop listener, so the button's action always matches the last show method
        // called.
        startVisitButton.setOnClickListener(StartVisitListener.create(this));
    }

    @Override
    public void showStopVisitButton() {
        buttonBar.setVisibility(View.VISIBLE);
        startVisitButton.setVisibility(View.VISIBLE);
        startVisitButton.setBackgroundResource(R.drawable.selector_stop_visit);
        // This path calls presenter.stopVisitClicked directly, without the confirmation dialog
        // from showStopVisitConfirm, which leads to the same presenter call.
        startVisitButton.setOnClickListener(StopVisitListener.create(this));
    }

    void onStopVisitClicked() {
        presenter.stopVisitClicked();
    }

    @Override
    public void hideVisitButtons() {
        buttonBar.setVisibility(View.GONE);
        // The start button becomes INVISIBLE rather than GONE, while the bar itself is GONE.
        startVisitButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showStopVisitConfirm() {
        // Cancel has no listener, so it only closes the dialog; OK goes through
        // StopVisitConfirmListener to onStopConfirmed.
        new AlertDialogBuilder(getActivity())
                .setMessage(R.string.stop_visit)
                .addButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null)
                .addButton(R.string.ok, StopVisitConfirmListener.create(this), true)
                .show();
    }

    void onStopConfirmed() {
        presenter.stopVisitClicked();
    }

    void onStartVisitClicked() {
        presenter.startVisitClicked();
    }

    void onAddActionClicked() {
        presenter.addActionClicked();
    }

    void onAddPersonClicked() {
        presenter.addPersonClicked();
    }

    void onPersonItemClicked(PersonsAdapter adapter, int position) {
        // The cast assumes every item in the persons adapter is a Person; position is the row
        // index passed in by PersonItemClickListener.
        presenter.onPersonSelected((Person) adapter.getItem(position));
    }

    @Override
    public void hideVisitName() {
        visitName.setVisibility(View.GONE);
    }

    @Override
    public void showCoop(String coop, boolean isResponsible) {
        rootView.findViewById(R.id.coop).setVisibility(View.VISIBLE);
        ImageView icon = (ImageView) rootView.findViewById(R.id.coop_icon);
        // The icon shows whether the coop is the responsible one; the call button's listener is
        // attached on each call.
        icon.setImageResource(isResponsible ? R.drawable.ic_coop : R.drawable.ic_coop_alt);
        ((TextView) rootView.findViewById(R.id.coop_name)).setText(coop);
        rootView.findViewById(R.id.call_button).setOnClickListener(CallButtonListener.create(this));
    }

    void onCallClicked() {
        presenter.callCustomer();
    }

    @Override
    public void showVisitDesc(String desc) {
        rootView.findViewById(R.id.visit_desc).setVisibility(View.VISIBLE);
        ((TextView) rootView.findViewById(R.id.visit_desc_text)).setText(desc);
    }

    @Override
    public void showPersons(RealmResults<Person> persons, boolean readOnly, List<Person> availablePersons) {
        View groupedVisitView = rootView.findViewById(R.id.grouped_visit);
        groupedVisitView.setVisibility(View.VISIBLE);

        Button addPersonButton = (Button) groupedVisitView.findViewById(R.id.add_person);
        // When readOnly is true the button is hidden and gets no listener. Otherwise its
        // background depends on whether any persons exist: one drawable for a non-empty list and
        // another for an empty one.
        if (!readOnly) {
            addPersonButton.setOnClickListener(AddPersonListener.create(this));

            if (persons.size() > 0) {
                addPersonButton.setBackgroundResource(R.drawable.rounded_corner_bottom_blue_bg);
            } else {
                addPersonButton.setBackgroundResource(R.drawable.rounded_corner_blue_bg_big);
            }
        } else {
            addPersonButton.setVisibility(View.GONE);
        }

        ListView personsList = (ListView) groupedVisitView.findViewById(R.id.persons_list);
        // A new adapter is built on each call, and the item listener is bound to that same adapter
        // so positions resolve against it.
        PersonsAdapter adapter = new PersonsAdapter(getActivity(), persons, availablePersons);
        personsList.setAdapter(adapter);
        personsList.setOnItemClickListener(PersonItemClickListener.create(this, adapter));

        titleBar.setOnClickListener(null);

        UiUtils.setListViewHeightToContent(personsList);
    }

    @Override
    public void showWrongRfidTag() {
        showErrorResource(R.string.rfid_person_wrong_tag);
    }

    @Override
    public void showNoPersons() {
        showErrorResource(R.string.must_choose_person);
    }

    @Override
    public void showVisitExceptionDialog() {
        // Cancel only closes the dialog; canceled and missed report the matching outcome to the
        // presenter through their listener classes.
        new AlertDialogBuilder(getActivity())
                .setTitle(R.string.visit_exception)
                .setMessage(R.string.visit_exception_reason)
                .addButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null)
                .addButton(R.string.canceled, CanceledVisitListener.create(this))
                .addButton(R.string.missed, MissedVisitListener.create(this), true)
                .show();
    }

    void onCanceledVisitClicked() {
        presenter.reportCanceledVisit();
    }

    void onMissedVisitClicked() {
        presenter.reportMissedVisit();
    }

    @Override
    public void showExceptionReason(String exceptionReason) {
        // The parameter shadows the field of the same name, so this is needed to set the TextView.
        this.exceptionReason.setText(exceptionReason);
        visitExceptionView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCantChangePlanned() {
        showErrorResource(R.string.cant_change_planned);
    }

    @Override
    public void showAddNoteButton() {
        addNoteButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAddNote() {
        addNoteButton.setVisibility(View.GONE);
    }

    @Override
    public void showRecordRelayView() {
        recordRelayView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRecordRelayView() {
        recordRelayView.setVisibility(View.GONE);
    }

    @Override
    public void showRelayButton() {
        buttonBar.setVisibility(View.VISIBLE);
        relayButton.setVisibility(View.VISIBLE);
        relayButton.setOnClickListener(RelayButtonListener.create(this));
    }

    void onRelayClicked() {
        presenter.relayClicked();
    }

    @Override
    public void hideRelayButton() {
        relayButton.setVisibility(View.GONE);
    }

    @Override
    public void hideDeviations() {
        // Uses INVISIBLE, which keeps the layout space, while hideRelayButton and hideNotes use
        // GONE.
        deviationsButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showDeviations() {
        // Only visibility changes here; the click listener was attached in setupViews.
        buttonBar.setVisibility(View.VISIBLE);
        deviationsButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeviationsDialog(DeviationsDialog.NoteListener listener) {
        // The host activity must be a BaseActivity, or this cast throws a ClassCastException;
        // showEditAction and showEditTime share the same requirement.
        new DeviationsDialog((BaseActivity) getActivity(), listener).show();
    }

    @Override
    public void showNotesButton() {
        buttonBar.setVisibility(View.VISIBLE);
        notesButton.setVisibility(View.VISIBLE);
        // Like the relay button, a new listener is attached on every call.
        notesButton.setOnClickListener(NotesButtonListener.create(this));
    }

    @Override
    public void hideNotes() {
        notesButton.setVisibility(View.GONE);
    }

    void onNotesClicked() {
        presenter.notesClicked();
    }

    @Override
    public void showNotes(List<Event> notes) {
        // Each Event is wrapped in a NoteItem for the expandable list; an empty list produces a
        // dialog with no rows.
        ArrayList<NoteItem> noteItems = new ArrayList<>();

        for (Event event : notes) {
            noteItems.add(new NoteItem(event));
        }

        NotesAdapter adapter = new NotesAdapter(getActivity(), noteItems);
        ExpandableListView listView = new ExpandableListView(getActivity());
        // Passing null removes the default expand and collapse indicator from the groups.
        listView.setGroupIndicator(null);
        listView.setAdapter(adapter);

        AlertDialogBuilder dialog = new AlertDialogBuilder(getActivity());
        dialog.setTitle(R.string.notes_title);
        dialog.addContentView(listView);
        dialog.addButton(R.string.close, (AlertDialogBuilder.DialogButtonListener) null);
        dialog.show();
    }

    @Override
    public void showNoActionsSelected() {
        showErrorResource(R.string.no_actions_selected);
    }

    @Override
    public void showEditAction(Assignment action, EditActionDialog.EditActionListener listener, boolean vigilanceEnabled) {
        EditActionDialog dialog = new EditActionDialog((BaseActivity) getActivity(), action, listener, vigilanceEnabled);
        dialog.show();
    }

    @Override
    public void showEditTime(Assignment action, EditTimeDialog.EditTimeListener listener) {
        EditTimeDialog dialog = new EditTimeDialog((BaseActivity) getActivity(), action, listener);
        dialog.show();
    }

    @Override
    public void refreshAssignments() {
        // Rebinds the rows without changing the items or recomputing the list height.
        actionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeAction(Assignment assignment) {
        actionsAdapter.remove(assignment);
        // Height is recomputed after the removal, so the sized list shrinks by one row.
        actionsAdapter.notifyDataSetChanged();

        UiUtils.setListViewHeightToContent(actionsList);
    }

    @Override
    public void showLockFailed() {
        new AlertDialogBuilder(getActivity())
                .setMessage(R.string.lock_missing)
                .addButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null)
                .show();
    }

    @Override
    public void showStartTime(Date started) {
        // Hides the stop time, so a caller that needs both times must set the end time afterwards,
        // as showVisitTimes does.
        timeStopped.setVisibility(View.GONE);
        String dateString = DateUtils2.formatDateOrTime(started);
        timeStarted.setText(dateString);
        timeStarted.setVisibility(View.VISIBLE);
        timeColon.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEndTime(Date stopped) {
        String dateString = DateUtils2.formatDateOrTime(stopped);
        timeStopped.setText(dateString);
        timeStopped.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVisitStarted() {
        // A single 100 ms vibration marks the start, while showVisitDone uses the tapPattern
        // pattern.
        VibrationHelper.vibrateFor(getActivity(), 100L);
        hideMessage(R.string.visit_started);
    }

    @Override
    public void showVisitDone() {
        VibrationHelper.vibratePattern(getActivity(), VibrationHelper.tapPattern);
        showMessage(R.string.visit_done);
    }

    @Override
    public void showVisitTimes(Date started, Date stopped) {
        // The order matters: showStartTime hides timeStopped, and showEndTime then shows it again.
        showStartTime(started);
        showEndTime(stopped);
    }

    /**
     * Resolves the tapped Assignment from actionsAdapter at click time and passes it to the
     * presenter together with the current number of actions.
     */
    private final class ListItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            Assignment assignment = (Assignment) actionsAdapter.getItem(i);
            presenter.onActionClicked(assignment, actionsAdapter.getCount());
        }
    }
}
