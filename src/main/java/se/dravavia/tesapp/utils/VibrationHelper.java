/*
 * Drives the device vibrator with fixed timing patterns. Each pattern starts with a delay, then
 * alternates vibrate and pause durations in milliseconds. vibrateSiren repeats its pattern until
 * cancelVibration is called, whereas vibratePattern plays its pattern once.
 */
package se.dravavia.tesapp.utils;

import android.content.Context;
import android.os.Vibrator;

public final class VibrationHelper {
    public static final long[] tapPattern = {0, 50, 100, 50};
    public static final long[] clickPattern = {0, 50, 100, 50};
    public static final long[] longBuzzPattern = {0, 300, 100, 300};
    public static final long[] doublePulsePattern = {0, 150, 150, 150};
    public static final long[] sosPattern = {0, 300, 50, 300, 50, 300, 50, 300};
    public static final long[] quickBuzzPattern = {0, 100, 0, 100};

    /**
     * These timings are declared before sirenPattern because static fields are initialized in
     * textual order. Moving them below would fill the siren with zeros.
     */
    private static int shortBeepMs = 200;
    private static int longBeepMs = 500;
    private static int shortPauseMs = 200;
    private static int longPauseMs = 500;
    private static int finalPauseMs = 1000;

    // Repeat siren forever
    private static long[] sirenPattern = new long[]{
            0,
            shortBeepMs, shortPauseMs, shortBeepMs,
            shortPauseMs, shortBeepMs, longPauseMs,
            longBeepMs, shortPauseMs, longBeepMs,
            shortPauseMs, longBeepMs, longPauseMs,
            shortBeepMs, shortPauseMs, shortBeepMs,
            shortPauseMs, shortBeepMs, finalPauseMs
    };

    public static void vibratePattern(Context context, long[] pattern) {
        // A repeat index of -1 plays the pattern once.
        getVibrator(context).vibrate(pattern, -1);
    }

    /**
     * Starts vibrating (siren effect)
     *
     * @param context context
     */
    public static void vibrateSiren(Context context) {
        // A repeat index of 0 loops back to the start of the pattern indefinitely.
        getVibrator(context).vibrate(sirenPattern, 0);
    }

    public static void vibrateFor(Context context, long milliseconds) {
        getVibrator(context).vibrate(milliseconds);
    }

    private static Vibrator getVibrator(Context context) {
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static void cancelVibration(Context context) {
        getVibrator(context).cancel();
    }
}
