// Part of the in-memory stand-in for Realm (stubs/): called after a commit that changed the watched
// class.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T element);
}
