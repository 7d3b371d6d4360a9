package se.dravavia.tesapp.view;

import java.util.List;
import se.dravavia.tesapp.data.realm.PendingAction;

/**
 * What the presenter shows on its screen, LssShiftHistoryFragment.
 */
public interface RealmView extends BaseView {
    void showShifts(List<PendingAction> shifts);
}
