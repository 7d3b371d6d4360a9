// Part of the in-memory stand-in for Realm (stubs/): the data of one configuration name, kept for the
// life of the process and shared by every Realm opened with that name. It holds the stored objects
// per model class, the write lock, and the change listeners.
//
// Managed objects: copyToRealm stores a copy (a new instance of the model class, filled by
// reflection, links and lists copied too) and returns it, so the object passed in stays unmanaged, as
// in Realm. Model setters write plain fields, so a change made outside a transaction is not refused.
//
// Transactions: beginTransaction takes the write lock and records every stored object's field values;
// commitTransaction compares them with the values now, and the classes that differ are the changed
// classes whose listeners then run; cancelTransaction puts the recorded values back.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.log.RealmLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

final class Store {
    private static final Map<String, Store> STORES = new HashMap<>();

    /** Bumped by every change, so a RealmResults knows to run its query again. */
    long version;

    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Set<Object> live = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private final WriteLock writeLock = new WriteLock();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Looper, Long> shown = new HashMap<>();
    private Snapshot before;
    private Realm writer;
    private int openCount;

    static synchronized Store open(String name) {
        Store store = STORES.get(name);
        if (store == null) {
            store = new Store();
            STORES.put(name, store);
        }
        store.openCount++;
        return store;
    }

    static synchronized void release(Store store) {
        store.openCount--;
    }

