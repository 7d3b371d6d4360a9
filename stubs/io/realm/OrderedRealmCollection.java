// Part of the in-memory stand-in for Realm (stubs/): what RealmResults and RealmList share.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E extends RealmModel> extends List<E> {
    RealmQuery<E> where();
}
