package se.dravavia.tesapp.fragments.alarmlog;

import android.content.DialogInterface;

/**
 * This listener pops the back stack when the progress dialog is canceled.
 */
final class BackStackCancelListener implements DialogInterface.OnCancelListener {
    private final AlarmLogFragment fragment;

    BackStackCancelListener(final AlarmLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        // Leaving the screen on cancel means the user is never left on a log that is still
        // loading.
        fragment.getFragmentManager().popBackStack();
    }
}
