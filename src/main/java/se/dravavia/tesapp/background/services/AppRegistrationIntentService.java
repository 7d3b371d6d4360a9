/*
 * When a user session exists, registers the current Firebase token in two places. It goes to the
 * server as a RegisterTokenAction for the session's department, and to MMP as an
 * MmpRegistrationPost sent by MmpSendTask. The server call completes asynchronously and only logs
 * its outcome. Any exception along the way is logged and clears the token-sent flag.
 */
package se.dravavia.tesapp.background.services;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import timber.log.Timber;
import se.dravavia.android.network.outgoing.OutgoingMessage;
import se.dravavia.android.network.outgoing.payload.Post;
import se.dravavia.android.network.outgoing.payload.posts.MmpRegistrationPost;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.background.tasks.MmpSendTask;
import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActivityHost;
import se.dravavia.tesapp.tesrest.ServerHandler;
import se.dravavia.tesapp.tesrest.actionhandler.actions.RegisterTokenAction;
import se.dravavia.tesapp.tesrest.model.actiondata.token.RegisterTokenSentData;

public class AppRegistrationIntentService extends IntentService {
    UserSession sessionManager;
    ServerHandler serverHandler;
    DevicePreferences userData;
    ActivityHost connectionManager;

    public AppRegistrationIntentService() {
        super("AppRegistrationIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs once in onCreate, before onHandleIntent reads the injected fields.
        TESApp.getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
            String token = instanceId.getToken();

            // With a null token nothing is sent and the token-sent flag is left unchanged.
            if (token != null) {
                Timber.d("GOT token %s", token);
                if (sessionManager.hasSession()) {
                    Timber.d("Send Registration");
                    RegisterTokenAction tokenAction = new RegisterTokenAction();
                    tokenAction.setRegisterTokenSentData(
                            new RegisterTokenSentData("android", token));
                    // first() takes only the first emission from the action's observable. The
                    // callbacks only log the token with the outcome.
                    serverHandler.addAction(tokenAction, sessionManager.getDepartmentGuid()).first()
                            .subscribe(response -> logRegisteredToken(token), error -> logRegistrationFailure(token));
                    // The flag is set as soon as the request is subscribed, not when the server
                    // answers. A failed answer therefore only appears in the log.
                    sessionManager.setTokenSent(true);

                    // Register this token in MMP
                    MmpRegistrationPost mmpRegistrationPost = new MmpRegistrationPost(token, userData.getAddress(), userData.getPhoneNumber(), sessionManager.getUsername(), true, "5.0.0-NIGHTLY (92a4bea)");
                    OutgoingMessage mmpMessage = new OutgoingMessage(mmpRegistrationPost, new Post.Callback());
                    Timber.d("MmpMessage %s", mmpRegistrationPost);
                    new MmpSendTask().execute(mmpMessage);
                }
            }

        } catch (Exception e) {
            // Clearing the flag records that the token was not registered.
            Timber.i(e, "Get token failed");
            sessionManager.setTokenSent(false);
        }
    }

    static void logRegistrationFailure(String token) {
        Timber.e("Failed registering token: " + token);
    }

    static void logRegisteredToken(String token) {
        Timber.d("Registered token: " + token);
    }
}
