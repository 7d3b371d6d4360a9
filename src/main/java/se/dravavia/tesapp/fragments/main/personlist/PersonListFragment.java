/*
 * Screen for the person list, with a header row that starts a grouped visit, a search box,
 * pull-to-refresh and an optional lock filter widget. It is the view side of ScanPresenter. The
 * presenter pushes data and states through the PersonListView methods, and the fragment sends
 * taps, refresh gestures and filter choices back. The grouped-visit row appears only after
 * enableGroupedVisit, and it is hidden while search text is present or a filter other than ALL is
 * chosen.
 */
package se.dravavia.tesapp.fragments.main.personlist;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.realm.RealmResults;

import java.util.List;

import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.presenter.ScanPresenter;
import se.dravavia.tesapp.view.PersonListView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list2.FilterItem;
import se.dravavia.tesapp.views.list2.FilterItem.FilterType;
import se.dravavia.tesapp.views.widgets.SearchEditText;

public class PersonListFragment extends LayoutFragment<ScanPresenter, PersonListView>
		implements PersonListView
{

	/**
	 * Package-private so FilterPopupClickListener can create and show the popup here;
	 * onFilterSelected dismisses it.
	 */
	Dialog filterDialog;
	private SwipeRefreshLayout swipeRefresh;

	private ArrowAdapter adapter;
	private ListView listView;
	private View groupedVisitView;
	private ProgressBar progressBar;
	private View rootView;
	private SearchEditText searchEditText;
	/**
	 * Set by enableGroupedVisit; until it is true, showGroupedVisit does nothing.
	 */
	private boolean hasGroupedVisit;

	@Override
	protected final void onDataLoaded(FragmentComponent component) {
		component.inject(this);
	}

	@Override protected final int layoutId() {
		return R.layout.fragment_person_list;
	}

	@Override protected final void setupViews(View view) {
		rootView = view;

		progressBar = (ProgressBar) view.findViewById(R.id.loading);

		listView = (ListView) view.findViewById(R.id.list);

		// The header always takes list position 0, so each adapter position equals the list
		// position minus one.
		View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_person_list_header, listView, false);
		((TextView) headerView.findViewById(R.id.section_letter)).setText("*");
		headerView.findViewById(R.id.section_letter).setVisibility(View.VISIBLE);
		((TextView) headerView.findViewById(R.id.title)).setText(R.string.grouped_visit);
		headerView.findViewById(R.id.subtitle).setVisibility(View.GONE);

		listView.addHeaderView(headerView);
		// Starts hidden and appears only if the presenter enables grouped visits.
		groupedVisitView = listView.findViewById(R.id.grouped_visit);
		groupedVisitView.setVisibility(View.GONE);

		adapter = new ArrowAdapter(getActivity());
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(PersonItemClickListener.create(this));

		searchEditText = (SearchEditText) view.findViewById(R.id.search);
		// Search stays disabled until the first showPersons call delivers data.
		searchEditText.setEnabled(false);
		searchEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public final void onTextChanged(CharSequence s, int start, int before, int count) {
				adapter.setFilter(s.toString());
				// Typing hides the grouped-visit row. Clearing the box brings it back only if
				// grouped visits are enabled.
				if (s.length() > 0) {
					hideGroupedVisit();
				} else {
					showGroupedVisit();
				}
			}

			@Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override public final void afterTextChanged(Editable s) {}
		});

		swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
		// Pull-to-refresh goes to the presenter, which stops the spinner through hideRefresh.
		swipeRefresh.setOnRefreshListener(presenter::refresh);

		Bundle arguments = getArguments();
		// The title bar keeps the visibility set in the layout unless the show_title argument is
		// true.
		if (arguments != null && arguments.getBoolean("show_title", false)) {
			view.findViewById(R.id.titlebar).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Position 0 is the header and starts a new grouped visit. Position 3, for example, maps to
	 * adapter item 2.
	 */
	final void onListItemClick(int position) {
		//	The first item is the header
		if (position - 1 < 0) {
			presenter.onAddClicked();
		} else {
			Person person = (Person) adapter.getItem(position - 1);
			presenter.onPersonClicked(person);
		}
	}

	@Override public final void enableGroupedVisit() {
		hasGroupedVisit = true;
		showGroupedVisit();
	}

	@Override public final void showLoading() {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override public final void hideLoading() {
		progressBar.setVisibility(View.GONE);
	}

	@Override public final void hideRefresh() {
		swipeRefresh.setRefreshing(false);
	}

	@Override public final void showRefreshFailed() {
		showInfoResource(R.string.person_refresh_failed);
	}

	@Override public final void showRefreshSuccess() {
		showMessage(R.string.person_refresh_success);
	}

	@Override public final void showFetchDepartmentFailed() {
		showInfoResource(R.string.failed_fetching_department_data);
	}

	@Override public final void hideCriticalWarning() {
		((ImageView) rootView.findViewById(R.id.critical_warning)).setVisibility(View.GONE);
	}

    private void showGroupedVisit() {
        if (hasGroupedVisit) {
            groupedVisitView.setVisibility(View.VISIBLE);
		}
    }

	private void hideGroupedVisit() {
		groupedVisitView.setVisibility(View.GONE);
	}

    final void onFilterSelected(LockFilterAdapter adapter, int position) {
        // Dismisses the popup first, so filterDialog must already have been set by the popup
        // listener.
        filterDialog.dismiss();

        FilterItem filterItem = (FilterItem) adapter.getItem(position);

        // After the row visibility is updated, the presenter reloads the list for the chosen type.
        if (filterItem.type != FilterType.ALL) {
            hideGroupedVisit();
        } else {
            showGroupedVisit();
        }

        presenter.setFilterType(filterItem.type);
    }

	@Override public final void showPersons(
			RealmResults<Person> persons,
			List<Person> unsynced)
	{
		searchEditText.setEnabled(true);
		adapter.updateData(persons, unsynced);
	}

	@Override
	public final void showCriticalWarning() {
		((ImageView) rootView.findViewById(R.id.critical_warning)).setVisibility(View.VISIBLE);
	}

    @Override public final void showFilterWidget(List<FilterItem> filterItems) {
        View lockFilterView = rootView.findViewById(R.id.widget_filter_lock);
        lockFilterView.setVisibility(View.VISIBLE);
        // The presenter calls this again on every list update. Each call replaces the click
        // listener, so the next popup shows the current filter counts.
        lockFilterView.setOnClickListener(FilterPopupClickListener.create(this, lockFilterView, filterItems));
    }

	@Override
	public final String getScreenName() {
		return "Person List";
	}

	@Override
	public void onResume() {
		super.onResume();
		// The text watcher reacts only to edits, so search text that is already present when the
		// fragment resumes has to hide the grouped-visit row here.
		String filterText = searchEditText.getText().toString();

		if (!TextUtils.isEmpty(filterText)) {
			hideGroupedVisit();
		}
	}

	@Override
	protected final boolean shouldTrackScreen() {
		return false;
	}

}
