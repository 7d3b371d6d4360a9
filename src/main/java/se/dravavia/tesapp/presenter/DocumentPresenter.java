/*
 * Declares the main screen's calls to its presenter, which reports back through a DocumentView;
 * only acknowledgeAlarm carries an argument, the Alarm it acts on.
 */
package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.view.DocumentView;

/**
 * What MainFragment asks of its presenter, MainPresenter.
 */
public interface DocumentPresenter extends BasePresenter<DocumentView> {
    void showAlarms();

    void acknowledgeAlarm(Alarm alarm);

    void refresh();

    void onOngoingShiftClicked();
}
