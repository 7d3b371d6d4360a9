package se.dravavia.tesapp.background.tasks;

import android.os.AsyncTask;

import java.util.concurrent.atomic.AtomicInteger;

public final class GcmSendHolder {

    public AsyncTask<Void, Void, String> task;

    AtomicInteger messageCounter = new AtomicInteger();
}
