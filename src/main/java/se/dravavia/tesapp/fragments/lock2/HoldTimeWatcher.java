/*
 * Copies each non-empty hold-time edit into the fragment's lock command as an integer and passes
 * the command to applyAceCommand. Unlike the sound-time watchers, it checks no range.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class HoldTimeWatcher implements TextWatcher {
    final LockSettingsFragment outer;

    HoldTimeWatcher(LockSettingsFragment lockSettingsFragment) {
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
        // Empty text is skipped. Non-numeric text or an overflowing number
        // is ignored and nothing is sent.
        if (!TextUtils.isEmpty(s.toString())) {
            try {
                outer.lock.setHoldTime(Integer.parseInt(outer.holdTimeInput.getText().toString()));
            } catch (NumberFormatException e) {
                return;
            }
            // This is reached only after a successful parse, so a value such as -5 or 9999 is sent
            // as typed.
            outer.presenter.applyAceCommand(outer.lock);
        }
    }
}
