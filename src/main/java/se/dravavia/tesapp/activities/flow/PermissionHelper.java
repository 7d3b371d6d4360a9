/*
 * Requests the app's fixed permission list at runtime and handles the result. requestPermissions
 * asks only for the permissions not yet granted, using request code 5. onRequestPermissionsResult
 * recognizes that same code, so the two values must keep matching. If any permission is refused, a
 * dialog offers only an exit button, which ends the process.
 */
package se.dravavia.tesapp.activities.flow;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.LinkedList;
import java.util.List;

import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

public final class PermissionHelper {

    /**
     * Returns true when the code is this helper's own, telling the caller the result was handled.
     * Any other code returns false and shows nothing.
     */
    public static boolean onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 5:
                // An empty grantResults leaves this true, so no dialog is shown for it.
                boolean allAccepted = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allAccepted = false;
                        break;
                    }
                }
                if (!allAccepted) {
                    new AlertDialogBuilder(activity)
                            .setTitle(R.string.permissions_denied)
                            .setMessage(R.string.permissions_denied_message)
                            .setPositiveButton(R.string.exit, ExitOnClickListener.getInstance(), true)
                            .show();
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Checked one by one on each call; entries that are already granted are left out of the
     * request.
     */
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.DISABLE_KEYGUARD,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.VIBRATE,
            Manifest.permission.NFC,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.RECEIVE_BOOT_COMPLETED,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_SMS,
            Manifest.permission.SEND_SMS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
    };

    public static boolean requestPermissions(Activity activity) {
        boolean didRequest = false;

        // For example, if only CAMERA is ungranted, this is a one-element array and the request
        // asks for CAMERA alone.
        String[] requestPermissions = getMissingPermissions(activity, REQUIRED_PERMISSIONS);
        if (requestPermissions.length > 0) {
            android.support.v4.app.ActivityCompat.requestPermissions(activity, requestPermissions, 5);
            didRequest = true;
        }

        // True only when a request was issued. The answer arrives later through
        // onRequestPermissionsResult.
        return didRequest;
    }

    public static boolean hasMissingPermissions(Context context) {
        return getMissingPermissions(context, REQUIRED_PERMISSIONS).length > 0;
    }

    /**
     * Keeps the order of the input array.
     */
    private static String[] getMissingPermissions(Context context, String... permissions) {
        List<String> permissionsNeeded = new LinkedList<>();
        for (String permission : permissions) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(permission);
            }
        }
        return permissionsNeeded.toArray(new String[permissionsNeeded.size()]);
    }

}
