package se.dravavia.tesapp.fragments.login;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import timber.log.Timber;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Department;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.fragments.login.UpgradeContract.UpgradePresenter;
import se.dravavia.tesapp.fragments.login.UpgradeContract.UpgradeView;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.SessionManager;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.managers.version.VersionUtils;
import se.dravavia.tesapp.tesrest.error.ApiError;
import se.dravavia.tesapp.tesrest.model.actiondata.login.LoginError;
import se.dravavia.tesapp.utils.MainThreadHandler;
import se.dravavia.tesapp.view.BaseView;

/**
 * <p>
 * <li>Presenter for the login view, provides functionality for connecting and logging in</li>
 * </p>
 */
public final class LoginPresenter implements UpgradePresenter {
    final MainThreadHandler mainThreadHandler;
    /**
     * The attached view
     */
    UpgradeView view;
    UserSession userSession;
    /**
     * Manager performing the login requests
     */
    SessionManager sessionManager;
    /**
     * Navigation between the screens
     */
    private Navigator navigator;

    /**
     * Reference to the login task, so that we can cancel it
     */
    private Subscription loginSubscription;
    /**
     * The second factor type sent with the next login: "None", "Rfid" or "Yubico".
     */
    private String loginType = "None";

    /**
     * The token received from a RFID card or Yubico dongle.
     */
    private String secondFactorToken;

    /**
     * The download URL to the app update sent back by the Api.
     */
    private String requiredAppUrl;
    /**
     * The minimal app version required by the Api.
     */
    private String requiredAppVersion;

    private RealmRepository realmRepository;

    @Override
    public void attachView(BaseView baseView) {
        // The view must implement UpgradeView, or this cast throws.
        view = (UpgradeView) baseView;

        ArrayList<String> depNames = new ArrayList<>();
        // Every stored department name is offered as a username suggestion.
        for (Department department : realmRepository.baseRealm.where(Department.class).findAll()) {
            depNames.add(department.getName());
        }
        view.showNames(depNames);
    }

    /**
     * @param sessionManager    Log-in manager to authenticate the user
     * @param userSession       the stored session data
     * @param navigator         navigation manager between activities/fragments
     * @param realmRepository   storage the shown names are read from
     * @param mainThreadHandler handler to post work to the main thread
     */
    public LoginPresenter(SessionManager sessionManager, UserSession userSession,
                          Navigator navigator, RealmRepository realmRepository, MainThreadHandler mainThreadHandler) {
        this.sessionManager = sessionManager;
        this.userSession = userSession;
        this.navigator = navigator;
        this.realmRepository = realmRepository;
        this.mainThreadHandler = mainThreadHandler;
    }

    /**
     * Navigates to the settings menu
     */
    @Override
    public void onRefresh() {
        navigator.navigateToLoginSettings();
    }

    /**
     * Tries to login (authenticate) with a specific name and password
     *
     * @param username The username which is being used to authenticate with.
     * @param password The password to authenticate with.
     */
    @Override
    public void onCredentials(String username, String password) {
        // Username is checked first, so with both empty only the missing username is reported.
        if (TextUtils.isEmpty(username)) {
            view.dismissDialog();
        } else if (TextUtils.isEmpty(password)) {
            view.showEmpty();
        } else {
            view.showLoading();
            Timber.d("View is going for null %s", this);
            // The stored second factor, "None" until a token arrives, goes with every login until
            // onRetry clears it.
            loginSubscription = sessionManager.login(username, password, loginType, secondFactorToken, new LoginHandler());
        }
    }

    /**
     * Check the app version against the required version received from the api.
     * Also saves the required version and the download url.
     *
     * @param minAppVersion Minimal app version required by api, received in response to a login request.
     * @param appUrl        The download url, received in response to a login request.
     * @return true if app needs to be updated, else false
     */

    boolean checkAppVersion(String minAppVersion, String appUrl) {
        this.requiredAppUrl = appUrl;
        this.requiredAppVersion = minAppVersion;

        Timber.d("Current Appversion = %s", "5.0.0-NIGHTLY (92a4bea)");
        view.hideLoading();
        // Only the version part is compared, without the build suffix in the shown text; a result
        // of 1 means an update is needed and the dialog is shown.
        if (new VersionUtils().compareVersions("5.0.0-NIGHTLY", minAppVersion) == 1) {
            view.showRetry();
            return true;
        }
        return false;
    }

    /**
     * Lets the user choose a department, or selects the department directly if there is
     * no more than one.
     */
    void chooseDepartment() {
        List<Tenant> tenants = sessionManager.departmentStore.listSites();
        // With exactly one tenant it is picked without asking; an empty list would throw here, so
        // callers check for tenants first.
        if (tenants.size() > 1) {
            view.showEntries(tenants);
        } else {
            onItemSelected(tenants.get(0));
        }
    }

