package se.dravavia.tesapp.views.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.dravavia.android.network.outgoing.OutgoingMessage;
import se.dravavia.android.network.outgoing.payload.Post;
import se.dravavia.android.network.outgoing.payload.posts.MmpRegistrationPost;
import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.activities.AlarmActivity;
import se.dravavia.tesapp.activities.LoginActivity;
import se.dravavia.tesapp.fragments.main.MainFragment;
import se.dravavia.tesapp.fragments.messages.MessageListFragment;
import se.dravavia.tesapp.mapping.OutgoingMessageRecord;
import se.dravavia.tesapp.mapping.OutgoingMessageStore;
import se.dravavia.tesapp.nightly.R;

/** The drawer and toolbar of the home screen: its rows, department change, settings and logout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DrawerTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.close();
    }

    @Test
    public void rowOpensItsScreenAndUpComesBack() throws Exception {
        Activity home = run.login("bertil", "bertil1234");
        AppRun.toolbarButton(home);
        // Performer and AlarmOp in a department with every module but no LSS role; the server offers colleagues and presence
        assertEquals(Arrays.asList("Messages", "Alarm history", "Activity", "Time stamping", "Lock history",
                "My colleagues", "Presence history"), rows(home));

        click(text(home, "Messages"));
        AppRun.settle(home);
        assertTrue(home.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof MessageListFragment);

        AppRun.toolbarButton(home);
        assertTrue(home.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof MainFragment);
    }

    @Test
    public void departmentIsChangedFromTheDrawer() throws Exception {
        Activity home = run.login("anna", "anna1234");
        AppRun.toolbarButton(home);
        // The LSS performer also gets the LSS rows
        assertTrue(rows(home).containsAll(Arrays.asList(home.getString(R.string.drawer_lss), "LSS history")));

        click(text(home, "Home Care North"));
        click(dialogText("Night Patrol"));

        assertTrue(AppRun.next(home) instanceof AlarmActivity);
        await(() -> new JsonPrimitive("D2").equals(run.server.personnel("U100").get("department")));
    }

    @Test
    public void settingsShowTheDeviceAndReadATag() throws Exception {
        Activity home = run.login("anna", "anna1234");
        AppRun.toolbarButton(home);
        click(home.findViewById(R.id.left_action));
        AppRun.settle(home);
        assertNotNull(text(home, "Phone 1"));
        assertNotNull(text(home, "0705550000"));

        click(text(home, home.getString(R.string.sort_list_on_category)));
        assertTrue(TESApp.getAppComponent().getDevicePreferences().isSortActionsBySubcat());

        click(text(home, home.getString(R.string.read_tag)));
        AppRun.scanTag(home, (byte) 0x04, (byte) 0xA1);
        assertNotNull(dialogText(home.getString(R.string.tag_scanned, "04A1000225")));
    }

    @Test
    public void logoutIsConfirmedAndOpensTheLogin() throws Exception {
        Activity home = run.history(run.login("bertil", "bertil1234"));
        AppRun.toolbarButton(home);
        click(home.findViewById(R.id.right_action));
        // Visits wait for approval: the timeline is offered first
        click(dialogText(home.getString(R.string.no)));
        click(dialogText(home.getString(R.string.yes)));

        assertTrue(AppRun.next(home) instanceof LoginActivity);
        assertFalse(TESApp.getAppComponent().getUserSession().hasSession());
    }

    @Test
    public void queuedMessagesAreShownBeforeLogout() throws Exception {
        Activity home = run.history(run.login("bertil", "bertil1234"));
        // Offline, a message to the alarm server waits in the app's queue
        run.server.stop();
        new OutgoingMessageStore(TESApp.getAppComponent().getRealmFactory()).store(new OutgoingMessage(
                new MmpRegistrationPost(null, "127.0.0.1", "0705550000", "bertil", true, "5.0.0"), new Post.Callback()));
        AppRun.toolbarButton(home);
        click(home.findViewById(R.id.right_action));
        click(dialogText(home.getString(R.string.no)));

        assertNotNull(dialogText(home.getString(R.string.unsent_messages)));
        assertNotNull(dialogText(home.getString(R.string.x_of_y, 0, 1)));
        Realm messages = Realm.getInstance(TESApp.getAppComponent().getRealmFactory().messageConfig);
        messages.executeTransaction(realm -> realm.delete(OutgoingMessageRecord.class));
        messages.close();
    }

    private static List<String> rows(Activity activity) {
        ListView list = (ListView) activity.findViewById(R.id.drawer_list);
        List<String> rows = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        return rows;
    }
}
