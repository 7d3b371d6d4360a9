/*
 * Adapter for presence history rows: each ScheduleItem becomes a row showing the person's name and
 * the formatted presence time.
 */
package se.dravavia.tesapp.fragments.presencehistory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import se.dravavia.tesapp.data.model.ScheduleItem;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;

public final class PresenceHistoryAdapter extends BindingArrayAdapter<ScheduleItem, Object> {

    public PresenceHistoryAdapter(Context context) {
        super(context, R.layout.list_item_presence_history);
    }

    @Override
    protected Object createViewHolder(View view) {
        PresenceViewHolder holder = new PresenceViewHolder();

        holder.time = (TextView) view.findViewById(R.id.time);
        holder.presence = (TextView) view.findViewById(R.id.presence);

        return holder;
    }

    @Override
    protected void bindViewHolder(ScheduleItem item, Object vh) {
        PresenceViewHolder holder = (PresenceViewHolder) vh;

        // Every space in the formatted value becomes a line break, so each space-separated part of
        // the date or time sits on its own line in the time column.
        String time = DateUtils2.formatDateOrTime(item.getPresenceTime());
        time = time.replace(" ", "\n");
        holder.presence.setText(item.getPersonName());
        holder.time.setText(time);
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static final class PresenceViewHolder {
        TextView time;
        TextView presence;
    }
}
