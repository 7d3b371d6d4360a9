/*
 * Declares each navigation and dialog action that screens can request without depending on the
 * activity that carries it out. NavigatorImpl implements it over a BaseActivity. Some methods show
 * or push fragments, some show dialog fragments or builder dialogs, and some start other
 * activities or system intents for maps and phone calls. Callers pass ids and data, and dialog
 * results come back only through the listener arguments.
 */
package se.dravavia.tesapp.managers.navigation;

import android.content.DialogInterface;

import java.util.List;

import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.fragments.lockscan.LockScanDialogFragment;
import se.dravavia.tesapp.fragments.visit.VisitNameDialog;
import se.dravavia.tesapp.utils.DialogUtils;
import se.dravavia.tesapp.views.dialogs.ReasonDialog;
import se.dravavia.tesapp.views.list2.ReasonItem;

/**
 * Every method returns void and acts at once on the current activity. Some parameter names differ
 * from NavigatorImpl's use of them. navigateToAlert's location is passed on as an animation
 * resource. navigateToOngoingLss's appendToBackstack becomes the fragment's alarmView flag.
 * navigateToVisit's personId is stored as visit_id. showYesNoDialog lists messageRes before
 * titleRes, while NavigatorImpl reads its first int as the title. navigateToCallInfo dials at once
 * for one number, offers a picker for several and shows a missing-number message for none.
 * navigateToAlarm and navigateToLockSettingsForLock show a fragment when the current activity is
 * already AlarmActivity or LockActivity, and otherwise start that activity.
 */
public interface Navigator {
    /**
     * @see NavigatorImpl#navigateToPersonSelection
     */
    void navigateToPersonSelection(String visitId);

    /**
     * @see NavigatorImpl#navigateToOngoingLss(String, boolean)
     */
    void navigateToOngoingLss(String id, boolean appendToBackstack);

    /**
     * @see NavigatorImpl#navigateToCallInfo(List, String)
     */
    void navigateToCallInfo(List<String> numbers, String renterName);

    /**
     * @see NavigatorImpl#navigateToMessages
     */
    void navigateToMessages();

    /**
     * @see NavigatorImpl#navigateToServiceSelection
     */
    void navigateToServiceSelection(String serviceId);

    /**
     * @see NavigatorImpl#showListDialog(int, List, DialogUtils.ItemSelectionListener)
     */
    void showListDialog(int headerStringId, List<Address> data, DialogUtils.ItemSelectionListener listener);

    /**
     * @see NavigatorImpl#showMap
     */
    void showMap(String street, String streetNumber, String city);

    /**
     * @see NavigatorImpl#navigateToMessage
     */
    void navigateToMessage(String messageId);

    /**
     * @see NavigatorImpl#navigateUp
     */
    void navigateUp();

    /**
     * @see NavigatorImpl#navigateToRegisterRfid
     */
    void navigateToRegisterRfid(String personId);

    /**
     * @see NavigatorImpl#callNumber
     */
    void callNumber(String phoneNumber);

    /**
     * @see NavigatorImpl#navigateToRelayRecord
     * */
    void navigateToRelayRecord(String visitId);

    /**
     * @see NavigatorImpl#navigateToRelayPlayback
     */
    void navigateToRelayPlayback(String visitId);

    /**
     * @see NavigatorImpl#navigateToMainActivity
     */
    void navigateToMainActivity();

    /**
     * @see NavigatorImpl#navigateToVisitNameDialog
     */
    void navigateToVisitNameDialog(String visitId, List<Address> addresses, VisitNameDialog.NameCallback callback);

    /**
     * @see NavigatorImpl#navigateToAlert
     */
    void navigateToAlert(int titleId, String message, int location);

    /**
     * @see NavigatorImpl#navigateToAlarm
     */
    void navigateToAlarm(String id, boolean displayTimeline);

    /**
     * @see NavigatorImpl#navigateToVisit
     */
    void navigateToVisit(String personId);

    /**
     * @see NavigatorImpl#navigateToPersonnelActivity
     */
    void navigateToPersonnelActivity(String personId);

    /**
     * @see NavigatorImpl#navigateToLockSettings
     */
    void navigateToLockSettings(String lockId, String lockButtonId, String personId);

    /**
     * @see NavigatorImpl#navigateToLockActivity
     */
    void navigateToLockActivity(String lockId);

    /**
     * @see NavigatorImpl#navigateToKeyChain
     */
    void navigateToKeyChain(String lockId);

    /**
     * @see NavigatorImpl#navigateToKeyChainDialog
     */
    void navigateToKeyChainDialog(String visitId, LockScanDialogFragment.ScanResultListener listener, int filter);

    /**
     * @see NavigatorImpl#navigateToTimeline
     */
    void navigateToTimeline();

    /**
     * @see NavigatorImpl#navigateToAlarmReason
     */
    void navigateToAlarmReason(List<ReasonItem> reasons, ReasonDialog.ReasonListener listener);

    /**
     * @see NavigatorImpl#navigateToDownloadDialog
     */
    void navigateToDownloadDialog(String fileName, String downloadUrl);

    /**
     * @see NavigatorImpl#navigateToPerson
     */
    void navigateToPerson(String personId);

    /**
     * @see NavigatorImpl#navigateToTagReader
     */
    void navigateToTagReader();

    /**
     * @see NavigatorImpl#navigateToLoginSettings
     */
    void navigateToLoginSettings();

    /**
     * @see NavigatorImpl#navigateToLogin
     */
    void navigateToLogin();

    /**
     * @see NavigatorImpl#navigateToLockUpgrade
     */
    void navigateToLockUpgrade(Lock lock);

    /**
     * @see NavigatorImpl#navigateToLssActivity
     */
    void navigateToLssActivity();

    /**
     * @see NavigatorImpl#navigateToLockSettingsForLock
     */
    void navigateToLockSettingsForLock(String lockId);

    /**
     * @see NavigatorImpl#showAlertDialog
     */
    void showAlertDialog(int titleRes, int messageRes, DialogInterface.OnDismissListener listener);

    /**
     * @see NavigatorImpl#showYesNoDialog
     */
    void showYesNoDialog(int messageRes, int titleRes, boolean showCancel, DialogUtils.YesNoListener listener);
}
