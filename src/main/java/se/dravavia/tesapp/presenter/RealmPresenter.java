package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.data.realm.PendingAction;
import se.dravavia.tesapp.view.RealmView;

/**
 * Holds one PendingAction at a time.
 */
public interface RealmPresenter extends BasePresenter<RealmView> {

    void setPendingAction(PendingAction pendingAction);

}
