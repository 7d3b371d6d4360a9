/*
 * Screen that lists alarms through AlarmAdapter and shows a bar with counts of ongoing alarms and
 * presences; as the ConfigView, the presenter calls back into it to show alarms, counts, messages
 * and dialogs. setupViews builds the list, passes the adapter's accept, reject and swipe-flag
 * events on to presenter calls, registers a presence broadcast receiver and keeps the empty-list
 * text matched to the row count. The fragment adds itself as a Listener on contract when the
 * Presence feature is on at resume or when a broadcast reports presence as enabled; it removes
 * itself on a disabling broadcast and in onDestroyView. Scanned rfid values go to the presenter,
 * and picks from the ongoing-actions dialog close that dialog.
 */
package se.dravavia.tesapp.fragments.alarm2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.data.model.ScheduleItem;
import se.dravavia.tesapp.domain.AuthMode;
import se.dravavia.tesapp.domain.Dm80Feature;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.fragments.base.Listener;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.presenter.ConfigPresenter;
import se.dravavia.tesapp.view.ConfigView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.VibrationHelper;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

public final class AlarmListFragment extends LayoutFragment<ConfigPresenter, ConfigView>
    implements ConfigView, AlarmRecyclerAdapter.AlarmItemListener, Listener {

  /**
   * Replaced by a new adapter each time setupViews runs.
   */
  public AlarmAdapter alarmAdapter;
  /**
   * Read in setupViews and onResume, so injection has to happen before either runs.
   */
  @Inject public FeatureSettings features;

  /**
   * A single receiver instance, so the unregister call in onDestroyView matches the one registered
   * in setupViews.
   */
  private PresenceReceiver presenceReceiver = new PresenceReceiver();

  private TextView alarmsView;
  private TextView presencesView;
  private TextView emptyView;
  private View ongoingLayout;
  RecyclerView recyclerView;

  private AlertDialogBuilder ongoingDialog;

  @Override protected void onDataLoaded(FragmentComponent fragmentComponent) {
    // Fills features and the base-class fields through the fragment component.
    fragmentComponent.inject(this);
  }

  @Override protected int layoutId() {
    return R.layout.fragment_alarm_list;
  }

  @Override protected void setupViews(View view) {
    ongoingLayout = view.findViewById(R.id.layout_ongoing);
    alarmsView = (TextView) view.findViewById(R.id.alarms);
    presencesView = (TextView) view.findViewById(R.id.presences);
    emptyView = (TextView) view.findViewById(R.id.empty_list);
    recyclerView = (RecyclerView) view.findViewById(R.id.list);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    alarmAdapter = new AlarmAdapter(getActivity(), features);
    recyclerView.setAdapter(alarmAdapter);

    // The receiver adds or removes this fragment as a Listener based on the broadcast's presence
    // flag.
    getActivity().registerReceiver(presenceReceiver,
        new IntentFilter("com.dravavia.tesapp.update.presence"));

    alarmAdapter.listener = new AlarmAdapter.AlarmListener() {
      @Override public void accept(Alarm alarm) {
        presenter.acceptAlarm(alarm, getActivity());
      }

      @Override public void reject(Alarm alarm) {
        presenter.rejectAlarm(alarm, getActivity());
        // post puts the refresh on the view's message queue, so it runs after the presenter call
        // and the current click have finished.
        recyclerView.post(new Runnable() {
          @Override public void run() {
            alarmAdapter.notifyDataSetChanged();
          }
        });
      }

      @Override public void setAlarmAccepted(Alarm alarm, boolean b) {
        presenter.updateAlarmFlag(alarm, b);
      }
    };

    ongoingLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onOngoingClicked();
      }
    });

    // onChanged fires for notifyDataSetChanged, which is the only notify the adapter uses; a count
    // of zero shows the empty text and anything else hides it.
    alarmAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override public void onChanged() {
        super.onChanged();
        if (alarmAdapter.getItemCount() == 0) {
          emptyView.setVisibility(View.VISIBLE);
        } else {
          emptyView.setVisibility(View.GONE);
        }
      }
    });
  }

  void onOngoingClicked() {
    presenter.loadOngoingList(getActivity());
  }

  @Override public void onResume() {
    super.onResume();
    // Presence listening starts only with the feature; a disabled-presence broadcast can still
    // remove the listener later.
    if (features.hasDm80Feature(Dm80Feature.Presence)) {
      contract.addListener((Listener) this);
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Also when the presence broadcast, not the feature, added it; removeListener leaves another
    // listener in place.
    contract.removeListener(this);

    // Pairs with registerReceiver in setupViews.
    getActivity().unregisterReceiver(presenceReceiver);
  }

  @Override public void showOngoingCounts(int alarmCount, int presenceCount) {
    ongoingLayout.setVisibility(View.VISIBLE);

    // The text is built from the count and a singular or plural word: a count of 1 uses the single
    // alarm word, 3 the plural one.
    if (alarmCount > 0) {
      final String message = getString(R.string.ongoing_with_count, alarmCount,
          alarmCount == 1 ? getString(R.string.alarm) : getString(R.string.alarms));
      alarmsView.setText(message);
    }

    if (presenceCount > 0) {
      final String message = getString(R.string.ongoing_with_count, presenceCount,
          presenceCount == 1 ? getString(R.string.presence) : getString(R.string.presences));
      presencesView.setText(message);
    }

    // A zero count hides its view without changing its text, so the old message stays hidden until
    // a positive count replaces it.
    alarmsView.setVisibility(alarmCount > 0 ? View.VISIBLE : View.GONE);
    presencesView.setVisibility(presenceCount > 0 ? View.VISIBLE : View.GONE);
  }

  @Override public void showAlarms(List<Alarm> alarms) {
    // Clear first so the list is fully redrawn with the new alarms
    alarmAdapter.alarms = null;
    alarmAdapter.notifyDataSetChanged();
    alarmAdapter.alarms = alarms;
    alarmAdapter.notifyDataSetChanged();
  }

  @Override public void hideOngoingLayout() {
    ongoingLayout.setVisibility(View.GONE);
  }

  @Override public void showSendingAlarmRequest() {
    contract.showMessageResource(R.string.sending_alarm_request);
  }

  @Override public void onAlarmAssignedToOther(String personName) {
    // A reload runs first; an empty name means the response time ran out and shows an error,
    // otherwise the other person's name is shown.
    contract.reload();
    if (TextUtils.isEmpty(personName)) {
      showErrorResource(R.string.response_time_expired);
    } else {
      showInfoMessage(getString(R.string.assigned_to_someone_else, personName));
    }
  }

  @Override public void onAlarmAssigned() {
    contract.reload();
    showInfoResource(R.string.alarm_was_assigned);
  }

  @Override public void showAlarmDialog() {
    contract.reload();
    new AlertDialogBuilder(getActivity()).setTitle(R.string.warning)
        .setMessage(R.string.alarm_message)
        .setCancelButton(R.string.ok, (AlertDialogBuilder.DialogButtonListener) null)
        .show();
  }

  @Override public void showServerMissingConnection() {
    contract.showAlert(R.string.warning, R.string.server_missing_connection);
  }

  @Override public void onPresenceScanned(String personName) {
    showInfoMessage(getString(R.string.presence_scanned, personName));
    // Passes 600 to the vibration helper, twice the 300 used when a presence finishes.
    VibrationHelper.vibrateFor(getActivity(), 600);
  }

  @Override public void onPresenceAlreadyStarted(String personName) {
    showErrorMessage(getString(R.string.presence_already_started, personName));
  }

  @Override public void onPresenceFinished(String personName) {
    showInfoMessage(getString(R.string.presence_finished_at, personName));
    VibrationHelper.vibrateFor(getActivity(), 300);
    dismissOngoingDialog();
  }

  @Override public String getScreenName() {
    return "Alarm List";
  }

  @Override public void onItemSelected(String rfid) {
    // A scanned rfid goes straight to the presenter, which decides whether it starts or ends a
    // presence.
    presenter.onRfidScanned(rfid);
  }

  @Override public void onItemCleared(String rfid) {

  }

  @Override public void onPresenceClicked(ScheduleItem scheduleItem) {
    // A presence picked in the ongoing dialog is set with AuthMode.None and closes the dialog.
    presenter.setPresenceWithReason(scheduleItem, AuthMode.None);
    dismissOngoingDialog();
  }

  @Override public void onAlarmClicked(Alarm alarm) {
    presenter.acknowledgeAlarm(alarm);
    dismissOngoingDialog();
  }

  @Override public void showOngoingActions(List<Object> ongoing) {
    // Builds a new adapter for the mixed ongoing items each time, with this fragment receiving
    // their clicks.
    AlarmRecyclerAdapter alarmRecyclerAdapter = new AlarmRecyclerAdapter();
    alarmRecyclerAdapter.items = ongoing;
    alarmRecyclerAdapter.notifyDataSetChanged();
    alarmRecyclerAdapter.listener = this;

    View ongoingAlarmView = View.inflate(getActivity(), R.layout.ongoing_actions_list, null);
    RecyclerView ongoingAlarmsRecyclerView =
        (RecyclerView) ongoingAlarmView.findViewById(R.id.ongoing_actions_recyclerview);
    ongoingAlarmsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    ongoingAlarmsRecyclerView.setAdapter(alarmRecyclerAdapter);

    // Keeps the builder so dismissOngoingDialog can close this dialog; any earlier reference is
    // overwritten.
    ongoingDialog = new AlertDialogBuilder(getActivity());
    ongoingDialog.setCancelButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null)
        .addContentView(ongoingAlarmView)
        .show();
  }

  private void dismissOngoingDialog() {
    if (ongoingDialog != null) {
      ongoingDialog.dialog.dismiss();
      // Clearing the reference makes a second dismiss call do nothing.
      ongoingDialog = null;
    }
  }

  @Override public void showStartPresenceHint() {
    showInfoResource(R.string.start_presence_in_alarm_view);
  }

  @Override public void showEndPresenceHint() {
    showInfoResource(R.string.end_presence_in_alarm);
  }

  public final class PresenceReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
      // A missing extra reads as false, so such a broadcast removes the listener.
      final boolean presenceEnabled =
          intent.getBooleanExtra("presence_enabled", false);

      if (presenceEnabled) {
        contract.addListener((Listener) AlarmListFragment.this);
      } else {
        contract.removeListener(AlarmListFragment.this);
      }
    }
  }
}
