/*
 * Forwards a click on the record-relay view to VisitFragment.onRecordRelayClicked, which passes it
 * to the presenter; setupViews attaches it once.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class RecordRelayListener implements View.OnClickListener {

    private final VisitFragment fragment;

    private RecordRelayListener(VisitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VisitFragment fragment) {
        return new RecordRelayListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onRecordRelayClicked();
    }
}
