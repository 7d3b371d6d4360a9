/*
 * Declares what the alarm presenter can show: the alarm's details and AlarmStage, call progress,
 * tag checks, presence and reason prompts, and the action choice dialog.
 */
package se.dravavia.tesapp.view;

import java.util.List;
import se.dravavia.tesapp.data.model.AlarmStage;
import se.dravavia.tesapp.views.list2.ActionListItem;

/**
 * What AlarmPresenterImpl shows on its screen, AlarmFragment.
 */
public interface ReportView extends PagedBaseView {
    /**
     * The video view receives only an IP address String.
     */
    void openVideo(String ipAddress);

    void showRoom(String room);

    void enablePersonInfo();

    void disablePersonInfo();

    void showPerson(String name, String socialSecurityNbr);

    void showType(String type);

    void showAlarmState(AlarmStage state);

    void closeAlarm();

    void showReasonRequired();

    void showPresenceText();

    void showReasonText();

    void showActionText();

    void showWrongTag();

    void showWaitingForCall();

    void onCallStarted();

    void showCallNotReceived();

    void showMissingPhoneNumber();

    /**
     * The choices arrive as ActionListItem values, the same item type that
     * SummaryView.showServices takes.
     */
    void showActionDialog(List<ActionListItem> items);

    void onPresenceStarted();

    void onAlarmFinished();

    void showRoomDrawable();

    void hideRoomDrawable();

    void showMedicalAlarm();

    void showPresenceWithRfid();
}
