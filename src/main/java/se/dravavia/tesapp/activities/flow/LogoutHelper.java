package se.dravavia.tesapp.activities.flow;

import android.content.Intent;

import se.dravavia.tesapp.activities.LoginActivity;
import android.content.Context;

/**
 * Provides methods for navigating to the login activity and signalling that the user wants to
 * log out.
 */
public final class LogoutHelper {

    public static void logout(Context context) {
        logout(context, new Intent(context, LoginActivity.class));
    }

    /**
     * The "logout" extra tells the started activity that the user logged out. The
     * "finish_activity" broadcast then asks receivers of that action to close.
     */
    public static void logout(Context context, Intent intent) {
        timber.log.Timber.d("LogoutAssistant called, logging out via activity; %s", context);

        intent.putExtra("logout", true);
        context.startActivity(intent);

        Intent finishIntent = new Intent();
        finishIntent.setAction("finish_activity");

        context.sendBroadcast(finishIntent);
    }

}
