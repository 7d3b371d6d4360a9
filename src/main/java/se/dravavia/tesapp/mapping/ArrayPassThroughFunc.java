/*
 * A single shared FuncN that returns its argument array unchanged, the same object it received.
 */
package se.dravavia.tesapp.mapping;

public final class ArrayPassThroughFunc implements rx.functions.FuncN {
    private static final ArrayPassThroughFunc instance = new ArrayPassThroughFunc();

    private ArrayPassThroughFunc() {
    }

    public static rx.functions.FuncN getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object[] os) {
        return os;
    }
}
