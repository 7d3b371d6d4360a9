/*
 * Screen for viewing and editing one visit: it inflates the edit-visit layout and wires each
 * control to a small listener class that calls one of its package-private on...Clicked methods,
 * which forward to the injected presenter. The presenter drives the screen back through the
 * CalendarView methods implemented here, such as setVisitName, setActions, the time setters and
 * the dialog helpers. Loading starts in onViewCreated from the visit_id argument, and
 * presenter.loadVisit calls straight back into the setters, so the widget fields filled in
 * setupViews must exist by then. The actionPerformed flag records whether save or approve was
 * pressed and is passed, inverted, to the presenter on detach.
 */
package se.dravavia.tesapp.fragments.visit;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.assistance.PasswordDialog;
import se.dravavia.tesapp.fragments.base.TitledFragment;
import se.dravavia.tesapp.fragments.actions.EditActionDialog;
import se.dravavia.tesapp.fragments.actions.EditTimeDialog;
import se.dravavia.tesapp.presenter.CalendarPresenter;
import se.dravavia.tesapp.view.CalendarView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.utils.UiUtils;
import se.dravavia.tesapp.views.TitleBar;

public final class EditVisitFragment extends TitledFragment<CalendarPresenter, CalendarView> implements CalendarView {

    private View view;
    private TitleBar titleBar;
    private TextView visitNameView;
    private ListView listView;
    /**
     * Backs the action list; setActions refills it, and ItemClickListener reads both the clicked
     * item and the row count from it.
     */
    private RelayActionAdapter adapter;
    private Button addButton;
    private TextView timeStartedView;
    private TextView timeStoppedView;
    private View startStopTimeView;
    /**
     * Set to true by save or approve; onDetach passes its inverse to handleDetach as the discard
     * flag, so leaving without either asks the presenter to discard the edits.
     */
    private boolean actionPerformed;
    private Button saveButton;
    /**
     * Held only between showPasswordDialog and dismissPasswordDialog so that the latter can close
     * it; null before the first show and after a dismissal.
     */
    private PasswordDialog passwordDialog;
    private Button approveButton;

    @Override
    protected void onDataLoaded(FragmentComponent fragmentComponent) {
        // Member injection fills the presenter, notifier and other inherited fields; every
        // presenter call in this class depends on it having run.
        fragmentComponent.inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.edit_fragment_visit;
    }

    @Override
    protected void setupViews(View view) {
        // Kept in a field because each setup helper below looks its widgets up from it.
        this.view = view;
        setupTitleBar();
        setupActions();
        setupInfo();
    }

    private void setupTitleBar() {
        titleBar = (TitleBar) view.findViewById(R.id.titlebar);
        visitNameView = (TextView) view.findViewById(R.id.visit_name);
        visitNameView.setOnClickListener(VisitNameClickListener.create(this));
    }

    void onVisitNameClicked() {
        presenter.onVisitNameClicked();
    }

    private void setupActions() {
        listView = (ListView) view.findViewById(R.id.list);
        adapter = new RelayActionAdapter(getActivity());
        listView.setAdapter(adapter);
        // The inner listener needs the adapter to turn a row position into an action, so it is an
        // inner class rather than a separate factory-built listener.
        listView.setOnItemClickListener(new ItemClickListener());
        addButton = (Button) view.findViewById(R.id.add);
        addButton.setOnClickListener(AddClickListener.create(this));
    }

    void onAddClicked() {
        presenter.onAddClicked();
    }

    private void setupInfo() {
        titleBar = (TitleBar) view.findViewById(R.id.titlebar);
        // Clicking the title bar asks the presenter to close the current item.
        titleBar.setOnClickListener(TitleBarClickListener.create(this));
        timeStartedView = (TextView) view.findViewById(R.id.time_started);
        timeStoppedView = (TextView) view.findViewById(R.id.time_stopped);
        startStopTimeView = view.findViewById(R.id.start_stop_time);
        startStopTimeView.setOnClickListener(StartStopTimeClickListener.create(this));
        saveButton = (Button) view.findViewById(R.id.save_visit);
        saveButton.setOnClickListener(SaveClickListener.create(this));
        approveButton = (Button) view.findViewById(R.id.approve_visit);
        approveButton.setOnClickListener(ApproveClickListener.create(this));
    }

    void onTitleBarClicked() {
        presenter.closeItem();
    }

    void onStartStopTimeClicked() {
        presenter.onStartStopTimeClicked();
    }

    void onSaveClicked() {
        // The flag is set before the presenter call, so that if that call leads to this fragment
        // detaching, onDetach already reports the visit as kept.
        actionPerformed = true;
        presenter.onSaveClicked();
    }

