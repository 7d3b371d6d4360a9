/*
 * Forwards list item taps to WorkShiftFragment.onShiftClicked with the raw ListView position,
 * which still counts the list header, so the fragment subtracts one before reading the adapter.
 */
package se.dravavia.tesapp.fragments.assistance;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    private final WorkShiftFragment fragment;

    private ItemClickListener(WorkShiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onShiftClicked(position);
    }

    public static AdapterView.OnItemClickListener create(WorkShiftFragment fragment) {
        return new ItemClickListener(fragment);
    }
}
