package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.ConfirmView;

/**
 * Two-way outcome: every flow through this presenter ends in confirm or cancel.
 */
public interface ConfirmPresenter extends BasePresenter<ConfirmView> {

    void confirm();

    void cancel();

}
