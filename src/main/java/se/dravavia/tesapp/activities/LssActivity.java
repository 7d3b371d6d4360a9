/*
 * Opens the LSS flow in one of two places. With a pending plan and the drawer disabled, it starts
 * at that plan's work shift; otherwise it starts at the start screen. Closing follows the same
 * drawer setting.
 */
package se.dravavia.tesapp.activities;

import android.app.Fragment;
import android.os.Bundle;

import se.dravavia.tesapp.activities.base.DrawerActivity;
import se.dravavia.tesapp.data.realm.PendingAction;
import se.dravavia.tesapp.fragments.assistance.WorkShiftFragment;
import se.dravavia.tesapp.fragments.lss.start.LssStartFragment;

public class LssActivity extends DrawerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final PendingAction info = realmRepository.findNextPlan();

        if (info != null && drawerDisabled) {
            replaceFragment(WorkShiftFragment.newInstance(info.getId(), false));
        } else {
            replaceFragment((Fragment) new LssStartFragment());
        }
    }

    @Override
    public String toString() {
        return "LSS Activity";
    }

    /**
     * With the drawer disabled, the activity finishes outright. Otherwise the top back-stack entry
     * is popped at once and the activity stays open.
     */
    public final void closeLss() {
        if (drawerDisabled) {
            finish();
        } else {
            getFragmentManager().popBackStackImmediate();
        }
    }
}
