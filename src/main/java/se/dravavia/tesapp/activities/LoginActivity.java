/*
 * Entry screen for signing in. onCreate applies a requested logout or session teardown and shows
 * any error that was passed in. It then routes to the main screen, the login form or the welcome
 * screen, depending on device configuration and session. loadConfigFile can configure the device
 * from a properties file on external storage before moving on to login or to manual server
 * settings.
 */
package se.dravavia.tesapp.activities;

import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.fragments.login.LoginFragment;
import se.dravavia.tesapp.fragments.login.WelcomeFragment;
import se.dravavia.tesapp.managers.settings.SessionManager;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

public class LoginActivity extends BaseActivity implements WelcomeFragment.WelcomeListener {
    private SessionManager sessionManager;
    private DevicePreferences devicePreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sessionManager = appComponent.getSessionManager();
        devicePreferences = appComponent.getDevicePreferences();

        // Logout wins when both flags are set, because destroy_session is only checked when logout
        // is absent.
        if (getIntent().getBooleanExtra("logout", false)) {
            sessionManager.logout();
        } else if (getIntent().getBooleanExtra("destroy_session", false)) {
            sessionManager.destroySession();
        }

        // -1 means no message. A failed background login overrides any passed message with the
        // invalid-session text.
        int errorMessage = getIntent().getIntExtra("session_error_message", -1);
        if (getIntent().getBooleanExtra("background_login_failed", false)) {
            errorMessage = R.string.ALERT_ERROR_INVALID_SESSION;
        }

        if (errorMessage != -1) {
            new AlertDialogBuilder(this).setMessage(errorMessage).setPositiveButton(R.string.ok, null, true).show();
        }

        if (devicePreferences.isDeviceConfigured()) {
            // Going straight to the main screen needs both a valid session and a non-empty
            // department GUID. If either is missing, the login form is shown.
            if (sessionManager.isSessionValid() && !TextUtils.isEmpty(userSession.getDepartmentGuid())) {
                //If we have a configured device and a session we go on with the session
                navigator.navigateToMainActivity();
            } else {
                replaceFragment((Fragment) new LoginFragment());
            }
        } else { //No server set yet, display the welcome screen
            replaceFragment(new WelcomeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.login_settings_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // The licenses item is handled only when the base class did not consume the selection. The
        // returned value still comes from the base class's second call.
        if (!super.onOptionsItemSelected(item)) {
            if (item.getItemId() == R.id.licenses) {
                WebView webView = new WebView(this);
                webView.loadUrl("file:///android_asset/open_source_licenses.html");
                new AlertDialogBuilder(this)
                        .setTitle(R.string.licenses)
                        .addContentView(webView)
                        .setPositiveButton(R.string.ok, null, true)
                        .show();
            }
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public final void loadConfigFile() {
        final File extStorageDirectory = Environment.getExternalStorageDirectory();
        final File inFile = new File(extStorageDirectory, "tes_app_config.properties");

        Properties props = new Properties();
        FileInputStream in = null;
        try {
            in = new FileInputStream(inFile);
            props.load(in);
            final String alarmRecieverAddress = props.getProperty("address");
            // Defaults apply per key, so a file with only an address gets port "10000" and the
            // Bluetooth adapter's name as phone name. That default name is read even when
            // phoneName is present, because the argument is evaluated first.
            final String alarmRecieverPort = props.getProperty("port", "10000");
            final String serialNumber = props.getProperty("phoneNbr");
            final String phoneName = props.getProperty("phoneName", BluetoothAdapter.getDefaultAdapter().getName());

            // Reached only if the port parses. For example, port "abc" throws before
            // configureDevice, so the device configuration stays as it was.
            devicePreferences.configureDevice(phoneName, serialNumber,
                    alarmRecieverAddress, Integer.parseInt(alarmRecieverPort));
        } catch(NumberFormatException nfe) {
            timber.log.Timber.e("Failed parsing port number! Lets proceed as usual");
        }
        catch(FileNotFoundException fnfe) {
            timber.log.Timber.e("No config file found! Lets proceed as usual");
        }
        catch(IOException ioe) {
            timber.log.Timber.e("Failed reading config file! Lets proceed as usual");
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }

        // A configured device goes on to the login, otherwise the server is entered by hand
        if (devicePreferences.isDeviceConfigured()) {
            // Checked after any failure too, so where the user goes depends only on the stored
            // device state, not on whether this file loaded.
            navigator.navigateToLogin();
        } else {
            navigator.navigateToLoginSettings();
        }
    }

    @Override
    public String toString() {
        return "Login Activity";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
