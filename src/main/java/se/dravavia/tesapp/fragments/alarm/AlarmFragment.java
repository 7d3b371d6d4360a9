/*
 * Shows one alarm as a sequence of steps (presence, reason, action, acknowledge) and passes user
 * input on to a ReportPresenter. newInstance packs the alarm id and the finish flag into the
 * fragment arguments, and initUi reads them back and asks the presenter to load the alarm. The
 * presenter then drives the screen through the ReportView callbacks. The main one is
 * showAlarmState, which records the current step, ticks the finished steps and labels the positive
 * button. Clicks on that button, on the room and on the person panel arrive through small listener
 * classes and are sent back to the presenter. RFID reading is switched on in onResume and off in
 * onPause, and scanned tags reach the presenter through onItemSelected.
 */
package se.dravavia.tesapp.fragments.alarm;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import se.dravavia.tesapp.activities.VideoActivity;
import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.activities.base.BaseActivity2;
import se.dravavia.tesapp.data.model.AlarmStage;
import se.dravavia.tesapp.data.model.Appointment;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.Listener;
import se.dravavia.tesapp.fragments.base.TitledFragment;
import se.dravavia.tesapp.presenter.ReportPresenter;
import se.dravavia.tesapp.view.ReportView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.VibrationHelper;
import se.dravavia.tesapp.views.dialogs.ServiceSelectionDialog;
import se.dravavia.tesapp.views.list2.ActionListItem;

public class AlarmFragment extends TitledFragment<ReportPresenter, ReportView> implements ReportView, Listener {
    /**
     * Stream address template; openVideo passes it to String.format, so its %s receives the video
     * address handed over by the presenter.
     */
    private static String streamUrlFormat = "http://USERNAME:PASSWORD@%s/goform/stream?cmd=get&channel=0";

    /**
     * Step labels for the four stages; whether each is visible decides which check icons
     * showAlarmState may reveal.
     */
    TextView acknowledgeText;
    TextView reasonText;
    TextView presenceText;
    TextView actionText;
    private TextView positiveButton;
    private TextView roomText;
    private TextView nameText;
    private TextView socialSecurityNumber;
    private TextView typeText;
    private ImageView actionCheck;
    private ImageView reasonCheck;
    private ImageView presenceCheck;
    private ImageView acknowledgeCheck;
    /**
     * Current step, set only by showAlarmState; performCurrentStep switches on it.
     */
    private AlarmStage state;
    private View personInfo;
    private View infoIcon;
    /**
     * Read from the arguments in initUi; when true, closeAlarm also finishes the hosting activity.
     */
    private boolean endActivity;

