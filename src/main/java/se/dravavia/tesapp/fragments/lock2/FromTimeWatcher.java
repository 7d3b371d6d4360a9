/*
 * Validates the sound from-time field after each edit. A whole number from 0 to 24 inclusive is
 * stored on the fragment's lock command, and the command is passed to applyAceCommand. Empty text
 * is skipped, and out-of-range or non-numeric text only shows number_format_error.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import se.dravavia.tesapp.nightly.R;

final class FromTimeWatcher implements TextWatcher {
    final LockSettingsFragment outer;

    FromTimeWatcher(LockSettingsFragment lockSettingsFragment) {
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
                int check = Integer.parseInt(outer.fromTimeInput.getText().toString());
                // Both ends are allowed, so 0 and 24 are stored, while 25 or -1 show the error and
                // leave the command unchanged.
                if (check < 0 || check > 24) {
                    outer.showInfoResource(R.string.number_format_error);
                } else {
                    outer.lock.setSoundFromTime(Integer.parseInt(outer.fromTimeInput.getText().toString()));
                    outer.presenter.applyAceCommand(outer.lock);
                }
            } catch (NumberFormatException nfe) {
                outer.showInfoResource(R.string.number_format_error);
            }
        }
    }
}
