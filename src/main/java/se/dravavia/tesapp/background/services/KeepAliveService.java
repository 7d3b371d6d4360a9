/*
 * Runs keep-alive and reconnect work on its worker thread, chosen by the intent action. Nothing
 * happens unless a session exists and no permissions are missing. For a keep-alive it either wakes
 * the network when offline or tries to reconnect when online, and then sends the keep-alive
 * through the connection manager. A reconnect intent only reconnects. createReconnectIntent builds
 * the intent for the reconnect path.
 */
package se.dravavia.tesapp.background.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;
import se.dravavia.android.network.outgoing.payload.requests.LoginRequest;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.activities.flow.PermissionHelper;
import se.dravavia.tesapp.managers.settings.LoginParams;
import se.dravavia.tesapp.managers.settings.SessionManager;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.managers.wakelock.WakeLockManager;
import se.dravavia.tesapp.mapping.ActivityHost;

public class KeepAliveService extends IntentService {

    /**
     * These action strings are matched in onHandleIntent. AppGcmListenerService starts this
     * service with the keep-alive action.
     */
    public static final String ACTION_SEND_KEEP_ALIVE = "send_keep_alive";
    public static final String ACTION_SEND_RECONNECT = "send_reconnect";

    WakeLockManager networkManager;
    ActivityHost connectionManager;
    LoginParams loginConfig;
    UserSession sessionManager;
    SessionManager sessionState;

    public KeepAliveService() {
        super("KeepAliveService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs once per service creation, before any intent is handled.
        TESApp.getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (sessionManager.hasSession()) {
            Timber.d("Got an intent to handle! Action: %s", intent.getAction());
            if (!PermissionHelper.hasMissingPermissions(getApplicationContext())) {
                // A switch on a String throws a NullPointerException when the intent has no
                // action.
                switch (intent.getAction()) {
                    case ACTION_SEND_KEEP_ALIVE:
                        Timber.i("Sending keep alive");
                        boolean isOnline = networkManager.isOnline();
                        Timber.i("Is Mobile Internet connected: %b", isOnline);

                        if (!isOnline) {
                            networkManager.wakeUp();
                        } else {
                            // An empty intent has no client_id extra, so reconnect takes the
                            // loginIfNotConnected path.
                            reconnect(new Intent());
                        }

                        // The keep-alive is sent whether or not the device was online.
                        connectionManager.sendKeepAlive();

                        break;

                    case ACTION_SEND_RECONNECT:
                        reconnect(intent);
                        break;

                    default:
                        Timber.wtf("Unknown intent %s", intent.getAction());
                        break;
                }
            } else {
                Timber.v("Permission not granted do nothing.");
            }
        } else {
            Timber.v("We have no active session not handling intent.");
        }
    }

    /**
     * Does nothing when the device is offline. When online, it reconnects if the intent has a
     * client_id extra, and otherwise it logs in only if not already connected.
     */
    private void reconnect(Intent intent) {
        boolean isOnline = networkManager.isOnline();

        Timber.i("Attempting to reconnect to DM80, has internets: %s", isOnline);
        if (isOnline) {
            new LoginRequest(
                    sessionManager.getUsername(),
                    sessionManager.getPasswordMd5(),
                    sessionManager.getPasswordRsa(),
                    sessionManager.getLoginType(),
                    loginConfig.phoneInfo,
                    loginConfig.deviceSettings,
                    loginConfig.versionInfo);

            if (intent.hasExtra("client_id")) {
                Timber.i("Reconnecting to client %s", intent.getStringExtra("client_id"));
                connectionManager.reconnect();
            } else {
                Timber.i("Calling login if not conencted");
                connectionManager.loginIfNotConnected();
            }
        }
    }

    /**
     * Builds an explicit intent with the reconnect action and no extras. The service therefore
     * calls loginIfNotConnected for it.
     */
    public static Intent createReconnectIntent(Context context) {
        Intent intent = new Intent(context, KeepAliveService.class);
        intent.setAction(ACTION_SEND_RECONNECT);

        return intent;
    }
}
