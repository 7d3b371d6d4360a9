/*
 * Screen for choosing which persons belong to a visit, driven by a PagedListPresenter. The visit
 * id travels in the fragment arguments; onViewCreated asks the presenter to load that visit, and
 * the presenter answers through showPersons with the people to list, the visit's current persons
 * and a further list passed on to the adapter. Taps toggle entries in selectedPersons, which the
 * adapter reads to draw check marks, and the title shows how many are selected. Done hands the
 * list to the presenter to save, while cancel asks it to close.
 */
package se.dravavia.tesapp.fragments.actions;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import io.realm.RealmResults;

import java.util.LinkedList;
import java.util.List;

import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.presenter.PagedListPresenter;
import se.dravavia.tesapp.view.PagedView;
import se.dravavia.tesapp.views.TitleBar;
import se.dravavia.tesapp.views.widgets.SearchEditText;

/**
 * Used to select the persons of a visit.
 */
public final class PersonSelectionFragment extends LayoutFragment<PagedListPresenter, PagedView> implements PagedView {

    /**
     * Shared with the adapter and the item click listener; it is changed in place and never
     * reassigned, so all three keep seeing the same list.
     */
    List<Person> selectedPersons = new LinkedList<>();
    PersonSelectionAdapter adapter;
    private SearchEditText searchField;
    private ListView listView;
    private TitleBar titleBar;

    public static PersonSelectionFragment newInstance(String visitId) {
        PersonSelectionFragment fragment = new PersonSelectionFragment();

        Bundle args = new Bundle();
        args.putString("visit_id", visitId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final void showPersons(RealmResults<Person> realmResults, List<Person> selectedPersons, List<Person> allwList) {
        // Replaces the current selection, so calling this again with the same people gives no
        // duplicates.
        this.selectedPersons.clear();
        this.selectedPersons.addAll(selectedPersons);

        adapter = new PersonSelectionAdapter(getActivity(), realmResults, this.selectedPersons, allwList);

        listView.setAdapter(adapter);

        updateTitle();

        searchField.setEnabled(true);
    }

    @Override
    protected final void onDataLoaded(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected final int layoutId() {
        return R.layout.fragment_person_selection;
    }

    @Override
    protected final void setupViews(View view) {
        titleBar = (TitleBar) view.findViewById(R.id.titlebar);

        listView = (ListView) view.findViewById(R.id.list);

        listView.setOnItemClickListener(PersonItemClickListener.create(this));

        Button cancel = (Button) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(CancelClickListener.create(this));

        Button done = (Button) view.findViewById(R.id.done);
        done.setOnClickListener(DoneClickListener.create(this));

        // Shows a count of 0 until showPersons fills the selection.
        updateTitle();

        searchField = (SearchEditText) view.findViewById(R.id.search);
        // Disabled until showPersons creates the adapter, because the watcher below calls
        // adapter.setFilter and adapter is null before then.
        searchField.setEnabled(false);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.setFilter(s.toString());
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No-op
            }

            @Override
            public final void afterTextChanged(Editable s) {
                // No-op
            }
        });
    }

    final void cancelSelection() {
        presenter.close();
    }

    /**
     * Passes the live selection list to the presenter to be stored on the visit.
     */
    final void confirmSelection() {
        ((PagedListPresenter)presenter).saveSelection(selectedPersons);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The id comes from newInstance; the presenter replies through showPersons, which uses the
        // list view and search field bound in setupViews.
        presenter.loadVisit(getArguments().getString("visit_id"));
    }

    final void updateTitle() {
        // Example: with three persons selected, the nbr_selected_persons format string receives 3.
        titleBar.setTitle(String.format(getString(R.string.nbr_selected_persons), selectedPersons.size()));
    }

    @Override
    protected final boolean isMenuEnabled() {
        return true;
    }

    @Override
    public final String getScreenName() {
        return "Person Selection";
    }
}
