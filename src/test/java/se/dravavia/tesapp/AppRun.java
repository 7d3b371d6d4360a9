package se.dravavia.tesapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.net.BindException;
import java.time.Duration;
import java.util.Random;
import java.util.concurrent.Callable;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import se.dravavia.tesapp.activities.LoginActivity;
import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.action.ActionRecord;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.nightly.R;
import standin.server.StandInServer;

/**
 * Job-test harness: the app in its Robolectric host against the stand-in server, driven through its screens.
 * {@code run = new AppRun(); Activity home = run.login("bertil", "bertil1234"); ... run.close();}
 */
public final class AppRun implements AutoCloseable {
    public final StandInServer server;

    /**
     * Starts the stand-in and lets the app reach it (trust, DM80 key, pushes, ANDROID_ID as the IMEI); the
     * permissions the manifest asks for are granted, as by a user who accepts the app's request.
     */
    public AppRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = start(new StandInServer());
        server.setClientProperties();
        server.setContext(app);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "standin-phone-1");
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /**
     * Starts the stand-in on a port below the system's ephemeral range (32768 and up), tried until one binds: the
     * system never hands that port to a connection, so a test that stops the server can start it there again.
     */
    public static StandInServer start(StandInServer server) throws IOException {
        int port = 10000 + new Random().nextInt(22000);
        while (true) {
            try {
                return server.start(port);
            } catch (BindException taken) {
                port = port < 32000 ? port + 1 : 10000;
            }
        }
    }

    /** Saves the stand-in as the server, as the server-settings screen does. */
    public AppRun configure() {
        TESApp.getAppComponent().getDevicePreferences()
                .configureDevice("Phone 1", "0705550000", StandInServer.ADDRESS, server.port());
        return this;
    }

    /** The launcher activity, created, started and resumed. */
    public LoginActivity launch() {
        return idle(Robolectric.buildActivity(LoginActivity.class).setup().get());
    }

    /** Configures, launches, types user and password, presses login (picks the first department if asked) and returns the home activity. */
    public Activity login(String user, String password) throws Exception {
        LoginActivity login = configure().launch();
        submit(login, user, password);
        return home(login);
    }

    /** After a login was pressed: picks the first department if asked and returns the home activity. */
    public static Activity home(Activity login) throws Exception {
        await(() -> picker() != null || shadowOf(login).peekNextStartedActivity() != null);
        if (picker() != null) {
            picker().performItemClick(null, 0, 0);
        }
        return next(login);
    }

    /** Types the credentials into the login form and presses its button. */
    public static void submit(Activity login, String user, String password) {
        ((TextView) login.findViewById(R.id.username)).setText(user);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        click(login.findViewById(R.id.login));
    }

    /** Waits until the screen's first loads have ended (no progress bar R.id.loading shown): they rewrite what the lists show. */
    public static Activity loaded(Activity screen) throws Exception {
        await(() -> !loading(screen.getWindow().getDecorView()));
        return screen;
    }

    /**
     * Waits until the home screen's loads have ended and the session holds the server's visit history (the finished
     * visits that the timeline lists and logout asks to approve). The history can land before the department's
     * persons, and the app skips the visits of persons it has not stored yet (VisitSaveAction): then the timeline is
     * pulled once, as a user would, now that the persons are there, and its reload is waited for to its end.
     */
    public Activity history(Activity home) throws Exception {
        loaded(home);
        Realm session = TESApp.getAppComponent().getRealmRepository().sessionRealm;
        JsonArray history = server.department(TESApp.getAppComponent().getUserSession().getDepartmentGuid()).getAsJsonArray("history");
        Callable<Boolean> stored = () -> {
            for (JsonElement visit : history) {
                if (session.where(Visit.class).equalTo("ID", visit.getAsJsonObject().get("id").getAsString()).count() == 0) {
                    return false;
                }
            }
            return true;
        };
        if (!stored.call()) {
            SwipeRefreshLayout timeline = (SwipeRefreshLayout) ((View) home.findViewById(R.id.approveButton).getParent())
                    .findViewById(R.id.swipe_container);
            timeline.setRefreshing(true);
            pullToRefresh(timeline);
            await(() -> !timeline.isRefreshing());
            await(stored);
        }
        return home;
    }

    private static boolean loading(View root) {
        boolean found = root.isShown() && root.getId() == R.id.loading;
        for (int i = 0; !found && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found = loading(((ViewGroup) root).getChildAt(i));
        }
        return found;
    }

    /** The activity the given one started last (waits for it), created, started and resumed. */
    public static Activity next(Activity from) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return idle(Robolectric.buildActivity(type, intent).setup().get());
    }

    /** Waits until the started activity has finished and hands its result to the activity that started it. */
    public static void result(Activity from, Activity started) throws Exception {
        await(started::isFinishing);
        shadowOf(from).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        idle(null);
    }

    /** Clicks a view; a view without a click listener of its own inside a list row clicks that row. */
    public static void click(View view) {
        View row = view;
        while (!view.hasOnClickListeners() && row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (!view.hasOnClickListeners() && row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else if (!view.performClick()) {
            throw new AssertionError("Nothing handles a click on " + view);
        }
        idle(null);
    }

    /** The activity comes to the front again after one it started has closed: paused, stopped, restarted and resumed. */
    public static void back(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performStop",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performRestart", ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        idle(null);
    }

    /** A pull on a SwipeRefreshLayout: its refresh listener is told, as at the end of the gesture. */
    public static void pullToRefresh(View swipeRefreshLayout) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipeRefreshLayout, "mListener")).onRefresh();
        idle(null);
    }

    /** The row of a list (ListView or RecyclerView) that holds the view, to click a row by a text in it. */
    public static View row(View view) {
        while (!(view.getParent() instanceof AdapterView) && !(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** An RFID tag with this id held to the phone: NFC's foreground dispatch hands it to the activity in front. */
    public static void scanTag(Activity activity, byte... id) throws Exception {
        Tag tag = (Tag) Tag.class.getMethod("createMockTag", byte[].class, int[].class, Bundle[].class, long.class)
                .invoke(null, id, new int[0], new Bundle[0], 0L);
        ((BaseActivity) activity).onNewIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        idle(null);
    }

    /** A Yubico key touched to the phone: its NDEF link ends with the one-time password. */
    public static void scanYubico(Activity activity, String otp) {
        ((BaseActivity) activity).onNewIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED,
                Uri.parse("https://my.yubico.com/neo/" + otp)));
        idle(null);
    }

    /** Presses the toolbar's navigation button (the drawer toggle, or up) and lets its animation end. */
    public static void toolbarButton(Activity activity) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
            }
        }
        settle(activity);
    }

    /** Draws the activity's frames for a while, so that animations (the drawer's) run to their end. */
    public static void settle(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 40; frame++) {
            screen.draw(canvas);
            idle(null);
        }
    }

    /** Opens the drawer, clicks the row with this title and lets the drawer close. */
    public static void drawer(Activity activity, int title) {
        toolbarButton(activity);
        click(text(activity, activity.getString(title)));
        frames(activity);
    }

    /** Lets the main looper's clock run a second, laying out and drawing frames, so that slides (a drawer closing) end. */
    public static void frames(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }

    /** The shown view under root whose text is the given one, or null. */
    public static View text(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown view of the activity with the given text, or null. */
    public static View text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** The view with the given text in the dialog shown last, or null. */
    public static View dialogText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : text(dialog.getWindow().getDecorView(), text);
    }

    /** The text of the last toast (the app's info, warning and error messages), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    /** The list of the dialog shown last (the department picker after a login), or null. */
    public static AdapterView<?> picker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View list = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.list);
        return list != null && list.isShown() ? (AdapterView<?>) list : null;
    }

    /** Runs the main looper until the condition holds (10 s at most); background work posts its results there. */
    public static void await(Callable<Boolean> condition) throws Exception {
        await(condition, 10_000);
    }

    /** Runs the main looper until the condition holds, for millis at most. */
    public static void await(Callable<Boolean> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            idle(null);
            Thread.sleep(20);
        }
    }

    private static long storedActionsOnTheirWay() {
        Realm realm = Realm.getInstance(TESApp.getAppComponent().getRealmFactory().actionDataConfig);
        long count = realm.where(ActionRecord.class).equalTo("mFailed", false).count();
        realm.close();
        return count;
    }

    /** Runs the main looper for one frame (16 ms of the looper's clock), so layout and animations move on too. */
    private static <T> T idle(T value) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        return value;
    }

    /**
     * Logs out a session still open (so that no queued action or connection of this app keeps working after the
     * test), stops the server and closes the realms the app opened. The in-memory Realm outlives one test, so the
     * app's realms are dropped too (the next login opens a new session realm, as on a fresh install).
     */
    @Override
    public void close() {
        // Stored actions still on their way end first: one that ends after its record was dropped below fails
        // in the app's removeAction and leaves the action realm open
        try {
            await(() -> storedActionsOnTheirWay() == 0);
            Thread.sleep(200);
        } catch (Exception | AssertionError e) {
            // the server is away; they stay on their way
        }
        if (TESApp.getAppComponent().getUserSession().hasSession()) {
            TESApp.getAppComponent().getSessionManager().logout();
            idle(null);
        }
        server.stop();
        RealmRepository repository = TESApp.getAppComponent().getRealmRepository();
        repository.closeSession();
        repository.baseRealm.close();
        RealmFactory realms = TESApp.getAppComponent().getRealmFactory();
        for (RealmConfiguration configuration : new RealmConfiguration[]{realms.appConfig, realms.actionDataConfig}) {
            Realm.deleteRealm(configuration);
        }
    }
}
