/*
 * Shows one personnel activity and turns taps into presenter calls, implementing ScheduleView so
 * the presenter can set times, name, description and buttons. The activity id travels in the
 * fragment arguments under ACT_ID and is handed to loadActivity once the view exists. Clicks reach
 * the presenter through small listener classes that call onSelectActivityClick, onStartClick or
 * onStopClick. showStopButton rewires the single start button to stop. The presenter field belongs
 * to the base class and is filled when onDataLoaded injects the component.
 */
package se.dravavia.tesapp.fragments.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Date;

import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.presenter.ScheduleDetailPresenter;
import se.dravavia.tesapp.view.ScheduleView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.utils.VibrationHelper;
import se.dravavia.tesapp.views.TitleBar;

public class PersonnelActivityFragment extends LayoutFragment<ScheduleDetailPresenter, ScheduleView> implements ScheduleView {

    /**
     * A null id is stored as is, so loadActivity runs without a record.
     */
    public static PersonnelActivityFragment newInstance(final String activityId) {
        final PersonnelActivityFragment fragment = new PersonnelActivityFragment();

        // Bundle arguments
        final Bundle args = new Bundle();
        args.putString("ACT_ID", activityId);

        fragment.setArguments(args);

        return fragment;
    }

    private TitleBar titleBar;
    private Button startButton;
    private TextView selectActivityView;
    private TextView descriptionView;
    private View buttonBar;
    private View descriptionBox;
    private TextView timeStartedView;
    private TextView timeStoppedView;
    private TextView timeColonView;

    @Override
    protected int layoutId() {
        return R.layout.fragment_personnel_activity;
    }

    @Override
    protected void setupViews(View layout) {
        // Each id must exist in the layout; a missing view comes back null and fails at its first
        // use.
        titleBar = (TitleBar) layout.findViewById(R.id.titlebar);

        selectActivityView = (TextView) layout.findViewById(R.id.select_activity);
        selectActivityView.setOnClickListener(SelectActivityClickListener.create(this));

        descriptionBox = layout.findViewById(R.id.description_box);
        descriptionView = (TextView) layout.findViewById(R.id.description);

        timeStartedView = (TextView) layout.findViewById(R.id.time_started);
        timeStoppedView = (TextView) layout.findViewById(R.id.time_stopped);
        timeColonView = (TextView) layout.findViewById(R.id.time_colon);


        buttonBar = layout.findViewById(R.id.button_bar);
        startButton = (Button) layout.findViewById(R.id.start_activity);
        startButton.setOnClickListener(StartClickListener.create(this));
    }

    final void onSelectActivityClick() {
        presenter.selectActivity();
    }

    final void onStartClick() {
        // The timestamp is taken at click time and passed to the presenter, which writes it into
        // the record.
        presenter.startActivity(new Date());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is null when the fragment was not built through newInstance; loadActivity
        // then gets a null id.
        presenter.loadActivity(getArguments() == null ? null : getArguments().getString("ACT_ID"));
    }

    @Override
    protected void onDataLoaded(FragmentComponent component) {
        // Injection sets the presenter and the base-class fields that the click handlers and
        // onViewCreated rely on.
        component.inject(PersonnelActivityFragment.this);
    }

    @Override
    public void showOngoing() {
        titleBar.setOngoing(true);
    }

    @Override
    public void hideOngoing() {
        titleBar.setOngoing(false);
    }

    @Override
    public void hideButtons() {
        buttonBar.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
    }

    @Override
    public void showStopButton() {
        // Same button with a new background and listener: after this call, a tap runs onStopClick
        // instead of onStartClick.
        startButton.setBackgroundResource(R.drawable.selector_stop_visit);
        startButton.setOnClickListener(StopClickListener.create(this));
    }

    final void onStopClick() {
        presenter.stopActivity(new Date());
    }

    @Override
    public void showActivityName(String activityName) {
        selectActivityView.setText(activityName);
    }

    @Override
    public void showTimeStopped() {
        // Stop gives a vibration pattern, while start gives a fixed 100 ms vibration.
        VibrationHelper.vibratePattern(getActivity(), VibrationHelper.clickPattern);
        showMessage(R.string.time_stopped);
    }

    @Override
    public void showTimeStarted() {
        VibrationHelper.vibrateFor(getActivity(), 100L);
        showMessage(R.string.time_started);
    }

    @Override
    public void showMustChooseActivity() {
        showErrorResource(R.string.must_choose_activity);
    }

    @Override
    public String getScreenName() {
        return "Personnel Activity";
    }

    @Override
    public void showDescription(String description) {
        descriptionBox.setVisibility(View.VISIBLE);
        descriptionView.setText(description);
    }

    @Override
    public void showStopTime(Date stopDate) {
        String stopTime = DateUtils2.formatTime(stopDate);
        timeStoppedView.setText(stopTime);
        timeStoppedView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showActivityTimes(Date startDate, Date stopDate) {
        // Order matters: showStartTime hides the stop time, so showStopTime must come second to
        // make it visible again.
        showStartTime(startDate);
        showStopTime(stopDate);
    }

    @Override
    public void navigateBack() {
        // Pops the back stack, for example once stopActivity has recorded the stop.
        getFragmentManager().popBackStack();
    }

    @Override
    public void hideStartButton() {
        startButton.setVisibility(View.GONE);
        buttonBar.setVisibility(View.GONE);
    }


    @Override
    public void showStartTime(Date startDate) {
        // The stop time is hidden here; callers that want both times show the stop time
        // afterwards.
        timeStoppedView.setVisibility(View.GONE);
        String startedTime = DateUtils2.formatTime(startDate);
        timeStartedView.setText(startedTime);
        timeStartedView.setVisibility(View.VISIBLE);
        timeColonView.setVisibility(View.VISIBLE);
    }
}
