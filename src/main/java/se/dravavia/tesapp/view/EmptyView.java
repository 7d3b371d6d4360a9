package se.dravavia.tesapp.view;

import java.util.List;
import se.dravavia.tesapp.data.model.Alarm;

/**
 * What the presenter shows on its screen, AlarmHistoryFragment.
 */
public interface EmptyView extends BaseView {
    void showAlarms(List<Alarm> alarms, List<Alarm> alarmRejectList);
}
