package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.ConfirmView;

/**
 * What WorkShiftFragment asks of its presenter, WorkShiftPresenter.
 */
public interface ConfirmPresenter extends BasePresenter<ConfirmView> {
    void startWorkShift();

    void stopWorkShift();
}
