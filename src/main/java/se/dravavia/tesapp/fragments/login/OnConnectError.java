/*
 * Error handler for the connection test started in ServerLoginPresenter.verifyServer. It logs the
 * tested address at debug level and marks the first address as not checked on the presenter's
 * view.
 */
package se.dravavia.tesapp.fragments.login;

import rx.functions.Action1;
import timber.log.Timber;

final class OnConnectError implements Action1<Throwable> {
    private final String url;
    private final ServerLoginPresenter presenter;

    OnConnectError(ServerLoginPresenter presenter, String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public void call(Throwable throwable) {
        Timber.d("Connection test to %s failed", url);
        presenter.view.setFirstAddressChecked(false);
    }
}
