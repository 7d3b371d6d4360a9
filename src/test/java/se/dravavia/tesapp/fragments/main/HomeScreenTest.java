package se.dravavia.tesapp.fragments.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.activities.AlarmActivity;
import se.dravavia.tesapp.activities.LssActivity;
import se.dravavia.tesapp.nightly.R;

/** The home screen: its pager, the banner of the alarms the user has taken and not ended, the bar of a shift going on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeScreenTest {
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
    public void ongoingAlarmBannerOpensTheAlarm() throws Exception {
        Activity home = run.login("bertil", "bertil1234");
        assertNotNull(AppRun.text(home, home.getString(R.string.tab_person)));
        assertNotNull(AppRun.text(home, home.getString(R.string.tab_timeline)));

        String id = run.server.queueAlarm("D1", "P01", "Fall", 2);
        Activity alarms = AppRun.next(home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(((RecyclerView) alarms.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_include));
        await(() -> "Accepted".equals(run.server.alarmState(id)));
        alarms.finish();
        AppRun.back(home);

        await(() -> AppRun.text(home, home.getString(R.string.ongoing_with_count, 1, home.getString(R.string.alarm))) != null);
        click(home.findViewById(R.id.layout_ongoing));
        click(AppRun.row(dialogText("Astrid Lind (4711)")));
        assertTrue(AppRun.next(home) instanceof AlarmActivity);
    }

    @Test
    public void ongoingShiftBarOpensTheShift() throws Exception {
        Activity home = AppRun.loaded(run.login("anna", "anna1234"));
        assertFalse(home.findViewById(R.id.ongoing_lss_shift).isShown());
        AppRun.drawer(home, R.string.drawer_lss);
        Activity lss = AppRun.next(home);
        click(AppRun.text(lss, "Ingrid Holm"));
        click(lss.findViewById(R.id.start));
        lss.finish();
        AppRun.back(home);

        assertTrue(home.findViewById(R.id.ongoing_lss_shift).isShown());
        click(home.findViewById(R.id.ongoing_lss_shift));
        assertTrue(AppRun.next(home) instanceof LssActivity);
    }
}
