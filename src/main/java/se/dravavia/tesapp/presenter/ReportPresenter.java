/*
 * Declares the alarm screen's calls to its presenter, which answers through a ReportView;
 * loadAlarm takes the alarm id, verifyTag a tag String and addActions a list of Appointment.
 */
package se.dravavia.tesapp.presenter;

import java.util.List;
import se.dravavia.tesapp.data.model.Appointment;
import se.dravavia.tesapp.view.ReportView;

/**
 * What AlarmFragment asks of its presenter, AlarmPresenterImpl.
 */
public interface ReportPresenter extends PagedPresenter<ReportView> {
    void loadAlarm(String alarmId);

    void loadActions();

    void dismissAlarm();

    void chooseReason();

    void showRfidPrompt();

    void verifyTag(String tag);

    void addActions(List<Appointment> appointments);

    void openVideo();
}
