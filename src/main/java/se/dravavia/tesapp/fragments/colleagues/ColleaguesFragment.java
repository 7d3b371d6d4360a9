/*
 * Shows colleagues in a list, driving a NotePresenter and receiving its results through the
 * NoteView callbacks. featureToggles must be injected before setupViews, which reads it to choose
 * whether presence is shown. setupViews must run before initUi and the callbacks, because it
 * creates the dialog, adapter and swipe layouts they use. initUi shows a progress dialog that a
 * touch outside does not close and starts a fetch; both swipe layouts also start fetches, and
 * hideLoading turns all three indicators off. An adapter observer switches the empty view on or
 * off by item count.
 */
package se.dravavia.tesapp.fragments.colleagues;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import se.dravavia.tesapp.data.model.Task2;
import se.dravavia.tesapp.domain.Dm80Feature;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.presenter.NotePresenter;
import se.dravavia.tesapp.view.NoteView;
import se.dravavia.tesapp.nightly.R;

public class ColleaguesFragment extends LayoutFragment<NotePresenter, NoteView>
        implements NoteView {

    public FeatureSettings featureToggles;
    ProgressDialog progressDialog;
    private Handler handler = new Handler(Looper.getMainLooper());
    private SwipeRefreshLayout emptySwipe;
    private SwipeRefreshLayout swipeContainer;

    private ColleagueAdapter adapter;

    @Override
    public final void showColleagues(List<Task2> colleagues) {
        // Clearing the list and notifying first, then setting the new list and notifying again,
        // makes the observer see an empty adapter before the new count. The empty view therefore
        // ends in the state that matches the new list.
        adapter.items = null;
        adapter.notifyDataSetChanged();

        adapter.items = colleagues;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void hideLoading() {
        emptySwipe.setRefreshing(false);
        swipeContainer.setRefreshing(false);
        // The presenter calls this on success, failure and cancel alike, so every refresh
        // indicator ends off whichever path ran.
        progressDialog.dismiss();
    }

    @Override
    public final void onListUpdated() {
        showMessage(R.string.list_updated);
    }

    @Override
    public final void onListUpdateError() {
        showErrorResource(R.string.list_update_error);
    }

    @Override
    public final void onDataLoaded(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public final int layoutId() {
        return R.layout.fragment_colleagues;
    }

    @Override
    public final void setupViews(View rootView) {
        emptySwipe = (SwipeRefreshLayout) rootView.findViewById(R.id.empty_swipe);
        emptySwipe.setOnRefreshListener(presenter::fetchColleagues);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        // Cancelling the dialog, for example with back, pops the back stack through CancelListener
        // instead of only closing the dialog.
        progressDialog.setOnCancelListener(new CancelListener(this));
        progressDialog.setMessage(getString(R.string.updating_colleague_status));

        RecyclerView listColleagues = (RecyclerView) rootView.findViewById(R.id.list_colleagues);
        listColleagues.setLayoutManager(new LinearLayoutManager(getActivity()));
        listColleagues.setAdapter(adapter = new ColleagueAdapter(
                getActivity(), featureToggles.hasDm80Feature(Dm80Feature.Presence)
        ));
        // A tapped row's description goes to the presenter, which hands it to the navigator's
        // callNumber.
        adapter.itemClickListener = description -> presenter.openMessage(description);

        swipeContainer = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
        swipeContainer.setOnRefreshListener(presenter::fetchColleagues);
        swipeContainer.setClickable(false);

        // The empty view is shown only while the list has no items
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public final void onChanged() {
                super.onChanged();
                if (adapter.getItemCount() == 0) {
                    emptySwipe.setVisibility(View.VISIBLE);
                } else {
                    emptySwipe.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public final void initUi() {
        progressDialog.show();
        // Dismiss the progress dialog after 20 seconds even if the fetch is still running
        handler.postDelayed(DismissRunnable.create(this), 20000);

        presenter.fetchColleagues();
    }

    @Override
    public final String getScreenName() {
        return "Colleagues List";
    }

    @Override
    public void onDestroyView() {
        // Removes the pending DismissRunnable so it cannot reach the dialog after the view is
        // gone, then dismisses a dialog that may still be open. The null check covers a view
        // destroyed before setupViews created the dialog.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }
}
