package se.dravavia.tesapp.background.tasks;

import android.os.AsyncTask;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import timber.log.Timber;

public final class GcmSendHolder$1 extends AsyncTask<Void,Void,String> {

    final GcmSendHolder holder;
    final Bundle bundle;

    public GcmSendHolder$1(GcmSendHolder gcmsendholder, Bundle bundle1) {
        holder = gcmsendholder;
        bundle = bundle1;
    }

    protected String doInBackground(Void... params) {
        String messageId = Integer.toString(holder.messageCounter.incrementAndGet());
        Timber.d("messageid: %s", messageId);
        FirebaseMessaging gcm = FirebaseMessaging.getInstance();
        RemoteMessage.Builder builder = new RemoteMessage.Builder("SENDER_ID@gcm.googleapis.com")
                .setMessageId(messageId);
        Bundle data = bundle;
        for (String key : data.keySet()) {
            builder.addData(key, String.valueOf(data.get(key)));
        }

        gcm.send(builder.build());
        Timber.d("After gcm.send successful, data is %s", data);
        return (new StringBuilder()).append("Sent message ID: ").append(messageId).toString();
    }

    protected void onPostExecute(String s) {
        holder.task = null;
        Timber.d("onPostExecute: result: %s", s);
    }


}
