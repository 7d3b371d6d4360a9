// Part of the in-memory stand-in for Realm (stubs/): marks a model class.
package io.realm;

public interface RealmModel {
}