    void onApproveClicked() {
        // As with save, the flag is set first; the presenter only shows a password dialog at this
        // point, so the flag stays true even if the password step is then abandoned.
        actionPerformed = true;
        presenter.onApproveClicked();
    }

    @Override
    public String getScreenName() {
        return "Visit";
    }

    @Override
    protected void setTitle(String title) {
        titleBar.setTitle(title);
    }

    @Override
    public void setVisitName(String visitName) {
        visitNameView.setText(visitName);
        // The edit icon is always placed at the end (right) of the label; the zero resource ids
        // mean no drawable on the left, top and bottom.
        visitNameView.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_list_item_edit, 0);
        // TextUtils.isEmpty treats null and "" alike: a name such as "Morning" is shown bold,
        // while null or "" is shown in the normal style.
        if (!TextUtils.isEmpty(visitName)) {
            visitNameView.setTypeface(null, Typeface.BOLD);
        } else {
            visitNameView.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public void showEditActionDialog(Assignment action, EditActionDialog.EditActionListener listener,
            boolean removable) {
        // The host activity must be a BaseActivity, or this cast throws ClassCastException; the
        // same holds for the time dialog below.
        EditActionDialog editActionDialog =
                new EditActionDialog((BaseActivity)getActivity(),
                        action, listener, removable);
        editActionDialog.show();
    }

    @Override
    public void showEditTimeDialog(Assignment action, EditTimeDialog.EditTimeListener listener) {
        EditTimeDialog editTimeDialog =
                new EditTimeDialog((BaseActivity) getActivity(), action, listener);
        editTimeDialog.show();
    }

    @Override
    public void refreshActions() {
        // Only redraws rows from the items already in the adapter; the presenter calls it after
        // changing an action in place.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeAction(Assignment action) {
        adapter.remove(action);
        adapter.notifyDataSetChanged();
        // After a row is removed, the list is resized to fit the remaining rows.
        UiUtils.setListViewHeightToContent(listView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Requires a visit_id argument; if the fragment was created without an arguments bundle,
        // getArguments returns null and this line throws.
        presenter.loadVisit(args.getString("visit_id"));
    }

    @Override
    public void setActions(List<Assignment> actions, boolean editable) {
        // Clearing first makes repeated calls replace the rows instead of appending; the editable
        // flag goes to the adapter together with the rows.
        adapter.clear();
        adapter.addActions(actions, editable);
        UiUtils.setListViewHeightToContent(listView);
    }

    private final class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Assignment action = (Assignment) adapter.getItem(position);
            // The row count is passed so the presenter can decide whether the action may be
            // removed; it allows removal only when more than one row exists.
            presenter.onActionClicked(action, adapter.getCount());
        }
    }

    @Override
    public void setStopTime(Date date) {
        // Start and stop labels use the same formatter, so both show the same style for a given
        // date.
        String displayedDate = DateUtils2.formatDateOrTime(date);
        timeStoppedView.setText(displayedDate);
    }

    @Override
    public void setStartTime(Date date) {
        String displayedDate = DateUtils2.formatDateOrTime(date);
        timeStartedView.setText(displayedDate);
    }

    @Override
    public void showVisitTimeDialog(Visit visit) {
        // The dialog reports both chosen dates together to onTimesSelected, which stores them on
        // the visit and updates both labels.
        VisitTimeDialog dialog =
                new VisitTimeDialog(getActivity(), notifier, visit, (startDate, endDate) ->
                        presenter.onTimesSelected(startDate, endDate));
        dialog.show();
    }

    @Override
    public void showPasswordDialog(final PasswordDialog.PasswordListener listener) {
        // Kept in a field so dismissPasswordDialog can close it later; the dialog's text comes
        // from the sign-visits string.
        passwordDialog = new PasswordDialog(getActivity(), listener, R.string.sign_visits);
        passwordDialog.show();
    }

    @Override
    public void dismissPasswordDialog() {
        // The null check makes a repeated dismissal do nothing; clearing the field releases the
        // closed dialog.
        if (passwordDialog != null) {
            passwordDialog.dialog.dismiss();
            passwordDialog = null;
        }
    }

    @Override
    public void showApprovingVisits() {
        hideMessage(R.string.approving_visits);
    }

    @Override
    public void showInvalidPasswordMessage() {
        showInfoResource(R.string.inactivity_invalid_password);
    }

    @Override
    public void showApproveButton() {
        approveButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMissingPasswordMessage() {
        showInfoResource(R.string.missing_password);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The superclass runs first; the presenter then receives discard=true whenever neither
        // save nor approve was pressed on this screen.
        presenter.handleDetach(!actionPerformed);
    }
}
