/*
 * Passes a tap on the drawer header's left action button to the controller's callbacks, which the
 * constructor sets to the drawer activity itself.
 */
package se.dravavia.tesapp.views.drawer;

import android.view.View;

public final class LeftActionClickListener implements View.OnClickListener {
    private final DrawerController drawerController;

    @Override
    public final void onClick(View view) {
        drawerController.callbacks.onLeftActionClicked();
    }

    private LeftActionClickListener(DrawerController drawerController) {
        this.drawerController = drawerController;
    }

    public static View.OnClickListener create(DrawerController drawerController) {
        return new LeftActionClickListener(drawerController);
    }
}
