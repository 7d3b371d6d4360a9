/*
 * Each get() call builds a new ActivityTracker, and each one registers its own lifecycle callbacks
 * on the app it is given.
 */
package se.dravavia.tesapp.managers;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravavia.tesapp.TESApp;

public final class ActivityTrackerFactory implements Factory<ActivityTracker> {
    private final Provider<TESApp> appProvider;
    @Override
    public final ActivityTracker get() {
        return new ActivityTracker(appProvider.get());
    }

    private ActivityTrackerFactory(Provider<TESApp> appProvider) {
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    /**
     * The private constructor leaves create as the only entry.
     */
    public static Factory<ActivityTracker> create(Provider<TESApp> appProvider) {
        return new ActivityTrackerFactory(appProvider);
    }
}
