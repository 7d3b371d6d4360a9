package se.dravavia.tesapp.managers.navigation;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import java.util.List;

import se.dravavia.tesapp.activities.AlarmActivity;
import se.dravavia.tesapp.activities.LockActivity;
import se.dravavia.tesapp.activities.LssActivity;
import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.activities.base.LockUpgradeListener;
import se.dravavia.tesapp.activities.flow.HomeNavigator;
import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.fragments.activity.PersonnelActivityFragment;
import se.dravavia.tesapp.fragments.alarm.AlarmFragment;
import se.dravavia.tesapp.fragments.assistance.WorkShiftFragment;
import se.dravavia.tesapp.fragments.lock.actions.LockInstallerFragment;
import se.dravavia.tesapp.fragments.lockscan.LockScanDialogFragment;
import se.dravavia.tesapp.fragments.lock2.LockSettingsFragment;
import se.dravavia.tesapp.fragments.login.DownloadFragment;
import se.dravavia.tesapp.fragments.login.LoginFragment;
import se.dravavia.tesapp.fragments.login.LoginSettingsFragment;
import se.dravavia.tesapp.fragments.main.timeline.TimelineFragment;
import se.dravavia.tesapp.fragments.messages.MessageDialogFragment;
import se.dravavia.tesapp.fragments.messages.MessageListFragment;
import se.dravavia.tesapp.fragments.person.PersonInfoFragment;
import se.dravavia.tesapp.fragments.person.RfidRegistrationFragment;
import se.dravavia.tesapp.fragments.servicelist.ServiceListFragment;
import se.dravavia.tesapp.fragments.settings.TagReaderFragment;
import se.dravavia.tesapp.fragments.visit.RelayPlaybackFragment;
import se.dravavia.tesapp.fragments.visit.RelayRecordFragment;
import se.dravavia.tesapp.fragments.visit.EditVisitFragment;
import se.dravavia.tesapp.fragments.visit.VisitNameDialog;
import se.dravavia.tesapp.fragments.actions.PersonSelectionFragment;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.CancelClickListener;
import se.dravavia.tesapp.utils.DialogUtils;
import se.dravavia.tesapp.utils.NoClickListener;
import se.dravavia.tesapp.utils.YesClickListener;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;
import se.dravavia.tesapp.views.dialogs.ReasonDialog;
import se.dravavia.tesapp.views.list2.ReasonItem;
import timber.log.Timber;

/**
 * Contains base logic for the navigation in the app.
 */
public final class NavigatorImpl implements Navigator {
    private BaseActivity activity;
    private HomeNavigator activityRouter;

    public NavigatorImpl(BaseActivity activity, HomeNavigator activityRouter) {
        this.activity = activity;
        this.activityRouter = activityRouter;
    }

    /**
     * Navigate to Messages.
     */
    @Override
    public final void navigateToMessages() {
        Timber.i("Navigating to Messages");

        activity.showFragment((Fragment) new MessageListFragment());
    }

    /**
     * Navigate to Message.
     *
     * @param messageId Id to message
     */
    @Override
    public final void navigateToMessage(String messageId) {
        Timber.i("Navigating to Message with ID %s", messageId);

        activity.showDialogFragment(MessageDialogFragment.newInstance(messageId));
    }

