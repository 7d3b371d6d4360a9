package se.dravavia.tesapp.activities;

import android.app.Fragment;
import android.os.Bundle;

import se.dravavia.tesapp.activities.base.DrawerActivity;
import se.dravavia.tesapp.data.realm.PendingAction;
import se.dravavia.tesapp.fragments.lss.detail.LssDetailFragment;
import se.dravavia.tesapp.fragments.lss.list.LssListFragment;

public class LssActivity extends DrawerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final PendingAction info = realmRepository.findNextPlan();

        if (info != null && standalone) {
            showFragment(LssDetailFragment.newInstance(info.getUuid(), false));
        } else {
            showFragment((Fragment) new LssListFragment());
        }
    }

    @Override
    public String toString() {
        return "LSS Activity";
    }

    public final void closeLss() {
        if (standalone) {
            finish();
        } else {
            getFragmentManager().popBackStackImmediate();
        }
    }
}
