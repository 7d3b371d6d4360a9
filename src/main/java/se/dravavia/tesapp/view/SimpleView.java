package se.dravavia.tesapp.view;

import java.util.List;
import se.dravavia.tesapp.data.model.ScheduleItem;

/**
 * What the presenter shows on its screen, PresenceHistoryFragment.
 */
public interface SimpleView extends BaseView {
    void showPresenceHistory(List<ScheduleItem> rows);
}
