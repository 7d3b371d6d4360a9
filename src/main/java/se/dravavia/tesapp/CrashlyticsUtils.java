/*
 * Static helpers that copy the user's address details and the session's identity, roles and
 * modules into Crashlytics custom keys, so crash reports show whose device and session they came
 * from. A nested Timber tree forwards log output to the Crashlytics log.
 */
package se.dravavia.tesapp;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import se.dravavia.tesapp.data.User;
import se.dravavia.tesapp.managers.session.DeviceManager;

public final class CrashlyticsUtils {
    //Crashlytics helpers
    public static void setUserId(final String id) {
        Crashlytics.getInstance().core.setUserIdentifier(id);
    }

    public static void setAddressInfo(final User user) {
        final CrashlyticsCore crashlytics = Crashlytics.getInstance().core;
        crashlytics.setString("Address", user.getAddress());
        // Joined with a colon, so address "server" and port 10000 give "server:10000". A null
        // address shows up as the text "null" because of string concatenation.
        crashlytics.setString("Secondary Address", user.getSecondaryAddress() + ":" + user.getSecondaryPort());
        crashlytics.setString("Phone Name", user.getPhoneName());
        crashlytics.setString("Phone Number", user.getPhoneNumber());
    }

    public static void setSessionInfo(final DeviceManager session) {
        final CrashlyticsCore crashlytics = Crashlytics.getInstance().core;
        crashlytics.setUserName(session.getUserName());
        crashlytics.setString("Department", session.getDepartmentName());
        crashlytics.setString("Department GUID", session.getDepartmentGuid());
        crashlytics.setString("Personnel Id", session.getPersonnelId());
        // Roles and modules are stored in their toString form, so each report shows the whole
        // collection under one key.
        crashlytics.setString("Roles", session.getRoles().toString());
        crashlytics.setString("Modules", session.getModules().toString());

        timber.log.Timber.d("Session has roles: %s", session.getRoles());
        timber.log.Timber.d("Session has modules: %s", session.getModules());

        // set uid
        TESApp.getAnalytics().tracker.set("&uid", session.getPersonnelId());
    }

    public static final class CrashlyticsTree extends timber.log.Timber.Tree {
        @Override
        protected final void log(final int priority, final String tag, final String message, final Throwable t) {
            // Every message is forwarded whatever its priority or tag, so debug lines also reach
            // the crash log. A throwable is also recorded as a non-fatal exception.
            Crashlytics.getInstance().core.log(message);
            if (t != null) {
                Crashlytics.getInstance().core.logException(t);
            }
        }
    }

}
