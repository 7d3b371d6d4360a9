package se.dravavia.tesapp.utils;

/**
 * A class for preconditions which will also strip out the method
 * that threw the error from the stack trace.
 */
public final class Preconditions2 {
    public static <T extends CharSequence> T checkNotEmpty(T string,
                                                          String errorMessage) {
        // Both null and zero length fail.
        if (string == null || string.length() == 0) {
            RuntimeException e = new IllegalArgumentException(errorMessage + " must not be empty");
            throwTrimmed(e);
        }
        return string;
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            RuntimeException e = new NullPointerException(errorMessage + " must not be null");
            throwTrimmed(e);
        }
        return reference;
    }

    public static boolean checkState(boolean check, String errorMessage) {
        if (!check) {
            RuntimeException e = new IllegalStateException(errorMessage + " must be true");
            throwTrimmed(e);
        }
        return check;
    }

    /**
     * Always throws; the return statements after its callers are reached only when the check
     * passes.
     */
    public static void throwTrimmed(RuntimeException e) throws RuntimeException {
        StackTraceElement[] stack = e.getStackTrace();
        // Remove the top frame (the method that created the exception) from the stack.
        StackTraceElement[] newStack = new StackTraceElement[stack.length - 1];
        System.arraycopy(stack, 1, newStack, 0, newStack.length);
        e.setStackTrace(newStack);
        throw e;
    }
}
