/*
 * Dagger factory that builds a new AnalyticsTracker on every get call from the Context the
 * provider returns at that moment; instances come only through create, as the constructor is
 * private.
 */
package se.dravavia.tesapp;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory implementation for the AnalyticsTracker class.
 */
public final class AnalyticsTrackerFactory implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        return new AnalyticsTracker(this.contextProvider.get());
    }

    private AnalyticsTrackerFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<AnalyticsTracker> create(Provider<Context> contextProvider) {
        return new AnalyticsTrackerFactory(contextProvider);
    }
}
