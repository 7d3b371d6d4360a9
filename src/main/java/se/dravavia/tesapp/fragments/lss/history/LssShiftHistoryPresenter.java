/*
 * Loads finished shifts for the history screen and handles picking one. attachView queries the
 * session Realm for PendingAction records whose done flag is true and hands them straight to the
 * view; onShiftSelected opens the chosen shift by its id.
 */
package se.dravavia.tesapp.fragments.lss.history;

import io.realm.Sort;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.realm.PendingAction;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.presenter.RealmPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.RealmView;

public final class LssShiftHistoryPresenter implements RealmPresenter {
	private final Navigator shiftManager;
	private RealmView view;
	private RealmRepository repository;

	@Override
	public void attachView(BaseView v) {
		view = (RealmView) v;

        // The query runs on each attach, and descending order puts the shift with the latest stop
        // time at the top.
        view.showShifts(repository.sessionRealm.where(PendingAction.class)
                .equalTo("done", true).findAllSorted("stop", Sort.DESCENDING));
    }

    public LssShiftHistoryPresenter(RealmRepository repository, Navigator shiftManager) {
        this.repository = repository;
        this.shiftManager = shiftManager;
    }

    @Override
    public void start() {
        view = null;
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public final void onShiftSelected(PendingAction shift) {
        // Passes false as the second argument, the same value LssStartPresenter passes for taps as
        // opposed to scans.
        shiftManager.navigateToOngoingLss(shift.getId(), false);
    }
}
