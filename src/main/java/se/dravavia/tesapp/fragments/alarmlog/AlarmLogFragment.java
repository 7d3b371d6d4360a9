/*
 * Shows the alarm log list with two pull-to-refresh containers, one around the list and one shown
 * when it is empty, plus a blocking progress dialog. Pull gestures and loadAlarmLog both ask the
 * presenter to load. The presenter answers through the RefreshView methods: showAlarmLog replaces
 * the adapter list, hideLoading stops both spinners and closes the dialog, and showUpdated or
 * showUpdateError show a message. A main-thread handler closes the dialog after 20 seconds if no
 * answer arrives, and its pending tasks are cleared on each new load and in onDestroy.
 */
package se.dravavia.tesapp.fragments.alarmlog;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import se.dravavia.tesapp.data.model.Schedule;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.presenter.RefreshPresenter;
import se.dravavia.tesapp.view.RefreshView;
import se.dravavia.tesapp.nightly.R;

/**
 * @see RefreshPresenter
 * @see RefreshView
 */
public final class AlarmLogFragment extends LayoutFragment<RefreshPresenter, RefreshView> implements RefreshView {
    /**
     * Set by AlarmLogFragmentInjector from its FeatureSettings provider.
     */
    public FeatureSettings interactor;

    /**
     * Package-visible so DismissDialogRunnable can dismiss it.
     */
    ProgressDialog progressDialog;

    private AlarmLogAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;
    private SwipeRefreshLayout emptySwipeRefresh;

    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected final void onDataLoaded(final FragmentComponent component) {
        // Injection happens here, so presenter and the other injected fields are only set once
        // data has loaded.
        component.inject(this);
    }

    @Override
    protected final int layoutId() {
        return R.layout.fragment_alarm_log;
    }

    @Override
    protected final void setupViews(final View view) {
        emptySwipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.empty_swipe);

        // The method reference reads presenter now, so presenter must already be injected or this
        // line throws NullPointerException.
        emptySwipeRefresh.setOnRefreshListener(presenter::loadAlarmLog);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        // Cancelling the dialog, for example with the back key, pops the back stack and leaves the
        // screen; touches outside it are ignored.
        progressDialog.setOnCancelListener(new BackStackCancelListener(this));
        progressDialog.setMessage(getString(R.string.updating_alarm_log));

        final RecyclerView listView = (RecyclerView) view.findViewById(R.id.list_alarmLog);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter = new AlarmLogAdapter(getActivity()));

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        swipeRefresh.setOnRefreshListener(presenter::loadAlarmLog);
        swipeRefresh.setClickable(false);

        // The empty view is toggled only in onChanged, which notifyDataSetChanged triggers;
        // item-range notifications would leave it unchanged.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (adapter.getItemCount() == 0) {
                    emptySwipeRefresh.setVisibility(View.VISIBLE);
                } else {
                    emptySwipeRefresh.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected final void initUi() {
    }

    public final void loadAlarmLog() {
        progressDialog.show();
        // The null token removes every pending task, so an earlier timeout cannot close the dialog
        // of this newer load.
        handler.removeCallbacksAndMessages(null);
        // 20000 ms is a 20-second timeout.
        handler.postDelayed(DismissDialogRunnable.create(this), 20000);
        presenter.loadAlarmLog();
    }

    @Override
    public final void showAlarmLog(final List<Schedule> items) {
        // The first notification runs the observer with a count of 0 and shows the empty view; the
        // second shows the new count. With 3 new items the empty view ends hidden, but with an
        // empty or null list it stays visible.
        adapter.items = null;
        adapter.notifyDataSetChanged();
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void hideLoading() {
        emptySwipeRefresh.setRefreshing(false);
        swipeRefresh.setRefreshing(false);
        progressDialog.dismiss();
    }

    @Override
    public final void showUpdated() {
        showMessage(R.string.list_updated);
    }

    @Override
    public final void showUpdateError() {
        showInfoResource(R.string.list_update_error);
    }

    @Override
    public final String getScreenName() {
        return "AlarmLogFragment";
    }

    @Override
    public void onDestroy() {
        // Stops a pending timeout from touching the dialog after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
