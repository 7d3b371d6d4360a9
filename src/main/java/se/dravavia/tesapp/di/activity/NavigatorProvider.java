/*
 * Builds a Navigator as a NavigatorImpl from the module's activity and a HomeNavigator taken from
 * its provider. Each get() constructs a separate NavigatorImpl, so nothing here shares one
 * navigator between callers.
 */
package se.dravavia.tesapp.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import se.dravavia.tesapp.activities.flow.HomeNavigator;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.navigation.NavigatorImpl;

public final class NavigatorProvider implements Factory<Navigator> {
    private final ActivityModule module;
    private final Provider<HomeNavigator> homeNavigatorProvider;

    @Override
    public final Navigator get() {
        // The null check cannot fail on a freshly constructed object; the activity field is read
        // and the HomeNavigator provider queried at call time, in that argument order.
        return (Navigator) Preconditions.checkNotNull(new NavigatorImpl(this.module.activity, this.homeNavigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private NavigatorProvider(ActivityModule activityModule, Provider<HomeNavigator> provider) {
        assert activityModule != null;
        this.module = activityModule;
        assert provider != null;
        this.homeNavigatorProvider = provider;
    }

    public static Factory<Navigator> create(ActivityModule activityModule, Provider<HomeNavigator> provider) {
        return new NavigatorProvider(activityModule, provider);
    }
}
