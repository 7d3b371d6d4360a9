/*
 * Media recorder info callback that passes only the info code to the fragment's onRecorderInfo and
 * drops the recorder and extra value; the fragment acts only on the max-file-size code.
 */
package se.dravavia.tesapp.fragments.visit;

import android.media.MediaRecorder;

final class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    private final RelayRecordFragment fragment;

    private RecorderInfoListener(RelayRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static MediaRecorder.OnInfoListener create(RelayRecordFragment recordingFragment) {
        return new RecorderInfoListener(recordingFragment);
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        fragment.onRecorderInfo(what);
    }
}
