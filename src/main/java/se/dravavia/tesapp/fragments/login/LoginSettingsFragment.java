/*
 * Screen for editing the server address, port, phone number and phone name used to log in. Button
 * taps arrive through small listener classes that call back into this fragment, and the fragment
 * passes the field text to its presenter. The presenter answers through the LoginView methods,
 * which fill the fields, show errors, mark the first-address check or close the screen once saved.
 * The fields can also be filled by scanning a QR code whose text is read as Java properties.
 */
package se.dravavia.tesapp.fragments.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.common.api.CommonStatusCodes;

import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;

import se.dravavia.tesapp.activities.barcodereader.BarcodeActivity;
import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.fragments.login.LoginContract.LoginPresenterContract;
import se.dravavia.tesapp.fragments.login.LoginContract.LoginView;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.nightly.R;
import timber.log.Timber;

public final class LoginSettingsFragment
		extends LayoutFragment<LoginPresenterContract, LoginView>
		implements LoginView {
	/**
	 * Request code that ties the barcode scanner's result back to onActivityResult.
	 */
	private static final int REQUEST_BARCODE = 9001;
	private EditText addressField;
	private EditText portField;
	private EditText phoneNumberField;
	private EditText phoneNameField;
	private CheckedTextView firstAddressCheck;

	@Override
	public String getScreenName() {
		return "Login Settings";
	}

	@Override
	public void onDataLoaded(FragmentComponent c) {
		// Hands this fragment to the component so that the presenter and base-class fields are
		// injected.
		c.inject(this);
	}

	@Override
	public int layoutId() {
		return R.layout.fragment_login_settings;
	}

	@Override
	public void setupViews(View view) {
		addressField = (EditText) view.findViewById(R.id.primary_address);
		portField = (EditText) view.findViewById(R.id.primary_port);
		phoneNumberField = (EditText) view.findViewById(R.id.phone_nbr);
		phoneNameField = (EditText) view.findViewById(R.id.phone_name);

		((Button) view.findViewById(R.id.verify)).setOnClickListener(VerifyClickListener.create(this));
		firstAddressCheck = (CheckedTextView) view.findViewById(R.id.check_first_adress);
		// The check box stays hidden until a verification result or a port error is shown.
		firstAddressCheck.setVisibility(View.GONE);

		View advancedView = view.findViewById(R.id.advanced_settings);
		TextView toggleView = (TextView) view.findViewById(R.id.advanced_toggle);
		// The label starts with '+', and AdvancedToggleListener reads this first character to pick
		// the next sign.
		toggleView.setText(String.format(getString(R.string.advanced), "+"));
		toggleView.setOnClickListener(AdvancedToggleListener.create(this, toggleView, advancedView));

		((Button) view.findViewById(R.id.cancel)).setOnClickListener(CancelClickListener.create(this));
		((Button) view.findViewById(R.id.done)).setOnClickListener(DoneClickListener.create(this));

		// Lets the fragment receive menu callbacks, which the QR scan item in
		// onOptionsItemSelected needs.
		setHasOptionsMenu(true);
	}

	final void onVerifyClicked() {
		// If verifyServer throws NumberFormatException, the fragment shows the invalid-port
		// message and an unchecked, visible check box instead of letting the exception escape the
		// click.
		try {
			// Hidden first so that an earlier result is not left on screen while the new check
			// runs.
			firstAddressCheck.setVisibility(View.GONE);
			presenter.verifyServer(addressField.getText().toString(), portField.getText().toString());
		} catch (NumberFormatException e) {
			showInfoResource(R.string.invalid_port_specified);
			firstAddressCheck.setChecked(false);
			firstAddressCheck.setVisibility(View.VISIBLE);
		}
	}

	final void onCancelClicked() {
		presenter.cancel();
	}

	final void onSaveClicked() {
		presenter.verifyPhone(phoneNumberField.getText().toString(), phoneNameField.getText().toString(), addressField.getText().toString(), portField.getText().toString());
	}

	/**
	 * Fills the fields with data
	 *
	 * @param preferences the current preferences
	 */
	@Override
	public void onDataLoaded(DevicePreferences preferences) {
		addressField.setText(preferences.getAddress());
		portField.setText(String.valueOf(preferences.getPrimaryPort()));
		phoneNumberField.setText(preferences.getPhoneNumber());
		phoneNameField.setText(preferences.getPhoneName());
	}

	@Override
	public void setFirstAddressChecked(boolean checked) {
		firstAddressCheck.setChecked(checked);
		firstAddressCheck.setVisibility(View.VISIBLE);
	}

	@Override
	public void onSettingsSaved() {
		// Pops this screen, then recreates the host activity so that its UI is rebuilt after the
		// settings change.
		getActivity().getFragmentManager().popBackStack();
		getActivity().recreate();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.qrscan) {
			startActivityForResult(new Intent(getActivity(), BarcodeActivity.class), REQUEST_BARCODE);
		}
		// The superclass still sees every item, including the scan item.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void showNoPhoneError() {
		showInfoResource(R.string.no_phone_nbr);
	}

	@Override
	public void showInvalidServerError() {
		showInfoResource(R.string.invalid_server_specified);
	}

	@Override
	public void showInvalidPortError() {
		showInfoResource(R.string.invalid_port_specified);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results for other request codes go to the superclass untouched.
		if (requestCode == REQUEST_BARCODE) {
			if (resultCode == CommonStatusCodes.SUCCESS) {
				if (data != null) {
					String qrData = data.getStringExtra("barcode");
					Timber.d("got data");
					// An empty or missing barcode leaves the fields as they are.
					if (TextUtils.isEmpty(qrData)) return;

					StringReader reader = null;
					Properties props = new Properties();
					try {
						reader = new StringReader(qrData);
						props.load(reader);
						addressField.setText(props.getProperty("address", ""));
						// A missing port key gives 10000, while every other key defaults to empty
						// text.
						portField.setText(String.valueOf(props.getProperty("port", "10000")));
						phoneNumberField.setText(props.getProperty("phoneNbr", ""));
						phoneNameField.setText(props.getProperty("phoneName", ""));
					} catch (IOException e) {
						Timber.e("failed to read data");
					} finally {
						if (reader != null) {
							reader.close();
						}
					}

				} else {
					Timber.d("No barcode captured, intent data is null");
				}
			} else {
				// Any other result code is logged with its status name and reported to the user as
				// not available.
				Timber.d(String.format("Error: %s", CommonStatusCodes.getStatusCodeString(resultCode)));
				showInfoResource(R.string.not_avilable);
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
