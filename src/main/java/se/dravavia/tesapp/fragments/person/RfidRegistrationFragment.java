/*
 * Runs a dialog screen for registering an RFID tag on one person, as the ItemListView for a
 * LoginPresenter and as a Listener for scanned tags. setupDialog builds the base dialog and then
 * calls onViewCreated itself. onViewCreated registers this fragment with contract and asks the
 * presenter to load the person from the "person_id" argument. A scanned tag arrives in
 * onItemSelected and goes to the presenter, which answers by rewriting the dialog message and
 * adding register buttons. Those buttons call back into the presenter through the two Rfid click
 * listeners.
 */
package se.dravavia.tesapp.fragments.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.fragments.base.Listener;
import se.dravavia.tesapp.presenter.LoginPresenter;
import se.dravavia.tesapp.view.ItemListView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

public final class RfidRegistrationFragment extends LayoutFragment<LoginPresenter, ItemListView> implements ItemListView, Listener {
    void onSecondaryRegistered() {
        this.presenter.registerSecondaryTag();
    }

    void onPrimaryRegistered() {
        this.presenter.registerPrimaryTag();
    }

    @Override
    protected int layoutId() {
        return 0;
    }

    public static RfidRegistrationFragment newInstance(String personId) {
        RfidRegistrationFragment fragment = new RfidRegistrationFragment();
        Bundle args = new Bundle();
        // The "person_id" key is read back in onViewCreated; it differs from the "PERSON_ID" key
        // used by the person info screen.
        args.putString("person_id", personId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onDataLoaded(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected void setupViews(View view) {

    }

    @Override
    public void onItemSelected(String tagId) {
        this.presenter.registerRfid(tagId);
    }

    @Override
    public void onItemCleared(String tagId) {
        // A cleared tag is never passed to the presenter; the user only sees an error string.
        showErrorResource(R.string.yubico_not_supported);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast selects the Listener overload of addListener; onDestroyView removes the
        // fragment again.
        contract.addListener((Listener) this);
        // Loading runs after the listener is registered; when called from setupDialog, the view
        // argument is null.
        this.presenter.loadRegistration(getArguments().getString("person_id"));
    }

    @Override
    public void showRegistrationStatus(String rfidRegistered, String rfid, String rfidSecond, String personName) {
        // The message blocks are joined by blank lines: an optional warning naming another holder,
        // then the scanned tag line, then the registered tags, but only when a primary tag exists.
        // E.g. personName null, rfid "A1" and rfidSecond empty give the scanned line, the heading,
        // primary A1, and no_tag_registered for the secondary.
        StringBuilder message = new StringBuilder();

        if (!TextUtils.isEmpty(personName)) {
            message.append(getString(R.string.tag_registered_on_another_person, personName));
            message.append("\n\n");
        }

        message.append(getString(R.string.tag_scanned, rfidRegistered));
        message.append("\n\n");

        if (!TextUtils.isEmpty(rfid)) {
            message.append(getString(R.string.rfids_registered))
                    .append("\n")
                    .append(getString(R.string.primary_rfid,
                            TextUtils.isEmpty(rfid) ? getString(R.string.no_tag_registered) : rfid));

            message.append("\n\n");
            message.append(getString(R.string.secondary_rfid, TextUtils.isEmpty(rfidSecond) ? getString(R.string.no_tag_registered) : rfidSecond));
        }

        dialog.setMessage(message.toString());
    }

    @Override
    public void showRegisterSecondary() {
        dialog.addButton(R.string.register_rfid_secondary, RfidSecondaryClickListener.create(this));
    }

    @Override
    public void showRfidSent() {
        showMessage(R.string.rfid_registration_sent);
    }

    @Override
    public void showAlreadyRegistered(String tagId) {
        // tag_scanned is filled with String.format here rather than getString with arguments; both
        // put tagId into the same resource.
        String message = String.format(getString(R.string.tag_scanned), tagId) + "\n\n" + getString(R.string.tag_already_registered_here);
        dialog.setMessage(message);
    }

    @Override
    public void showRegisterTag() {
        // The presenter calls this only after a scan whose tag this person does not already hold.
        dialog.addButton(R.string.register_tag, RfidRegisterClickListener.create(this), true);
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        dialog.setTitle(R.string.register_rfid);
        dialog.setMessage(R.string.put_phn_against_tag)
                .addButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null);

        // The dialog fragment shows the dialog and keeps its cancel and dismiss listeners
        dialog.prepareDialog();

        // onViewCreated is invoked directly with a null view, so listener registration and loading
        // happen once the dialog is prepared; every override in the chain must tolerate that null
        // view.
        onViewCreated(null, savedInstanceState);
    }

    @Override
    public String getScreenName() {
        return "RFID Registration";
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();

        // This undoes the addListener from onViewCreated; without it, contract would keep calling
        // this fragment after its view is gone.
        contract.removeListener(this);
    }

    @Override
    public void showRegistrationDone() {
        // The secondary button is hidden and prepareDialog is called again, as setupDialog does
        // after its own changes.
        dialog.secondaryButton.setVisibility(View.GONE);
        dialog.prepareDialog();
    }
}
