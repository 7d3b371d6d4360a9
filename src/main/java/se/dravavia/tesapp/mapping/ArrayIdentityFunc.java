package se.dravavia.tesapp.mapping;

/**
 * Single shared instance; returns the argument array itself, not a copy.
 */
public final class ArrayIdentityFunc implements rx.b.k {
    private static final ArrayIdentityFunc instance = new ArrayIdentityFunc();

    private ArrayIdentityFunc() {
    }

    public static rx.b.k getInstance() {
        return instance;
    }

    @Override
    public final Object a(Object[] os) {
        return os;
    }
}
