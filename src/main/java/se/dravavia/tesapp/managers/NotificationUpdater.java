/*
 * Rebuilds and reposts the ongoing notification; NotificationHelper.setSignedIn hands it to the
 * session repository's runOnMainThread when the signed-in state changes.
 */
package se.dravavia.tesapp.managers;

final class NotificationUpdater implements Runnable {
    private final NotificationHelper helper;

    private NotificationUpdater(NotificationHelper helper) {
        this.helper = helper;
    }

    public static Runnable create(NotificationHelper helper) {
        return new NotificationUpdater(helper);
    }

    @Override
    public final void run() { helper.updateNotification(); }
}
