/*
 * Drawer toggle that setupDrawer builds with the toolbar and the open and close description
 * strings. When the drawer finishes opening, it hides the soft keyboard and then lets the base
 * toggle update its indicator.
 */
package se.dravavia.tesapp.views.drawer;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import se.dravavia.tesapp.nightly.R;

public final class DrawerController$1 extends android.support.v7.app.ActionBarDrawerToggle {
    final DrawerController drawerController;

    public DrawerController$1(DrawerController drawerController, Activity activity, DrawerLayout layout, Toolbar toolbar) {
        super(activity, layout, toolbar, R.string.drawer_open, R.string.drawer_close);
        this.drawerController = drawerController;
    }

    @Override
    public final void onDrawerOpened(View view) {
        this.drawerController.activity.hideKeyboard();
        super.onDrawerOpened(view);
    }
}
