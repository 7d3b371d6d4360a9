/*
 * Forwards a click on the call button to VisitFragment.onCallClicked, which asks the presenter to
 * call the customer; showCoop attaches it.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class CallButtonListener implements View.OnClickListener {

    private final VisitFragment fragment;

    private CallButtonListener(VisitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VisitFragment fragment) {
        return new CallButtonListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onCallClicked();
    }
}
