/*
 * Holds the add-lock dialog's name field and hands it to the fragment when Create is pressed. The
 * text is therefore read at tap time, not when the dialog was built.
 */
package se.dravavia.tesapp.fragments.lock.actions;

import android.view.View;
import android.widget.EditText;

final class CreateLockClickListener implements View.OnClickListener {
    private final EditText text;
    private final LockInstallerFragment fragment;

    private CreateLockClickListener(LockInstallerFragment fragment, EditText text) {
        this.fragment = fragment;
        this.text = text;
    }

    public static View.OnClickListener create(LockInstallerFragment fragment, EditText text) {
        return new CreateLockClickListener(fragment, text);
    }

    @Override
    public final void onClick(View view) {
        fragment.onCreateLockPressed(text);
    }
}
