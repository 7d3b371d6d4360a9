/*
 * Click listener set on the record button when the fragment builds its views; a click calls
 * onRecordButtonClicked, which asks the presenter to start a new recording.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class RecordButtonListener implements View.OnClickListener {
    private final RelayRecordFragment fragment;

    private RecordButtonListener(RelayRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RelayRecordFragment recordingFragment) {
        return new RecordButtonListener(recordingFragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onRecordButtonClicked();
    }
}
