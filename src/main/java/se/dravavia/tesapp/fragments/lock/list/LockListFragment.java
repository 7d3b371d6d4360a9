/*
 * Screen listing the locks of one record whose id arrives in the fragment arguments. setupViews
 * builds the adapter and wires the settings and title-bar taps. onViewCreated then asks the
 * presenter to load. The presenter calls back addLocks for the rows, showLocks for the set of
 * locks it can reach, and showActions when the user may install locks.
 */
package se.dravavia.tesapp.fragments.lock.list;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.List;

import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.fragments.base.TitledFragment;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.presenter.TaskPresenter;
import se.dravavia.tesapp.view.TaskView;
import se.dravavia.tesapp.views.TitleBar;

public final class LockListFragment extends TitledFragment<TaskPresenter, TaskView> implements TaskView {

    private LockAdapter adapter;
    private View settingsButton;
    private View bottomActionBar;
    private TitleBar titleBar;

    /**
     * The id is stored under "person_id" in the arguments bundle, and onViewCreated reads it back
     * with the same key.
     */
    public static LockListFragment newInstance(String personId) {
        LockListFragment fragment = new LockListFragment();
        Bundle args = new Bundle();
        args.putString("person_id", personId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_lock;
    }

    @Override
    protected void setupViews(View view) {
        view.findViewById(R.id.settings).setOnClickListener(SettingsClickListener.create(this));
        ListView listView = (ListView) view.findViewById(R.id.list);
        // The adapter keeps this presenter reference for its click listeners, so presenter must be
        // set before setupViews runs.
        adapter = new LockAdapter(getActivity(), presenter);
        listView.setAdapter(adapter);
        settingsButton = view.findViewById(R.id.settings);
        titleBar = (TitleBar) view.findViewById(R.id.titlebar);
        titleBar.setOnClickListener(TitleBarClickListener.create(this));

        bottomActionBar = view.findViewById(R.id.bottom_actionbar);
    }

    void onSettingsClicked() {
        presenter.onSettingsClicked();
    }

    void onTitleBarClicked() {
        presenter.closeItem();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.loadLocks(getArguments().getString("person_id"));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public boolean isMenuEnabled() {
        return true;
    }

    @Override public void setTitle(String title) {
        titleBar.setTitle(title);
    }

    @Override
    protected void onDataLoaded(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void addLocks(List<Lock> locks) {
        // Clearing first makes a repeated call replace the rows rather than append to them.
        adapter.clear();
        adapter.addAll(locks);
    }

    @Override
    public void showActions() {
        bottomActionBar.setVisibility(View.VISIBLE);
        settingsButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLocks(List<Lock> locks) {
        // Leaves the rows as they are and swaps the set the adapter checks, then forces a rebind
        // so the button states follow.
        adapter.locks = locks;
        adapter.notifyDataSetChanged();
    }

    @Override public void showLockOutOfRange() {
        showErrorResource(R.string.lock_out_of_range);
    }

    @Override
    public void finish() {
        // Closes the hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public String getScreenName() {
        return "Lock List";
    }
}
