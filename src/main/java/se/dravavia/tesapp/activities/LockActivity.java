/*
 * Picks the first lock screen for the person in the "person_id" extra, based on the user's roles
 * and modules, and finishes when no rule applies.
 */
package se.dravavia.tesapp.activities;

import android.os.Bundle;

import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.android.network.incoming.responses.login.Role;
import se.dravavia.tesapp.activities.base.BaseActivity2;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.fragments.lock.actions.LockInstallerFragment;
import se.dravavia.tesapp.fragments.lock.list.LockListFragment;
import se.dravavia.tesapp.fragments.person.PersonInfoFragment;

public class LockActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only on first creation. After recreation, the fragment manager restores the
        // fragment that was already shown.
        if (savedInstanceState == null) {
            String personId = getIntent().getStringExtra("person_id");
            Person person = realmRepository.findLockById(personId);
            // Branch order decides overlaps. Take a user with both LockInstall and Performer,
            // without ActionReg, viewing a person who already has lock devices. The first branch
            // is skipped, and the user gets the lock list or info screen, not the installer.
            if (moduleAccess.hasRole(Role.LockInstall) && RealmRepository.getLockDevices(person).size() == 0) {
                showFragment(LockInstallerFragment.newInstance(personId));
            } else if (moduleAccess.hasRole(Role.Performer) && !moduleAccess.hasModule(Module.ActionReg) ) {
                if (person.getLocks().size() > 0) {
                    showFragment(LockListFragment.newInstance(personId));
                } else {
                    showFragment(PersonInfoFragment.newInstance(personId));
                }
            } else if (moduleAccess.hasRole(Role.LockInstall)) {
                showFragment(LockInstallerFragment.newInstance(personId));
            } else {
                timber.log.Timber.w("We somehow ended up in LockActivity without proper permissions, you should look this up!");
                finish();
            }
        }
    }

    @Override
    public String toString() {
        return "Lock Activity";
    }
}
