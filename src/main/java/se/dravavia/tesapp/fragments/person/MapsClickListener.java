/*
 * Forwards every click on the header's maps view to PersonInfoFragment.openMaps, which hands the
 * person's address to the presenter; the clicked view is ignored.
 */
package se.dravavia.tesapp.fragments.person;

import android.view.View;

final class MapsClickListener implements View.OnClickListener {
    private final PersonInfoFragment fragment;

    private MapsClickListener(PersonInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.openMaps();
    }

    public static View.OnClickListener create(PersonInfoFragment fragment) {
        return new MapsClickListener(fragment);
    }
}
