/*
 * Forwards a tap on a row's call icon to the adapter's item click listener, passing the
 * description of the item that the holder shows at the moment of the tap.
 */
package se.dravavia.tesapp.fragments.colleagues;

import android.view.View;

final class AdapterClickListener implements View.OnClickListener {
    private final ColleagueAdapter adapter;
    private final ColleagueAdapter.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        ColleagueAdapter adapter = this.adapter;
        ColleagueAdapter.ViewHolder holder = this.holder;

        // The position is read at click time, not at bind time, so a recycled holder reports its
        // current row. A negative value means the holder is not tied to a row, so the tap is
        // dropped.
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        adapter.itemClickListener.onItemClick(
                adapter.items.get(position).getDescription()
        );
    }

    private AdapterClickListener(ColleagueAdapter adapter, ColleagueAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(ColleagueAdapter adapter, ColleagueAdapter.ViewHolder holder) {
        return new AdapterClickListener(adapter, holder);
    }
}
