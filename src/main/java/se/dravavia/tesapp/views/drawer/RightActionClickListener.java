/*
 * Passes a tap on the drawer header's right action button to the controller's callbacks, which the
 * controller's constructor sets to the drawer activity itself.
 */
package se.dravavia.tesapp.views.drawer;

import android.view.View;

public final class RightActionClickListener implements View.OnClickListener {
    private final DrawerController drawerController;

    @Override
    public final void onClick(View view) {
        this.drawerController.callbacks.onRightActionClicked();
    }

    private RightActionClickListener(DrawerController drawerController) {
        this.drawerController = drawerController;
    }

    public static View.OnClickListener create(DrawerController drawerController) {
        return new RightActionClickListener(drawerController);
    }
}
