/*
 * Forwards list item clicks to MessageListFragment.onItemClicked, passing only the clicked
 * position; the parent, the row view and the row id are dropped.
 */
package se.dravavia.tesapp.fragments.messages;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    private final MessageListFragment fragment;

    private ItemClickListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterView.OnItemClickListener create(MessageListFragment fragment) {
        return new ItemClickListener(fragment);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClicked(position);
    }
}
