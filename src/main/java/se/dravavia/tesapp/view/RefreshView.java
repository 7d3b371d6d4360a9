package se.dravavia.tesapp.view;

import java.util.List;

import se.dravavia.tesapp.data.model.Schedule;

/**
 * Lists Schedule objects or shows the empty state.
 */
public interface RefreshView extends BaseView {

    void showLoading();

    void hideLoading();

    void showSchedules(List<Schedule> schedules);

    void showEmpty();
}
