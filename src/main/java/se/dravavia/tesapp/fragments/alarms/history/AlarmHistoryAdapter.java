/*
 * Fills list_item_alarm_history rows from Alarm objects: acknowledge time, type description, a
 * name-and-code label, and an info icon. The icon is hidden for rejected alarms. View lookups are
 * cached once per row in an AlarmHistoryViewHolder.
 */
package se.dravavia.tesapp.fragments.alarms.history;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;

public final class AlarmHistoryAdapter extends BindingArrayAdapter {

	public AlarmHistoryAdapter(final Context context) {
		super(context, R.layout.list_item_alarm_history);
	}

	@Override
	protected Object createViewHolder(final View view) {

		final AlarmHistoryViewHolder alarmListViewHolder = new AlarmHistoryViewHolder();
		alarmListViewHolder.timeView = (TextView) view.findViewById(R.id.time);
		alarmListViewHolder.alarmTypeView = (TextView) view.findViewById(R.id.alarm_type);
		alarmListViewHolder.nameView = (TextView) view.findViewById(R.id.name);
		alarmListViewHolder.infoIcon = (ImageView) view.findViewById(R.id.info);
		return alarmListViewHolder;
	}

	@Override
	protected void bindViewHolder(final Object item, final Object holder) {
		final Alarm alarm = (Alarm) item;
		final AlarmHistoryViewHolder h = (AlarmHistoryViewHolder) holder;

		// Every space becomes a line break, so a formatted date and time is split across lines in
		// the time column.
		final String time = DateUtils2.formatDateOrTime(alarm.getTimeAcknowledged()).replace(" ", "\n");
		h.timeView.setText(time);
		h.alarmTypeView.setText(alarm.getTypeDescription());

		// getPersonName must not be null because equals is called on it. When the name equals the
		// code, only the code is shown, as in "(A12)". Otherwise both appear, as in "Room 4
		// (A12)".
		if (alarm.getPersonName().equals(alarm.getAlarmCode())) {
			h.nameView.setText(String.format("(%s)", alarm.getAlarmCode()));
		} else {
			h.nameView.setText(String.format("%s (%s)", alarm.getPersonName(), alarm.getAlarmCode()));
		}

		// valueOf needs the status string to match an AlarmStatus constant name exactly, or it
		// throws IllegalArgumentException. Rejected alarms lose the info icon and every other
		// status shows it.
		if (AlarmStatus.valueOf(alarm.getStatus()).equals(AlarmStatus.Rejected)) {
			h.infoIcon.setVisibility(View.GONE);
		} else {
			h.infoIcon.setVisibility(View.VISIBLE);
		}
	}

	public static final class AlarmHistoryViewHolder {
		TextView timeView;
		TextView alarmTypeView;
		TextView nameView;
		ImageView infoIcon;
	}
}