    /**
     * Gets a new instance of an AlarmFragment.
     *
     * @param alarmId     id of the alarm that should be displayed
     * @param endActivity If finishing the activity when exiting the fragment
     * @return AlarmFragment
     */
    public static AlarmFragment newInstance(String alarmId, boolean endActivity) {
        AlarmFragment fragment = new AlarmFragment();

        Bundle args = new Bundle();
        // These keys must match the ones initUi reads back.
        args.putString("alarm_id", alarmId);
        args.putBoolean("end_activity", endActivity);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected final int layoutId() {
        return R.layout.fragment_alarm;
    }

    @Override
    protected final void setupViews(View view) {
        presenceText = (TextView) view.findViewById(R.id.presence_text);
        reasonText = (TextView) view.findViewById(R.id.reason_text);
        actionText = (TextView) view.findViewById(R.id.action_text);
        acknowledgeText = (TextView) view.findViewById(R.id.acknowledge_text);

        actionCheck = (ImageView) view.findViewById(R.id.action_check);
        reasonCheck = (ImageView) view.findViewById(R.id.reason_check);
        presenceCheck = (ImageView) view.findViewById(R.id.presence_check);
        acknowledgeCheck = (ImageView) view.findViewById(R.id.acknowledge_check);

        typeText = (TextView) view.findViewById(R.id.type);
        roomText = (TextView) view.findViewById(R.id.room);
        socialSecurityNumber = (TextView) view.findViewById(R.id.social_security_nbr);
        // The identity number line is set to italics once here, not on each update.
        socialSecurityNumber.setTypeface(null, Typeface.ITALIC);
        infoIcon = view.findViewById(R.id.info_icon);
        personInfo = view.findViewById(R.id.person_info);
        nameText = (TextView) view.findViewById(R.id.name);

        positiveButton = (TextView) view.findViewById(R.id.positive);
        // Each listener holds this fragment and calls one of its package-private methods, which
        // pass the click on to the presenter.
        positiveButton.setOnClickListener(PositiveClickListener.create(this));
        roomText.setOnClickListener(RoomClickListener.create(this));
    }

    /**
     * Runs the action of the step named on the positive button, with one presenter call per stage;
     * the presenter answers through this view, usually with a new showAlarmState. A state outside
     * the four steps does nothing.
     */
    final void performCurrentStep() {
        switch (state) {
            case PRESENCE:
                presenter.showRfidPrompt();
                break;
            case REASON:
                presenter.chooseReason();
                break;
            case ACTION:
                presenter.loadActions();
                break;
            case ACKNOWLEDGE:
                presenter.dismissAlarm();
                break;
            default:
                break;
        }
    }

    /**
     * The presenter opens the video only when the alarm has a video URL.
     */
    final void onRoomClicked() {
        presenter.openVideo();
    }

    @Override
    protected final void initUi() {
        // loadAlarm calls back into the view methods below, which use the views found in
        // setupViews.
        presenter.loadAlarm(getArguments().getString("alarm_id"));
        endActivity = getArguments().getBoolean("end_activity");
    }

    @Override
    protected final void onDataLoaded(FragmentComponent component) {
        // The presenter and the inherited fields are injected here from the fragment component.
        component.inject(this);
    }

    private static void highlightLabel(TextView label) {
        label.setTypeface(null, Typeface.BOLD);
        label.setTextColor(Color.BLACK);
    }

    private void unhighlightLabel(TextView label) {
        label.setTypeface(null, Typeface.NORMAL);

        // The secondary text colour is resolved through the activity, so this needs the fragment
        // to be attached.
        label.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_secondary_light_bg));
    }

    private static boolean isLabelVisible(TextView label) {
        /* Labels could get added dynamically based on what type of alarm is displayed,
         * check for visibility to make sure the alarm check icons does not get activated for steps that are hidden*/
        return label.getVisibility() == View.VISIBLE;
    }

    @Override
    public final void showRoom(String room) {
        // The presenter first passes a single space and then the person's city if there is one, so
        // the field is shown even without a city.
        roomText.setText(room);
        roomText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void enablePersonInfo() {
        // Only the click handler is set here; the info icon keeps the visibility the layout gives
        // it.
        personInfo.setOnClickListener(PersonInfoClickListener.create(this));
    }

    final void onPersonInfoClicked() {
        // Person panel clicks are wired only after the presenter calls enablePersonInfo.
        presenter.closeItem();
    }

    @Override
    public final void disablePersonInfo() {
        // The icon is made INVISIBLE rather than GONE, so it still takes up its space in the
        // layout.
        personInfo.setClickable(false);
        infoIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void showPerson(String name, String socialSecurityNbr) {
        nameText.setText(name);
        socialSecurityNumber.setText(socialSecurityNbr);
    }

    @Override
    public final void showType(String type) {
        typeText.setText(type);
    }

    @Override
    public final void showAlarmState(AlarmStage state) {
        // Stored first so that performCurrentStep acts on the step now on screen.
        this.state = state;

        // check icons
        switch (this.state) {
            case ACKNOWLEDGE:
                if (AlarmFragment.isLabelVisible(actionText)) actionCheck.setVisibility(View.VISIBLE);
            case ACTION:
                if (AlarmFragment.isLabelVisible(reasonText)) reasonCheck.setVisibility(View.VISIBLE);
            case REASON:
                if (AlarmFragment.isLabelVisible(presenceText))
                    presenceCheck.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // All labels are reset first, so that only the current step ends up bold and black.
        unhighlightLabel(presenceText);
        unhighlightLabel(reasonText);
        unhighlightLabel(actionText);
        unhighlightLabel(acknowledgeText);

        switch (this.state) {
            case PRESENCE:
                highlightLabel(presenceText);
                positiveButton.setText(R.string.alarm_presence);
                break;
            case REASON:
                highlightLabel(reasonText);
                positiveButton.setText(R.string.reason);
                break;
            case ACTION:
                highlightLabel(actionText);
                positiveButton.setText(R.string.action);
                break;
            case ACKNOWLEDGE:
                highlightLabel(acknowledgeText);
                positiveButton.setText(R.string.acknowledge);
                break;
            default:
                break;
        }

    }

    @Override
    public final void closeAlarm() {
        // The listener is removed before popping, so later scans no longer reach this fragment;
        // the activity is finished only if the fragment was created with endActivity set.
        contract.removeListener(this);
        getFragmentManager().popBackStack();

        if (endActivity)
            getActivity().finish();
    }

    @Override
    public final void showReasonRequired() {
        showErrorResource(R.string.must_choose_reason);
    }

    @Override
    public final void showPresenceText() {
        presenceText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showReasonText() {
        reasonText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showActionText() {
        actionText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showWrongTag() {
        showInfoResource(R.string.rfid_person_wrong_tag);
    }


    @Override
    public final void showWaitingForCall() {
        contract.showMessageResource(R.string.waiting_for_call);
    }

    @Override
    public final void onCallStarted() {
        // The presenter calls this when an awaited call goes off-hook and also when the callback
        // wait times out.
        contract.reload();
    }

    @Override
    public final void showCallNotReceived() {
        contract.showAlert(R.string.warning, R.string.call_not_received);
    }

    @Override
    public final void showMissingPhoneNumber() {
        contract.showAlert(R.string.warning, R.string.missing_phone_number);
    }

    @Override
    public final void showActionDialog(List<ActionListItem> items) {
        // The cast requires the host activity to be a BaseActivity.
        new ServiceSelectionDialog((BaseActivity) getActivity(), items, new ServiceSelectionDialog.ServiceListener() {
            @Override
            public final void onServicesSelected(List<Appointment> selectedServices) {
                // An empty selection keeps the current step and shows an error; otherwise the
                // presenter stores the actions and moves on.
                if (selectedServices.size() == 0)
                    showErrorResource(R.string.no_actions_selected_alarm);
                else
                    presenter.addActions(selectedServices);
            }
        }).show();
    }

    @Override
    public final void onPresenceStarted() {
        // The presence confirmation is paired with the quick buzz vibration pattern.
        hideMessage(R.string.presence_started);
        VibrationHelper.vibratePattern(getActivity(), VibrationHelper.quickBuzzPattern);
    }

    @Override
    public final void onAlarmFinished() {
        hideMessage(R.string.alarm_finished);
        // The end of the alarm is signalled by a single 100 ms vibration instead of a pattern.
        VibrationHelper.vibrateFor(getActivity(), 100);
    }

    @Override
    public final void showRoomDrawable() {
        // Index 0 of getCompoundDrawables is the left drawable; it is made visible without
        // restarting its animation.
        roomText.getCompoundDrawables()[0].setVisible(true, false);
    }

    @Override
    public final void hideRoomDrawable() {
        // Removes all four compound drawables, not only the left one.
        roomText.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public final void openVideo(String ipAddress) {
        Intent intent = new Intent(getActivity(), VideoActivity.class);
        // The presenter passes the alarm's video URL, which fills the %s of the stream template.
        intent.putExtra("video_path", String.format(AlarmFragment.streamUrlFormat, ipAddress));
        getActivity().startActivity(intent);
    }

    @Override
    public final void showMedicalAlarm() {
        typeText.setText(R.string.medical_alarm);
    }

    @Override
    public final void showPresenceWithRfid() {
        showInfoResource(R.string.presence_with_rfid);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering the listener here pairs with the removal in closeAlarm; RFID reading is
        // enabled here and disabled in onPause.
        contract.addListener((Listener) this);
        ((BaseActivity2) getActivity()).setRfidEnabled(true);
    }

    @Override
    public void onPause() {
        // RFID reading stops when the fragment pauses, while the contract listener stays
        // registered until closeAlarm.
        super.onPause();
        ((BaseActivity2) getActivity()).setRfidEnabled(false);
    }

    @Override
    public final String getScreenName() {
        return "Alarm";
    }

    @Override
    public final void onItemSelected(String rfId) {
        // Each scanned tag is checked by the presenter against the alarm's person.
        presenter.verifyTag(rfId);
    }

    /**
     * Clearing a tag has no effect on the alarm.
     */
    @Override
    public final void onItemCleared(String rfId) {
    }

    @Override
    public final void setTitle(String title) {
        // The title goes into the name field and overwrites the name set by showPerson.
        nameText.setText(title);
    }
}
