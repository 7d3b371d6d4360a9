// Part of the in-memory stand-in for Realm (stubs/): whether string conditions heed letter case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
