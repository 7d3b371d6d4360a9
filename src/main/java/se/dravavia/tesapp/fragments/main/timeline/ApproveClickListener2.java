/*
 * Turns a tap on a visit row's approval checkbox into an approval toggle on the adapter's
 * approvalManager, keyed by the title of the event the holder currently shows.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import android.view.View;

final class ApproveClickListener2 implements View.OnClickListener {
    private final TimelineAdapter.TimelineViewHolder holder;

    private ApproveClickListener2(TimelineAdapter.TimelineViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The holder's event is read at click time, so a recycled holder toggles the visit it is
        // showing now, not the one it was first built for.
        holder.adapter.approvalManager.toggleVisit(holder.event.title);
    }

    public static View.OnClickListener create(TimelineAdapter.TimelineViewHolder holder) {
        return new ApproveClickListener2(holder);
    }
}
