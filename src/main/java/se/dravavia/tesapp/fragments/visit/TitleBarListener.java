/*
 * Forwards a click on the title bar to VisitFragment.onTitleClicked; setupViews attaches it, and
 * showPersons later removes it.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class TitleBarListener implements View.OnClickListener {

    private final VisitFragment fragment;

    private TitleBarListener(VisitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VisitFragment fragment) {
        return new TitleBarListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onTitleClicked();
    }
}
