/*
 * Static argument and state checks that return their input, or true, when the check passes and
 * otherwise throw a RuntimeException. Because of those return values they can be used inline in
 * assignments or conditions.
 */
package se.dravavia.tesapp.tesrest;

import java.util.List;

public class Preconditions {

    /**
     * Null and zero length both fail with IllegalArgumentException. The List overload below throws
     * IllegalStateException for the same cases and returns true instead of the argument.
     */
    public static <T extends CharSequence> T notEmpty(final T arg, final String name) {
        if (arg == null || arg.length() == 0) {
            throwEx(new IllegalArgumentException(name + " must not be empty"));
        }
        return arg;
    }

    public static <T> T checkNotNull(final T arg, final String name) {
        if (arg == null) {
            throwEx(new NullPointerException(name + " must not be null"));
        }
        return arg;
    }

    public static <T> boolean isNull(final T arg, final String name) {
        if (arg != null) {
            throwEx(new IllegalStateException(name + " must be null"));
        }
        return true;
    }

    public static <T extends List<?>> boolean notEmpty(final T arg, final String name) {
        if (arg == null || arg.size() == 0) {
            throwEx(new IllegalStateException(name + " must not be empty"));
        }

        return true;
    }

    public static <T> boolean notNull(final T arg, final String name) {
        if (arg == null) {
            throwEx(new NullPointerException(name + " must not be null"));
        }

        return true;
    }

    public static boolean isTrue(final boolean arg, final String name) {
        if (!arg) {
            throwEx(new IllegalStateException(name + " must be true"));
        }
        return arg;
    }

    public static boolean isFalse(final boolean arg, final String name) {
        if (arg) {
            throwEx(new IllegalStateException(name + " must be false"));
        }
        return !arg;
    }

    /**
     * The exception is built inside the checking method, so its first stack frame is that method.
     * Dropping index 0 makes the trace start at the caller that failed the check, so a three-frame
     * trace becomes the two frames from index 1 on.
     */
    private static void throwEx(RuntimeException e) throws RuntimeException {
        StackTraceElement[] extra = e.getStackTrace();
        StackTraceElement[] newST = new StackTraceElement[extra.length - 1];
        System.arraycopy(extra, 1, newST, 0, newST.length);
        e.setStackTrace(newST);
        throw e;
    }

    public static void atLeastOneNotNull(Object o1, Object o2, String errorName) {
        if (o1 == null && o2 == null)
            throwEx(new IllegalStateException(errorName + " can't be null"));
    }
}
