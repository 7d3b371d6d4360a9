/*
 * Started by each Pipe's constructor, it keeps calling Pipe.checkTimeouts, which waits for pending
 * responses and requeues or reports expired ones, with a one-second pause between checks.
 */
package se.dravavia.android.network.b.a;

import se.dravavia.android.network.b.Pipe;

public final class TimeoutWorker extends Thread {

    private final Pipe pipe;

    public TimeoutWorker(Pipe pipe) {
        this.pipe = pipe;
        setName("TimeoutWorker");
    }

    @Override
    public final void run() {
        while (true) {
            try {
                pipe.checkTimeouts();
                sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
