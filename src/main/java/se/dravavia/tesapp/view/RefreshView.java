package se.dravavia.tesapp.view;

import java.util.List;
import se.dravavia.tesapp.data.model.Schedule;

/**
 * What the presenter shows on its screen, AlarmLogFragment.
 */
public interface RefreshView extends BaseView {
    void showAlarmLog(List<Schedule> items);

    void hideLoading();

    void showUpdated();

    void showUpdateError();
}
