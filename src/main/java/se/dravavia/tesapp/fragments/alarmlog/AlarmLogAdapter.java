/*
 * Binds a list of Schedule records to RecyclerView rows, one row per record, showing caretaker,
 * alarm code, an optional alarm type, a time and a responder line. The owning fragment assigns the
 * items field directly and then calls notifyDataSetChanged, and the adapter reads that list by
 * position without copying it. Each row is inflated from one layout, and its TextViews are looked
 * up once in the holder and reused on every bind.
 */
package se.dravavia.tesapp.fragments.alarmlog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import se.dravavia.tesapp.data.model.Schedule;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;

/**
 * This adapter binds the alarm log entries to the list items in the larm log.
 */
public final class AlarmLogAdapter extends RecyclerView.Adapter {
    /**
     * Used at bind time to format strings and look up colours.
     */
    private final Context context;

    /**
     * Package-visible so the fragment can swap lists; null counts as an empty list in
     * getItemCount.
     */
    List<Schedule> items;

    public AlarmLogAdapter(final Context context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_larm_log, parent, false);
        return new AlarmLogViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final AlarmLogViewHolder alarmLogViewHolder = (AlarmLogViewHolder) viewHolder;
        // Needs items to be non-null here; a null list gives a count of 0, so no position is ever
        // bound then.
        Schedule Schedule = items.get(position);

        alarmLogViewHolder.caretakerView.setText(Schedule.getCareTaker());
        alarmLogViewHolder.larmCodeView.setText(Schedule.getAlarmCode());
        // Rows are recycled, so both branches set visibility; without the VISIBLE branch, a row
        // reused after an entry with no type would keep its type view hidden.
        if(TextUtils.isEmpty(Schedule.getAlarmType())) alarmLogViewHolder.larmTypeView.setVisibility(View.GONE);
        else {
            alarmLogViewHolder.larmTypeView.setVisibility(View.VISIBLE);
            alarmLogViewHolder.larmTypeView.setText(Schedule.getAlarmType());
        }



        // A handled alarm shows its response time and the responder's name in green; an unhandled
        // one shows its received time and a not-responded text in red. Both branches set the
        // colour because a reused row keeps its previous colour.
        if (Schedule.isAlarmHandled()) {
            alarmLogViewHolder.answeredTimeView.setText(DateUtils2.formatDateOrTime(Schedule.getAlarmRespondedTime()));
            alarmLogViewHolder.respondedByView.setText(context.getString(R.string.assigned_to_someone_else, Schedule.getAlarmRespondedName()));
            alarmLogViewHolder.respondedByView.setTextColor(ContextCompat.getColor(context, R.color.button_green_color_pressed));
        } else {
            alarmLogViewHolder.answeredTimeView.setText(DateUtils2.formatDateOrTime(Schedule.getAlarmReceivedTime()));
            alarmLogViewHolder.respondedByView.setText(context.getString(R.string.alam_not_responded));
            alarmLogViewHolder.respondedByView.setTextColor(ContextCompat.getColor(context, R.color.button_red_color_pressed));
        }
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Holds the views of one alarm log list item.
     */
    public static final class AlarmLogViewHolder extends RecyclerView.ViewHolder {
        TextView answeredTimeView;
        TextView caretakerView;
        TextView larmCodeView;
        TextView respondedByView;
        TextView larmTypeView;

        public AlarmLogViewHolder(final View view) {
            super(view);
            // The ids must exist in list_item_larm_log; a missing one leaves the field null and
            // fails at the first setText.
            answeredTimeView = (TextView) view.findViewById(R.id.answered_time);
            caretakerView = (TextView) view.findViewById(R.id.caretaker);
            larmCodeView = (TextView) view.findViewById(R.id.larm_code);
            respondedByView = (TextView) view.findViewById(R.id.responded_by);
            larmTypeView = (TextView) view.findViewById(R.id.larm_type);
        }
    }
}
