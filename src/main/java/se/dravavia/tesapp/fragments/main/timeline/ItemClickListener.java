/*
 * Forwards a tap on a timeline row to the adapter's ItemSelectionListener, passing the event the
 * holder is showing at the time of the click.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

  private final TimelineAdapter.TimelineViewHolder holder;

  private ItemClickListener(TimelineAdapter.TimelineViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // The adapter's listener must be set before any row is tapped.
    holder.adapter.listener.onEventSelected(holder.event);
  }

  public static View.OnClickListener create(TimelineAdapter.TimelineViewHolder holder) {
    return new ItemClickListener(holder);
  }
}
