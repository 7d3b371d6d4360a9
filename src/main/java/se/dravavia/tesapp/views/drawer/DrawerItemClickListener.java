/*
 * Handles taps on drawer menu rows. It starts the item's activity or shows its fragment in the
 * drawer activity, then marks the row checked and closes the drawer.
 */
package se.dravavia.tesapp.views.drawer;

import android.view.View;
import android.widget.AdapterView;

public final class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    private final DrawerController drawerController;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        DrawerController controller = drawerController;
        // Subtracts one for the header view that setupDrawer adds: tapping the first menu row
        // gives position 1 and adapter item 0.
        DrawerItem item = (DrawerItem) controller.adapter.getItem(position - 1);
        int itemIndex = position - 1;

        // Intent items take precedence; fragment items get a fresh instance on every tap.
        if (item.intent != null) {
            timber.log.Timber.i("Getting intent from Drawer %s", item.intent.toString());
            controller.activity.startActivity(item.intent);
        } else {
            controller.activity.showFragment(item.createFragment());
        }

        // The checked row uses the list position, which includes the header row.
        controller.drawerList.setItemChecked(position, true);
        controller.drawerLayout.closeDrawer(controller.drawerList);
    }

    private DrawerItemClickListener(DrawerController drawerController) {
        this.drawerController = drawerController;
    }

    public static AdapterView.OnItemClickListener create(DrawerController drawerController) {
        return new DrawerItemClickListener(drawerController);
    }
}
