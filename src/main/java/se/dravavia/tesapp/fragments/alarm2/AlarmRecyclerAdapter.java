/*
 * Shows a mixed list of alarms, presence shifts and section headers in a RecyclerView, choosing
 * each row's layout from the runtime type of its item. Each bound row gets a click listener that
 * looks its item up again by adapter position and forwards it to an AlarmItemListener. items and
 * listener are package fields set from outside, and items must be set before the RecyclerView asks
 * for the item count.
 */
package se.dravavia.tesapp.fragments.alarm2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.data.model.ScheduleItem;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;

public final class AlarmRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Read by AlarmClickListener and PresenceClickListener, so it must be set before a row is
	 * tapped.
	 */
	AlarmItemListener listener;
	/**
	 * Holds Alarm, ScheduleItem and header String entries in display order, in the shape built by
	 * the presenter's loadOngoingList.
	 */
	List<Object> items;

	/**
	 * These constant-initialised finals are compile-time constants, which lets them serve as case
	 * labels in both switches.
	 */
	private final int VIEW_TYPE_ALARM 		= 0;
	private final int VIEW_TYPE_PRESENCE 	= 1;
	private final int VIEW_TYPE_HEADER	 	= 2;

	/**
	 * An unknown view type yields null, and onBindViewHolder returns early for a null holder.
	 */
	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder = null;
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View v;
		switch (viewType) {
			case VIEW_TYPE_ALARM:
				v = inflater.inflate(R.layout.list_item_ongoing_alarm, parent, false);
				viewHolder = new AlarmViewHolder(v, parent.getContext());
				break;
			case VIEW_TYPE_PRESENCE:
				v = inflater.inflate(R.layout.list_item_presence, parent, false);
				viewHolder = new PresenceViewHolder(v, parent.getContext());
				break;
			case VIEW_TYPE_HEADER:
				v = inflater.inflate(R.layout.list_item_header, parent, false);
				viewHolder = new HeaderViewHolder(v);
				break;
		}

		return viewHolder;
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder == null) return;

		int viewType = holder.getItemViewType();
		switch (viewType) {
			case VIEW_TYPE_ALARM:
				AlarmViewHolder alarmViewHolder 		= (AlarmViewHolder) holder;

				Alarm alarm 	= (Alarm) items.get(position);
				alarmViewHolder.alarmType.setText(alarm.getTypeDescription());
				alarmViewHolder.personName.setText(String.format("%s (%s)", alarm.getPersonName(), alarm.getAlarmCode()));
				alarmViewHolder.time.setText(DateUtils2.formatRelativeTime(alarm.getTimeReceived(),
						alarmViewHolder.context.getString(R.string.now)));
				// A new listener is set on every bind; it keeps the holder rather than the
				// position, so a tap resolves the item the row shows at that moment.
				alarmViewHolder.itemView.setOnClickListener(AlarmClickListener.create(this, alarmViewHolder));
				break;
			case VIEW_TYPE_PRESENCE:
				PresenceViewHolder presenceViewHolder 	= (PresenceViewHolder) holder;

				ScheduleItem presence 		= (ScheduleItem) items.get(position);
				presenceViewHolder.personName.setText(presence.getId());
				presenceViewHolder.time.setText(DateUtils2.formatRelativeTime(presence.getPresenceTime(),
						presenceViewHolder.context.getString(R.string.now)));
				presenceViewHolder.acknowledgeButton.setOnClickListener(
						PresenceClickListener.create(this, presenceViewHolder));
				break;
			case VIEW_TYPE_HEADER:
				HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

				String text 	= (String) items.get(position);
				headerViewHolder.headerText.setText(text);
				break;
		}
	}

	@Override public int getItemCount() {
		return items.size();
	}

	/**
	 * For example, [header String, Alarm, ScheduleItem] gives 2, 0 and 1.
	 */
	@Override public int getItemViewType(int position) {
		Object object = items.get(position);
		return object instanceof Alarm
				? VIEW_TYPE_ALARM
				: object instanceof ScheduleItem
				? VIEW_TYPE_PRESENCE
				: VIEW_TYPE_HEADER;
	}

	private static final class HeaderViewHolder extends RecyclerView.ViewHolder {

		TextView headerText;

		public HeaderViewHolder(View itemView) {
			super(itemView);

			// The header layout's root view must itself be a TextView, since it is cast directly.
			this.headerText = (TextView) itemView;
		}
	}

	static final class PresenceViewHolder extends RecyclerView.ViewHolder {

		Context context;
		TextView time;
		TextView personName;
		Button acknowledgeButton;

		public PresenceViewHolder(View itemView, Context context) {
			super(itemView);
			this.context = context;
			this.time = (TextView) itemView.findViewById(R.id.time);
			this.personName = (TextView) itemView.findViewById(R.id.person_name);
			this.acknowledgeButton = (Button) itemView.findViewById(R.id.acknowledge_button);
		}
	}

	static final class AlarmViewHolder extends RecyclerView.ViewHolder {

		Context context;
		TextView time;
		TextView alarmType;
		TextView personName;
		View itemView;

		public AlarmViewHolder(View itemView, Context context) {
			super(itemView);
			this.context = context;
			this.time = (TextView) itemView.findViewById(R.id.time);
			this.alarmType = (TextView) itemView.findViewById(R.id.alarm_type);
			this.personName = (TextView) itemView.findViewById(R.id.person_name);
			this.itemView = itemView;
		}
	}

	/**
	 * Receives the item found at the tapped row's current position.
	 */
	public interface AlarmItemListener {
		void onAlarmClicked(Alarm alarm);
		void onPresenceClicked(ScheduleItem item);
	}
}
