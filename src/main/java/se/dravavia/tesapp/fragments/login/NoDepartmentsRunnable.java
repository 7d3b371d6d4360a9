/*
 * Posted to the main thread when a login succeeds but no tenants are listed: it logs an error,
 * hides loading, shows the no-departments warning through finishSetup, then logs out.
 */
package se.dravavia.tesapp.fragments.login;

import timber.log.Timber;

final class NoDepartmentsRunnable implements Runnable {
    private final LoginPresenter.LoginHandler callback;

    private NoDepartmentsRunnable(LoginPresenter.LoginHandler callback) {
        this.callback = callback;
    }

    public static Runnable create(LoginPresenter.LoginHandler callback) {
        return new NoDepartmentsRunnable(callback);
    }

    @Override
    public void run() {
        Timber.e("Cannot login user without departments");
        callback.presenter().view.hideLoading();
        callback.presenter().view.finishSetup();
        callback.presenter().sessionManager.logout();
    }
}
