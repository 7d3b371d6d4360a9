package se.dravavia.tesapp.fragments.login;

import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.presenter.BasePresenter;
import se.dravavia.tesapp.view.BaseView;

/**
 * The calls between the login settings screen and its presenter.
 */
public interface LoginContract {
	/**
	 * Address and port come in as raw text, so checking them is the presenter's job.
	 */
	interface LoginPresenterContract extends BasePresenter<LoginView> {
		/**
		 * Verifies the server address and port
		 *
		 * @param address the IP or host name of the server
		 * @param port    the port
		 */
		void verifyServer(final String address, final String port);

		/**
		 * Verifies the phone settings together with the server settings.
		 *
		 * @param phoneNumber the phone number
		 * @param phoneName   the name of the phone
		 * @param address     the IP or host name of the server
		 * @param port        the port
		 */
		void verifyPhone(final String phoneNumber, final String phoneName, final String address, final String port);

		/**
		 * Called when the user cancels the settings.
		 */
		void cancel();
	}

	/**
	 * Callbacks the presenter uses to fill the form and report errors.
	 */
	interface LoginView extends BaseView {
		/**
		 * Called with the current preferences
		 *
		 * @param preferences the current preferences
		 */
		void onDataLoaded(DevicePreferences preferences);

		/**
		 * Sets the checked state of the first address checkbox and shows it.
		 *
		 * @param checked whether it should be checked or not
		 */
		void setFirstAddressChecked(boolean checked);

		/**
		 * Shows appropriate error for a missing phone number
		 */
		void showNoPhoneError();

		/**
		 * Shows appropriate error for invalid server specified
		 */
		void showInvalidServerError();

		/**
		 * Shows appropriate error for invalid port specified
		 */
		void showInvalidPortError();

		/**
		 * Called once the settings have been saved.
		 */
		void onSettingsSaved();
	}
}
