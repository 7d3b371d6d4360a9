package se.dravavia.android.network.outgoing;

/**
 * Priorities for the queued items in the outgoing queue. An item with a low prio value have higher
 * priority than an item with a higher value.
 */
public enum Priority {

    /**
     * Default uses 999 so that it sorts after every named priority.
     */
    Default(999),
    Logout(1),
    Auth(2),
    Login(3),
    TempKey(4),
    KeepAlive(5),
    Ack(6);

    private int mPrio;

    Priority(int prio) {
        mPrio = prio;
    }

    public final int getPrio() {
        return mPrio;
    }
}
