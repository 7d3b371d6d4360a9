/*
 * Shows the login screen and implements the view contract that LoginPresenter drives. setupViews
 * finds the widgets, wires the small click-listener classes and the Enter/Done shortcut, swaps
 * logos as the keyboard toggles and shows or hides the reset button as text changes. User actions
 * become presenter calls. Presenter callbacks arrive through contract methods whose names differ
 * from their effect here: showProgress and hideProgress show the RFID and Yubico prompts, and
 * enableButtons opens an SMS-code dialog. Tokens from the activity contract's listener go back to
 * the presenter as second factors.
 */
package se.dravavia.tesapp.fragments.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.fragments.base.Listener;
import se.dravavia.tesapp.fragments.login.UpgradeContract.UpgradePresenter;
import se.dravavia.tesapp.fragments.login.UpgradeContract.UpgradeView;
import se.dravavia.tesapp.utils.DialogUtils;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;
import se.dravavia.tesapp.views.layouts.KeyboardAwareLayout;

/**
 * Fragment which is shown when the user has to log in before starting working
 */
public final class LoginFragment extends LayoutFragment<UpgradePresenter, UpgradeView> implements Listener, UpgradeView {
    /**
     * Replaced on each showNames call; holds the department names that LoginPresenter.attachView
     * reads, offered as suggestions under the username field.
     */
    ArrayAdapter<String> usernameAdapter;

    /**
     * This is the field for storing the username.
     */
    private AutoCompleteTextView usernameField;
    /**
     * This is the field for storing the password.
     */
    private EditText passwordField;
    /**
     * Label which describes the username field.
     */
    private TextView usernameLabel;
    /**
     * Label which describes the password field.
     */
    private TextView passwordLabel;
    /**
     * The label which shows a description of what is required to login.
     */
    private TextView twoFactorLabel;
    /**
     * Shown while any field has text or a second factor is required; clears the fields and the second factor.
     */
    private ImageView resetButton;
    /**
     * The big logo, hidden while the keyboard is shown.
     */
    private ImageView logo;
    /**
     * The company name, hidden while the keyboard is shown.
     */
    private View companyName;
    /**
     * Displays the app-version.
     */
    private TextView versionView;
    /**
     * A smaller logo instead of the big one when the keyboard is focused.
     */
    private View smallLogo;

    /**
     * Builder of the new application dialog, kept so the dialog can be dismissed.
     */
    private AlertDialogBuilder dialogBuilder;

    @Override
    public String getScreenName() {
        return "Login";
    }

