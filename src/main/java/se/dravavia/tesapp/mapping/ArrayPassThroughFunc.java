package se.dravavia.tesapp.mapping;

/**
 * Single shared instance; returns the argument array itself, not a copy.
 */
public final class ArrayPassThroughFunc implements rx.b.k {
    private static final ArrayPassThroughFunc instance = new ArrayPassThroughFunc();

    private ArrayPassThroughFunc() {
    }

    public static rx.b.k getInstance() {
        return instance;
    }

    @Override
    public final Object a(Object[] os) {
        return os;
    }
}
