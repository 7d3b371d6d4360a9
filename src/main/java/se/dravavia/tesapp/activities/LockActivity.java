package se.dravavia.tesapp.activities;

import android.os.Bundle;

import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.android.network.incoming.responses.login.Role;
import se.dravavia.tesapp.activities.base.LockableActivity;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.fragments.lock.install.LockInstallFragment;
import se.dravavia.tesapp.fragments.lock.list.LockListFragment;
import se.dravavia.tesapp.fragments.presence.PresenceFragment;

public class LockActivity extends LockableActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            String personId = getIntent().getStringExtra("person_id");
            Person person = realmRepository.findLockById(personId);
            if (permissions.hasRole(Role.LockInstall) && RealmRepository.getLockDevices(person).size() == 0) {
                showFragment(LockInstallFragment.newInstance(personId));
            } else if (permissions.hasRole(Role.Performer) && !permissions.hasModule(Module.ActionReg) ) {
                if (person.getLocks().size() > 0) {
                    showFragment(LockListFragment.newInstance(personId));
                } else {
                    showFragment(PresenceFragment.newInstance(personId));
                }
            } else if (permissions.hasRole(Role.LockInstall)) {
                showFragment(LockInstallFragment.newInstance(personId));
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
