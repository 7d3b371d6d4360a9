/*
 * Screen that lists presence history. setupViews creates the adapter and ties the list to its
 * empty view, and showPresenceHistory refills the adapter from the rows the presenter sends. The
 * adapter must exist before any rows arrive.
 */
package se.dravavia.tesapp.fragments.presencehistory;

import android.view.View;
import android.widget.ListView;

import java.util.List;

import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.presenter.SimplePresenter;
import se.dravavia.tesapp.view.SimpleView;
import se.dravavia.tesapp.data.model.ScheduleItem;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.nightly.R;

public class PresenceHistoryFragment extends LayoutFragment<SimplePresenter, SimpleView>
        implements SimpleView {

    private PresenceHistoryAdapter adapter;

    @Override
    public void onDataLoaded(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_presence_history;
    }

    @Override
    public void setupViews(View root) {
        ListView list = (ListView) root.findViewById(R.id.list);
        // The empty view is shown in place of the list while the adapter holds no rows.
        list.setEmptyView(root.findViewById(R.id.empty));

        adapter = new PresenceHistoryAdapter(getActivity());
        list.setAdapter(adapter);
    }

    @Override
    public void showPresenceHistory(List<ScheduleItem> rows) {
        // Clearing first makes each call replace the list rather than append to it.
        adapter.clear();
        adapter.addAll(rows);
    }

    @Override
    public String getScreenName() {
        return "Presence History";
    }
}
