package se.dravavia.tesapp.fragments.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.data.model.Report;
import se.dravavia.tesapp.nightly.R;

/** Messages: the list and its refresh, a message opened and marked read, its voice attachment fetched and played. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessagesTest {
    private AppRun run;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        home = run.login("bertil", "bertil1234");
        AppRun.drawer(home, R.string.messages_title);
    }

    @After
    public void tearDown() {
        run.close();
    }

    @Test
    public void messageIsReadAndItsVoiceAttachmentPlayed() throws Exception {
        // The phone's player reads any file as two seconds of sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        click(text(home, "Voice message"));
        await(() -> read("M2"));
        assertTrue(TESApp.getAppComponent().getRealmRepository().sessionRealm.where(Report.class)
                .equalTo("id", "M2").findFirst().isRead());

        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.attachment_button));
        TextView state = (TextView) dialog.findViewById(R.id.player_state);
        await(() -> state.getText().toString().startsWith(home.getString(R.string.player_stopped) + " 00:00/00:02"));
        assertTrue(run.server.requests().contains("GET /attachments/1"));
        File saved = new File(home.getCacheDir(), "temp.null");
        assertEquals(2044, saved.length());

        click(dialog.findViewById(R.id.play_button));
        await(() -> state.getText().toString().startsWith(home.getString(R.string.player_playing)));
        click(dialog.findViewById(R.id.stop_button));
        assertTrue(state.getText().toString().startsWith(home.getString(R.string.player_stopped)));

        click(dialogText(home.getString(R.string.close)));
        assertFalse(saved.exists());
    }

    @Test
    public void refreshFetchesNewMessagesOrTellsItFailed() throws Exception {
        MessageListFragment list = (MessageListFragment) home.getFragmentManager().findFragmentById(R.id.fragment_container);
        run.server.sendMessage("D1", "Planning office", "Staff meeting", "Friday at nine.");
        list.presenter.refreshMessages();
        AppRun.back(home); // paused and resumed while it loads
        await(() -> home.getString(R.string.fetch_new_messages_success).equals(AppRun.toast()));
        AppRun.frames(home);
        assertEquals(3, ((ListView) home.findViewById(R.id.list)).getCount());
        assertNotNull(text(home, "Staff meeting"));

        // a message sent before a refresh that fails comes with the next refresh
        run.server.sendMessage("D1", "Planning office", "Roster", "Next week's roster is out.");
        long sent = System.currentTimeMillis() / 1000;
        await(() -> System.currentTimeMillis() / 1000 > sent); // the failed request is a second later
        run.server.failNext("messages", 500, 1);
        list.presenter.refreshMessages();
        await(() -> home.getString(R.string.fetch_new_messages_fail).equals(AppRun.toast()));
        list.presenter.refreshMessages();
        await(() -> home.getString(R.string.fetch_new_messages_success).equals(AppRun.toast()));
        AppRun.frames(home);
        assertNotNull(text(home, "Roster"));

        // a refresh whose screen closes before the answer leaves its messages to the next one
        String parking = run.server.sendMessage("D1", "Planning office", "Parking", "The yard is closed today.");
        long posted = System.currentTimeMillis() / 1000;
        await(() -> System.currentTimeMillis() / 1000 > posted);
        synchronized (ReflectionHelpers.getField(run.server, "state")) { // the server holds its answer meanwhile
            list.presenter.refreshMessages();
            home.onBackPressed();
            AppRun.frames(home);
        }
        AppRun.drawer(home, R.string.messages_title);
        ((MessageListFragment) home.getFragmentManager().findFragmentById(R.id.fragment_container)).presenter.refreshMessages();
        await(() -> TESApp.getAppComponent().getRealmRepository().sessionRealm.where(Report.class)
                .equalTo("id", parking).findFirst() != null);
    }

    private boolean read(String guid) {
        for (JsonElement message : run.server.department("D1").getAsJsonArray("messages")) {
            if (message.getAsJsonObject().get("guid").getAsString().equals(guid)) {
                return message.getAsJsonObject().get("read").getAsBoolean();
            }
        }
        return false;
    }
}
