/*
 * Adapts a list of visit records to rows of the visit selection layout through
 * BindingArrayAdapter. That adapter inflates a row only when no recycled view is given, stores the
 * holder from createViewHolder as the row's tag, and calls bindViewHolder for every position.
 */
package se.dravavia.tesapp.views.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import se.dravavia.tesapp.data.model.VisitRecord;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;

/**
 * A data adapter used to display lists of visits.
 */
public final class VisitListAdapter extends BindingArrayAdapter<VisitRecord, VisitListAdapter.VisitViewHolder> {

    @Override
    public final VisitViewHolder createViewHolder(View view) {
        VisitViewHolder viewHolder = new VisitViewHolder();
        viewHolder.title = (TextView) view.findViewById(R.id.title);
        viewHolder.time = (TextView) view.findViewById(R.id.time);
        viewHolder.personName = (TextView) view.findViewById(R.id.person_name);

        return viewHolder;
    }

    @Override
    public final void bindViewHolder(VisitRecord visit, VisitViewHolder viewHolder) {
        // All three views are set on every bind, so a reused row never keeps text from an earlier
        // visit. getPerson() must return a non-null person here.
        viewHolder.title.setText(visit.getVisitName());
        viewHolder.personName.setText(visit.getPerson().getName());
        // Only the time of the scheduled date is shown, formatted by DateUtils2.
        viewHolder.time.setText(DateUtils2.formatTime(visit.getScheduledDate()));
    }

    /**
     * @param context The context of the calling Activity
     * @param visits  a list of visits
     */
    public VisitListAdapter(Context context, List<VisitRecord> visits) {
        super(context, R.layout.list_item_visit_selection, visits);
    }

    /**
     * Holds a visit's views.
     */
    public static final class VisitViewHolder {
        /**
         * Filled once per inflated row by createViewHolder and reused on later binds of that row.
         */
        TextView title;
        TextView time;
        TextView personName;
    }
}
