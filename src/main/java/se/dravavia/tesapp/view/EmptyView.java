package se.dravavia.tesapp.view;

import java.util.List;

import se.dravavia.tesapp.data.model.Alarm;

/**
 * Unhandled and handled alarms are passed in one call, in that order.
 */
public interface EmptyView extends BaseView {

    void showAlarms(List<Alarm> alarms, List<Alarm> handled);
}
