package se.dravavia.tesapp.fragments.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.activities.VideoActivity;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.mjpeg.MjpegStream;

/** One accepted alarm worked through its steps: presence by tag, reason, actions, acknowledge; calls, person, camera. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AlarmStepsTest {
    private static final byte[] ASTRIDS_TAG = {0x04, (byte) 0xC1, (byte) 0xD2, (byte) 0xE3};
    private AppRun run;
    private Activity home;
    private String id;

    @Before
    public void setUp() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        run = new AppRun();
        home = AppRun.loaded(run.login("bertil", "bertil1234"));
    }

    @After
    public void tearDown() {
        run.close();
    }

    /** An alarm for Astrid (P01) with these changes to what the server sends, accepted from the list. */
    private Activity accepted(String... changes) throws Exception {
        JsonObject dto = new JsonObject();
        dto.addProperty("alarmCode", "4711");
        dto.addProperty("alarmTypeDescription", "Fall");
        for (JsonElement person : run.server.department("D1").getAsJsonArray("persons")) {
            if (person.getAsJsonObject().get("id").getAsString().equals("P01")) {
                dto.add("personInfo", person);
            }
        }
        dto.addProperty("priority", 2);
        dto.addProperty("requiresReason", true);
        dto.addProperty("requiresPresence", true);
        dto.addProperty("requiresAction", true);
        dto.addProperty("voiceAlarm", false);
        dto.addProperty("ipacs", false);
        dto.addProperty("videoURL", "127.0.0.1:" + run.server.port());
        for (int i = 0; i < changes.length; i += 2) {
            dto.addProperty(changes[i], Boolean.valueOf(changes[i + 1]));
        }
        id = run.server.queueAlarm("D1", dto);
        Activity alarms = AppRun.next(home);
        click(((RecyclerView) alarms.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_include));
        await(() -> alarms.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof AlarmFragment);
        return alarms;
    }

    private Alarm alarm() {
        return TESApp.getAppComponent().getRealmRepository().findAlarmById(id);
    }

    @Test
    public void alarmIsWorkedStepByStepToItsEnd() throws Exception {
        Activity alarms = accepted();
        click(alarms.findViewById(R.id.positive));
        assertEquals(alarms.getString(R.string.presence_with_rfid), AppRun.toast());
        AppRun.scanTag(alarms, (byte) 0x04, (byte) 0x99);
        assertEquals(alarms.getString(R.string.rfid_person_wrong_tag), AppRun.toast());
        AppRun.scanTag(alarms, ASTRIDS_TAG);
        assertEquals(alarms.getString(R.string.reason), ((android.widget.TextView) alarms.findViewById(R.id.positive)).getText().toString());

        click(alarms.findViewById(R.id.positive));
        click(dialogText(alarms.getString(R.string.done)));
        assertEquals(alarms.getString(R.string.must_choose_reason), AppRun.toast());
        click(alarms.findViewById(R.id.positive));
        click(AppRun.row(dialogText("Needed help")));
        click(dialogText(alarms.getString(R.string.done)));
        assertEquals("R2", alarm().getReasonId());

        click(alarms.findViewById(R.id.positive));
        click(AppRun.row(dialogText("Service")));
        click(AppRun.row(dialogText("Shower help")));
        click(dialogText(alarms.getString(R.string.done)));
        assertEquals(1, alarm().getActions().size());

        click(alarms.findViewById(R.id.positive));
        await(() -> "Done".equals(run.server.alarmState(id)));
        assertEquals("Completed", alarm().getStatus());
        await(() -> run.server.personnel("U200").getAsJsonArray("presence").size() == 2);
        await(() -> AppRun.text(alarms, alarms.getString(R.string.no_alarms)) != null);
    }

    @Test
    public void tagOnTheLastStepEndsTheAlarm() throws Exception {
        Activity alarms = accepted("requiresReason", "false", "requiresAction", "false");
        AppRun.scanTag(alarms, ASTRIDS_TAG);
        assertEquals(alarms.getString(R.string.acknowledge), ((android.widget.TextView) alarms.findViewById(R.id.positive)).getText().toString());
        AppRun.scanTag(alarms, ASTRIDS_TAG);
        await(() -> "Done".equals(run.server.alarmState(id)));
        assertEquals("RFID", alarm().getAcknowledgeVerification());
    }

    @Test
    public void speechAlarmWaitsForTheCallForFortySeconds() throws Exception {
        Activity alarms = accepted("voiceAlarm", "true");
        assertNotNull(dialogText(alarms.getString(R.string.waiting_for_call) + ".."));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertNotNull(dialogText(alarms.getString(R.string.call_not_received)));
    }

    @Test
    public void ipacsSpeechAlarmCallsBackAndTellsTheServerWhenTheCallEnds() throws Exception {
        Activity alarms = accepted("voiceAlarm", "true", "ipacs", "true");
        Intent call = shadowOf(alarms).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0705550101", call.getDataString());
        TelephonyManager telephony = (TelephonyManager) alarms.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        await(() -> run.server.requests().contains("POST /alarms/" + id + "/callended"));
    }

    @Test
    public void personInfoAndTheRoomCameraOpen() throws Exception {
        Activity alarms = accepted();
        click(alarms.findViewById(R.id.person_info));
        await(() -> AppRun.text(alarms, "Storgatan 12") != null);
        alarms.onBackPressed();
        await(() -> alarms.findViewById(R.id.room) != null);
        click(alarms.findViewById(R.id.room));
        Intent video = shadowOf(alarms).getNextStartedActivity();
        assertEquals("http://USERNAME:PASSWORD@127.0.0.1:" + run.server.port() + "/goform/stream?cmd=get&channel=0",
                video.getStringExtra("video_path"));
        int before = run.server.videoFramesSent();
        ActivityController<VideoActivity> player = Robolectric.buildActivity(VideoActivity.class, video).setup();
        await(() -> run.server.videoFramesSent() > before + 2);
        player.pause().stop().destroy();
    }

    @Test
    public void cameraStreamGivesFrameAfterFrame() throws Exception {
        MjpegStream stream = MjpegStream.open("http://USERNAME:PASSWORD@127.0.0.1:" + run.server.port() + "/goform/stream?cmd=get&channel=0");
        Bitmap first = stream.readFrame();
        Bitmap second = stream.readFrame();
        stream.close();
        assertEquals(160, first.getWidth());
        assertEquals(120, second.getHeight());
        assertTrue(first.getPixel(5, 5) != second.getPixel(5, 5));
        assertNull(MjpegStream.open("http://127.0.0.1:1/none"));
    }
}
