/*
 * Forwards title bar clicks to the fragment's onTitleBarClicked, which asks the presenter to close
 * the current item; instances are built only through the static create method.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class TitleBarClickListener implements View.OnClickListener {

    private final EditVisitFragment fragment;

    private TitleBarClickListener(EditVisitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onTitleBarClicked();
    }

    public static View.OnClickListener create(EditVisitFragment fragment) {
        return new TitleBarClickListener(fragment);
    }
}
