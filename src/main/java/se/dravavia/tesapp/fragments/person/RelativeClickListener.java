/*
 * Click handler tied to one relative row: a tap hands that row's ContactItem to the owning
 * adapter's listener.
 */
package se.dravavia.tesapp.fragments.person;

import android.view.View;

import se.dravavia.tesapp.views.list2.ContactItem;

final class RelativeClickListener implements View.OnClickListener {
    private final RelativesAdapter adapter;
    private final ContactItem relative;

    private RelativeClickListener(RelativesAdapter adapter, ContactItem relative) {
        this.adapter = adapter;
        this.relative = relative;
    }

    public static View.OnClickListener create(RelativesAdapter adapter, ContactItem relative) {
        return new RelativeClickListener(adapter, relative);
    }

    @Override
    public void onClick(View v) {
        // The adapter's field is read on every tap, so whichever listener it holds at that moment
        // is the one called.
        adapter.listener.onRelativeSelected(relative);
    }
}
