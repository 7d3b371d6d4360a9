package se.dravavia.tesapp.background.tasks;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPCmd;
import org.json.JSONObject;

import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.utils.DateUtils2;
import timber.log.Timber;

public final class GcmSendHolder$2 extends AsyncTask {
    final GcmSendHolder holder;
    final Map logData;
    final DevicePreferences preferences;

    public GcmSendHolder$2(GcmSendHolder gcm, Map logData, DevicePreferences devicePreferences) {
        holder = gcm;
        this.logData = logData;
        preferences = devicePreferences;
    }

    protected Object doInBackground(Object[] params) {
        String str = "Sent";
        Map map = logData;
        DevicePreferences devicePreferences = preferences;
        JSONObject loginfo;
        try {
            loginfo = new JSONObject((String) map.get("log"));
            String logAdress = loginfo.getString("host");
            String logUsername = loginfo.getString("username");
            String logPassword = loginfo.getString("password");
            String logFolder = loginfo.getString("folder");
            File dir = Environment.getExternalStorageDirectory();
            File fromLogFile = new File(dir, "LogFile.txt");
            File toLogFile = new File(dir, "LogFile_" + devicePreferences.getPhoneNumber() + "_" + DateUtils2.currentTimestamp() + ".txt");
            fromLogFile.renameTo(toLogFile);
            FTPClient ftpClient = new FTPClient();
            BufferedInputStream buffIn = null;

            try {
                ftpClient.connect(logAdress);
                ftpClient.login(logUsername, logPassword);
                // binary transfer type ("I")
                ftpClient.sendCommand(FTPCmd.TYPE, "AEILNTCFRPSBC".substring(2, 3));
                ftpClient.sendCommand(FTPCmd.CWD, logFolder);
                buffIn = new BufferedInputStream(new FileInputStream(toLogFile));
                ftpClient.enterLocalPassiveMode();
                ftpClient.storeFile(toLogFile.getName(), buffIn);
            } catch (Exception e) {
                Timber.v(e, "Exception");
            } finally {
                if (buffIn != null) {
                    try {
                        buffIn.close();
                    } catch (IOException e) {
                        Timber.w(e, "Failed closing buffIn");
                    }
                }
                try {
                    ftpClient.logout();
                    ftpClient.disconnect();
                } catch (Exception e) {
                    Timber.w(e, "Failed disconnecting from ftp");
                }
            }
            try {
                toLogFile.delete();
            } catch (Exception e) {
                Timber.w(e, "Failed deleting toLogFile");
            }
        } catch (Exception e) {
            Timber.w(e, "exception");
        }
        return str;
    }

    protected void onPostExecute(Object result) {
        holder.task = null;
    }
}
