package io.realm;

public enum ck {
    /**
     * The flag is true only for ASCENDING.
     */
    ASCENDING(true), DESCENDING(false);

    // true for ascending order
    public final boolean c;

    private ck(boolean sortAscending) {
        this.c = sortAscending;
    }
}
