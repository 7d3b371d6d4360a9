/*
 * Receives Firebase push messages and branches on the "message" data field to one of nine actions:
 * answering a validity check, fetching alarms, triggering a keep-alive, applying feature flags,
 * turning file logging on or off, reporting enabled features, showing a dialog, or pinging the
 * server. Outgoing replies go through one GcmSendHolder, created lazily and kept per service
 * instance. Feature changes reach FeatureSettings and UserSession at once, while the stored copy
 * is updated later by tasks posted to the main thread.
 */
package se.dravavia.tesapp.background.services;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;
import se.dravavia.tesapp.FileLogTree;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.activities.DialogActivity;
import se.dravavia.tesapp.background.tasks.GcmSendHolder;
import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.Dm80Feature;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.managers.wakelock.WakeLockManager;
import se.dravavia.tesapp.mapping.ActivityHost;
import se.dravavia.tesapp.mapping.ServerRequestManager;
import se.dravavia.tesapp.tesrest.ServerHandler;

public class AppGcmListenerService extends FirebaseMessagingService {
    WakeLockManager networkManager;
    ServerHandler serverHandler;
    ServerRequestManager requestSender;
    RealmRepository dataManager;
    ActivityHost connectionManager;
    DevicePreferences userData;
    UserSession sessionManager;
    FeatureSettings featureManager;

    private GcmSendHolder backgroundSender;

    /**
     * Holds the running ping request so that a new Send_Ping can cancel the previous one before it
     * starts another.
     */
    private rx.Subscription pingSubscription;

    /**
     * The field is static, so the planted tree outlives a service instance and a later Disable_Log
     * can find the tree an earlier Enable_Log planted.
     */
    private static FileLogTree logTree;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        remoteMessage.getFrom();
        Map<String, String> data = remoteMessage.getData();

        // Injection runs on every message, before any branch reads the injected fields.
        TESApp.getAppComponent().inject(this);

        String message = data.get("message");

        Timber.d("Message is %s", message);

        String actionId = data.get("actionId");

