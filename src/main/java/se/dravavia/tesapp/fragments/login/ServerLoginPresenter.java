/*
 * Presenter for the server and phone setup screen. verifyServer validates the address and port
 * and, if both pass, runs a connection test. The result arrives on the main thread through
 * OnConnectSuccess or OnConnectError, both of which reach back into the view field. verifyPhone
 * checks the phone, address and port in that order, saves them through DevicePreferences and
 * navigates to login. Only one connection test stays subscribed: a new test unsubscribes the
 * previous one, and stop unsubscribes the current one.
 */
package se.dravavia.tesapp.fragments.login;

import android.text.TextUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.tesrest.ServerHandler;
import se.dravavia.tesapp.tesrest.tes.UrlUtil;
import se.dravavia.tesapp.view.BaseView;

public final class ServerLoginPresenter implements LoginContract.LoginPresenterContract {
    private final ServerHandler serverHandler;
    private DevicePreferences repository;
    private Navigator manager;
    private Subscription connectionSubscription;
    LoginContract.LoginView view;

    public ServerLoginPresenter(DevicePreferences repository, Navigator manager, ServerHandler serverHandler) {
        this.repository = repository;
        this.manager = manager;
        this.serverHandler = serverHandler;
    }

    @Override
    public void attachView(BaseView view) {
        this.view = (LoginContract.LoginView) view;
        // Right after attaching, the view receives the device preferences.
        this.view.onDataLoaded(repository);
    }

    @Override
    public void start() {
        view = null;
    }

    @Override
    public void stop() {
        if (connectionSubscription != null) {
            connectionSubscription.unsubscribe();
        }
    }

    @Override
    public void destroy() {
    }

    /**
     * Validates the server address and port, then tests the connection to the server.
     * @param url the server address
     */
    @Override
    public void verifyServer(final String url, String port) {
        // Checks stop at the first failure, so an invalid address hides any port error.
        if (isInvalidUrl(url)) {
            view.showInvalidServerError();
        } else if (isNotNumeric(port)) {
            view.showInvalidPortError();
        } else {
            // This combined address is both what is tested and what OnConnectError logs.
            final String completeAddress = UrlUtil.createCompleteAddress(url, port);
            // Unsubscribing first keeps a slower earlier test from overwriting the result for the
            // new address.
            if (connectionSubscription != null) {
                connectionSubscription.unsubscribe();
            }
            // observeOn moves both handlers to the main thread, because they update the view.
            connectionSubscription = serverHandler.checkConnection(completeAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnConnectSuccess(this), new OnConnectError(this, completeAddress));
        }
    }

    @Override
    public void cancel() {
        view.onSettingsSaved();
    }


    @Override
    public void verifyPhone(String phone, String deviceId, String url, String port) {
        // Same order as verifyServer, with the phone checked first. For example, "+123" passes,
        // "12-34" fails on the dash, and "   " fails as blank.
        if (isInvalidPhone(phone)) {
            view.showNoPhoneError();
        } else if (isInvalidUrl(url)) {
            view.showInvalidServerError();
        } else if (isNotNumeric(port)) {
            view.showInvalidPortError();
        } else {
            // Integer.valueOf cannot fail here, because isNotNumeric has already parsed the same
            // string successfully.
            repository.configureDevice(deviceId, phone, url, Integer.valueOf(port));
            manager.navigateToLogin();
        }
    }

    private static boolean isInvalidUrl(String url) {
        return !UrlUtil.isUrl(url);
    }

    private boolean isInvalidPhone(String phone) {
        // trim is called on phone, so a null phone throws here. The optional plus sign is allowed
        // only at the start.
        return TextUtils.isEmpty(phone.trim()) || !phone.matches("\\+?\\d+");
    }

    private static boolean isNotNumeric(String port) {
        port.isEmpty();
        return !isNumeric(port);
    }

    private static boolean isNumeric(String str) {
        // Empty input is rejected up front. "8080" passes; "80a" fails; "-1" passes because
        // Integer.valueOf accepts a sign; "99999999999" fails because it overflows int.
        if (str.isEmpty()) {
            return false;
        }
        try {
            Integer.valueOf(str);
        } catch (NumberFormatException nfe) {
            return false;
        }

        return true;
    }
}
