/*
 * Keeps the reason list to one selection. On each row tap it clears the selected flag of every
 * item, sets the flag on the tapped one, copies its code and text into the ReasonDialog and asks
 * the adapter to redraw.
 */
package se.dravavia.tesapp.views.dialogs;

import android.view.View;
import android.widget.AdapterView;

import java.util.Iterator;
import java.util.List;

import se.dravavia.tesapp.fragments.alarm.ReasonListAdapter;
import se.dravavia.tesapp.views.list2.ReasonItem;

final class ReasonItemClickListener implements AdapterView.OnItemClickListener {
    private final ReasonDialog dialog;
    private final List items;
    private final ReasonListAdapter adapter;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ReasonDialog dialog = this.dialog;
        List items = this.items;
        ReasonListAdapter adapter = this.adapter;
        // Clearing every flag first means a tap on another row moves the selection instead of
        // adding to it. The cast assumes the list holds only ReasonItem objects.
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            ReasonItem item = (ReasonItem) iterator.next();
            item.selected = false;
        }

        // The tapped item is taken from the adapter by position after the loop, so its flag is set
        // last and stays true.
        ReasonItem item = (ReasonItem) adapter.getItem(position);
        item.selected = true;
        dialog.reasonCode = item.code;
        dialog.reasonText = item.text;
        // Redraws the rows so they show the new flags.
        adapter.notifyDataSetChanged();
    }

    private ReasonItemClickListener(ReasonDialog dialog, List items, ReasonListAdapter adapter) {
        this.dialog = dialog;
        this.items = items;
        this.adapter = adapter;
    }

    public static AdapterView.OnItemClickListener create(ReasonDialog dialog, List items, ReasonListAdapter adapter) {
        return new ReasonItemClickListener(dialog, items, adapter);
    }

}