        // A missing or empty message does nothing. An unknown message value matches no branch and
        // is ignored.
        if (!TextUtils.isEmpty(message)) {
            if (message.equals("GcmValid")) {
                // The GcmValid reply is only sent when the server supplied an actionId to echo
                // back.
                if (actionId != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Message", "GcmValid");
                    bundle.putString("ActionId", actionId);

                    sendMessage(bundle);
                }
            } else if (message.equals("Alarms")) {
                // Alarms are only fetched while a session exists, and wakeUp is called before the
                // request is issued.
                if (sessionManager.hasSession()) {
                    networkManager.wakeUp();
                    requestSender.getAlarms();
                }

            } else if (message.equals("KeepAliveRequest")) {
                connectionManager.onKeepAliveRequested();
                networkManager.wakeUpPartial();

                Intent intent = new Intent(this, KeepAliveService.class);
                intent.setAction(KeepAliveService.ACTION_SEND_KEEP_ALIVE);
                startService(intent);
            } else if (message.equals("Feature")) {
                // The flags are applied before the broadcast goes out, so receivers see the
                // in-memory settings already changed. The stored copy may still lag, because
                // posted tasks write it.
                handleFeatures(data);
                Intent featureIntent = new Intent();
                featureIntent.setAction("com.dravavia.tesapp.update.features");
                sendBroadcast(featureIntent);
            } else if (message.equals("Enable_Log")) {
                // Each "Enable_Log" removes any previous tree before planting a new one, so only
                // one tree stays planted.
                if (logTree != null && Timber.forest().contains(logTree)) {
                    Timber.uproot(logTree);
                }
                logTree = new FileLogTree();
                Timber.plant(logTree);
            } else if (message.equals("Disable_Log")) {
                // logTree is only cleared when it was actually planted. The send below runs in
                // either case.
                if (logTree != null && Timber.forest().contains(logTree)) {
                    Timber.uproot(logTree);
                    logTree = null;
                }
                // Disable_Log also passes the message data together with the device preferences to
                // the shared sender.
                if (backgroundSender == null) backgroundSender = new GcmSendHolder();

                backgroundSender.setMessage(data, userData);
                backgroundSender.execute();

            } else if (message.equals("FeatureRequest")) {
                Bundle bundle = new Bundle();
                ArrayList<String> strFeatures = featureManager.getEnabledAppFeatureStrings();

                // An empty feature list sends no reply.
                if (strFeatures.size() > 0) {
                    bundle.putStringArrayList("EnabledFeatures", strFeatures);
                    sendMessage(bundle);
                }

            } else if (message.equals("ShowDialog")) {
                String text = data.get("text");
                String title = data.get("title");

                Intent dialogIntent = new Intent(this, DialogActivity.class);
                dialogIntent.setAction("com.dravavia.show.message_to_user");
                dialogIntent.putExtra("tilte", title);
                dialogIntent.putExtra("message", text);
                // NEW_TASK is required because the activity is started from a service context
                // rather than from an activity.
                dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(dialogIntent);
            } else if (message.equals("Send_Ping")) {
                Timber.d("Send Ping");
                if (sessionManager.hasSession()) {
                    networkManager.wakeUpPartial();

                    // Unsubscribing the earlier ping first keeps at most one ping subscription
                    // held by this service.
                    if (pingSubscription != null) {
                        pingSubscription.unsubscribe();
                    }

                    // Both callbacks are empty, so the response and any error are discarded.
                    pingSubscription = serverHandler.pingDm80()
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(response -> { }, throwable -> { });
                }
            }
        }
    }

    private void handleFeatures(Map<String, String> data) {
        JSONObject dm80FeatureList = null;

        try {
            // A missing or malformed features value throws here. The catch below only logs it, and
            // no feature is changed.
            dm80FeatureList = new JSONObject(data.get("features"));
            Iterator<String> dm80FeatureKeys = dm80FeatureList.keys();

            //Add/remove the Dm80 Features
            while (dm80FeatureKeys.hasNext()) {
                String key = dm80FeatureKeys.next();

                if (!TextUtils.isEmpty(key)) {
                    String featureValue = dm80FeatureList.getString(key);

                    if (!TextUtils.isEmpty(featureValue)) {
                        // valueOf throws for a key that names no Dm80Feature. Because the catch
                        // wraps the whole loop, the keys after that one are skipped, while the
                        // keys handled before it stay applied.
                        Dm80Feature feature = Dm80Feature.valueOf(key);
                        // Boolean.valueOf is true only for "true", ignoring case. Any other
                        // non-empty text, such as "1" or "yes", disables the feature.
                        if (Boolean.valueOf(featureValue)) {
                            featureManager.addDm80Feature(feature);
                            sessionManager.enableDm80Feature(feature);
                            dataManager.runOnMainThread(StoreFeatureTask.create(this, key));
                        } else {
                            featureManager.removeDm80Feature(feature);
                            sessionManager.disableDm80Feature(feature);
                            dataManager.runOnMainThread(RemoveFeatureTask.create(this, key));
                        }

                        // Presence changes are also broadcast with the new boolean in the
                        // "presence_enabled" extra.
                        if (feature.equals(Dm80Feature.Presence)) {
                            Intent presenceIntent = new Intent();
                            presenceIntent.setAction("com.dravavia.tesapp.update.presence");

                            Boolean presenceEnabled = Boolean.valueOf(featureValue);
                            presenceIntent.putExtra("presence_enabled", presenceEnabled);
                            sendBroadcast(presenceIntent);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Timber.e("exception %s", e.toString());
        }
    }

    /**
     * Creates the sender on first use and reuses it for later messages.
     */
    private void sendMessage(Bundle data) {
        Timber.d("sendMessage ()");
        if (backgroundSender == null) backgroundSender = new GcmSendHolder();

        backgroundSender.setMessage(data);
        backgroundSender.execute();
    }
}
