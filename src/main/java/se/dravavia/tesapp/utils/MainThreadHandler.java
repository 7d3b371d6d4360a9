package se.dravavia.tesapp.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A {@link Handler} bound to the main thread's looper.
 */
public final class MainThreadHandler extends Handler {
    public MainThreadHandler() {
        // The main looper makes every posted message run on the UI thread.
        super(Looper.getMainLooper());
    }
}
