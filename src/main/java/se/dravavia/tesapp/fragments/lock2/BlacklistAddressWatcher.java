/*
 * Text watcher for the blacklist address field: once the field holds any text it unchecks the
 * blacklist clear checkbox, so onRegisterOrUpdateClicked sees the typed address rather than a
 * clear request. Emptying the field leaves the checkbox as it is.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class BlacklistAddressWatcher implements TextWatcher {
    final LockSettingsFragment outer;

    BlacklistAddressWatcher(LockSettingsFragment lockSettingsFragment) {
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
        if (!TextUtils.isEmpty(s.toString())) outer.blacklistClearCheckBox.setChecked(false);
    }
}
