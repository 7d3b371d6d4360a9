package se.dravavia.tesapp.background.services;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceIdService;

import e.a.a_2;

/**
 * On every token refresh, re-runs registration so the server learns the new token.
 */
public class AppInstanceIDListenerService extends FirebaseInstanceIdService {

    @Override
    public final void b() {
        a_2.b("Token Refresh");
        startService(new Intent(this, AppRegistrationIntentService.class));
    }
}
