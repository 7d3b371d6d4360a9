/*
 * Builds a dialog describing one alarm. It lists the alarm's relay actions and shows person, code,
 * received and acknowledged times, reason and verification method. Parts with no data are hidden.
 * Tapping the person name opens that person's info screen through UserInfoClickListener, which
 * reads the activity field. After showing, ScrollToTopRunnable resets the scroll view to the top.
 */
package se.dravavia.tesapp.fragments.alarms.history;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.domain.AuthMode;
import se.dravavia.tesapp.fragments.visit.RelayActionAdapter;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.utils.UiUtils;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

public final class AlarmHistoryDialog extends AlertDialogBuilder {
	/**
	 * Package-private so that UserInfoClickListener can open a fragment through it.
	 */
	BaseActivity activity;
	/**
	 * Package-private so that ScrollToTopRunnable can scroll it.
	 */
	final ScrollView contentView;

	public AlarmHistoryDialog(final BaseActivity context, final Alarm alarm) {
		super(context);

		activity = context;
		// Inflated against contentContainer with attachToRoot false, so it gets that parent's
		// layout params but is attached only by addContentView later.
		contentView = (ScrollView) LayoutInflater.from(context).inflate(R.layout.dialog_alarm_history, contentContainer, false);

		final TextView userInfoView = (TextView) contentView.findViewById(R.id.userinfo);
		final TextView codeView = (TextView) contentView.findViewById(R.id.code);
		final TextView receivedTimeView = (TextView) contentView.findViewById(R.id.received_time);
		final TextView acknowledgeTimeView = (TextView) contentView.findViewById(R.id.acknowledge_time);
		final TextView reasonView = (TextView) contentView.findViewById(R.id.reason);
		final TextView reasonLabelView = (TextView) contentView.findViewById(R.id.reason_label);
		final TextView verificationView = (TextView) contentView.findViewById(R.id.verification_method);
		final TextView actionsLabelView = (TextView) contentView.findViewById(R.id.actions_label);
		final ListView listView = (ListView) contentView.findViewById(R.id.list);

		final RelayActionAdapter adapter = new RelayActionAdapter(context);
		adapter.addActions(alarm.getActions(), false);
		adapter.hideEditIcons();
		listView.setAdapter(adapter);
		// The list sits inside the scroll view, so it is given the full height of its rows to show
		// every action without scrolling on its own.
		UiUtils.setListViewHeightToContent(listView);

		// An empty action list hides its label as well, leaving no heading over nothing.
		if (adapter.isEmpty()) {
			actionsLabelView.setVisibility(View.GONE);
		}

		// The name is only clickable when a person is attached, and UserInfoClickListener relies
		// on this check for its non-null getPerson call.
		if (alarm.getPerson() != null) {
			userInfoView.setText(alarm.getPersonName());
			userInfoView.setOnClickListener(UserInfoClickListener.create(this, alarm));
		} else {
			userInfoView.setVisibility(View.GONE);
		}

		codeView.setText(alarm.getAlarmCode());
		receivedTimeView.setText(DateUtils2.formatDateOrTime(alarm.getTimeReceived()));
		acknowledgeTimeView.setText(DateUtils2.formatDateOrTime(alarm.getTimeAcknowledged()));

		// isEmpty treats null and "" alike, and both hide the reason value together with its
		// label.
		if (TextUtils.isEmpty(alarm.getReasonName())) {
			reasonView.setVisibility(View.GONE);
			reasonLabelView.setVisibility(View.GONE);
		} else {
			reasonView.setText(alarm.getReasonName());
		}

		final String verificationMethod = alarm.getAcknowledgeVerification();
		// The constant is compared against the value, so a null verification safely falls through
		// to the manual text. "Lock" maps to the lock button string, RFID shows its enum name
		// as-is, and anything else counts as manual.
		verificationView.setText(AuthMode.Lock.toString().equals(verificationMethod)
				? context.getString(R.string.button_lock)
				: AuthMode.RFID.toString().equals(verificationMethod)
					? AuthMode.RFID.toString()
					: context.getString(R.string.manual));

		addContentView(contentView);
		setTitle(alarm.getTypeDescription());
		setPositiveButton(R.string.ok, null, true);
	}

	@Override
	public void show() {
		super.show();

		// Posting defers the scroll to the view's message queue, so it runs after show has
		// returned and the content has been laid out.
		contentView.post(ScrollToTopRunnable.create(this));
	}
}
