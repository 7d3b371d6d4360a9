package se.dravavia.tesapp.background.tasks;

import android.os.AsyncTask;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import se.dravavia.tesapp.data.DevicePreferences;

public final class GcmSendHolder {

    public AsyncTask<Void, Void, String> task;

    AtomicInteger messageCounter = new AtomicInteger();

    /**
     * The next execute sends the bundle upstream through Firebase.
     */
    public void setMessage(Bundle bundle) {
        task = new GcmSendHolder$1(this, bundle);
    }

    /**
     * The next execute uploads the log file to the FTP server the push data names under "log".
     */
    @SuppressWarnings("unchecked")
    public void setMessage(Map<String, String> logData, DevicePreferences devicePreferences) {
        task = new GcmSendHolder$2(this, logData, devicePreferences);
    }

    /**
     * Runs the task set last; the task clears itself when done.
     */
    public void execute() {
        task.execute();
    }
}
