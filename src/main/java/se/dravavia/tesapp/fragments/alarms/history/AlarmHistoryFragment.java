/*
 * Screen with two alarm lists sharing one adapter type. The main list (completed alarms, as
 * supplied by AlarmHistoryPresenter) opens an AlarmHistoryDialog when a row is tapped. The second
 * list takes the rejected alarms. showAlarms replaces the contents of both lists on every call.
 */
package se.dravavia.tesapp.fragments.alarms.history;

import android.view.View;
import android.widget.ListView;

import java.util.List;

import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.presenter.EmptyPresenter;
import se.dravavia.tesapp.view.EmptyView;

public class AlarmHistoryFragment extends LayoutFragment<EmptyPresenter, EmptyView> implements EmptyView {

	/**
	 * Package-private because AlarmHistoryItemClickListener reads the tapped alarm from it.
	 */
	AlarmHistoryAdapter alarmAdapter;
	private ListView listView;
	private ListView busyListView;
	private AlarmHistoryAdapter busyAdapter;

	@Override
	protected void onDataLoaded(FragmentComponent fragmentComponent) { fragmentComponent.inject(this); }

	@Override
	protected int layoutId() { return R.layout.fragment_alarm_history; }

	@Override
	protected void setupViews(View view) {

		listView = (ListView) view.findViewById(R.id.list);
		// Each list shows its own empty view whenever its adapter has no rows.
		listView.setEmptyView(view.findViewById(R.id.emptyview));

		busyListView = (ListView) view.findViewById(R.id.busy_list);
		busyListView.setEmptyView(view.findViewById(R.id.empty));
		alarmAdapter = new AlarmHistoryAdapter(getActivity());
		listView.setAdapter(alarmAdapter);
		// Only the main list gets a click listener, so rows in the second list open nothing.
		listView.setOnItemClickListener(AlarmHistoryItemClickListener.create(this));

		busyAdapter = new AlarmHistoryAdapter(getActivity());
		busyListView.setAdapter(busyAdapter);
	}

	@Override
	public String getScreenName() {
		return "Alarm History";
	}

	@Override
	public void showAlarms(final List<Alarm> alarms, final List<Alarm> alarmRejectList) {
		// Clearing first keeps a repeated call from appending duplicates; both lists must be
		// non-null for addAll.
		alarmAdapter.clear();
		alarmAdapter.addAll(alarms);

		busyAdapter.clear();
		busyAdapter.addAll(alarmRejectList);
	}
}
