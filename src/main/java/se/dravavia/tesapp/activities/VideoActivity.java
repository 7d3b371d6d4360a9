/*
 * Plays an MJPEG stream from the "video_path" extra. Playback stops while the activity is paused
 * or destroyed, and the same source is reloaded on return.
 */
package se.dravavia.tesapp.activities;

import android.os.Bundle;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.mjpeg.MjpegView;

public class VideoActivity extends BaseActivity {
    MjpegView videoView;
    String videoPath;
    /**
     * Set only when onPause stopped playback, so the first onResume after onCreate does not load
     * the source a second time.
     */
    boolean paused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.video_view);
        videoPath = getIntent().getStringExtra("video_path");
        videoView = (MjpegView) findViewById(R.id.video);
        videoView.setDisplayMode(4);
        videoView.setSource(videoPath);

    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.stopPlayback();
            paused = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
            reloadVideo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // The null checks here and in onPause guard against findViewById having returned null.
            videoView.stopPlayback();
        }
    }

    protected final boolean requiresSession() {
        return false;
    }

    protected final void reloadVideo() {
        if (videoView != null) {
            videoView.setSource(videoPath);
        }
    }

    @Override
    public String toString() {
        return "VideoActivity";
    }
}
