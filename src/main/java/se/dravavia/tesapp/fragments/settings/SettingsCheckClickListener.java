/*
 * Passes a tap on SettingsFragment's check list to onCheckItemClick with the row position. That
 * method turns the position into the item's text resource id and sends it to the presenter.
 */
package se.dravavia.tesapp.fragments.settings;

import android.view.View;
import android.widget.AdapterView;

final class SettingsCheckClickListener implements AdapterView.OnItemClickListener {

    private final SettingsFragment fragment;

    private SettingsCheckClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterView.OnItemClickListener create(SettingsFragment fragment) {
        return new SettingsCheckClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.onCheckItemClick(i);
    }
}
