/*
 * Settings screen that a SpinnerPresenter fills through the SearchView methods: it adds check and
 * arrow rows, sets the version and phone details, and opens the alarm dialog. Both lists start
 * hidden and appear when their first row is added. Taps on rows go back to the presenter as the
 * row's text resource id, which serves as the item's identifier. showAlarms keeps the alarm
 * adapter so that onResume can refresh it.
 */
package se.dravavia.tesapp.fragments.settings;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import se.dravavia.tesapp.data.model.Step;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.managers.navigation.AlarmSoundAdapter;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.presenter.SpinnerPresenter;
import se.dravavia.tesapp.utils.UiUtils;
import se.dravavia.tesapp.view.SearchView;
import se.dravavia.tesapp.views.list2.SettingsItem;

public final class SettingsFragment extends LayoutFragment<SpinnerPresenter, SearchView> implements SearchView {

    /**
     * Backing list shared with checkAdapter; rows change by editing this list and then notifying
     * the adapter.
     */
    private List<SettingsItem> checkItems = new ArrayList<>();
    private List<SettingsItem> arrowItems = new ArrayList<>();

    private ListView arrowList;
    private SettingsAdapter arrowAdapter;
    private ListView checkList;
    private SettingsAdapter checkAdapter;
    private AlarmSoundAdapter alarmAdapter;
    private TextView phoneNameView;
    private TextView phoneNumberView;
    private TextView primaryAddressView;
    private TextView secondaryAddressView;
    private TextView secondaryLabel;
    private TextView versionView;

    @Override
    public void onDataLoaded(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void setupViews(View v) {
        // setupViews has to run before any add or update call, because those use the lists and
        // adapters created here.
        arrowList = (ListView) v.findViewById(R.id.list_settings_arrow);
        arrowList.setVisibility(View.GONE);
        arrowAdapter = new SettingsAdapter(getActivity(), arrowItems);
        arrowList.setAdapter(arrowAdapter);
        arrowList.setOnItemClickListener(SettingsArrowClickListener.create(this));

        checkList = (ListView) v.findViewById(R.id.list_settings_check);
        checkList.setVisibility(View.GONE);
        checkAdapter = new SettingsAdapter(getActivity(), checkItems);
        checkList.setAdapter(checkAdapter);
        checkList.setOnItemClickListener(SettingsCheckClickListener.create(this));


        phoneNumberView = (TextView) v.findViewById(R.id.phone_nbr);
        phoneNameView = (TextView) v.findViewById(R.id.phone_name);
        primaryAddressView = (TextView) v.findViewById(R.id.primary_address);
        secondaryLabel = (TextView) v.findViewById(R.id.secondary_label);
        secondaryAddressView = (TextView) v.findViewById(R.id.secondary_address);
        versionView = (TextView) v.findViewById(R.id.version);
    }

    @Override
    public void addCheckItem(boolean isChecked) {
        // The list is shown on the first add. Each call appends another row with the same label,
        // so two calls give two rows.
        checkList.setVisibility(View.VISIBLE);
        checkItems.add(new SettingsItem(
                isChecked,
                R.drawable.ic_list_check,
                R.string.sort_list_on_category));

        checkAdapter.notifyDataSetChanged();
        // Resizes the list to the full height of its rows after every add.
        UiUtils.setListViewHeightToContent(checkList);
    }

    @Override
    public void updateCheckItem(int identifier, boolean isChecked) {
        // Matches on textResId and changes only the first matching row; when nothing matches, no
        // row changes but the adapter still refreshes.
        for (SettingsItem item : checkItems) {
            if (item.textResId == identifier) {
                item.checked = isChecked;
                break;
            }
        }
        checkAdapter.notifyDataSetChanged();
    }

    @Override
    public void addArrowItem(int identifier) {
        arrowList.setVisibility(View.VISIBLE);
        arrowItems.add(new SettingsItem(identifier));
        arrowAdapter.notifyDataSetChanged();
        // Resizes the list to the full height of its rows after every add.
        UiUtils.setListViewHeightToContent(arrowList);
    }

    @Override
    public void setVersion(String version) {
        versionView.setText(version);
    }

    @Override
    public void showAlarms(List<Step> prioritySteps, boolean completed) {
        // A new adapter is created on each call; only the latest one is kept for onResume.
        alarmAdapter = new AlarmSoundAdapter(getActivity(), prioritySteps);

        new AlarmConfigureDialog(getActivity(), alarmAdapter, completed,
                new SettingsAlarmConfigureListener()).show();
    }


    /**
     * Passes each change of the dialog's enable switch to the presenter.
     */
    private final class SettingsAlarmConfigureListener implements AlarmConfigureDialog.AlarmConfigureListener {

        @Override
        public void onEnabledChanged(boolean enabled) {
            presenter.setAlarmEnabled(enabled);
        }
    }

    @Override
    public String getScreenName() {
        return "User Settings";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until showAlarms has run. Refreshing redraws the alarm rows when the screen
        // returns, for example from the sound screen opened through the dialog.
        if (alarmAdapter != null) {
            alarmAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPhoneDetails(String name, String phoneNumber, String primaryAddress, String secondaryAddress) {
        // A null or empty name shows the not-available text instead.
        if (TextUtils.isEmpty(name)){
            phoneNameView.setText(getString(R.string.not_avilable));
        }else {
            phoneNameView.setText(name);
        }
        phoneNumberView.setText(phoneNumber);
        primaryAddressView.setText(primaryAddress);

        // The secondary address and its label are only ever shown here, never hidden, so they stay
        // visible once a non-empty value has arrived.
        if (!TextUtils.isEmpty(secondaryAddress)) {
            secondaryAddressView.setText(secondaryAddress);
            secondaryAddressView.setVisibility(View.VISIBLE);
            secondaryLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The position indexes arrowAdapter, which reads from arrowItems.
     */
    final void onArrowItemClick(int position) {
        presenter.onItemClicked(
                ((SettingsItem) arrowAdapter.getItem(position)).textResId);
    }

    /**
     * The position indexes checkAdapter, which reads from checkItems.
     */
    final void onCheckItemClick(int position) {
        presenter.onOptionSelected(
                ((SettingsItem) checkAdapter.getItem(position)).textResId);
    }
}
