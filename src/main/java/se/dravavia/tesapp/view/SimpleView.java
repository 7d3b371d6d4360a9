package se.dravavia.tesapp.view;

import java.util.List;

import se.dravavia.tesapp.data.model.ScheduleItem;

/**
 * Lists ScheduleItem entries.
 */
public interface SimpleView extends BaseView {

    void showItems(List<ScheduleItem> scheduleItems);
}
