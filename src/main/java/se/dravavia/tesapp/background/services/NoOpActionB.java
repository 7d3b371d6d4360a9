/*
 * Shared Action1 instance whose call ignores the value it receives.
 */
package se.dravavia.tesapp.background.services;

import rx.functions.Action1;

final class NoOpActionB implements Action1 {
    private static final NoOpActionB INSTANCE = new NoOpActionB();

    private NoOpActionB() { }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    /**
     * Intentionally empty; any argument, null included, is dropped.
     */
    @Override
    public final void call(Object arg0) {
    }
}
