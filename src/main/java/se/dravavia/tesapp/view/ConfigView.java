/*
 * Declares what the alarm list presenter can show: ongoing counts, the alarm list, alarm
 * assignment outcomes, and presence outcomes that carry a person's name.
 */
package se.dravavia.tesapp.view;

import java.util.List;
import se.dravavia.tesapp.data.model.Alarm;

/**
 * What the presenter shows on its screen, AlarmListFragment.
 */
public interface ConfigView extends BaseView {
    /**
     * Takes two separate counts, alarms first and presences second.
     */
    void showOngoingCounts(int alarmCount, int presenceCount);

    void showAlarms(List<Alarm> alarms);

    void hideOngoingLayout();

    void showSendingAlarmRequest();

    void onAlarmAssignedToOther(String personName);

    void onAlarmAssigned();

    void showAlarmDialog();

    void showServerMissingConnection();

    void onPresenceScanned(String personName);

    void onPresenceAlreadyStarted(String personName);

    void onPresenceFinished(String personName);

    /**
     * Typed as List<Object>, so the list may hold mixed element types and the screen has to check
     * each one.
     */
    void showOngoingActions(List<Object> ongoing);

    void showStartPresenceHint();

    void showEndPresenceHint();
}
