// Part of the in-memory stand-in for Realm (stubs/): the column name of a model field whose Java name
// differs from it. Queries and sorts name columns ("Persons", "StartDate"); a column resolves to the
// field annotated with it, else to the field of exactly that name.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RealmField {
    String value();
}
