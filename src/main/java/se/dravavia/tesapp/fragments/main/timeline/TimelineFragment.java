/*
 * Shows the timeline list and the two floating buttons that drive visit approval. As the
 * FilterView of a presenter injected in onDataLoaded, it forwards refreshes, item clicks, button
 * clicks and per-visit approval questions to that presenter. It redraws itself when the presenter
 * calls back with visits, messages or a new approval mode. updateButtons turns each mode into
 * button icons and visibility and opens the password dialog in CONFIRMING. The approve_mode
 * argument set by newInstance decides in initUi whether selection starts at once.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.fragments.assistance.PasswordDialog;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.presenter.SettingsPresenter;
import se.dravavia.tesapp.view.FilterView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list2.TimelineEvent;

public class TimelineFragment extends LayoutFragment<SettingsPresenter, FilterView> implements FilterView {

    /**
     * The dialog open in CONFIRMING, or null when none is open, so dismissSignDialog can be called
     * any number of times.
     */
    private PasswordDialog signDialog;

    private SwipeRefreshLayout swipeContainer;
    private SwipeRefreshLayout emptySwipe;
    private RecyclerView recyclerView;
    private TimelineAdapter adapter;
    private TextView emptyText;

    private FloatingActionButton approveButton;
    private FloatingActionButton cancelApproveButton;
    /**
     * When this is true at the time the views are built, the title bar is hidden.
     */
    public boolean approveMode;
    private ProgressBar progressBar;

    @Override
    protected final void onDataLoaded(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected final int layoutId() {
        return R.layout.fragment_timeline;
    }

    @Override
    protected final void setupViews(View v) {
        recyclerView = (RecyclerView) v.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        emptySwipe = (SwipeRefreshLayout) v.findViewById(R.id.empty_swipe);
        emptySwipe.setOnRefreshListener(presenter::refresh);
        progressBar = (ProgressBar) v.findViewById(R.id.loading);
        adapter = new TimelineAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // The adapter gets this fragment as its approvalManager; getApprovalMode, toggleVisit and
        // isVisitApproved below answer it by asking the presenter.
        adapter.approvalManager = this;
        adapter.listener = event -> presenter.onItemClicked(event);
        emptyText = (TextView) v.findViewById(R.id.empty);
        swipeContainer = (SwipeRefreshLayout) v.findViewById(R.id.swipe_container);
        // Both refresh containers stay disabled until the presenter calls enableRefresh after its
        // first load ends.
        swipeContainer.setEnabled(false);
        emptySwipe.setEnabled(false);
        swipeContainer.setOnRefreshListener(presenter::refresh);
        if (approveMode) {
            v.findViewById(R.id.titlebar).setVisibility(View.GONE);
        }
        approveButton = (FloatingActionButton) v.findViewById(R.id.approveButton);
        approveButton.setOnClickListener(ApproveClickListener.create(this));

        // Both buttons start with the tag false, so TimelineFABBehavior can read the tag before
        // any updateButtons call and does not bring the buttons up while scrolling.
        approveButton.setTag(R.id.show_timeline_fab, false);

        cancelApproveButton = (FloatingActionButton) v.findViewById(R.id.cancelApproveButton);
        cancelApproveButton.setOnClickListener(CancelClickListener.create(this));

        cancelApproveButton.setTag(R.id.show_timeline_fab, false);
    }

    final void onApproveClicked() {
        presenter.advanceApproval();
    }

    final void onCancelClicked() {
        presenter.cancelApproval();
    }

    @Override
    public final void dismissSignDialog() {
        if (signDialog != null) {
            signDialog.dialog.dismiss();
            signDialog = null;
        }
    }

    @Override
    public final void showInactivityInvalidPassword() {
        showErrorResource(R.string.inactivity_invalid_password);
    }

    @Override
    public final void showMissingPassword() {
        showErrorResource(R.string.missing_password);
    }

    @Override
    public final void setEmptyText(int textRes) {
        emptyText.setText(textRes);
    }

    @Override
    public final void showVisits(List<TimelineEvent> visits) {
        // The adapter is not notified here. The presenter's timeline subscriber calls
        // updateButtons right after showVisits, and updateButtons ends with notifyDataSetChanged.
        adapter.items.clear();
        adapter.items.addAll(visits);
        // An empty list swaps in the empty-state container, which keeps pull-to-refresh working
        // with no rows; otherwise the list container is shown.
        if (visits.size() == 0) {
            swipeContainer.setVisibility(View.GONE);
            emptySwipe.setVisibility(View.VISIBLE);
        } else {
            emptySwipe.setVisibility(View.GONE);
            swipeContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showCantOpenError() {
        showMessage(R.string.cant_open_this);
    }

    @Override
    public final void hideRefresh() {
        emptySwipe.setRefreshing(false);
        swipeContainer.setRefreshing(false);
    }

    @Override
    public final void showRefreshFailed() {
        showErrorResource(R.string.schedule_refresh_failed);
    }

    @Override
    public final void showRefreshSuccess() {
        notifier.showSuccess(R.string.schedule_refresh_success);
    }

    @Override
    public final void enableRefresh() {
        emptySwipe.setEnabled(true);
        swipeContainer.setEnabled(true);
    }

    @Override
    public final void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Keeps the scroll tag equal to whether the button is meant to be visible, so scrolling up
     * never brings back a button set to GONE.
     */
    private static void setButtonVisibility(FloatingActionButton v, int value) {
        v.setVisibility(value);
        v.setTag(R.id.show_timeline_fab, value == View.VISIBLE);
    }

    @Override
    public final void updateButtons(int mode) {
        // SELECTING and CONFIRMING show both buttons with the check icon. IDLE shows only the
        // approve button, with the calendar icon. DISABLED and any other value hide both buttons.
        switch (mode) {
            case ApprovalState.ApprovalStage.SELECTING:
                setButtonVisibility(cancelApproveButton, View.VISIBLE);
                approveButton.setImageResource(R.drawable.ic_check_white_24dp);
                setButtonVisibility(approveButton, View.VISIBLE);
                break;
            case ApprovalState.ApprovalStage.CONFIRMING:
                // Any earlier dialog is closed first so only one stays open; the entered password
                // goes to presenter.submitApproval.
                dismissSignDialog();
                signDialog = new PasswordDialog(getActivity(), presenter::submitApproval, R.string.sign_visits);
                signDialog.show();
                setButtonVisibility(cancelApproveButton, View.VISIBLE);
                approveButton.setImageResource(R.drawable.ic_check_white_24dp);
                setButtonVisibility(approveButton, View.VISIBLE);
                break;
            case ApprovalState.ApprovalStage.IDLE:
                setButtonVisibility(cancelApproveButton, View.GONE);
                approveButton.setImageResource(R.drawable.ic_calendar_check_white_24dp);
                setButtonVisibility(approveButton, View.VISIBLE);
                break;
            default:
                setButtonVisibility(cancelApproveButton, View.GONE);
                approveButton.setImageResource(R.drawable.ic_calendar_check_white_24dp);
                setButtonVisibility(approveButton, View.GONE);
                break;
        }
        // Rows are redrawn so they pick up the new mode and selection through the approval methods
        // below.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final String getScreenName() {
        return "Timeline";
    }

    @Override
    protected final boolean shouldTrackScreen() {
        return false;
    }

    @Override
    protected final void initUi() {
        Bundle args = getArguments();
        // With no arguments the fragment behaves as if approve_mode were false and does not start
        // selection.
        if (args != null)
            presenter.onApproveToggle(args.getBoolean("approve_mode", false));
        else
            presenter.onApproveToggle(false);

    }

    @Override
    public final void showApprovingVisits() {
        showMessage(R.string.approving_visits);
    }

    /**
     * The flag is kept in the arguments Bundle, so initUi reads it again when the system recreates
     * the fragment.
     */
    public static TimelineFragment newInstance(boolean approvalMode) {
        TimelineFragment fragment = new TimelineFragment();
        Bundle args = new Bundle();
        args.putBoolean("approve_mode", approvalMode);
        fragment.setArguments(args);
        return fragment;
    }

    public final int getApprovalMode() {
        // Goes through the presenter to refreshMode, so reading the mode can also change it.
        return presenter.getApprovalMode();
    }

    public final void toggleVisit(String id) {
        presenter.toggleVisit(id);
    }

    public final boolean isVisitApproved(String id) {
        return presenter.isVisitApproved(id);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
