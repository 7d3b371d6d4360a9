/*
 * Home screen that shows the main fragment and turns a scanned RFID value into a visit for the
 * matching person.
 */
package se.dravavia.tesapp.activities;

import android.os.Bundle;

import se.dravavia.tesapp.activities.base.DrawerActivity;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.fragments.main.MainFragment;
import se.dravavia.tesapp.nightly.R;

public class MainActivity extends DrawerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        replaceFragment(new MainFragment());
    }

    @Override
    public final void onItemSelected(final String scandata) {
        // An unknown tag only shows an info message. A match starts a visit using the person's
        // external id, not the scanned value.
        final Person person = realmRepository.findPersonByRfid(scandata);
        if (person != null) {
            activityComponent.getVisitNavigator().startVisitFor(person.getExternalId(), true, true, null);
        } else {
            showInfoMessage(R.string.rfid_no_person_found);
        }
    }

    @Override
    public String toString() {
        return "Main Activity";
    }
}
