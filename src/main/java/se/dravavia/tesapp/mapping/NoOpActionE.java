/*
 * Singleton Action1 that accepts and ignores any emitted value.
 */
package se.dravavia.tesapp.mapping;

import rx.functions.Action1;

public final class NoOpActionE implements Action1 {
    private static final NoOpActionE INSTANCE = new NoOpActionE();

    private NoOpActionE() { }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    /**
     * Intentionally empty body; any argument, including null, is ignored.
     */
    @Override
    public final void call(Object arg0) {
    }
}
