/*
 * Passes a tap on SettingsFragment's arrow list to onArrowItemClick with the row position. That
 * method turns the position into the item's text resource id and sends it to the presenter.
 */
package se.dravavia.tesapp.fragments.settings;

import android.view.View;
import android.widget.AdapterView;

final class SettingsArrowClickListener implements AdapterView.OnItemClickListener {

    private final SettingsFragment fragment;

    private SettingsArrowClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterView.OnItemClickListener create(SettingsFragment fragment) {
        return new SettingsArrowClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.onArrowItemClick(i);
    }
}
