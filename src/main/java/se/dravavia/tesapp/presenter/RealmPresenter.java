package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.data.realm.PendingAction;
import se.dravavia.tesapp.view.RealmView;

/**
 * What LssShiftHistoryFragment asks of its presenter, LssShiftHistoryPresenter.
 */
public interface RealmPresenter extends BasePresenter<RealmView> {
    void onShiftSelected(PendingAction shift);
}
