/*
 * Returns the activity held by the given ActivityModule and throws a NullPointerException with the
 * fixed message if it is null.
 */
package se.dravavia.tesapp.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import se.dravavia.tesapp.activities.base.BaseActivity;

public final class BaseActivityProvider implements Factory<BaseActivity> {
    private final ActivityModule module;

    @Override
    public final BaseActivity get() {
        // The field is read on each call rather than copied in the constructor, so get() returns
        // whatever it holds at call time.
        return (BaseActivity) Preconditions.checkNotNull(this.module.activity, "Cannot return null from a non-@Nullable @Provides method");
    }

    private BaseActivityProvider(ActivityModule activityModule) {
        assert activityModule != null;
        this.module = activityModule;
    }

    public static Factory<BaseActivity> create(ActivityModule activityModule) {
        return new BaseActivityProvider(activityModule);
    }
}
