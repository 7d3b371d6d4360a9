/*
 * Delayed task that loadAlarmLog posts in AlarmLogFragment; when the 20-second timeout passes it
 * dismisses the fragment's progress dialog, unless the fragment has cleared its handler first.
 */
package se.dravavia.tesapp.fragments.alarmlog;

final class DismissDialogRunnable implements Runnable {
    private final AlarmLogFragment fragment;

    private DismissDialogRunnable(final AlarmLogFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(final AlarmLogFragment fragment) {
        return new DismissDialogRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.progressDialog.dismiss();
    }
}
