/*
 * Shows one person's details as the MapView for a MapPresenter. The person id travels in the
 * fragment arguments, initUi hands it to the presenter, and the presenter pushes data back through
 * the show and add methods. The person's fields sit in a header view that setupViews inflates and
 * places at the top of a list of relatives, so setupViews must run before any presenter callback
 * touches those views. Taps on header and bottom bar views go through small listener classes to
 * package-private methods here, which delegate to the presenter.
 */
package se.dravavia.tesapp.fragments.person;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.TitledFragment;
import se.dravavia.tesapp.presenter.MapPresenter;
import se.dravavia.tesapp.view.MapView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list2.ContactItem;
import se.dravavia.tesapp.views.list2.KeyInfoBinder;

public final class PersonInfoFragment extends TitledFragment<MapPresenter, MapView> implements MapView {
    private View headerView, mapsView, lockSettingsView, bottomActionBar, registerNfcView;
    private RelativesAdapter personAdapter;
    private TextView zipCodeView, addressView, alarmCodeView, nameView, socialSecurityView;

    /**
     * The id is stored under the "PERSON_ID" key, which initUi reads back, so both places must use
     * the same key.
     */
    public static PersonInfoFragment newInstance(String personId) {
        PersonInfoFragment fragment = new PersonInfoFragment();
        Bundle args = new Bundle();
        args.putString("PERSON_ID", personId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_person_info;
    }

    @Override
    protected void setupViews(View view) {
        // The header is inflated with no parent so it can be handed to addHeaderView below; its
        // child views are looked up on the header, not on the fragment layout.
        headerView = View.inflate(getActivity(), R.layout.fragment_person_info_header, null);
        nameView = (TextView) headerView.findViewById(R.id.name);

        socialSecurityView = (TextView) headerView.findViewById(R.id.social_security_nbr);
        alarmCodeView = (TextView) headerView.findViewById(R.id.alarm_code);
        addressView = (TextView) headerView.findViewById(R.id.address);
        zipCodeView = (TextView) headerView.findViewById(R.id.zip_code);

        mapsView = headerView.findViewById(R.id.maps);
        mapsView.setOnClickListener(MapsClickListener.create(this));

        ListView listView = (ListView) view.findViewById(R.id.list);
        // On older platform versions a header can only be added before setAdapter, so this order
        // must be kept.
        listView.addHeaderView(headerView);

        // The method reference reads presenter right here, so presenter must already be injected
        // when setupViews runs, or this line throws.
        personAdapter = new RelativesAdapter(getActivity(), presenter::onPersonClicked);
        listView.setAdapter(personAdapter);

        View callLayout = headerView.findViewById(R.id.call_layout);
        callLayout.setOnClickListener(CallClickListener.create(this));

        headerView.findViewById(R.id.important_info).setOnClickListener(ImportantInfoClickListener.create(this));
        headerView.findViewById(R.id.directions).setOnClickListener(DirectionsClickListener.create(this));

        // The bottom bar and its two actions are looked up on the fragment layout, not the header;
        // nothing here changes their visibility until the presenter calls showRegisterNfcView or
        // showLockSettingsView.
        bottomActionBar = view.findViewById(R.id.bottom_actionbar);

        lockSettingsView = view.findViewById(R.id.lock_settings);
        registerNfcView = view.findViewById(R.id.register_nfc_tag);
    }

    void openMaps() {
        this.presenter.openMaps();
    }

    void callPerson() {
        this.presenter.callPerson();
    }

    void showImportantInfo() {
        this.presenter.showImportantInfo();
    }

    void showDirections() {
        this.presenter.showRoadDescription();
    }

    @Override
    protected void initUi() {
        // Reads back the id stored by newInstance; getArguments() returns null for a fragment
        // built without newInstance.
        this.presenter.loadPersonById(getArguments().getString("PERSON_ID"));
    }

    @Override
    protected void onDataLoaded(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void addPersons(List<ContactItem> persons) {
        personAdapter.addAll(persons);
    }

    @Override
    public void showAddress(String address, String zipCode) {
        // A null or empty address shows the no_address string instead; the zip code line is shown
        // exactly as given.
        this.addressView.setText(TextUtils.isEmpty(address) ? getString(R.string.no_address) : address);
        this.zipCodeView.setText(zipCode);
    }

    @Override
    public void showAlarmCode(String code) {
        this.alarmCodeView.setVisibility(View.VISIBLE);
        // This is the only place that makes the alarm code view visible, so it stays as laid out
        // when the presenter has no code.
        this.alarmCodeView.setText(getString(R.string.alarm_code, code));
    }

    @Override
    public void showSocialSecurityNbr(String nbr) {
        socialSecurityView.setText(nbr);
    }

    @Override
    public void showLockInfo(KeyInfoBinder model) {
        // When bind returns false, the lock info box is hidden and the address box takes the
        // rounded white background in its place.
        if (!model.bind(getActivity(), headerView)) {
            headerView.findViewById(R.id.lock_info).setVisibility(View.GONE);
            headerView.findViewById(R.id.address_box).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_white_bg));
        }
    }

    @Override
    protected void setTitle(String name) {
        // The title goes into the header's name view, so this also depends on setupViews having
        // run first.
        this.nameView.setText(name);
    }

    @Override
    public String getScreenName() {
        return "Person Info";
    }

    @Override
    public void showRegisterNfcView() {
        // Both the bar and the button are made visible, since the button lives in the bar; the
        // click listener is attached only at this point.
        this.bottomActionBar.setVisibility(View.VISIBLE);
        this.registerNfcView.setVisibility(View.VISIBLE);
        this.registerNfcView.setOnClickListener(RegisterNfcClickListener.create(this));
    }

    void showRegisterNfc() {
        this.presenter.showRegisterNfc();
    }

    @Override
    public void showLockSettingsView() {
        // Same pattern as showRegisterNfcView; either action, or both, can end up visible in the
        // shared bar.
        this.bottomActionBar.setVisibility(View.VISIBLE);
        this.lockSettingsView.setVisibility(View.VISIBLE);
        this.lockSettingsView.setOnClickListener(LockSettingsClickListener.create(this));
    }

    void showLockSettings() {
        this.presenter.showLockSettings();
    }

}
