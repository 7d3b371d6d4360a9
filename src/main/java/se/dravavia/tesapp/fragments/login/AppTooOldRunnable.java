/*
 * Posted to the main thread when onLoginSuccess finds the server version too old; it calls the
 * view's hideLoading and hideKeyboard (a reload and warning dialog in LoginFragment), then logs
 * out.
 */
package se.dravavia.tesapp.fragments.login;

final class AppTooOldRunnable implements Runnable {
    private final LoginPresenter.LoginHandler callback;

    private AppTooOldRunnable(LoginPresenter.LoginHandler callback) {
        this.callback = callback;
    }

    public static Runnable create(LoginPresenter.LoginHandler callback) {
        return new AppTooOldRunnable(callback);
    }

    @Override
    public void run() {
        callback.presenter().view.hideLoading();
        callback.presenter().view.hideKeyboard();
        callback.presenter().sessionManager.logout();
    }
}
