package se.dravavia.tesapp.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import se.dravavia.android.network.outgoing.OutgoingMessage;
import se.dravavia.android.network.outgoing.payload.Post;
import se.dravavia.android.network.outgoing.payload.posts.MessageReadPost;
import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.activities.LoginActivity;
import se.dravavia.tesapp.background.services.KeepAliveService;
import se.dravavia.tesapp.nightly.R;

/** Posts left unsent on the alarm connection are sent before the user logs out, with the progress shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UnsentMessagesTest {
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
    public void unsentPostIsSentBeforeLogout() throws Exception {
        Activity home = run.login("bertil", "bertil1234");
        await(() -> run.server.dm80LoggedIn("U200"));
        // A post the connection had not got acknowledged when it went down
        TESApp.getAppComponent().getOutgoingMessageStore().store(
                new OutgoingMessage(new MessageReadPost("M1", "U200"), new Post.Callback()));

        AppRun.toolbarButton(home);
        click(home.findViewById(R.id.right_action));
        if (dialogText(home.getString(R.string.no)) != null) {
            click(dialogText(home.getString(R.string.no)));
        }
        TextView count = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.send_count);
        assertEquals(home.getString(R.string.x_of_y, 0, 1), count.getText().toString());

        // The next keep-alive answer finds the connection idle, and the stored post goes out
        run.server.pushKeepAliveRequest();
        await(() -> keepAliveStarted() != null);
        Robolectric.buildService(KeepAliveService.class, keepAliveStarted()).create().startCommand(0, 1);
        await(() -> home.getString(R.string.all_messages_sent).equals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.unsent_messages)).getText().toString()));
        assertEquals(home.getString(R.string.x_of_y, 1, 1), count.getText().toString());
        assertTrue(run.server.dm80Messages().contains("Post/TaskMessage"));

        click(dialogText(home.getString(R.string.logout)));
        assertTrue(AppRun.next(home) instanceof LoginActivity);
    }

    private static Intent keepAliveStarted() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).peekNextStartedService()) != null; shadowOf(app).getNextStartedService()) {
            if (KeepAliveService.ACTION_SEND_KEEP_ALIVE.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }
}