    @Override
    public void onDataLoaded(FragmentComponent component) {
        // Fills this fragment's injected fields, the presenter among them, from the given
        // component.
        component.inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void setupViews(View view) {
        // The layout root must be a KeyboardAwareLayout, or this cast throws.
        KeyboardAwareLayout container = (KeyboardAwareLayout) view;
        // Registered before the fields its callbacks use are assigned below, so the callbacks must
        // not fire before setupViews returns.
        container.setKeyboardToggleListener(new KeyboardAwareLayout.KeyboardToggleListener() {
            @Override
            public void onKeyboardShown() {
                // Keyboard up: hide the company name, version and big logo and show the small logo
                // to free room for the fields.
                companyName.setVisibility(View.GONE);
                versionView.setVisibility(View.GONE);
                logo.setVisibility(View.GONE);
                smallLogo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardHidden() {
                // Keyboard down: the exact reverse of onKeyboardShown.
                companyName.setVisibility(View.VISIBLE);
                versionView.setVisibility(View.VISIBLE);
                logo.setVisibility(View.VISIBLE);
                smallLogo.setVisibility(View.GONE);
            }
        });

        smallLogo = view.findViewById(R.id.small_logo);
        passwordLabel = (TextView) view.findViewById(R.id.password_label);
        usernameLabel = (TextView) view.findViewById(R.id.username_label);
        twoFactorLabel = (TextView) view.findViewById(R.id.twofac_label);
        usernameField = (AutoCompleteTextView) view.findViewById(R.id.username);
        passwordField = (EditText) view.findViewById(R.id.password);
        logo = (ImageView) view.findViewById(R.id.logo);

        ImageView settingsBtn = (ImageView) view.findViewById(R.id.settings);
        settingsBtn.setOnClickListener(SettingsClickListener.create(this));

        // The click listener and the password field's Enter/Done shortcut both end in
        // onLoginClicked.
        final Button loginBtn = (Button) view.findViewById(R.id.login);
        loginBtn.setOnClickListener(LoginClickListener.create(this));

        resetButton = (ImageView) view.findViewById(R.id.reset_login);
        resetButton.setOnClickListener(ResetClickListener.create(this));

        companyName = view.findViewById(R.id.company_name);

        versionView = (TextView) view.findViewById(R.id.version);
        versionView.setText(String.format("v. %s", "5.0.0-NIGHTLY (92a4bea)"));

        passwordField.setOnEditorActionListener(EditorActionListener.create(loginBtn));

        // Shows the reset button while either field has text
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //NOP
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Checks both fields, not only the changed one, so one watcher serves both;
                // clearing the username while the password still has text keeps the button
                // visible.
                if (usernameField.getText().length() > 0 || passwordField.getText().length() > 0) {
                    resetButton.setVisibility(View.VISIBLE);
                } else {
                    resetButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //NOP
            }
        };
        // The same watcher instance is attached to both fields.
        usernameField.addTextChangedListener(watcher);
        passwordField.addTextChangedListener(watcher);
    }

    void onSettingsClicked() {
        // The presenter's onRefresh opens the login settings screen.
        presenter.onRefresh();
    }

    void onLoginClicked() {
        // Emptiness is checked in the presenter: an empty username leads to dismissDialog and an
        // empty password to showEmpty, which here show the matching messages.
        presenter.onCredentials(usernameField.getText().toString(), passwordField.getText().toString());
    }

    void onResetClicked() {
        // Hides the prompt and clears both fields (the watcher then keeps the button hidden); the
        // presenter's onRetry resets the type to None and drops the token, so the next login is
        // plain.
        twoFactorLabel.setVisibility(View.GONE);
        resetButton.setVisibility(View.GONE);
        usernameField.setText("");
        passwordField.setText("");
        presenter.onRetry();
    }

    @Override
    public void showNames(List<String> names) {
        // A new adapter on each call; a threshold of 1 shows suggestions after the first typed
        // character.
        usernameAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, names);
        usernameField.setAdapter(usernameAdapter);
        usernameField.setThreshold(1);
    }

    @Override
    public void navigateBack() {
        // Only the new-application dialog from showRetry is kept in dialogBuilder; clearing it
        // makes a second call do nothing.
        if (dialogBuilder != null) {
            dialogBuilder.dialog.dismiss();
            dialogBuilder = null;
        }
    }

    @Override
    public void showKeyboard() {
        // Reached from the presenter's onStart when no download URL is known, right after
        // navigateBack.
        showInfoResource(R.string.app_download_not_found);
    }

    @Override
    public void hideKeyboard() {
        // Reached from AppTooOldRunnable; shows a warning alert with no button listener.
        DialogUtils.showAlertDialog(getActivity(), R.string.warning, R.string.app_to_new, null);
    }

    @Override
    public void enableButtons() {
        // Called for the TwoFactor_Sms error: a message dialog whose text input is made visible
        // for the SMS code.
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity()).setMessage(R.string.login_twofac_sms);

        builder.editText.setVisibility(View.VISIBLE);
        builder.editText.setHint(R.string.login_sms_code);

