package io.realm;

/**
 * Each constant carries whether string matching should respect letter case.
 */
public enum q {
    SENSITIVE(true),
    INSENSITIVE(false);
    // True for case-sensitive matching.
    public final boolean c;

    private q(boolean c) {
        this.c = c;
    }
}
