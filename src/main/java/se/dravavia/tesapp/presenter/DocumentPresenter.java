package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.view.DocumentView;

/**
 * Works on one Alarm at a time, set through setAlarm before open, share or delete.
 */
public interface DocumentPresenter extends BasePresenter<DocumentView> {

    void setAlarm(Alarm alarm);

    void open();

    void share();

    void delete();
}
