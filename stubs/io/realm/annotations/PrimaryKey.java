// Part of the in-memory stand-in for Realm (stubs/): the model field that holds the primary key.
// copyToRealmOrUpdate replaces the stored object with the same key; copyToRealm refuses a second one.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