        AlertDialogBuilder smsDialog = builder.setCancelButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null);
        // The listener keeps this dialog's builder so onSmsCodeEntered can read the typed code
        // from it.
        smsDialog.setPositiveButton(R.string.login, SmsCodeClickListener.create(this, smsDialog), true).show();
    }

    void onSmsCodeEntered(AlertDialogBuilder dialogBuilder) {
        // Logs in again with the fields' current credentials and the code; the presenter sends it
        // with the login type Sms.
        presenter.onDownloadRequested(usernameField.getText().toString(), passwordField.getText().toString(), dialogBuilder.getInputText());
    }

    @Override
    public void disableButtons() {
        // Called after the presenter stores an RFID token, replacing the request text with the
        // RFID prompt.
        showTwoFactorPrompt(R.string.login_rfid);
    }

    @Override
    public void clearFields() {
        // Called after the presenter stores a Yubico token, showing the Yubico prompt.
        showTwoFactorPrompt(R.string.login_yubico);
    }

    @Override
    public void finishSetup() {
        // Reached from NoDepartmentsRunnable when the login gives no tenants.
        DialogUtils.showAlertDialog(getActivity(), R.string.warning, R.string.no_departments, null);
    }

    /**
     * Puts the named factor into the two_factor_required format string, shows the label and the
     * reset button so the user can back out.
     */
    private void showTwoFactorRequired(int resourceId) {
        twoFactorLabel.setText(getString(R.string.two_factor_required, getString(resourceId)));
        twoFactorLabel.setVisibility(View.VISIBLE);
        resetButton.setVisibility(View.VISIBLE);
    }

    /**
     * Like showTwoFactorRequired, but shows the resource text as it is, without the format string.
     */
    private void showTwoFactorPrompt(int resId) {
        twoFactorLabel.setText(resId);
        twoFactorLabel.setVisibility(View.VISIBLE);
        resetButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissDialog() {
        // Shown when the presenter gets an empty username.
        showInfoResource(R.string.no_username);
    }

    @Override
    public void showEmpty() {
        // Shown when the presenter gets a non-empty username but an empty password.
        showInfoResource(R.string.no_password);
    }

    @Override
    public void showLoading() {
        // The matching hideLoading calls contract.reload.
        contract.showMessageResource(R.string.login_logging_in);
    }

    @Override
    public void hideLoading() {
        contract.reload();
    }

    @Override
    public void showRetry() {
        // Called when checkAppVersion's comparison returns 1. Cancel runs presenter.onDestroy,
        // which goes on to the department choice if a session exists; OK runs onStart, which opens
        // the download or closes this dialog with a message.
        dialogBuilder = new AlertDialogBuilder(getActivity())
                .setTitle(R.string.new_application)
                .setCancelButton(R.string.cancel, () -> presenter.onDestroy())
                .setPositiveButton(R.string.ok, NewApplicationClickListener.create(this), true);
        dialogBuilder.show();
    }

    void onNewApplicationClicked() {
        // The presenter opens the download dialog when a URL is stored.
        presenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes to the contract's onItemSelected and onItemCleared token callbacks;
        // onDestroyView removes the subscription.
        contract.addListener((Listener) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contract.removeListener(this);
    }

    @Override
    public void showEntries(List<Tenant> entries) {
        // Shown only when more than one tenant is listed; a pick stores the tenant and opens the
        // main activity, and a cancel logs out.
        new DepartmentPickerDialog(getActivity(), entries, new DepartmentPickerDialog.DepartmentListener() {
            @Override
            public void onDepartmentSelected(Tenant tenant) {
                presenter.onItemSelected(tenant);
            }

            @Override
            public void onCancelled() {
                presenter.onStop();
            }
        }).show();
    }

    @Override
    public void showProgress() {
        // TwoFactor_Rfid error: asks for an RFID tag.
        showTwoFactorRequired(R.string.rfid_tag);
    }

    @Override
    public void hideProgress() {
        // TwoFactor_Yubico error: asks for a Yubico key.
        showTwoFactorRequired(R.string.yubico);
    }

    @Override
    public void showError(String name) {
        // Any other name, such as "Unknown Error" sent when an OutdatedVersion error has no
        // details, gets the unknown-error message.
        switch (name) {
            case "BadCredentials":
                showInfoResource(R.string.login_bad_credentials);
                break;
            case "PhoneBlocked":
                showInfoResource(R.string.login_bad_phone_number);
                break;
            case "NoPermissions":
                showInfoResource(R.string.login_no_permissions);
                break;
            case "AccountDisabled":
                showInfoResource(R.string.login_account_disabled);
                break;
            default:
                showInfoResource(R.string.login_unknown_error);
                break;
        }
    }

    @Override
    public void showDialog() {
        // Login timeout: reload first, then the timeout message; the next three methods follow the
        // same pattern for failure, invalid URL and not logged in.
        contract.reload();
        showInfoResource(R.string.login_login_timeout);
    }

    @Override
    public void showConfirm() {
        contract.reload();
        showInfoResource(R.string.login_connection_failed);

    }

    @Override
    public void showSuccess() {
        contract.reload();
        showInfoResource(R.string.login_client_no_config);
    }

    @Override
    public void showWarning() {
        contract.reload();
        showInfoResource(R.string.login_no_connection);
    }

    @Override
    public void onItemSelected(String item) {
        // A token from the contract listener is stored by the presenter as the RFID second factor.
        presenter.onVersionSelected(item);
    }

    @Override
    public void onItemCleared(String item) {
        // A token from the contract listener is stored by the presenter as the Yubico second
        // factor.
        presenter.onFilterChanged(item);
    }
}
