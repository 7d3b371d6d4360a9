/*
 * Reacts to a Firebase token refresh by starting AppRegistrationIntentService, which fetches the
 * token and registers it.
 */
package se.dravavia.tesapp.background.services;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceIdService;

import timber.log.Timber;

public class AppInstanceIDListenerService extends FirebaseInstanceIdService {

    @Override
    public final void onTokenRefresh() {
        Timber.d("Token Refresh");
        startService(new Intent(this, AppRegistrationIntentService.class));
    }
}
