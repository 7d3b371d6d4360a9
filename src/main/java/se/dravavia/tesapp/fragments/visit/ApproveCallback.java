/*
 * Rx action that ignores whatever value it receives and calls the presenter's approveVisit.
 */
package se.dravavia.tesapp.fragments.visit;

import rx.functions.Action1;

final class ApproveCallback implements Action1 {
    private final VisitScreenPresenter presenter;

    ApproveCallback(VisitScreenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        presenter.approveVisit();
    }
}