    /**
     * Callback listener for the login request.
     */
    final class LoginHandler implements SessionManager.LoginCallback {

        /**
         * The presenter this handler belongs to, for the posted runnables.
         */
        LoginPresenter presenter() {
            return LoginPresenter.this;
        }

        @Override
        public void onLoginSuccess() {
            String dm80Version = userSession.getDm80Version();
            // A non-empty server version lower than 15.4, where the comparison gives -1, is
            // refused; an empty value skips the check.
            if (!TextUtils.isEmpty(dm80Version) && new VersionUtils().compareVersions("15.4", dm80Version) == -1) {
                // The outcome is posted to the main thread, since the view is changed there.
                mainThreadHandler.post(AppTooOldRunnable.create(this));
                return;
            }

            List<Tenant> tenants = sessionManager.departmentStore.listSites();

            if ((tenants == null || tenants.isEmpty())) {
                mainThreadHandler.post(NoDepartmentsRunnable.create(this));
            } else {
                final String minAppVersion = userSession.getRequiredAppVersion();
                final String appUrl = userSession.getRequiredAppUrl();
                if (!checkAppVersion(minAppVersion, appUrl)) {
                    chooseDepartment();
                }
            }
        }

        @Override
        public void onApiError(ApiError error) {
            switch (error.name) {
                case "OutdatedVersion":
                    //Show standard error for invalid version and download app
                    LoginError loginError = (LoginError) error.getDetails();
                    // Without details the required version is unknown, so a generic error is shown
                    // instead.
                    if (loginError != null)
                        checkAppVersion(loginError.requiredAppVersionAndroid, loginError.requiredAppUrlAndroid);
                    else {
                        view.hideLoading();
                        view.showError("Unknown Error");
                    }

                    break;
                default:
                    // Loading is hidden before any second factor prompt or error message.
                    view.hideLoading();
                    switch (error.name) {
                        case "TwoFactor_Rfid":
                            view.showProgress();
                            break;
                        case "TwoFactor_Yubico":
                            view.hideProgress();
                            break;
                        case "TwoFactor_Sms":
                            view.enableButtons();
                            break;
                        default:
                            view.showError(error.name);
                            break;
                    }
                    break;
            }
        }

        @Override
        public void onTimeout() {
            view.showDialog();
        }

        @Override
        public void onFailure() {
            view.showConfirm();
        }

        @Override
        public void onInvalidUrl() {
            view.showSuccess();
        }

        @Override
        public void onNotLoggedIn() {
            view.showWarning();
        }
    }

    /**
     * Clears the second factor so the next login is a plain one.
     */
    @Override
    public void onRetry() {
        // Called by reset, so the next login is sent without the old token.
        loginType = "None";
        secondFactorToken = null;
    }

    /**
     * Navigates to the download dialog if a download URL is known, else closes the dialog
     * and tells the user that no download was found.
     */

    @Override
    public void onStart() {
        if (!TextUtils.isEmpty(requiredAppUrl)) {
            navigator.navigateToDownloadDialog(requiredAppUrl, requiredAppVersion);
        } else {
            // With no download URL the dialog is closed before the message is shown.
            view.navigateBack();
            view.showKeyboard();
        }
    }

    /**
     * Stores a RFID token as second factor for the next login.
     *
     * @param token The token received from a RFID card.
     */
    @Override
    public void onVersionSelected(String token) {
        secondFactorToken = token;
        loginType = "Rfid";
        view.disableButtons();
    }

    /**
     * Stores a Yubico token as second factor for the next login.
     *
     * @param token The token received from a Yubico dongle.
     */
    @Override
    public void onFilterChanged(String token) {
        secondFactorToken = token;
        loginType = "Yubico";
        view.clearFields();
    }

    @Override
    public void onItemSelected(Tenant department) {
        sessionManager.updateDepartment(department);
        navigator.navigateToMainActivity();
    }

    /**
     * Logs out when the department choice is cancelled.
     */
    @Override
    public void onStop() {
        sessionManager.logout();
    }

    /**
     * Continues to the department choice if there is a session.
     */
    @Override
    public void onDestroy() {
        // Without a session, cancelling the update dialog leaves the user on the login screen.
        if (userSession.hasSession()) {
            chooseDepartment();
        }
    }

    @Override
    public void onDownloadRequested(String username, String password, String code) {
        view.showLoading();
        // The SMS code is sent as the second factor token, with type "Sms", and is not stored for
        // later logins.
        loginSubscription = sessionManager.login(username, password, "Sms", code, new LoginHandler());
    }

    /**
     * Drops the view when the fragment's view goes.
     */
    @Override
    public void start() {
        view = null;
    }

    @Override
    public void stop() {
        // Cancels a login still in progress so its callbacks do not reach a stopped view.
        if (loginSubscription != null) {
            loginSubscription.unsubscribe();
        }
    }

    @Override
    public void destroy() {
        // NOP
    }
}
