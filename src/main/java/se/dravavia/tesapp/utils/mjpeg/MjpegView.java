package se.dravavia.tesapp.utils.mjpeg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

import timber.log.Timber;

/**
 * Plays an MJPEG stream: a worker thread reads frame after frame from the source and draws each
 * one on the surface until playback is stopped.
 */
public class MjpegView extends SurfaceView {
    /**
     * Display modes: the frame at its own size, scaled to fit keeping its aspect ratio, or
     * stretched over the whole view.
     */
    public static final int SIZE_STANDARD = 1;
    public static final int SIZE_BEST_FIT = 4;
    public static final int SIZE_FULLSCREEN = 8;

    private int displayMode = SIZE_STANDARD;
    private volatile boolean playing;
    private volatile MjpegStream stream;
    private Thread playbackThread;

    public MjpegView(Context context) {
        super(context);
    }

    public MjpegView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * Stops any earlier playback and starts reading the stream at the given url.
     */
    public void setSource(final String url) {
        stopPlayback();
        playing = true;
        playbackThread = new Thread(new Runnable() {
            @Override
            public void run() {
                MjpegStream opened = MjpegStream.open(url);
                if (opened == null) {
                    return;
                }
                synchronized (MjpegView.this) {
                    if (playbackThread != Thread.currentThread()) {
                        try {
                            opened.close();
                        } catch (IOException e) {
                            Timber.d(e, "Closing the video stream failed");
                        }
                        return;
                    }
                    stream = opened;
                }
                try {
                    while (playing) {
                        Bitmap frame = opened.readFrame();
                        if (frame != null) {
                            drawFrame(frame);
                        }
                    }
                } catch (IOException e) {
                    Timber.d(e, "Video stream ended");
                }
            }
        });
        playbackThread.start();
    }

    /**
     * Closing the stream also wakes a reader blocked on it.
     */
    public void stopPlayback() {
        MjpegStream current;
        synchronized (this) {
            playing = false;
            current = stream;
            stream = null;
            playbackThread = null;
        }
        if (current != null) {
            try {
                current.close();
            } catch (IOException e) {
                Timber.d(e, "Closing the video stream failed");
            }
        }
    }

    private void drawFrame(Bitmap frame) {
        SurfaceHolder holder = getHolder();
        // No canvas until the surface exists; the frame is then skipped.
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawColor(Color.BLACK);
            canvas.drawBitmap(frame, null, destination(frame.getWidth(), frame.getHeight()), null);
        } finally {
            holder.unlockCanvasAndPost(canvas);
        }
    }

    private Rect destination(int frameWidth, int frameHeight) {
        int width = getWidth();
        int height = getHeight();
        if (displayMode == SIZE_FULLSCREEN) {
            return new Rect(0, 0, width, height);
        }
        if (displayMode == SIZE_BEST_FIT) {
            float scale = Math.min((float) width / frameWidth, (float) height / frameHeight);
            frameWidth = (int) (frameWidth * scale);
            frameHeight = (int) (frameHeight * scale);
        }
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }
}
