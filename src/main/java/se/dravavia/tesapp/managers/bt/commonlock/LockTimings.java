package se.dravavia.tesapp.managers.bt.commonlock;

/**
 * Contains all timings that should be set on the lock.
 */
public final class LockTimings {
    /**
     * Not copied by the copy constructor and not shown in toString().
     */
    public boolean enabled;
    /**
     * The minimum time for a locking operation.
     */
    public int minTimeLock;

    /**
     * The minimum time for an unlocking operation.
     */
    public int minTimeUnlock;

    /**
     * The maximum time that can pass when a locking operation is active.
     */
    public int maxTimeLock;

    /**
     * The maximum time that can pass when an unlocking operation is active.
     */
    public int maxTimeUnlock;

    /**
     * Lock-direction bump limit; its counterpart for unlocking is bumpLimitUnlock.
     */
    public int bumpLimitLock;

    /**
     * A limit for the slope when turning the lock.
     */
    public int slopeLimitLock;

    public int bumpLengthLock;

    public int bumpLimitUnlock;

    /**
     * Unlock slope limit.
     */
    public int slopeLimitUnlock;

    /**
     * Unlock bump length.
     */
    public int bumpLengthUnlock;

    /**
     * The hard limits are copied and printed like the other fields, with no sentinel.
     */
    public int hardDropLimit;

    public int hardCurrentLimit;

    public int hardCurrentDerivateLimit;

    // -2 means not set; such values are left out of toString()
    public int hardCurrentBoostTime = -2;

    /**
     * Hold time when unlocking.
     */
    public int holdTimeUnlock = -2;

    /**
     * Not copied by the copy constructor, so a copy has no parent.
     */
    public LockTimings parent;

    /**
     * Creates an empty LockTimings object without values set for all timings.
     */
    public LockTimings() {

    }

    /**
     * Constructs a LockTimings object with the same values.
     */
    public LockTimings(LockTimings copy) {
        // All timing fields are copied, including the -2 sentinels. The enabled and parent fields
        // are not copied.
        minTimeLock = copy.minTimeLock;
        minTimeUnlock = copy.minTimeUnlock;
        maxTimeLock = copy.maxTimeLock;
        maxTimeUnlock = copy.maxTimeUnlock;
        bumpLimitLock = copy.bumpLimitLock;
        slopeLimitLock = copy.slopeLimitLock;
        bumpLengthLock = copy.bumpLengthLock;
        bumpLimitUnlock = copy.bumpLimitUnlock;
        slopeLimitUnlock = copy.slopeLimitUnlock;
        bumpLengthUnlock = copy.bumpLengthUnlock;
        hardDropLimit = copy.hardDropLimit;
        hardCurrentLimit = copy.hardCurrentLimit;
        hardCurrentDerivateLimit = copy.hardCurrentDerivateLimit;
        hardCurrentBoostTime = copy.hardCurrentBoostTime;
        holdTimeUnlock = copy.holdTimeUnlock;
    }

    /**
     * Lines end in CRLF. Fields left at -2 are skipped.
     */
    @Override
    public final String toString() {
        StringBuffer out = new StringBuffer();
        out.append("minTimeLock: ").append(String.valueOf(minTimeLock));
        out.append("\r\n");
        out.append("minTimeUnlock: ").append(String.valueOf(minTimeUnlock));
        out.append("\r\n");
        out.append("maxTimeLock: ").append(String.valueOf(maxTimeLock));
        out.append("\r\n");
        out.append("maxTimeUnlock: ").append(String.valueOf(maxTimeUnlock));
        out.append("\r\n");
        out.append("bumpLimitLock: ").append(String.valueOf(bumpLimitLock));
        out.append("\r\n");
        out.append("slopeLimitLock: ").append(String.valueOf(slopeLimitLock));
        out.append("\r\n");
        out.append("bumpLengthLock: ").append(String.valueOf(bumpLengthLock));
        out.append("\r\n");
        out.append("bumpLimitUnlock: ").append(String.valueOf(bumpLimitUnlock));
        out.append("\r\n");
        out.append("slopeLimitUnlock: ").append(String.valueOf(slopeLimitUnlock));
        out.append("\r\n");
        out.append("bumpLengthUnlock: ").append(String.valueOf(bumpLengthUnlock));
        out.append("\r\n");
        out.append("hardDropLimit: ").append(String.valueOf(hardDropLimit));
        out.append("\r\n");
        out.append("hardCurrentLimit: ").append(String.valueOf(hardCurrentLimit));
        out.append("\r\n");
        out.append("hardCurrentDerivateLimit: ").append(String.valueOf(hardCurrentDerivateLimit));
        out.append("\r\n");
        if (hardCurrentBoostTime != -2) {
            out.append("hardCurrentBoostTime: ").append(String.valueOf(hardCurrentBoostTime));
            out.append("\r\n");
        }
        if (holdTimeUnlock != -2) {
            out.append("holdTimeUnlock: ").append(String.valueOf(holdTimeUnlock));
            out.append("\r\n");
        }
        return out.toString();
    }

}
