package se.dravavia.tesapp.background.services;

import rx.functions.Action1;

/**
 * Callback that logs the stored registration id and ignores the value it receives.
 */
final class UnregisterCallback implements Action1 {

    private final String registrationId;

    UnregisterCallback(String registrationId) {
        this.registrationId = registrationId;
    }

    @Override
    public final void call(Object arg0) {
        AppRegistrationIntentService.logRegisteredToken(registrationId);
    }
}
