/*
 * Validates the sound to-time field after each edit. A whole number from 0 to 24 inclusive is
 * stored on the fragment's lock command, and the command is passed to applyAceCommand. Empty text
 * is skipped, and out-of-range or non-numeric text only shows number_format_error.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import se.dravavia.tesapp.nightly.R;

final class ToTimeWatcher implements TextWatcher {
    final LockSettingsFragment outer;

    ToTimeWatcher(LockSettingsFragment lockSettingsFragment) {
        outer = lockSettingsFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s.toString())) {
            try {

                int check = Integer.parseInt(outer.toTimeInput.getText().toString());
                // Uses the same inclusive 0 to 24 range as the from-time field. Each field is
                // checked on its own, with no comparison between from-time and to-time.
                if (check < 0 || check > 24) {
                    outer.showInfoResource(R.string.number_format_error);
                } else {
                    outer.lock.setSoundToTime(Integer.parseInt(outer.toTimeInput.getText().toString()));
                    outer.presenter.applyAceCommand(outer.lock);
                }

            } catch (NumberFormatException nfe) {
                outer.showInfoResource(R.string.number_format_error);
            }
        }
    }
}
