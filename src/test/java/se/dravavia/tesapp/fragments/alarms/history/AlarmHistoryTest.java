package se.dravavia.tesapp.fragments.alarms.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.fragments.alarm2.AlarmListFragment;
import se.dravavia.tesapp.nightly.R;

/** My alarms (done and rejected, with the detail dialog) and the department's alarm log, in two tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AlarmHistoryTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.close();
    }

    @Test
    public void doneAndRejectedAlarmsAreInMyAlarmsAndTheLog() throws Exception {
        Activity home = run.login("bertil", "bertil1234");
        run.server.setContext(null);
        String rejected = run.server.queueAlarm("D1", "P02", "Door", 3);
        String done = run.server.queueAlarm("D1", "P01", "Fire", 0);
        run.server.setContext(RuntimeEnvironment.getApplication());
        run.server.pushAlarms();
        Activity alarms = AppRun.next(home);
        click(dialogText(alarms.getString(R.string.acknowledge)));
        AlarmListFragment list = (AlarmListFragment) alarms.getFragmentManager().findFragmentById(R.id.fragment_container);
        list.presenter.rejectAlarm(TESApp.getAppComponent().getRealmRepository().findAlarmById(rejected), alarms);
        await(() -> run.server.requests().contains("POST /alarms/" + rejected + "/rejected"));

        AppRun.toolbarButton(home);
        click(text(home, home.getString(R.string.alarm_history)));
        AppRun.settle(home);
        ListView mine = (ListView) home.findViewById(R.id.list);
        ListView busy = (ListView) home.findViewById(R.id.busy_list);
        assertEquals(1, mine.getCount());
        assertEquals(1, busy.getCount());
        assertNotNull(text(busy, "Gunnar Berg (4712)"));

        click(AppRun.row(text(mine, "Astrid Lind (4711)")));
        assertNotNull(dialogText("Fire"));
        assertNotNull(dialogText("4711"));
        assertNotNull(dialogText(home.getString(R.string.manual)));
        click(dialogText(home.getString(R.string.ok)));

        click(text(home, home.getString(R.string.alarm_log)));
        AppRun.settle(home);
        await(() -> run.server.requests().contains("GET /alarmlog"));
        View log = home.findViewById(R.id.list_alarmLog);
        await(() -> text(log, "Astrid Lind") != null);
        assertNotNull(text(log, home.getString(R.string.assigned_to_someone_else, "Bertil Nilsson")));
        assertNull(dialogText("Fire"));
    }
}
