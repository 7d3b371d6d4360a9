package se.dravavia.tesapp.fragments.login;

import rx.functions.Action1;

/**
 * Success handler for the ServerLoginPresenter.verifyServer connection test. Any emitted value
 * marks the first address as checked on the view.
 */
final class OnConnectSuccess implements Action1<Object> {
    private final ServerLoginPresenter presenter;

    OnConnectSuccess(ServerLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object unused) {
        presenter.view.setFirstAddressChecked(true);
    }
}
