/*
 * Action1 that ignores its argument and reports its stored registration id.
 */
package se.dravavia.tesapp.background.services;

import rx.functions.Action1;

final class RegisterCallback implements Action1 {

    private final String registrationId;

    RegisterCallback(String registrationId) {
        this.registrationId = registrationId;
    }

    @Override
    public final void call(Object arg0) {
        // Passes the id given at construction to
        // AppRegistrationIntentService.logRegistrationFailure, whatever value was emitted.
        AppRegistrationIntentService.logRegistrationFailure(registrationId);
    }
}
