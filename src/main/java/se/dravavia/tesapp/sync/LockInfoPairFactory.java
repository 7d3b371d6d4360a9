package se.dravavia.tesapp.sync;

import android.support.v4.util.Pair;

import java.util.List;

import rx.functions.Func2;
import se.dravavia.tesapp.tesrest.model.actiondata.department.LockInfoReceivedData;

/**
 * Combines a list of persons and the received lock info into a {@link Pair}.
 */
public final class LockInfoPairFactory implements Func2 {
    /**
     * The class holds no state, so one shared instance serves every combination.
     */
    private static final LockInfoPairFactory INSTANCE = new LockInfoPairFactory();

    /**
     * Only the shared instance is used.
     */
    private LockInfoPairFactory() {
    }

    /**
     * Gets the shared instance of this class.
     *
     * @return the shared instance
     */
    public static Func2 getInstance() {
        return INSTANCE;
    }

    /**
     * Wraps the two inputs into a new {@link Pair}.
     *
     * @param persons     the list of persons
     * @param lockInfo    the {@link LockInfoReceivedData} object returned from the backend
     * @return the newly created {@link Pair} that wraps the two input objects together
     */
    @Override
    public final Object call(Object persons, Object lockInfo) {
        // The casts throw ClassCastException for inputs of other types. The list's element type is
        // not checked here; it is only assumed later by the consumer of the pair.
        return new Pair<>((List) persons, (LockInfoReceivedData) lockInfo);
    }
}
