package se.dravavia.tesapp.presenter;

import android.content.Context;

import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.data.model.ScheduleItem;
import se.dravavia.tesapp.domain.AuthMode;
import se.dravavia.tesapp.view.ConfigView;

/**
 * Several calls take a Context per call instead of keeping the one given to init.
 */
public interface ConfigPresenter extends BasePresenter<ConfigView> {

    void init(Context context);

    void setServerUrl(String serverUrl);

    void selectAlarm(Alarm alarm);

    void acknowledge(Alarm alarm, Context context);

    void setHandled(Alarm alarm, boolean handled);

    /**
     * Access is checked for a single ScheduleItem under the given AuthMode.
     */
    void checkAccess(ScheduleItem item, AuthMode mode);

    void dismiss(Alarm alarm, Context context);

}
