package se.dravavia.tesapp.view;

import java.util.List;

import se.dravavia.tesapp.data.model.Alarm;

/**
 * Handled and unhandled alarms are shown through separate calls.
 */
public interface DocumentView extends BaseView {

    void showAlarms(List<Alarm> alarms);

    void setLoading(boolean loading);

    void showHandledAlarms(List<Alarm> alarms);

    void showEmpty();
}
