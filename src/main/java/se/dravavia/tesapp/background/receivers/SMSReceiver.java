package se.dravavia.tesapp.background.receivers;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;

import java.util.LinkedList;
import java.util.List;

import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.mapping.ActivityHost;
import se.dravavia.tesapp.managers.settings.UserSession;
import timber.log.Timber;

/**
 * This broadcast receiver is used to wipe the applications data when receiving the correct SMS on the device.
 * When this receiver is triggered it wipes all of the applications data and then closes the application.
 */
public class SMSReceiver extends BroadcastReceiver {

    protected RealmFactory realmManager;
    protected UserSession sessionManager;
    protected DevicePreferences settings;
    protected RealmRepository dataManager;
    protected ActivityHost connection;

    private Context context;
    private List<String> resultMessages;

    @Override
    public void onReceive(Context context,Intent intent) {
        Timber.d("Received SMS!");
        this.context = context;
        if(intent != null && intent.getAction() != null &&
                intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")){
            final SmsMessage[] messages = getMessagesFromIntent(intent);
            if(messages != null){
                this.context.getApplicationContext();
                TESApp.getAppComponent().inject(this);
                for (SmsMessage currentSMS : messages) {
                    resultMessages = new LinkedList<>();
                    try {
                        String smsAction = currentSMS.getMessageBody().toLowerCase();
                        switch(smsAction){
                            case "sttdeletepersoninfo":
                            case "tes_test":
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                                        && ((ActivityManager)this.context.getSystemService(Context.ACTIVITY_SERVICE))
                                        .clearApplicationUserData()) {
                                    resultMessages.add("All data cleared");
                                } else {
                                    connection.disconnect();
                                    resultMessages.add("Disconnected");
                                    sessionManager.clear();
                                    resultMessages.add("Session logged out");
                                    settings.clear();
                                    resultMessages.add("Application settings cleared");
                                    dataManager.closeSession();
                                    realmManager.deleteSessionRealms();
                                    resultMessages.add("All data cleared");
                                }

                               sendResponse(currentSMS, "Request handled. Status: OK");
                                break;
                            default:
                                return;
                        }
                    } catch (Exception e) {
                        Timber.w(e, "Exception when performing sms action: %s", currentSMS.getMessageBody());
                        sendResponse(currentSMS, "Request handled. Status: Exception");
                    }
                    resultMessages.clear();
                }

                /* Force exit the app */
                System.exit(0);
            }
        }
    }

    private static SmsMessage[] getMessagesFromIntent(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Telephony.Sms.Intents.getMessagesFromIntent(intent);
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        Object[] pdus = (Object[]) extras.get("pdus");
        if (pdus == null) {
            return null;
        }
        SmsMessage[] messages = new SmsMessage[pdus.length];
        for (int i = 0; i < pdus.length; i++) {
            messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
        }
        return messages;
    }

    private void sendResponse(SmsMessage message, String status){
        final SmsManager sender = SmsManager.getDefault();
        if(message.getOriginatingAddress() != null) {
            String messageBody = String.format("%s \n\nActions successfully performed:\n\n", status);
            for(String s:resultMessages){
                messageBody += String.format(" - %s \n", s);
            }
            sender.sendTextMessage(message.getOriginatingAddress(), null, messageBody, null, null);
        }
    }
}
