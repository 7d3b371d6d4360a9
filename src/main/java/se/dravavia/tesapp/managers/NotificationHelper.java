package se.dravavia.tesapp.managers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import se.dravavia.tesapp.activities.LoginActivity;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.nightly.R;

/**
 * Notification helper class
 */
public final class NotificationHelper {
    /**
     * Builds and posts the ongoing status notification.
     */
    private final Context context;
    private boolean signedIn;
    private RealmRepository session;
    private NotificationManager notificationManager;

    public NotificationHelper(Context context,
                              RealmRepository session, NotificationManager notificationManager) {
        this.context = context;
        this.session = session;
        this.notificationManager = notificationManager;
    }

    /**
     * Overwrites the existing notification with the new setting
     */
    public final void updateNotification() {
        String status = getStatusText();
        Notification notification = buildNotification(status);
        // The fixed id makes each update replace the same notification rather than add a new one.
        notificationManager.notify(1338, notification);
    }

    /**
     * Get the text to display for notification
     *
     * @return The text to display on the notification
     */
    public final String getStatusText() {
        String status = getString(R.string.notification_nothing_new);

        // An open session leaves the default text in place.
        if (!signedIn) {
            status = getString(R.string.notification_not_signed_in);
        }
        else if (session.isSessionOpen()) {
        }

        return status;
    }

    private String getString(int resId) {
        return context.getString(resId);
    }

    /**
     * Set if the user is signed in
     *
     * @param isSignedIn Is the user signed in
     */
    public final void setSignedIn(boolean isSignedIn) {
        // Posts only when the state changes, to avoid redundant notification updates.
        if (signedIn != isSignedIn) {
            signedIn = isSignedIn;
//            Update notification view when running on main thread
            session.runOnMainThread(NotificationUpdater.create(this));
        }
    }

    /**
     * Creates the notification object
     */
    public final Notification buildNotification(String status) {
//		Creates intent showing the login activity when tapping the notification
        Intent intent = new Intent(context, LoginActivity.class);
        // MAIN/LAUNCHER lets a tap resume the existing task rather than start a new login screen.
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String bottomText = String.format("%s - %s",
                getString(R.string.app_name),
                getString(R.string.company_name));

        Notification.Builder builder = new Notification.Builder(context)
                .setOngoing(true)
                .setContentTitle(status)
                .setContentText(bottomText)
                .setContentIntent(
                        PendingIntent.getActivity(
                                context,
                                0,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                                        | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                        ? PendingIntent.FLAG_IMMUTABLE : 0)))
                .setSmallIcon(R.drawable.ic_notification);

        // setColor exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
//			Use red color.
            builder.setColor(Color.argb(255, 237, 27, 44));
        }
        return builder.build();
    }
}
