/*
 * Callback that receives progress as a change in byte count.
 */
package se.dravavia.tesapp.managers.bt.lock;

public interface ProgressListener {
    void onProgress(int bytesDelta);
}
