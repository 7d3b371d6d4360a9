package se.dravavia.android.network.converters;

/**
 * A simple wrapper to mark that a certain primitive is not to be treated as a primitive but rather
 * an Object. Which will make the org.simpleframework mapper happy and not crash
 */
 public final class ValueWrapper {
    /**
     * The value to wrap
     */
    public Object value;

    /**
     * Construct the wrapper with the object to wrap
     * @param value The value to wrap
     */
    public ValueWrapper(final Object value) {
        // Wrapping makes the registry route the value to WrapperConverter instead of Simple's
        // primitive handling.
        this.value = value;
    }

    /**
     * For easy logging
     * @return this wrappers toString(), which may be null
     */
    @Override
    public final String toString() {
        return value != null ? value.toString() : null;
    }
}
