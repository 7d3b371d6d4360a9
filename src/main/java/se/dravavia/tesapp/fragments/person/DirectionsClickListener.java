/*
 * Forwards every click on its view to PersonInfoFragment.showDirections, which asks the presenter
 * for the road description; the clicked view itself is ignored.
 */
package se.dravavia.tesapp.fragments.person;

import android.view.View;

final class DirectionsClickListener implements View.OnClickListener {
    private final PersonInfoFragment fragment;

    private DirectionsClickListener(PersonInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showDirections();
    }

    public static View.OnClickListener create(PersonInfoFragment fragment) {
        return new DirectionsClickListener(fragment);
    }
}
