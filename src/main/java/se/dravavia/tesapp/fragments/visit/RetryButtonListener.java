/*
 * Click listener that showMicIcon installs on the record button; a click calls onRetryClicked,
 * which starts a fresh recording through the presenter in place of any earlier one.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class RetryButtonListener implements View.OnClickListener {
    private final RelayRecordFragment fragment;

    private RetryButtonListener(RelayRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RelayRecordFragment recordingFragment) {
        return new RetryButtonListener(recordingFragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onRetryClicked();
    }
}
