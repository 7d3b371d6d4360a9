/*
 * Handles taps on the header's department text. setupDrawer attaches it only when there is more
 * than one tenant, so with a single tenant the department name is plain text.
 */
package se.dravavia.tesapp.views.drawer;

import android.view.View;

/**
 * Closes the drawer, then lets the activity offer the department picker.
 */
public final class DrawerCloseClickListener implements View.OnClickListener {
    private final DrawerController drawerController;

    @Override
    public final void onClick(View v) {
        drawerController.drawerLayout.closeDrawer(drawerController.drawerList);
        drawerController.activity.changeDepartment();
    }

    private DrawerCloseClickListener(DrawerController drawerController) {
        this.drawerController = drawerController;
    }

    public static View.OnClickListener create(DrawerController drawerController) {
        return new DrawerCloseClickListener(drawerController);
    }
}
