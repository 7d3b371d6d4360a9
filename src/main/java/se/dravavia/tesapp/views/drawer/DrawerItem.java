/*
 * One drawer entry: an icon and a title resource, plus either an intent that starts an activity or
 * a fragment class created on demand. The click listener checks the intent first and calls
 * createFragment otherwise.
 */
package se.dravavia.tesapp.views.drawer;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import se.dravavia.tesapp.nightly.R;

public final class DrawerItem {
    int iconRes;
    int titleRes;
    Class<? extends Fragment> fragmentClass;
    Intent intent;
    private Bundle arguments;

    /**
     * Intent entries always use the LSS icon and title. fragmentClass stays null, so
     * createFragment is not meant for them.
     */
    public DrawerItem(Intent intent) {
        iconRes = R.drawable.ic_assistance;
        titleRes = R.string.drawer_lss;
        this.intent = intent;
    }

    public DrawerItem(int iconRes, int titleRes, Class<? extends Fragment> fragmentClass) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.fragmentClass = fragmentClass;
    }

    /**
     * Person list entry with a fixed icon and title; the bundle is handed to the fragment as its
     * arguments.
     */
    public DrawerItem(Class<? extends Fragment> fragmentClass, Bundle arguments) {
        this.iconRes = R.drawable.ic_service_users;
        this.titleRes = R.string.tab_person;
        this.fragmentClass = fragmentClass;
        this.arguments = arguments;
    }

    /**
     * Makes a new fragment on each call through the no-argument constructor. Reflection failures
     * are logged and rethrown as unchecked, so a class without an accessible no-argument
     * constructor fails on the tap.
     */
    public final Fragment createFragment() {
        timber.log.Timber.i("Getting fragment from Drawer %s", fragmentClass.getName());
        try {
            Fragment fragment = fragmentClass.newInstance();
            if (arguments != null) {
                fragment.setArguments(arguments);
            }
            return fragment;
        } catch (InstantiationException instantiationException) {
            timber.log.Timber.e(instantiationException, "Someone trying to create me a fragment that doesn't exist? InstantiationException");
            throw new RuntimeException("Please don't let this be in production..");
        } catch (IllegalAccessException illegalAccessException) {
            timber.log.Timber.e(illegalAccessException, "Someone trying to create me a fragment that doesn't exist? IllegalAccessException");
            throw new RuntimeException("Please don't let this be in production..");
        }
    }
}
