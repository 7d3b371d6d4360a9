package se.dravavia.tesapp.view;

import java.util.List;
import se.dravavia.tesapp.data.model.Alarm;

/**
 * What the presenter shows on its screen, MainFragment.
 */
public interface DocumentView extends BaseView {
    void showAlarms(List<Alarm> alarms);

    void hideOngoing();

    void showOngoingDialog(List<Alarm> alarms);

    void setOngoingShiftVisible(boolean visible);
}
