/*
 * Carries the activity given at construction; activity-level factories in this package read its
 * package-private activity field.
 */
package se.dravavia.tesapp.di.activity;

import se.dravavia.tesapp.activities.base.BaseActivity;

public final class ActivityModule {
    BaseActivity activity;

    public ActivityModule(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
}
