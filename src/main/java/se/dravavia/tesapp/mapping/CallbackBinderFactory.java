/*
 * Dagger factory that builds a new CallbackBinder on every get call. It draws one ActivityHost and
 * one UserSession from its two providers at that moment. Instances come only from the static
 * create method, since the constructor is private.
 */
package se.dravavia.tesapp.mapping;

import dagger.internal.Factory;
import javax.inject.Provider;

import se.dravavia.tesapp.managers.settings.UserSession;

public final class CallbackBinderFactory implements Factory<CallbackBinder> {
    private final Provider<ActivityHost> callbackProvider;
    private final Provider<UserSession> managerProvider;

    @Override
    public CallbackBinder get() {
        return new CallbackBinder(callbackProvider.get(), managerProvider.get());
    }

    private CallbackBinderFactory(Provider<ActivityHost> callbackProvider, Provider<UserSession> managerProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and throws on the first get.
        assert callbackProvider != null;
        this.callbackProvider = callbackProvider;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
    }

    public static Factory<CallbackBinder> create(Provider<ActivityHost> callbackProvider, Provider<UserSession> managerProvider) {
        return new CallbackBinderFactory(callbackProvider, managerProvider);
    }
}
