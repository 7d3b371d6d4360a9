/*
 * Keeps the drawer and toolbar in step with the fragment back stack. Each change decides whether
 * the drawer can open, and which up icon and status bar color are shown. setupToolbar also calls
 * it once directly, so the first state is set before any change happens.
 */
package se.dravavia.tesapp.views.drawer;

import android.app.Fragment;
import android.app.FragmentManager;

import se.dravavia.tesapp.fragments.alarm.AlarmFragment;
import se.dravavia.tesapp.nightly.R;

final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    private final DrawerController drawerController;

    @Override
    public final void onBackStackChanged() {
        DrawerController controller = this.drawerController;
        int backStackEntryCount = controller.activity.getFragmentManager().getBackStackEntryCount();
        // The drawer unlocks (lock mode 0) only when the back stack is empty and this activity's
        // drawer is not disabled. Otherwise it is locked closed (lock mode 1), and the toggle
        // shows the up arrow instead of the drawer indicator.
        if (!controller.atRoot && backStackEntryCount == 0) {
            controller.drawerLayout.setDrawerLockMode(0);
            controller.toggle.setDrawerIndicatorEnabled(true);
        } else {
            controller.drawerLayout.setDrawerLockMode(1);
            controller.toggle.setDrawerIndicatorEnabled(false);
        }

        Fragment alarmFragment = controller.activity.getFragmentManager().findFragmentById(R.id.fragment_container);
        // The class must match exactly, so a subclass of AlarmFragment gets the default icon and
        // the blue bar.
        boolean isAlarmFragment = alarmFragment != null && alarmFragment.getClass().equals(AlarmFragment.class);

        if(isAlarmFragment) {
            controller.updateStatusBar(R.drawable.ic_ab_back_alt, R.color.app_bg);
        } else {
            controller.updateStatusBar(R.drawable.ic_ab_back, R.color.action_bar_blue);
        }
    }

    private BackStackListener(DrawerController drawerController) {
        this.drawerController = drawerController;
    }

    public static FragmentManager.OnBackStackChangedListener create(DrawerController drawerController) {
        return new BackStackListener(drawerController);
    }
}
