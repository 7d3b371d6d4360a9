/*
 * Shows the work shift screen: start and stop buttons, the running shift's start and elapsed time,
 * and a list of time stampings. Clicks reach the presenter through the start and stop listener
 * classes, and the presenter answers through the ConfirmView methods here, which toggle buttons,
 * texts and the list. setupViews assigns every view field, so it has to run before the presenter
 * calls any of those methods.
 */
package se.dravavia.tesapp.fragments.timeclock;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import se.dravavia.tesapp.data.model.DateRange;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.presenter.ConfirmPresenter;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.view.ConfirmView;

public class WorkShiftFragment extends LayoutFragment<ConfirmPresenter, ConfirmView> implements ConfirmView {

    @Override
    public final void onDataLoaded(FragmentComponent component) {
        // Injection fills the presenter that the click handlers below call.
        component.inject(this);
    }

    private TextView startButton;
    private TextView stopButton;
    private TextView startTimeText;
    private TextView ongoingTimeText;
    private TimestampingAdapter adapter;

    @Override
    public final int layoutId() {
        return R.layout.fragment_workshift;
    }

    @Override
    public final void setupViews(View view) {
        startButton = (TextView) view.findViewById(R.id.start);
        stopButton = (TextView) view.findViewById(R.id.stop);
        startTimeText = (TextView) view.findViewById(R.id.start_time_text);
        ongoingTimeText = (TextView) view.findViewById(R.id.ongoing_time_text);
        ListView listView = (ListView) view.findViewById(R.id.timestamping_list);

        // The adapter gets the application context rather than the activity, and uses it to look
        // up its text colors.
        adapter = new TimestampingAdapter(getActivity().getApplicationContext());
        listView.setAdapter(adapter);

        startButton.setOnClickListener(StartClickListener.create(this));
        stopButton.setOnClickListener(StopClickListener.create(this));
    }

    final void onStartClicked() {
        presenter.startWorkShift();
    }

    final void onStopClicked() {
        presenter.stopWorkShift();
    }

    @Override
    public final void showOngoing(Date startDate, int hours, int minutes) {
        startTimeText.setVisibility(View.VISIBLE);
        ongoingTimeText.setVisibility(View.VISIBLE);
        // The formatted start time fills the started string, and the hours and minutes fill the
        // h_min string as format arguments.
        startTimeText.setText(getString(R.string.started, DateUtils2.formatDateOrTime(startDate)));
        ongoingTimeText.setText(getString(R.string.h_min, hours, minutes));
    }

    @Override
    public final void hideOngoing() {
        // INVISIBLE rather than GONE keeps the space of both texts, so the layout does not reflow
        // when a shift ends.
        startTimeText.setVisibility(View.INVISIBLE);
        ongoingTimeText.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void disableStartButton() {
        // A disabled button ignores clicks and shows the disabled timer icon as its top drawable;
        // the enable methods restore the selector icons.
        startButton.setClickable(false);
        startButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_timer_disabled, 0, 0);
    }

    @Override
    public final void enableStartButton() {
        startButton.setClickable(true);
        startButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.selector_start_timer, 0, 0);
    }

    @Override
    public final void disableStopButton() {
        stopButton.setClickable(false);
        stopButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_timer_disabled, 0, 0);
    }

    @Override
    public final void enableStopButton() {
        stopButton.setClickable(true);
        stopButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.selector_stop_timer, 0, 0);
    }

    @Override
    public final void showTimestampings(List<DateRange> timestampings) {
        // Clearing before adding makes each call replace the list instead of appending to it.
        adapter.clear();
        adapter.addAll(timestampings);
    }

    @Override
    public final String getScreenName() {
        return "Work Shift";
    }
}
