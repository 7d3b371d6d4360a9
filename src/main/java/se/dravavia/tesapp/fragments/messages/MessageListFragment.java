/*
 * Shows all messages in a ListView through MessageListAdapter and passes user actions to
 * ChecklistPresenter. Pull-to-refresh works on both the list container and the empty-view
 * container, and both call refreshMessages. The presenter reports back through showMessages,
 * hideRefreshing and the success or error messages.
 */
package se.dravavia.tesapp.fragments.messages;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import java.util.List;

import se.dravavia.tesapp.data.model.Report;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.presenter.ChecklistPresenter;
import se.dravavia.tesapp.view.ChecklistView;
import se.dravavia.tesapp.nightly.R;

/**
 * Shows a list of all messages.
 */
public class MessageListFragment extends LayoutFragment<ChecklistPresenter, ChecklistView> implements ChecklistView {

    private SwipeRefreshLayout swipeContainer;
    private SwipeRefreshLayout emptySwipeContainer;
    private MessageListAdapter adapter;

    public MessageListFragment() {
    }

    @Override
    public final void onDataLoaded(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public final int layoutId() {
        return R.layout.fragment_message_list;
    }

    @Override
    public final void setupViews(View view) {
        emptySwipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.empty_swipe);
        // The method reference captures the presenter when it is created, so the presenter must be
        // injected before setupViews runs.
        emptySwipeContainer.setOnRefreshListener(presenter::refreshMessages);

        ListView listView = (ListView) view.findViewById(R.id.list);

        // The empty view is itself a refresh container, so an empty list can still be pulled to
        // refresh.
        listView.setEmptyView(emptySwipeContainer);

        adapter = new MessageListAdapter(getActivity());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(ItemClickListener.create(this));

        swipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        swipeContainer.setOnRefreshListener(presenter::refreshMessages);
    }

    final void onItemClicked(int position) {
        Report report = (Report) adapter.getItem(position);

        presenter.onMessageClicked(report);

        // Redraws the rows after the presenter has acted on the click.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showMessages(List<Report> values) {
        // Replaces the whole list; an empty list shows the empty-view container.
        adapter.clear();
        adapter.addAll(values);
    }

    @Override
    public final void hideRefreshing() {
        // Both containers are stopped, since either one may have started the refresh.
        emptySwipeContainer.setRefreshing(false);
        swipeContainer.setRefreshing(false);
    }

    @Override
    public final void showRefreshSuccess() {
        showMessage(R.string.fetch_new_messages_success);
    }

    @Override
    public final void showRefreshError() {
        showInfoResource(R.string.fetch_new_messages_fail);
    }

    @Override
    public final String getScreenName() {
        return "Message List";
    }
}