    /**
     * Navigate to Call Info. Calls the number directly if there is only
     * one number and shows a dialog to pick one if there are several.
     *
     * @param callInfo List of phone numbers to call
     * @param title    Title of the dialog
     */
    @Override
    public final void navigateToCallInfo(List<String> callInfo, String title) {
        Timber.i("Navigating to CallInfo title=%s numbers=%s", title, callInfo);

        if (callInfo.size() == 1) {
            callNumber(callInfo.get(0));
        } else if (callInfo.size() > 1) {
            ArrayAdapter<String> numbers = new ArrayAdapter<>(activity, R.layout.list_item_number, R.id.number, callInfo);

            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);

            dialogBuilder.setTitle(title)
                    .setListAdapter(numbers, -1, CallNumberClickListener.create(this, callInfo, dialogBuilder))
                    .addButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null)
                    .show();
        } else {
            activity.showInfoMessage(R.string.missing_phone_number);
        }
    }

    /**
     * Navigate to the alert from the current activity.
     *
     * @param titleId      Title for the alert
     * @param message      Message for the alert
     * @param animationRes Resource id passed on to the alert
     */
    @Override
    public final void navigateToAlert(int titleId, String message, int animationRes) {
        Timber.i("Navigate to Alert");

        activity.showAlert(titleId, message, animationRes);
    }

    /**
     * Display a single choice list dialog. A list gets provided
     * as {@param data} that are used to populate the dialog
     * choices and a {@link DialogUtils.ItemSelectionListener}
     * is fired when a choice is made.
     *
     * @param titleRes Title for the dialog, String resource
     * @param data     Data to populate the view with
     * @param listener Listener fired when the user has made a choice
     */
    @Override
    public final void showListDialog(int titleRes, List<Address> data, DialogUtils.ItemSelectionListener listener) {
        DialogUtils.showParameterDialog(activity, titleRes, data, listener);
    }

    /**
     * Navigate to the lock settings fragment.
     *
     * @param lockId     Id of the lock
     * @param lockButton Button that the settings should apply to
     * @param personId   Id of the person the lock is assigned to
     */
    @Override
    public final void navigateToLockSettings(String lockId, String lockButton, String personId) {
        Timber.i("Navigate to LockSettings for personid %s", personId);

        activity.showFragment((Fragment) LockSettingsFragment.newInstance(lockId, lockButton, personId));
    }

    /**
     * Navigate to the alarm fragment when already in the alarm activity,
     * otherwise start the alarm activity.
     *
     * @param id        Alarm ID
     * @param showTable Flag passed on to the alarm fragment or activity
     */
    @Override
    public final void navigateToAlarm(String id, boolean showTable) {
        Timber.i("Navigate to Alarm %s", id);

        if (activity instanceof AlarmActivity) {
            activity.showFragment((Fragment) AlarmFragment.newInstance(id, showTable));
        } else {
            Intent alarmIntent = new Intent(activity, AlarmActivity.class);
            alarmIntent.putExtra("disable_drawer", true);
            alarmIntent.putExtra("alarm_ids", new String[]{id});
            alarmIntent.putExtra("finish_activity", showTable);
            activity.startActivity(alarmIntent);
        }
    }

    /**
     * Navigate to Person Info.
     *
     * @param personId Id of the person to fetch data for
     */
    @Override
    public final void navigateToPerson(String personId) {
        Timber.i("Navigate to Person %s", personId);

        activity.showFragment((Fragment) PersonInfoFragment.newInstance(personId));
    }

    /**
     * Navigate to Alarm Reason, a list of specific reasons are
     * provided and controlled by a {@link se.dravavia.tesapp.views.dialogs.ReasonDialog.ReasonListener}.
     *
     * @param reasons  List of reasons
     * @param listener Listener to notify
     */
    @Override
    public final void navigateToAlarmReason(List<ReasonItem> reasons, ReasonDialog.ReasonListener listener) {
        Timber.i("Navigate to Alarm Reason");

        ReasonDialog reasonDialog = new ReasonDialog(activity, reasons, listener);
        reasonDialog.show();
    }

    /**
     * Navigate to Tag Reader.
     */
    @Override
    public final void navigateToTagReader() {
        Timber.i("Navigate to Tag Reader");
        activity.showDialogFragment((DialogFragment) new TagReaderFragment());
    }

    @Override
    public final void navigateToLockSettingsForLock(String id) {
        if (activity instanceof LockActivity) {
            Timber.i("Navigate to Lock Settings by Fragment %s", id);
            activity.showFragment((Fragment) LockInstallerFragment.newInstance(id));
        } else {
            Timber.i("Navigate to Lock Settings by Activity %s", id);
            BaseActivity.startWithPersonId(activity, LockActivity.class, id);
        }
    }

    /**
     * Shows a dialog with a title, message and buttons for yes, no and
     * if wanted cancel.
     *
     * @param titleRes   String resource id for title
     * @param messageRes String resource id for message
     * @param withCancel true = with cancel, false = without cancel
     * @param listener   Fires callbacks when the buttons are clicked
     */
    @Override
    public final void showYesNoDialog(int titleRes,
                                      int messageRes,
                                      boolean withCancel,
                                      DialogUtils.YesNoListener listener) {
        Timber.i("Show Yes No Dialog with Title: %s", activity.getString(titleRes));

        AlertDialogBuilder dialog = new AlertDialogBuilder(activity)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .addButton(R.string.no, NoClickListener.create(listener))
                .addButton(R.string.yes, YesClickListener.create(listener), true);

        if (withCancel
                ) {
            dialog.addButton(R.string.cancel, CancelClickListener.getInstance());
        }

        dialog.show();
    }

    /**
     * Navigate to Select Key Chain for door, scanning for tags for a visit.
     *
     * @param visitId Visit ID to be fetched for
     */
    @Override
    public final void navigateToKeyChain(String visitId) {
        Timber.i("Navigate to KeyChain Dialog %s", visitId);

        activity.showDialogFragment(LockScanDialogFragment.newInstance(visitId));
    }

    /**
     * Show the Key Chain dialog, with the ability to pass callback event data to the dialog handler
     *
     * @param visitId      Visit ID to be fetched for
     * @param dialogUpdate Callback to the presenter
     */
    @Override
    public final void navigateToKeyChainDialog(String visitId, LockScanDialogFragment.ScanResultListener dialogUpdate, int filter) {
        Timber.i("Navigate to KeyChain Dialog %s", visitId);

        activity.showDialogFragment(LockScanDialogFragment.newInstance(visitId, dialogUpdate, filter));
    }

    /**
     * Navigate to the visit name dialog, provided a list of addresses
     * the user can choose from.
     *
     * @param visitId  Id of the visit
     * @param data     List of address for visit
     * @param callback Callback for the dialog result
     */
    @Override
    public final void navigateToVisitNameDialog(String visitId, List<Address> data, VisitNameDialog.NameCallback callback) {
        Timber.i("Navigate to visit name dialog");

        new VisitNameDialog(activity, data, visitId, callback).show();
    }

    /**
     * Navigate to the Service Selection Fragment.
     *
     * @param visitId Id of the visit to fetch services for
     */
    @Override
    public final void navigateToServiceSelection(String visitId) {
        Timber.i("Navigate to service selection %s", visitId);

        activity.showFragment((Fragment) ServiceListFragment.newInstance(visitId));
    }

    /**
     * Fires the back button event of the activity.
     */
    @Override
    public final void navigateUp() {
        Timber.i("Navigate up, goBack()");

        activity.onBackPressed();
    }

    /**
     * Navigate to the Person Selection fragment.
     *
     * @param visitId Id of the visit to fetch services for
     */
    @Override
    public final void navigateToPersonSelection(String visitId) {
        Timber.i("Navigate to Person Selection %s", visitId);

        activity.showFragment((Fragment) PersonSelectionFragment.newInstance(visitId));
    }

    /**
     * Navigate to the Relay Playback for a specific visit.
     *
     * @param visitId Id of the visit to fetch playback for
     */
    @Override
    public final void navigateToRelayPlayback(String visitId) {
        Timber.i("Navigate to Relay playback %s", visitId);

        activity.showDialogFragment(RelayPlaybackFragment.newInstance(visitId));
    }

    /**
     * Show the intent for a map location, this will find any
     * maps app installed on the device.
     *
     * @param street Street to show on a map
     * @param number Street number to narrow down street
     * @param city   Street city to further narrow down
     */
    @Override
    public final void showMap(String street, String number, String city) {
        Timber.i("Navigate to show map in google maps");

        if (TextUtils.isEmpty(street)) {
            activity.showInfoMessage(R.string.no_address);
        } else {
            String locationString = String.format("%s, %s %s", street, number, city);
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(locationString, " ,") + "&z=17");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            boolean activityExists = activity.getPackageManager().queryIntentActivities(mapIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;

            if (activityExists) {
                activity.startActivity(mapIntent);
            } else {
                Timber.e("No activity to handle map intent");
                activity.showErrorMessage(R.string.no_app_for_maps);
            }
        }
    }

    /**
     * Navigate to the Relay Record fragment, this is where
     * relays can be recorded for the provided visit.
     *
     * @param visitId Id of the visit for storing the relay
     */
    @Override
    public final void navigateToRelayRecord(String visitId) {
        Timber.i("Navigate to Relay record %s", visitId);

        activity.showDialogFragment(RelayRecordFragment.newInstance(visitId));
    }

    /**
     * Navigate to the register RFID dialog.
     *
     * @param personId Id of person to register the tag for
     */
    @Override
    public final void navigateToRegisterRfid(String personId) {
        Timber.i("Navigate to Register RFID dialog %s", personId);

        activity.showDialogFragment((DialogFragment) RfidRegistrationFragment.newInstance(personId));
    }

    /**
     * Offers a lock upgrade when the lock reports a firmware version
     * that differs from its current one.
     */
    @Override
    public final void navigateToLockUpgrade(Lock lock) {
        Timber.i("Navigate to Lock Upgrade %s", lock.getFirmwareVersion());

        String hasValidFirmware = null;
        if (!TextUtils.isEmpty(lock.getRecommendedFirmwareVersion())) {
            if (!lock.getRecommendedFirmwareVersion().equals(lock.getFirmwareVersion())) {
                hasValidFirmware = lock.getDeviceAddress();
            }
        }


        if (hasValidFirmware != null) {
            new AlertDialogBuilder(activity)
                    .setTitle(R.string.upgrade_title)
                    .setMessage(R.string.upgrade_message)
                    .addButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null)
                    .addButton(R.string.update_lock, LockUpgradeListener.create(activity, hasValidFirmware), true)
                    .show();
        }
    }

    /**
     * Show an alert dialog with the provided title and message.
     *
     * @param title          Title of dialog
     * @param message        Message to display
     * @param onOkDismissed  Interface to call when this dialog has been dismissed
     */
    @Override
    public final void showAlertDialog(int title, int message, DialogInterface.OnDismissListener onOkDismissed) {
        Timber.i("Navigate to Alert Dialog");
        DialogUtils.showAlertDialog(activity, title, message, onOkDismissed);
    }

    /**
     * Start the lock activity.
     *
     * @param visitId Id passed to the activity
     */
    @Override
    public final void navigateToLockActivity(String visitId) {
        Timber.i("Navigate to Lock Activity %s", visitId);

        BaseActivity.startWithPersonId(activity, LockActivity.class, visitId);
    }

    /**
     * Navigate to the personnel activity fragment.
     */
    @Override
    public final void navigateToPersonnelActivity(String visitId) {
        Timber.i("Navigate to Personnel Activity %s", visitId);

        activity.showFragment((Fragment) PersonnelActivityFragment.newInstance(visitId));
    }

    /**
     * Show the ongoing LSS work shift, tagged as "LssWorkShiftFragment".
     *
     * @param assistanceId ID of the assistance to show.
     * @param alarmView    Flag passed on to the fragment
     */
    @Override
    public final void navigateToOngoingLss(String assistanceId, boolean alarmView) {
        Timber.i("Navigate to ongoing lss %s", assistanceId);

        activity.pushFragment(WorkShiftFragment.newInstance(assistanceId, alarmView), "LssWorkShiftFragment");
    }

    /**
     * Navigate to the LSS activity.
     */
    @Override
    public final void navigateToLssActivity() {
        Timber.i("Navigate to lss activity");

        Intent intent = new Intent(activity, LssActivity.class);
        intent.putExtra("disable_drawer", true);
        activity.startActivity(intent);
    }

    /**
     * Show download dialog for updating the app.
     *
     * @param fileName File name for the download.
     * @param url URL to where download retrieves file.
     */
    @Override
    public final void navigateToDownloadDialog(String fileName, String url) {
        Timber.i("Navigate to download dialog %s", url);

        activity.showDialogFragment(DownloadFragment.newInstance(fileName, url));
    }

    /**
     * Navigate to Main page.
     */
    @Override
    public final void navigateToMainActivity() {
        Timber.i("Navigate to Main Activity");

        activityRouter.navigateHome(activity);
    }

    /**
     * Navigate to LoginSettingsFragment.
     */
    @Override
    public final void navigateToLoginSettings() {
        Timber.i("Navigate to Login Settings");

        activity.showFragment((Fragment) new LoginSettingsFragment());
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Navigate to LoginFragment after popping the back stack.
     */
    @Override
    public final void navigateToLogin() {
        Timber.i("Navigate to Login");

        activity.getFragmentManager().popBackStack();
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.replaceFragment((Fragment) new LoginFragment());
    }

    /**
     * Navigate to the edit screen of a visit.
     *
     * @param currentVisitId ID of current visit.
     */
    @Override
    public final void navigateToVisit(String currentVisitId) {
        EditVisitFragment fragment = new EditVisitFragment();

        Bundle arguments = new Bundle();
        arguments.putString("visit_id", currentVisitId);
        fragment.setArguments(arguments);

        activity.showFragment((Fragment) fragment);
    }

    /**
     * Navigate to TimelineFragment.
     */
    @Override
    public final void navigateToTimeline() {
        activity.showFragment((Fragment) TimelineFragment.newInstance(true));
    }

    @Override
    public final void callNumber(String number) {
        Timber.i("Navigate to call activity %s", number);

        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number.replaceAll("[^0-9+]", "")));

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
