package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.ChildView;

/**
 * What RelayPlaybackFragment asks of its presenter, RelayAckPresenter.
 */
public interface ChildLoginPresenter extends ItemPresenter<ChildView> {
    void loadRelay(String id);

    void acknowledge();
}
