package se.dravavia.tesapp.view;

import java.util.List;

import se.dravavia.tesapp.data.realm.PendingAction;

/**
 * Lists PendingAction entries.
 */
public interface RealmView extends BaseView {

    void showActions(List<PendingAction> actions);
}
