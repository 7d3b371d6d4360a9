/*
 * Drives the LSS start screen: a searchable list of persons, pull-to-refresh, a button to resume
 * an ongoing shift and a scan hint. The presenter first puts the screen into a loading state, then
 * fills the list through showShifts, which also unlocks the search field; typing filters the
 * adapter, and taps, scanned codes and the resume button all go back to the presenter. Each
 * onResume registers the fragment as a Listener on contract so that codes arrive in
 * onItemSelected, then asks the presenter to update the ongoing-shift button and remove an
 * unstarted shift.
 */
package se.dravavia.tesapp.fragments.lss.start;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import io.realm.RealmResults;

import java.util.List;

import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.fragments.base.Listener;
import se.dravavia.tesapp.fragments.main.personlist.ArrowAdapter;
import se.dravavia.tesapp.presenter.ProfilePresenter;
import se.dravavia.tesapp.view.LssStartView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.layouts.KeyboardAwareLayout;
import se.dravavia.tesapp.views.widgets.SearchEditText;

public final class LssStartFragment extends LayoutFragment<ProfilePresenter, LssStartView> implements LssStartView, Listener {
    private View loadingView;
    private TextView ongoingShiftButton;
    private SearchEditText searchField;
    private ArrowAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private View scanHintView;
    private ListView listView;
    /**
     * True between showLoading and showContent, so the keyboard listener does not bring the scan
     * hint back during a load.
     */
    private boolean loading;

    @Override
    public final void onDataLoaded(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public final int layoutId() {
        return R.layout.fragment_lss_start;
    }

    @Override
    public final void setupViews(View view) {
        // Hide the scan hint while the keyboard is open
        KeyboardAwareLayout keyboardAwareLayout = (KeyboardAwareLayout) view;
        // The callbacks read scanHintView and searchField when they fire rather than now, which is
        // why those fields can be assigned after this call.
        keyboardAwareLayout.setKeyboardToggleListener(new KeyboardAwareLayout.KeyboardToggleListener() {
            @Override
            public void onKeyboardShown() {
                scanHintView.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHidden() {
                // The hint returns only when the search is empty and no load is running; for
                // example, hiding the keyboard with "ab" typed leaves the hint hidden.
                if (searchField.getText().length() == 0 && !loading) {
                    scanHintView.setVisibility(View.VISIBLE);
                }
            }
        });

        scanHintView = view.findViewById(R.id.scan_hint);
        loadingView = view.findViewById(R.id.loading);

        ongoingShiftButton = (TextView) view.findViewById(R.id.ongoing_lss_shift);

        listView = (ListView) view.findViewById(R.id.list);
        adapter = new ArrowAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(StartItemClickListener.create(this));

        searchField = (SearchEditText) view.findViewById(R.id.search);
        // Stays disabled until showShifts delivers data, so filtering cannot start before the
        // adapter has rows.
        searchField.setEnabled(false);

        ongoingShiftButton.setOnClickListener(OngoingShiftClickListener.create(this));
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke sends the whole current text to the adapter, not only the change.
                adapter.setFilter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        refreshLayout = ((SwipeRefreshLayout) view.findViewById(R.id.swipe_container));
        // The method reference captures the presenter object when this line runs, so presenter
        // must already be injected and a later replacement would not be seen.
        refreshLayout.setOnRefreshListener(presenter::onRefresh);
    }

    final void onShiftClicked(int position) {
        // The position is resolved through the adapter, so it refers to the row the list shows
        // now.
        Person shift = (Person) adapter.getItem(position);
        presenter.onPersonSelected(shift);
    }

    final void onOngoingShiftClicked() {
        presenter.resumeOngoingShift();
    }

    @Override
    public final String getScreenName() {
        return "LSS Start";
    }

    @Override
    public void onResume() {
        super.onResume();

        // This registration is matched by removeListener in onDestroyView.
        contract.addListener((Listener) this);

        presenter.checkOngoingShift();
        presenter.removeUnstartedShift();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        contract.removeListener(this);
    }

    @Override
    public final void showLoading() {
        // Set first, so a keyboard-hidden event during the load keeps the hint hidden.
        loading = true;

        scanHintView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        searchField.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);

        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showContent() {
        loading = false;

        searchField.setVisibility(View.VISIBLE);
        scanHintView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);

        loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void showShifts(RealmResults<Person> shifts, List<Person> filteredShifts) {
        // The first delivery enables search, and later deliveries leave it enabled.
        searchField.setEnabled(true);
        adapter.updateData(shifts, filteredShifts);
    }

    @Override
    public final void onItemSelected(String barcode) {
        // The scanned code goes straight to the presenter, which looks up a person by RFID.
        presenter.onCodeScanned(barcode);
    }

    @Override
    public final void onItemCleared(String s) {
    }

    @Override
    public final void showDepartmentError() {
        showInfoResource(R.string.failed_fetching_department_data);
    }

    @Override
    public final void showNoPersonFound() {
        showInfoResource(R.string.rfid_no_person_found);
    }

    @Override
    public void setOngoingVisible(boolean visible) {
        ongoingShiftButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCannotStart() {
        showInfoResource(R.string.lss_cannot_start_new_shift);
    }

    @Override
    public void showRfidNotMatch() {
        showInfoResource(R.string.lss_rfid_not_match_ongoing);
    }

    @Override
    public void hideRefresh() {
        // Stops the pull-to-refresh spinner; the presenter calls this after every load, including
        // the first one started from attach.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showRefreshSuccess() {
        // Uses showMessage, while the failure and error cases use showInfoResource.
        showMessage(R.string.person_refresh_success);
    }

    @Override
    public void showRefreshFailed() {
        showInfoResource(R.string.person_refresh_failed);
    }
}
