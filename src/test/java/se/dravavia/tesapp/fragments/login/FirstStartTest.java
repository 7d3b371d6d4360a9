package se.dravavia.tesapp.fragments.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static se.dravavia.tesapp.AppRun.click;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.widget.CheckedTextView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.activities.LoginActivity;
import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.nightly.R;
import standin.server.StandInServer;

/** A new user's first start: no server set; the server entered and verified, read from the config file or scanned; then the login form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FirstStartTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        System.clearProperty(ZXingScannerView.IMAGE_PROPERTY);
        run.close();
    }

    @Test
    public void serverIsEnteredVerifiedAndSaved() throws Exception {
        LoginActivity activity = run.launch();
        click(activity.findViewById(R.id.button_start));

        type(activity, R.id.primary_address, StandInServer.ADDRESS);
        type(activity, R.id.primary_port, String.valueOf(run.server.port()));
        type(activity, R.id.phone_nbr, "0705550000");
        type(activity, R.id.phone_name, "Phone 1");
        click(activity.findViewById(R.id.verify));
        CheckedTextView check = (CheckedTextView) activity.findViewById(R.id.check_first_adress);
        AppRun.await(check::isShown);
        assertTrue(check.isChecked());

        click(activity.findViewById(R.id.done));

        DevicePreferences preferences = TESApp.getAppComponent().getDevicePreferences();
        assertEquals(run.server.port(), preferences.getPrimaryPort());
        assertTrue(activity.findViewById(R.id.login).isShown());
    }

    @Test
    public void configFileFillsTheServer() throws Exception {
        try (FileWriter file = new FileWriter(new File(Environment.getExternalStorageDirectory(), "tes_app_config.properties"))) {
            file.write("address=" + StandInServer.ADDRESS + "\nport=" + run.server.port() + "\nphoneNbr=0705550000\nphoneName=Phone 1\n");
        }
        LoginActivity activity = run.launch();
        click(activity.findViewById(R.id.button_start));
        assertTrue(activity.findViewById(R.id.login).isShown());
    }

    @Test
    public void qrCodeFillsTheSettings() throws Exception {
        LoginActivity activity = run.launch();
        click(activity.findViewById(R.id.button_start));
        System.setProperty(ZXingScannerView.IMAGE_PROPERTY, qrImage("address=" + StandInServer.ADDRESS
                + "\nport=" + run.server.port() + "\nphoneNbr=0705551234\nphoneName=Scanned phone\n"));

        shadowOf(activity).clickMenuItem(R.id.qrscan);
        AppRun.result(activity, AppRun.next(activity));

        assertEquals("0705551234", ((TextView) activity.findViewById(R.id.phone_nbr)).getText().toString());
        assertEquals(String.valueOf(run.server.port()), ((TextView) activity.findViewById(R.id.primary_port)).getText().toString());
    }

    /** A PNG of the QR code of the text, as a phone camera would see it. */
    private static String qrImage(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
