package se.dravavia.tesapp.activities.flow;

import android.app.Activity;
import android.content.Intent;

import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.android.network.incoming.responses.login.Role;
import se.dravavia.tesapp.activities.AlarmActivity;
import se.dravavia.tesapp.activities.LssActivity;
import se.dravavia.tesapp.activities.MainActivity;
import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.settings.SessionManager;
import se.dravavia.tesapp.nightly.R;

/**
 * Handles switching to the home activity that fits the modules and roles of the user.
 */
public final class HomeNavigator {

    private ModuleAccess domain;
    private SessionManager permissionHandler;

    public HomeNavigator(ModuleAccess domain, SessionManager permissionHandler) {
        this.domain = domain;
        this.permissionHandler = permissionHandler;
    }

    /**
     * Navigates to the default activity for this user.
     *
     * @param fromActivity activity navigation is started from
     */
    public final void navigateHome(BaseActivity fromActivity) {
        // The branch order sets the priority: MainActivity, then LssActivity, then AlarmActivity.
        // With the LSS module, Lock-only roles go to the LSS branch instead of MainActivity.
        boolean startedOtherModule = true;
        if ((domain.hasModule(Module.ActionReg) && (domain.hasRole(Role.Performer) || domain.hasRole(Role.RegisterRfid)))
                || (domain.hasModule(Module.Planning) && domain.hasRole(Role.Performer))
                || (domain.hasModule(Module.Lock) && (domain.hasRole(Role.Performer) || domain.hasRole(Role.LockInstall)) && !domain.hasModule(Module.LSS))) {
            startActivityAndClearRestart(fromActivity, MainActivity.class);
        } else if (domain.hasModule(Module.LSS) && (domain.hasRole(Role.LSSPerformer) || domain.hasRole(Role.RegisterRfid))) {
            startActivityAndClearRestart(fromActivity, LssActivity.class);
        } else if (domain.hasModuleFlag(Module.Alarm)) {
            startActivityAndClearRestart(fromActivity, AlarmActivity.class);
        } else {
            // With no matching module and role, the user is logged out, and the current activity
            // stays open unless it is itself a home activity.
            timber.log.Timber.w("Seems like we are trying to navigate with no known permissions?");
            fromActivity.showErrorMessage(R.string.login_no_permissions);
            permissionHandler.logout();
            startedOtherModule = false;
        }

        // We finish the activity when another one was started, or when it is a home activity itself.
        if (fromActivity instanceof MainActivity || fromActivity instanceof LssActivity || startedOtherModule) {
            fromActivity.finish();
        }
    }

    /**
     * Starts the activity and moves the intent restart value over from the calling intent
     *
     * @param activity      The caller activity
     * @param activityClass The class representing the activity to launch
     * @param <T>           The actual activity that we want to launch
     */
    private static <T extends BaseActivity> void startActivityAndClearRestart(Activity activity, Class<T> activityClass) {
        Intent intent = new Intent(activity, activityClass);
        if (activity.getIntent().hasExtra("intent_restarted")) {
            intent.putExtra("intent_restarted", activity.getIntent().getBooleanExtra("intent_restarted", false));
            activity.getIntent().removeExtra("intent_restarted");
        }
        activity.startActivity(intent);
    }
}
