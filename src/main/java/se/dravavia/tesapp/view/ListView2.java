package se.dravavia.tesapp.view;

import java.util.List;
import se.dravavia.tesapp.data.model.Delivery;

/**
 * What the presenter shows on its screen, LockHistoryFragment.
 */
public interface ListView2 extends BaseView {
    void showLocks(List<Delivery> deliveries);
}
