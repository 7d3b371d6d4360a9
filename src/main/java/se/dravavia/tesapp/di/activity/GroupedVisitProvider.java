/*
 * Looks up the grouped_visit string resource through the activity stored in the ActivityModule
 * each time get() is called, and returns it null-checked.
 */
package se.dravavia.tesapp.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import se.dravavia.tesapp.nightly.R;

public final class GroupedVisitProvider implements Factory<String> {
    private final ActivityModule module;

    @Override
    public final String get() {
        // The lookup uses the activity's resources at call time; if the module's activity is null,
        // getString throws before checkNotNull runs.
        return (String) Preconditions.checkNotNull(this.module.activity.getString(R.string.grouped_visit), "Cannot return null from a non-@Nullable @Provides method");
    }

    private GroupedVisitProvider(ActivityModule activityModule) {
        assert activityModule != null;
        this.module = activityModule;
    }

    public static Factory<String> create(ActivityModule activityModule) {
        return new GroupedVisitProvider(activityModule);
    }
}
