/*
 * Fills one list row per DateRange with a day/month label and start and stop times.
 * createViewHolder looks up the three text views once per row view, and bindViewHolder fills them
 * from the item. The start time's color shows whether the range has a stop date yet.
 */
package se.dravavia.tesapp.fragments.timeclock;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import se.dravavia.tesapp.data.model.DateRange;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;

public final class TimestampingAdapter extends BindingArrayAdapter {

    @Override
    protected final Object createViewHolder(View view) {
        ViewHolder holder = new ViewHolder();
        holder.dateView = (TextView) view.findViewById(R.id.timestamping_date);
        holder.startView = (TextView) view.findViewById(R.id.timestamping_start);
        holder.stopView = (TextView) view.findViewById(R.id.timestamping_stop);
        return holder;
    }

    @Override
    protected final void bindViewHolder(Object item, Object holderObject) {
        DateRange timestamping = (DateRange) item;
        ViewHolder holder = (ViewHolder) holderObject;

        holder.startView.setText(DateUtils2.formatTimeTab(timestamping.getStartDate()));
        // The success color is set first and replaced in the closed branch, so only ranges without
        // a stop date keep it.
        int successColor = ContextCompat.getColor(getContext(), R.color.text_success);
        holder.startView.setTextColor(successColor);

        if (timestamping.getStopDate() != null) {
            holder.stopView.setText(DateUtils2.formatTimeTab(timestamping.getStopDate()));
            holder.startView.setTextColor(ContextCompat.getColor(getContext(),
              R.color.text_light_bg));


            // A closed range that starts and stops on the same day/month gets one day/month;
            // otherwise it shows "start - stop".
            String startDay = DateUtils2.formatDayMonth(timestamping.getStartDate());
            if (startDay.equals(DateUtils2.formatDayMonth(timestamping.getStopDate()))) {
                holder.dateView.setText(startDay);
            } else {
                holder.dateView.setText(String.format("%s - %s",
                        DateUtils2.formatDayMonth(timestamping.getStartDate()),
                        DateUtils2.formatDayMonth(timestamping.getStopDate())));
            }
        } else {
            // An open range shows no stop time and labels the row with the start day alone.
            holder.stopView.setText("");
            holder.dateView.setText(DateUtils2.formatDayMonth(timestamping.getStartDate()));
        }
    }

    /**
     * Holds the three text views found in createViewHolder so bindViewHolder reads them without
     * another lookup.
     */
    public static final class ViewHolder {
        TextView dateView;
        TextView startView;
        TextView stopView;
    }

    /**
     * Each row is inflated from the timestamping list item layout passed to the base adapter.
     */
    public TimestampingAdapter(Context context) {
        super(context, R.layout.list_item_timestamping);
    }
}
