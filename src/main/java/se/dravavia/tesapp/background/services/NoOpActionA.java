/*
 * Singleton RxJava Action1 that accepts any value and discards it.
 */
package se.dravavia.tesapp.background.services;

import rx.functions.Action1;

final class NoOpActionA implements Action1 {
    private static final NoOpActionA INSTANCE = new NoOpActionA();

    private NoOpActionA() { }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing with its argument, including null.
     */
    @Override
    public final void call(Object arg0) {
    }
}
