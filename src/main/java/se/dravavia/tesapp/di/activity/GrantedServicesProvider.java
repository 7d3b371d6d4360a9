/*
 * Reads the granted_services string resource through the module's activity on each get(),
 * rejecting a null string with a NullPointerException.
 */
package se.dravavia.tesapp.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import se.dravavia.tesapp.nightly.R;

public final class GrantedServicesProvider implements Factory<String> {
    private final ActivityModule module;

    @Override
    public final String get() {
        // A null activity in the module fails here with a NullPointerException from the getString
        // call, before the null check is reached.
        return (String) Preconditions.checkNotNull(this.module.activity.getString(R.string.granted_services), "Cannot return null from a non-@Nullable @Provides method");
    }

    private GrantedServicesProvider(ActivityModule activityModule) {
        assert activityModule != null;
        this.module = activityModule;
    }

    public static Factory<String> create(ActivityModule activityModule) {
        return new GrantedServicesProvider(activityModule);
    }
}
