/*
 * Reacts to the enable switch in AlarmConfigureDialog by showing the warning when the switch is
 * off and the priority list when it is on, and passes the new state to the dialog's
 * AlarmConfigureListener.
 */
package se.dravavia.tesapp.fragments.settings;

import android.view.View;
import android.widget.CompoundButton;

final class EnabledCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AlarmConfigureDialog dialog;

    private EnabledCheckListener(AlarmConfigureDialog dialog) {
        this.dialog = dialog;
    }

    public static CompoundButton.OnCheckedChangeListener create(AlarmConfigureDialog dialog) {
        return new EnabledCheckListener(dialog);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The inverse of the list's visibility set below, which matches the starting state the
        // dialog sets from its completed flag.
        dialog.warningView.setVisibility(b ? View.GONE : View.VISIBLE);
        dialog.listener.onEnabledChanged(b);
        dialog.configurationList.setVisibility(!b ? View.GONE : View.VISIBLE);
    }
}
