/*
 * Routes a tap on the toolbar navigation icon, set in setupToolbar, to the controller's back
 * handling, so the up arrow behaves like the back key.
 */
package se.dravavia.tesapp.views.drawer;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    private final DrawerController drawerController;

    @Override
    public final void onClick(View v) {
        drawerController.onBackPressed();
    }

    private BackClickListener(DrawerController drawerController) {
        this.drawerController = drawerController;
    }

    public static View.OnClickListener create(DrawerController drawerController) {
        return new BackClickListener(drawerController);
    }
}
