/*
 * Dagger factory that builds a new AlarmNotifier from the Context its provider gives each time get
 * is called, so every get yields a separate notifier with its own toast.
 */
package se.dravavia.tesapp.views.dialog;

import android.content.Context;

public final class AlarmNotifierFactory implements dagger.internal.Factory<AlarmNotifier> {
    private final javax.inject.Provider<Context> contextProvider;

    private AlarmNotifierFactory(javax.inject.Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.internal.Factory<AlarmNotifier> create(javax.inject.Provider<Context> contextProvider) {
        return new AlarmNotifierFactory(contextProvider);
    }

    @Override
    public AlarmNotifier get() {
        return new AlarmNotifier(contextProvider.get());
    }
}