    static synchronized boolean delete(String name) {
        Store store = STORES.get(name);
        if (store == null) {
            return false;
        }
        if (store.openCount > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                    + "Remove all open Realms before deleting the file: " + name);
        }
        STORES.remove(name);
        synchronized (store) {
            store.tables.clear();
            store.live.clear();
            store.version++;
        }
        return true;
    }

    // --- transactions

    /**
     * The write lock. As in Realm, a transaction belongs to its Realm instance, not for ever to a thread: when the
     * thread that began it has ended without commit or cancel, the next writer rolls it back and goes on.
     */
    private final class WriteLock {
        private volatile Thread owner;

        void lock() {
            Thread ended;
            boolean interrupted = false;
            synchronized (this) {
                while (owner != null && owner.isAlive()) {
                    try {
                        wait(100);
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
                ended = owner;
                owner = Thread.currentThread();
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            if (ended != null) {
                RealmLog.warn("A write transaction of an ended thread was cancelled.");
                synchronized (Store.this) {
                    before.restore();
                    before = null;
                    version++;
                }
                writer = null;
            }
        }

        synchronized void unlock() {
            owner = null;
            notifyAll();
        }

        boolean isHeldByCurrentThread() {
            return owner == Thread.currentThread();
        }
    }

    void begin(Realm realm) {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Nested transactions are not allowed. Use commitTransaction() after each beginTransaction().");
        }
        writeLock.lock();
        synchronized (this) {
            before = new Snapshot();
        }
        writer = realm;
    }

    void commit() {
        checkWrite();
        Set<Class<?>> changed;
        synchronized (this) {
            storeSetValues();
            changed = before.changedClasses();
            before = null;
            version++;
            deliver(version);
        }
        writer = null;
        writeLock.unlock();
        for (Listener listener : listeners) {
            if (changed.contains(listener.type)) {
                listener.fire();
            }
        }
    }

    void cancel() {
        checkWrite();
        synchronized (this) {
            before.restore();
            before = null;
            version++;
        }
        writer = null;
        writeLock.unlock();
    }

    /** Closing the Realm that holds the write transaction rolls it back. */
    void closing(Realm realm) {
        if (writer == realm && writeLock.isHeldByCurrentThread()) {
            RealmLog.warn("A Realm was closed during a write transaction; the transaction was cancelled.");
            cancel();
        }
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /**
     * The version that results read on this thread show. On a Looper thread it is the last commit delivered to that
     * Looper, in a message posted ahead of the commit's listeners, as Realm refreshes a Looper thread's results only
     * when it delivers a change to it; elsewhere, and inside a write, it is the version now.
     */
    synchronized long shownVersion() {
        Looper looper = Looper.myLooper();
        if (looper == null || writeLock.isHeldByCurrentThread()) {
            return version;
        }
        shown.putIfAbsent(looper, version);
        return shown.get(looper);
    }

    synchronized void refreshShown() {
        if (Looper.myLooper() != null) {
            shown.put(Looper.myLooper(), version);
        }
    }

    private void deliver(long committed) {
        for (Map.Entry<Looper, Long> entry : shown.entrySet()) {
            if (entry.getKey() == Looper.myLooper()) {
                entry.setValue(committed);
            } else {
                new Handler(entry.getKey()).post(() -> {
                    synchronized (Store.this) {
                        entry.setValue(committed);
                    }
                });
            }
        }
    }

    /**
     * An unmanaged object or list that a model setter put on a stored object is stored with it, as Realm's setter
     * stores it at once (an element with a primary key updates the stored one).
     */
    private void storeSetValues() {
        for (Map.Entry<Class<?>, List<Object>> table : new ArrayList<>(tables.entrySet())) {
            for (Field f : ModelInfo.of(table.getKey()).fields) {
                for (Object row : new ArrayList<>(table.getValue())) {
                    Object value = ModelInfo.get(f, row);
                    if (value instanceof RealmObject && ((RealmObject) value).store == null) {
                        ModelInfo.set(f, row, copy(value, ModelInfo.of(value.getClass()).primaryKey != null, new IdentityHashMap<>()));
                    } else if (value instanceof RealmList && ((RealmList<?>) value).store == null) {
                        RealmList<RealmModel> list = new RealmList<>(this, ModelInfo.target(f));
                        for (Object item : (RealmList<?>) value) {
                            list.items.add((RealmModel) copy(item, ModelInfo.of(item.getClass()).primaryKey != null, new IdentityHashMap<>()));
                        }
                        ModelInfo.set(f, row, list);
                    }
                }
            }
        }
    }

    // --- reading

    synchronized boolean isLive(Object object) {
        return live.contains(object);
    }

    synchronized List<Object> rows(Class<?> type) {
        List<Object> table = tables.get(type);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    // --- writing

    @SuppressWarnings("unchecked")
    synchronized <E> E copy(E object, boolean update) {
        checkWrite();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (update && ModelInfo.of(object.getClass()).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return (E) copy(object, update, new IdentityHashMap<>());
    }

    synchronized <E> E create(Class<E> type, Object primaryKey, boolean withKey) {
        checkWrite();
        ModelInfo info = ModelInfo.of(type);
        if (withKey != (info.primaryKey != null)) {
            throw new IllegalArgumentException(withKey ? "'" + type.getSimpleName() + "' has no primary key."
                    : "'" + type.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        E object = type.cast(info.newInstance());
        if (withKey) {
            ModelInfo.set(info.primaryKey, object, toFieldType(primaryKey, info.primaryKey.getType()));
        }
        return copy(object, false);
    }

    /** An element put into a managed RealmList: stored first if it is not (updating by primary key). */
    synchronized <E> E adopt(E object) {
        checkWrite();
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        version++;
        return copy(object, ModelInfo.of(object.getClass()).primaryKey != null);
    }

    /** A managed RealmList lost an element. */
    synchronized void listChanged() {
        checkWrite();
        version++;
    }

    @SuppressWarnings("unchecked")
    synchronized <E> E detach(E object) {
        if (object == null || !live.contains(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) detach(object, new IdentityHashMap<>());
    }

    /** Deletes the objects; links to them become null and lists drop them, as in Realm. */
    synchronized void delete(Collection<?> objects) {
        checkWrite();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        for (Object object : objects) {
            if (live.contains(object)) {
                gone.add(object);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (List<Object> table : tables.values()) {
            table.removeIf(gone::contains);
        }
        live.removeAll(gone);
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            List<Field> fields = ModelInfo.of(table.getKey()).fields;
            for (Object row : table.getValue()) {
                for (Field f : fields) {
                    Object value = ModelInfo.get(f, row);
                    if (value instanceof RealmList) {
                        ((RealmList<?>) value).items.removeIf(gone::contains);
                    } else if (value != null && gone.contains(value)) {
                        ModelInfo.set(f, row, null);
                    }
                }
            }
        }
        version++;
    }

    synchronized void deleteAll(Class<?> type) {
        delete(rows(type));
    }

    private Object copy(Object from, boolean update, Map<Object, Object> done) {
        if (from == null || live.contains(from)) {
            return from;
        }
        Object to = done.get(from);
        if (to != null) {
            return to;
        }
        if (!(from instanceof RealmObject)) {
            throw new IllegalArgumentException("The in-memory Realm stores subclasses of RealmObject only: " + from.getClass());
        }
        ModelInfo info = ModelInfo.of(from.getClass());
        if (info.primaryKey != null) {
            Object key = ModelInfo.get(info.primaryKey, from);
            to = find(from.getClass(), info.primaryKey, key);
            if (to != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Value already exists: " + key);
            }
        }
        boolean added = to == null;
        if (added) {
            to = info.newInstance();
        }
        done.put(from, to);
        for (Field f : info.fields) {
            Object value = ModelInfo.get(f, from);
            if (value instanceof RealmModel) {
                value = copy(value, update, done);
            } else if (f.getType() == RealmList.class) {
                List<RealmModel> copies = new ArrayList<>();
                if (value != null) {
                    for (Object item : (List<?>) value) {
                        copies.add((RealmModel) copy(item, update, done));
                    }
                }
                Object current = ModelInfo.get(f, to);
                @SuppressWarnings("unchecked")
                RealmList<RealmModel> list = current instanceof RealmList && ((RealmList<?>) current).store == this
                        ? (RealmList<RealmModel>) current : new RealmList<>(this, ModelInfo.target(f));
                list.items.clear();
                list.items.addAll(copies);
                value = list;
            }
            ModelInfo.set(f, to, value);
        }
        if (added) {
            tables.computeIfAbsent(to.getClass(), k -> new ArrayList<>()).add(to);
            live.add(to);
            ((RealmObject) to).store = this;
        }
        version++;
        return to;
    }

    private Object find(Class<?> type, Field key, Object value) {
        List<Object> table = tables.get(type);
        if (table != null) {
            for (Object row : table) {
                Object rowKey = ModelInfo.get(key, row);
                if (rowKey instanceof Number && value instanceof Number
                        ? ((Number) rowKey).longValue() == ((Number) value).longValue() : Objects.equals(rowKey, value)) {
                    return row;
                }
            }
        }
        return null;
    }

    private static Object toFieldType(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number n = (Number) value;
        if (type == long.class || type == Long.class) {
            return n.longValue();
        }
        if (type == short.class || type == Short.class) {
            return n.shortValue();
        }
        if (type == byte.class || type == Byte.class) {
            return n.byteValue();
        }
        return n.intValue();
    }

    private Object detach(Object from, Map<Object, Object> done) {
        if (from == null) {
            return null;
        }
        Object to = done.get(from);
        if (to != null) {
            return to;
        }
        ModelInfo info = ModelInfo.of(from.getClass());
        to = info.newInstance();
        done.put(from, to);
        for (Field f : info.fields) {
            Object value = ModelInfo.get(f, from);
            if (value instanceof RealmModel) {
                value = detach(value, done);
            } else if (value instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<>();
                for (Object item : ((RealmList<?>) value).items) {
                    list.items.add((RealmModel) detach(item, done));
                }
                value = list;
            }
            ModelInfo.set(f, to, value);
        }
        return to;
    }

    // --- listeners

    /**
     * Runs action after each commit that changes the class. It runs on the Looper of the thread that
     * registered it, posted as Realm delivers changes; on a thread without a Looper it runs at once.
     */
    void listen(Object owner, Object key, Class<?> type, Runnable action) {
        Looper looper = Looper.myLooper();
        listeners.add(new Listener(owner, key, type, action, looper == null ? null : new Handler(looper)));
    }

    void unlisten(Object owner, Object key) {
        for (Listener listener : listeners) {
            if (listener.owner == owner && listener.key == key) {
                listeners.remove(listener);
            }
        }
    }

    private static final class Listener {
        final Object owner;
        final Object key;
        final Class<?> type;
        final Runnable action;
        final Handler handler;

        Listener(Object owner, Object key, Class<?> type, Runnable action, Handler handler) {
            this.owner = owner;
            this.key = key;
            this.type = type;
            this.action = action;
            this.handler = handler;
        }

        void fire() {
            if (handler == null) {
                action.run();
            } else {
                handler.post(action);
            }
        }
    }

    // --- the state at beginTransaction

    private final class Snapshot {
        private final Map<Class<?>, List<Object>> rows = new LinkedHashMap<>();
        private final Map<Object, Object[]> values = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
                rows.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (Object row : table.getValue()) {
                    values.put(row, read(row));
                }
            }
        }

        Set<Class<?>> changedClasses() {
            Set<Class<?>> types = new HashSet<>(rows.keySet());
            types.addAll(tables.keySet());
            Set<Class<?>> changed = new HashSet<>();
            for (Class<?> type : types) {
                List<Object> then = rows.get(type);
                List<Object> now = tables.get(type);
                if (!sameItems(then == null ? new Object[0] : then.toArray(), now == null ? new Object[0] : now.toArray())) {
                    changed.add(type);
                    continue;
                }
                for (Object row : now) {
                    if (!sameValues(values.get(row), read(row))) {
                        changed.add(type);
                        break;
                    }
                }
            }
            return changed;
        }

        @SuppressWarnings("unchecked")
        void restore() {
            tables.clear();
            live.clear();
            for (Map.Entry<Class<?>, List<Object>> table : rows.entrySet()) {
                tables.put(table.getKey(), new ArrayList<>(table.getValue()));
                live.addAll(table.getValue());
            }
            for (Map.Entry<Object, Object[]> row : values.entrySet()) {
                List<Field> fields = ModelInfo.of(row.getKey().getClass()).fields;
                for (int i = 0; i < fields.size(); i++) {
                    Object value = row.getValue()[i];
                    if (value instanceof ListState) {
                        ListState state = (ListState) value;
                        state.list.items.clear();
                        Collections.addAll((List<Object>) state.list.items, state.items);
                        value = state.list;
                    }
                    ModelInfo.set(fields.get(i), row.getKey(), value);
                }
            }
        }

        private Object[] read(Object row) {
            List<Field> fields = ModelInfo.of(row.getClass()).fields;
            Object[] read = new Object[fields.size()];
            for (int i = 0; i < read.length; i++) {
                Object value = ModelInfo.get(fields.get(i), row);
                read[i] = value instanceof RealmList ? new ListState((RealmList<?>) value) : value;
            }
            return read;
        }

        private boolean sameValues(Object[] then, Object[] now) {
            for (int i = 0; i < then.length; i++) {
                if (then[i] instanceof ListState && now[i] instanceof ListState) {
                    ListState a = (ListState) then[i];
                    ListState b = (ListState) now[i];
                    if (a.list != b.list || !sameItems(a.items, b.items)) {
                        return false;
                    }
                } else if (then[i] instanceof RealmModel ? then[i] != now[i] : !Objects.deepEquals(then[i], now[i])) {
                    return false;
                }
            }
            return true;
        }

        private boolean sameItems(Object[] a, Object[] b) {
            if (a.length != b.length) {
                return false;
            }
            for (int i = 0; i < a.length; i++) {
                if (a[i] != b[i]) {
                    return false;
                }
            }
            return true;
        }
    }

    private static final class ListState {
        final RealmList<?> list;
        final Object[] items;

        ListState(RealmList<?> list) {
            this.list = list;
            this.items = list.items.toArray();
        }
    }
}
