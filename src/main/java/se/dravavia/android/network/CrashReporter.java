package se.dravavia.android.network;

public final class CrashReporter {
	/**
	 * Returns the given object, or throws a NullPointerException stating that
	 * the named value must not be null.
	 */
	public static <T> T assertNotNull(final T obj, final String msg) {
		if (obj == null) {
			rethrowTrimmed(new NullPointerException(msg + " must not be null"));
		}
		return obj;
	}

	/**
	 * Logs a fault that is reported but not thrown.
	 */
	public static void report(final RuntimeException e) {
		org.slf4j.LoggerFactory.getLogger(CrashReporter.class).warn("Reported fault", e);
	}

	/**
	 * Rethrows the given RuntimeException after removing the top stack frame.
	 */
	public static void rethrowTrimmed(final RuntimeException e)
			throws RuntimeException {
		final StackTraceElement[] stack = e.getStackTrace();
		final StackTraceElement[] trimmed = new StackTraceElement[stack.length - 1];
		System.arraycopy(stack, 1, trimmed, 0, trimmed.length);
		e.setStackTrace(trimmed);
		throw e;
	}
}
