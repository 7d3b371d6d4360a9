/*
 * Each get() call builds a new ActivityLauncher, and each one registers its own lifecycle
 * callbacks on the app it is given.
 */
package se.dravavia.tesapp.managers;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravavia.tesapp.TESApp;

public final class ActivityLauncherFactory implements Factory<ActivityLauncher> {
    private final Provider<TESApp> appProvider;
    @Override
    public final ActivityLauncher get() {
        return new ActivityLauncher(appProvider.get());
    }

    private ActivityLauncherFactory(Provider<TESApp> appProvider) {
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    /**
     * The private constructor leaves create as the only entry.
     */
    public static Factory<ActivityLauncher> create(Provider<TESApp> appProvider) {
        return new ActivityLauncherFactory(appProvider);
    }
}
