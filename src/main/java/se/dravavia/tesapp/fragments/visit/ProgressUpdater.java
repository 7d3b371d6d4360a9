/*
 * Runnable that, when run, sets the fragment's progress bar to the percentage captured when it was
 * created; the playback timer posts one of these to the UI thread on each tick.
 */
package se.dravavia.tesapp.fragments.visit;

final class ProgressUpdater implements Runnable {
    private final RelayRecordFragment fragment;
    private final int progress;

    private ProgressUpdater(RelayRecordFragment fragment, int progress) {
        this.fragment = fragment;
        this.progress = progress;
    }

    public static Runnable create(RelayRecordFragment recordingFragment, int progress) {
        return new ProgressUpdater(recordingFragment, progress);
    }

    @Override
    public void run() {
        fragment.progressBar.setProgress(progress);
    }
}
