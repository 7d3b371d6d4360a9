/*
 * Static helpers that copy app state into Crashlytics: setUserId and setSessionInfo set user
 * identity and session keys, setDeviceInfo records address and phone keys, and CrashlyticsTree
 * forwards Timber messages and throwables.
 */
package se.dravavia.tesapp;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.managers.settings.UserSession;
import timber.log.Timber;

public final class CrashReporting {
    public static void setUserId(String userId) {
        CrashlyticsCore core = Crashlytics.getInstance().core;
        core.setUserIdentifier(userId);
    }

    public static void setDeviceInfo(DevicePreferences devicePreferences) {
        CrashlyticsCore core = Crashlytics.getInstance().core;

        core.setString("Address", devicePreferences.getFullAddress());

        String secondaryAddress = devicePreferences.getSecondaryAddress() + ":" + devicePreferences.getSecondaryPort();
        core.setString("Secondary Address", secondaryAddress);

        core.setString("Phone Name", devicePreferences.getPhoneName());
        core.setString("Phone Number", devicePreferences.getPhoneNumber());
    }

    public static void setSessionInfo(final UserSession userSession) {
        CrashlyticsCore core = Crashlytics.getInstance().core;

        core.setUserName(userSession.getName());

        core.setString("Department", userSession.getDepartmentName());

        core.setString("Department GUID", userSession.getDepartmentGuid());

        core.setString("Personnel Id", userSession.getPersonnelId());

        // Roles and modules are stored through their toString output, so the recorded format
        // follows those objects.
        core.setString("Roles", userSession.getRoles().toString());

        core.setString("Modules", userSession.getModules().toString());

        Timber.d("Session has roles: %s", userSession.getRoles());
        Timber.d("Session has modules: %s", userSession.getModules());

        // Also sets the analytics user id, so later hits from the shared tracker carry the
        // personnel id.
        TESApp.getAnalytics().tracker.set("&uid", userSession.getPersonnelId());
    }

    public static final class CrashlyticsTree extends Timber.Tree {
        @Override
        protected final void log(final int priority, final String tag, final String message, final Throwable t) {
            // Every message is logged regardless of priority or tag; a throwable is also recorded
            // as a non-fatal exception.
            Crashlytics.getInstance().core.log(message);
            if (t != null) {
                Crashlytics.getInstance().core.logException(t);
            }
        }
    }
}
