/*
 * Binds TimeWindow entries to rows of the shift list, showing each entry's type and time span and
 * optionally hiding the row's edit icon. createViewHolder looks up a row's three views once and
 * bindViewHolder fills them from an item.
 */
package se.dravavia.tesapp.fragments.assistance;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;

import se.dravavia.tesapp.data.model.TimeWindow;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;

public final class ShiftAdapter extends BindingArrayAdapter {
    /**
     * Weekday plus 24-hour time in the device locale, built once in the constructor.
     */
    private SimpleDateFormat timeFormat;
    /**
     * Only ever set to true, by WorkShiftFragment.hideEditIcons; binding only hides the icon and
     * never shows it again.
     */
    boolean hideEdit;

    @Override protected Object createViewHolder(View view) {
        ShiftViewHolder holder = new ShiftViewHolder();
        holder.typeView = (TextView) view.findViewById(R.id.lss_shift_type);
        holder.timeView = (TextView) view.findViewById(R.id.lss_shift_time);
        holder.editIcon = (ImageView) view.findViewById(R.id.lss_edit_shift);

        return holder;
    }

    @Override protected void bindViewHolder(Object item, Object viewHolder) {
        TimeWindow window = (TimeWindow) item;
        ShiftViewHolder holder = (ShiftViewHolder) viewHolder;

        holder.typeView.setText(window.getType());
        // Start always shows weekday and time, e.g. "Mon 08:00"; when the end falls on the same
        // day it goes through DateUtils2.formatTime without this weekday format, and a span
        // crossing midnight repeats the weekday, e.g. "Mon 22:00 - Tue 06:00".
        if (DateUtils2.isSameDay(window.getFrom(), window.getTo())) {
            holder.timeView.setText(String.format("%1$s - %2$s", timeFormat.format(window.getFrom()), DateUtils2.formatTime(window.getTo())));
        } else {
            holder.timeView.setText(String.format("%1$s - %2$s", timeFormat.format(window.getFrom()), timeFormat.format(window.getTo())));
        }

        if (hideEdit) holder.editIcon.setVisibility(View.GONE);
    }

    public ShiftAdapter(Context context) {
        super(context, R.layout.list_item_lss_shift);
        timeFormat = DateUtils2.createFormat("EEE HH:mm", context.getResources().getConfiguration().locale);
    }

    public static final class ShiftViewHolder {
        TextView typeView;
        TextView timeView;
        ImageView editIcon;
    }
}
