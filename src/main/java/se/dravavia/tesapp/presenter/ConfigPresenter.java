/*
 * Declares the alarm list screen's calls to its presenter, which answers through a ConfigView;
 * accepting and rejecting an alarm also take an Android Context from the caller, as does loading
 * the ongoing list.
 */
package se.dravavia.tesapp.presenter;

import android.content.Context;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.data.model.ScheduleItem;
import se.dravavia.tesapp.domain.AuthMode;
import se.dravavia.tesapp.view.ConfigView;

/**
 * What AlarmListFragment asks of its presenter, AlarmListPresenter.
 */
public interface ConfigPresenter extends BasePresenter<ConfigView> {
    void loadOngoingList(Context context);

    void acknowledgeAlarm(Alarm alarm);

    void acceptAlarm(Alarm alarm, Context context);

    void rejectAlarm(Alarm alarm, Context context);

    void updateAlarmFlag(Alarm alarm, boolean isFlagged);

    void onRfidScanned(String code);

    /**
     * The presence comes with an AuthMode value in the same call.
     */
    void setPresenceWithReason(ScheduleItem presence, AuthMode authMode);
}
