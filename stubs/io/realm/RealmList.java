// Part of the in-memory stand-in for Realm (stubs/): a list of model objects. Unmanaged, it is a
// plain list. A stored object's list is managed: changing it needs a write transaction, an unmanaged
// element put into it is stored first (updated by primary key if it has one), and it can be queried.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final List<E> items = new ArrayList<>();
    /** The Store of the object owning this list; null while unmanaged. */
    final Store store;
    private final Class<E> clazz;

    public RealmList() {
        store = null;
        clazz = null;
    }

    @SuppressWarnings("unchecked")
    RealmList(Store store, Class<?> clazz) {
        this.store = store;
        this.clazz = (Class<E>) clazz;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E object) {
        items.add(location, store == null ? object : store.adopt(object));
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, store == null ? object : store.adopt(object));
    }

    @Override
    public E remove(int location) {
        if (store != null) {
            store.listChanged();
        }
        return items.remove(location);
    }

    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }

    @Override
    public RealmQuery<E> where() {
        checkManaged();
        return new RealmQuery<>(store, clazz, this);
    }

    /** Deletes every element from the Realm, which also empties this list. */
    public boolean deleteAllFromRealm() {
        checkManaged();
        List<E> elements = new ArrayList<>(items);
        store.delete(elements);
        return !elements.isEmpty();
    }

    private void checkManaged() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode");
        }
    }
}
