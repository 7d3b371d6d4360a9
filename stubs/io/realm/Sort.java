// Part of the in-memory stand-in for Realm (stubs/): sort order for findAllSorted and sort.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
