/*
 * Shows finished shifts in a list with an empty-state view and passes a tapped shift to the
 * presenter. After injection, setupViews creates the adapter; the presenter then pushes data in
 * through showShifts, and row taps come back through HistoryItemClickListener to openShift.
 */
package se.dravavia.tesapp.fragments.lss.history;

import android.view.View;
import android.widget.ListView;

import java.util.List;

import se.dravavia.tesapp.data.realm.PendingAction;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.presenter.RealmPresenter;
import se.dravavia.tesapp.view.RealmView;
import se.dravavia.tesapp.nightly.R;

public class LssShiftHistoryFragment extends LayoutFragment<RealmPresenter, RealmView>
        implements RealmView {
    private LssShiftHistoryAdapter adapter;
    @Override
    public final void onDataLoaded(FragmentComponent component) {
        component.inject(this);
    }
    @Override
    public final int layoutId() {
        return R.layout.fragment_lss_history;
    }

    @Override
    public final void setupViews(View view) {
        ListView listView = (ListView) view.findViewById(R.id.list);
        // The ListView shows this view instead of the list whenever the adapter has no rows.
        listView.setEmptyView(view.findViewById(R.id.empty));

        adapter = new LssShiftHistoryAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(HistoryItemClickListener.create(this));
    }
    @Override
    public final String getScreenName() {
        return "LssShift History";
    }

    final void openShift(int position) {
        // The position indexes the adapter's current contents, so it refers to the list last
        // passed to showShifts.
        presenter.onShiftSelected((PendingAction) adapter.getItem(position));
	}

    @Override
    public final void showShifts(List<PendingAction> shifts) {
        // Clearing first replaces the rows instead of adding the new list after the old one.
        adapter.clear();
        adapter.addAll(shifts);
    }
}
