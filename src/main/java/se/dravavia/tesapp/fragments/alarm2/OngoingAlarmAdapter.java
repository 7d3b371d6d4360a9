/*
 * Supplies alarm rows to a BindingArrayAdapter. createViewHolder looks up the three text views
 * once per inflated view, and bindViewHolder fills them from an Alarm with the type, the name and
 * code, and the receive time relative to now.
 */
package se.dravavia.tesapp.fragments.alarm2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;

/**
 * Binds an alarm to the views of list_item_ongoing_alarm.
 */
public final class OngoingAlarmAdapter extends BindingArrayAdapter {

	@Override protected Object createViewHolder(View v) {
		final OngoingAlarmViewHolder holder = new OngoingAlarmViewHolder();
		holder.time = (TextView) v.findViewById(R.id.time);
		holder.alarmType = (TextView) v.findViewById(R.id.alarm_type);
		holder.personName = (TextView) v.findViewById(R.id.person_name);
		return holder;
	}

	@Override protected void bindViewHolder(Object item, Object viewHolder) {
		final Alarm alarm = (Alarm) item;
		final OngoingAlarmViewHolder h = (OngoingAlarmViewHolder) viewHolder;
		h.alarmType.setText(alarm.getTypeDescription());
		// For example, person name X with alarm code 12 is shown as "X (12)".
		h.personName.setText(String.format("%s (%s)", alarm.getPersonName(), alarm.getAlarmCode()));
		h.time.setText(DateUtils2.formatRelativeTime(alarm.getTimeReceived(),
				getContext().getString(R.string.now)));
	}

	/**
	 * Every item must be an Alarm, since bindViewHolder casts each one.
	 */
	public OngoingAlarmAdapter(Context context, List<Alarm> items) {
		super(context, R.layout.list_item_ongoing_alarm, items);
	}

	public static final class OngoingAlarmViewHolder {
		TextView time;
		TextView alarmType;
		TextView personName;
	}
}
