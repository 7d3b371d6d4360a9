/*
 * Item-click listener for the ongoing-alarms dialog list. It holds the fragment, the adapter and
 * the builder whose dialog it belongs to. On a click it passes the row position, with the adapter
 * and the builder, to MainFragment.onOngoingItemSelected, which acknowledges the alarm and
 * dismisses the dialog.
 */
package se.dravavia.tesapp.fragments.main;

import android.view.View;
import android.widget.AdapterView;

import se.dravavia.tesapp.fragments.alarm2.OngoingAlarmAdapter;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

final class OngoingItemClickListener implements AdapterView.OnItemClickListener {
    private final MainFragment fragment;
    private final OngoingAlarmAdapter adapter;
    private final AlertDialogBuilder dialog;

    private OngoingItemClickListener(MainFragment fragment, OngoingAlarmAdapter adapter,
                                     AlertDialogBuilder dialog) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    public static AdapterView.OnItemClickListener create(MainFragment fragment,
                                                         OngoingAlarmAdapter adapter,
                                                         AlertDialogBuilder dialog) {
        return new OngoingItemClickListener(fragment, adapter, dialog);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only the position i is used; the row id l is ignored.
        fragment.onOngoingItemSelected(adapter, dialog, i);
    }
}
