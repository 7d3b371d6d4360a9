/*
 * Shows the lock history list. The presenter pushes Delivery records through showLocks, which
 * replaces the adapter's contents, and the layout's empty view appears while there are none.
 * Setting hideTitleBar hides the title bar.
 */
package se.dravavia.tesapp.fragments.lockhistory;

import android.view.View;
import android.widget.ListView;

import java.util.List;

import se.dravavia.tesapp.data.model.Delivery;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.presenter.PlainPresenter;
import se.dravavia.tesapp.view.ListView2;
import se.dravavia.tesapp.nightly.R;

public class LockHistoryFragment extends LayoutFragment<PlainPresenter, ListView2>
        implements ListView2 {
    private LockHistoryAdapter adapter;
    /**
     * Read only in setupViews, so it has an effect only if set before the views are built.
     */
    public boolean hideTitleBar;

    @Override
    protected final void onDataLoaded(FragmentComponent injector) {
        injector.inject(this);
    }

    @Override
    protected final int layoutId() {
        return R.layout.fragment_lock_history;
    }

    @Override
    protected final void setupViews(View view) {
        ListView listView = (ListView) view.findViewById(R.id.list);
        // The list shows this view whenever the adapter holds no items.
        listView.setEmptyView(view.findViewById(R.id.empty));
        adapter = new LockHistoryAdapter(getActivity());
        listView.setAdapter(adapter);
        if (hideTitleBar) {
            view.findViewById(R.id.titlebar).setVisibility(View.GONE);
        }
    }

    @Override
    public final void showLocks(List<Delivery> deliveries) {
        // Clearing first makes each call replace the list instead of appending to it.
        adapter.clear();
        adapter.addAll(deliveries);
    }

    @Override
    public final String getScreenName() {
        return "Lock History";
    }
}
