/*
 * Maps TimeSlot objects onto rows of the class_TBDN table. The proxy subclass reads and writes
 * each field through a row held by its ProxyState, and static helpers create or check the table
 * schema, copy an object into a Realm, and build detached copies. The nested a_2 records a column
 * index for each field, and every accessor reaches its column through those indices. The proxy
 * gets its state from the shared object context in a(), so accessors depend on that call having
 * run first. Address serves as primary key: schema creation and validation treat it that way, and
 * its setter never writes.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.TimeSlot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class cp extends TimeSlot
    implements cq, RealmObjectProxy {

    // Column indices of the "TBDN" table: a = Key, b = Address, c = lock,
    // d = ValidFromSeconds, e = ValidUntilSeconds.
    static final class a_2 extends ColumnInfo
        implements Cloneable {

        public  long a;
        public  long b;
        public  long c;
        public  long d;
        public  long e;

        /**
         * Each index comes from a(path, table, "TBDN", name) and is also stored under its field
         * name in a five-entry map. The map is handed to a(indicesMap) only after all five are
         * resolved, so the map and the fields hold the same numbers.
         */
        a_2(String path,
                Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.a = a(path, table,
                "TBDN", "Key");
            indicesMap.put("Key", this.a);

            this.b = a(path, table,
                "TBDN", "Address");
            indicesMap.put("Address", this.b);

            this.c = a(path, table,
                "TBDN", "lock");
            indicesMap.put("lock", this.c);

            this.d = a(path, table,
                "TBDN", "ValidFromSeconds");
            indicesMap.put("ValidFromSeconds", this.d);

            this.e = a(path, table,
                "TBDN", "ValidUntilSeconds");
            indicesMap.put("ValidUntilSeconds", this.e);

            a(indicesMap);
        }

        /**
         * Copies all five indices from another a_2, then passes src's b() to a(...). The cast
         * requires src to be an a_2; any other ColumnInfo throws ClassCastException.
         */
        @Override
        public final void a(ColumnInfo src) {
            final a_2 srcInfo = (a_2) src;
            this.a = srcInfo.a;
            this.b = srcInfo.b;
            this.c = srcInfo.c;
            this.d = srcInfo.d;
            this.e = srcInfo.e;

            a(srcInfo.b());
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (a_2) super.a();
        }

    }
    /**
     * Both fields stay null until a() fills them from the object context. Every getter and setter
     * dereferences them, so using the proxy before a() ends in a NullPointerException.
     */
    private a_2 columnInfo;
    private ProxyState<TimeSlot> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // The names are listed in the same order as the a_2 indices a to e. They are wrapped
        // unmodifiable, so the shared static list cannot be altered through this reference.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("Key");
        fieldNames.add("Address");
        fieldNames.add("lock");
        fieldNames.add("ValidFromSeconds");
        fieldNames.add("ValidUntilSeconds");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    cp() {
        proxyState.h();
    }

    // Binds this proxy to the object context of the current thread.
    @Override
    @SuppressWarnings("cast")
    public final void a() {
        if (proxyState == null) {
            // Only the first call does any work; later calls keep the state already set. The
            // context's c() is cast to a_2, so the context must hold column info of that type, or
            // a ClassCastException follows.
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
            columnInfo = (a_2) context.c();
            proxyState = new ProxyState<TimeSlot>(TimeSlot.class, this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    // Key
    @Override
    public final String b() {
        // Each getter first calls f() on the realm returned by proxyState.a(), then reads its
        // column from the proxy's row.
        proxyState.a().f();
        return proxyState.b().k(columnInfo.a);
    }

    @Override
    public final void a(String value) {
        // When proxyState.g() is true, the write goes straight to the row's table e_(), addressed
        // by column index and the row's own index c(). If proxyState.c() is false in that case,
        // the value is dropped without error. The lock and int setters follow the same structure.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                // Null is passed on through the two-argument overload rather than rejected, so Key
                // can be cleared in both branches.
                row.e_().b(columnInfo.a, row.c());
            } else {
                row.e_().b(columnInfo.a, row.c(), value);
            }
            return;
        }

        // Outside the g() branch, the realm's f() runs first. The value is then set on the row
        // itself: c(column) for null, a(column, value) otherwise.
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.a);
        } else {
            proxyState.b().a(columnInfo.a, value);
        }
    }

    // Address
    @Override
    public final String c() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.b);
    }

    @Override
    public final void b(String value) {
        // Nothing is written in the g() branch either, so Address only gets its value when the row
        // is created. The copy routine below passes it to realm.a at creation time instead of
        // calling this setter.
        if (proxyState.g()) {
            // default value of the primary key field is ignored.
            return;
        }

        // This is a primary key field. Don't allow changes after object has been added to the Realm.
        proxyState.a().f();
        throw new RealmException("Primary key field 'Address' cannot be changed after object was created.");
    }

    // lock
    @Override
    public final Lock d() {
        proxyState.a().f();
        // A true row.a on the lock column yields null. Otherwise the row's m value for that column
        // is passed, together with Lock.class, to the realm's a() to obtain the Lock.
        if (proxyState.b().a(columnInfo.c)) {
            return null;
        }
        return proxyState.a().a(Lock.class, proxyState.b().m(columnInfo.c), false, Collections.<String>emptyList());
    }

    @Override
    public final void a(Lock value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // The whole assignment is skipped when the name lock is in the collection returned by
            // proxyState.d().
            if (proxyState.d().contains("lock")) {
                return;
            }
            // A value for which RealmObject.b is false is first replaced by the result of
            // Realm.a(value), so the validity and realm checks below run on that result.
            if (value != null && !RealmObject.b(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }

            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.c);
            } else {
                if (!RealmObject.a(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The realms are compared by reference identity of i().a(), not by content, so any
                // other realm instance is rejected.
                if (((RealmObjectProxy) value).i().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link column receives the c() of the lock's own row, the same kind of row
                // index that equals compares.
                row.e_().c(columnInfo.c, row.c(),
                    ((RealmObjectProxy) value).i().b().c());
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            // Null goes through row.o, so clearing the link needs no target object at all.
            proxyState.b().o(columnInfo.c);
            return;
        }
        // Outside the g() branch no replacement is attempted. The lock must already pass both
        // RealmObject.b and RealmObject.a, or an IllegalArgumentException is thrown.
        if (!RealmObject.b(value) || !RealmObject.a(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).i().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.b().b(columnInfo.c, ((RealmObjectProxy) value).i().b().c());
    }

    // ValidFromSeconds
    @Override
    public final int e() {
        proxyState.a().f();
        // The stored long is narrowed to int, so a value outside int range wraps. For example,
        // 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.b().f(columnInfo.d);
    }

    @Override
    public final void a(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            // Same branch rules as the Key setter. There is no null case here because the field is
            // a primitive int.
            row.e_().b(columnInfo.d, row.c(), value);
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.d, value);
    }

    // ValidUntilSeconds
    @Override
    public final int f() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.e);
    }

    @Override
    public final void b(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.e_().b(columnInfo.e, row.c(), value);
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.e, value);
    }

    // Creates the "class_TBDN" table if it does not exist yet.
    public static Table a(SharedRealm sharedRealm) {
        // When class_TBDN already exists, its table is returned unchanged, and the column setup
        // runs only when the table is absent.
        if (!sharedRealm.a("class_TBDN")) {
            Table table = sharedRealm.b("class_TBDN");
            // The validator below expects table.b to report true for the two string columns and
            // false for the two integer columns.
            table.a(RealmFieldType.STRING, "Key", true);
            table.a(RealmFieldType.STRING, "Address", true);
            // When class_LockInfo is absent, ai.a(sharedRealm) is called before the next line
            // fetches that table as the link target. The order matters because the link column is
            // built from the table returned for class_LockInfo.
            if (!sharedRealm.a("class_LockInfo")) {
                ai.a(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "lock", sharedRealm.b("class_LockInfo"));
            table.a(RealmFieldType.INTEGER, "ValidFromSeconds", false);
            table.a(RealmFieldType.INTEGER, "ValidUntilSeconds", false);
            // Both calls act on the Address column. The validator later requires table.j to hold
            // for it and table.g() to equal its index.
            table.i(table.a("Address"));
            table.b("Address");
            return table;
        }
        return sharedRealm.b("class_TBDN");
    }

    // Checks the existing "class_TBDN" table against the expected schema.
    @SuppressWarnings("cast")
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_TBDN")) {
            // Every failure in this method throws RealmMigrationNeededException carrying
            // sharedRealm.d(), so the first mismatch found stops the check.
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'TBDN' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_TBDN");
        // Exactly 5 columns always passes this step, and fewer always throws. More passes only
        // with allowExtraColumns: for example, 6 columns with the flag set only logs "expected 5
        // but was 6", while without it the check throws.
        final long expectedColumnCount = 5;
        long actualColumnCount = table.e();
        if (expectedColumnCount != actualColumnCount) {
            if (expectedColumnCount < actualColumnCount) {
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 5 but was %1$d", actualColumnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected " + expectedColumnCount + " but was " + actualColumnCount);
                }
            } else {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected " + expectedColumnCount + " but was " + actualColumnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The map covers every actual column, including extras allowed above. Only the five known
        // names are looked up in it later, so extra columns go unchecked.
        for (long i = 0; i < actualColumnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Indices are looked up by field name through a_2's constructor, and every later check on
        // a specific column uses these indices.
        final a_2 columnInfo = new a_2(sharedRealm.d(), table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'Address' in existing Realm file. @PrimaryKey was added.");
        } else {
            // table.g() must equal the index resolved for Address. If it does not, the message
            // names the column that table.g() currently points at.
            if (table.g() != columnInfo.b) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field Address");
            }
        }

        // Each field is checked in the same order: presence in the map, then type, then the
        // table.b flag. For Key and Address the flag must be true; for both integer fields it must
        // be false.
        if (!columnTypes.containsKey("Key")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Key' in existing Realm file.");
        }
        if (!table.b(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Key' is required. Either set @Required to field 'Key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Address")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Address' in existing Realm file.");
        }
        if (!table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'Address' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Address additionally needs table.j to hold for its column. The index is looked up again
        // by name here rather than taken from columnInfo.
        if (!table.j(table.a("Address"))) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'Address' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("lock")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'lock' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lock") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'LockInfo' for field 'lock'");
        }
        if (!sharedRealm.a("class_LockInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_LockInfo' for field 'lock'");
        }
        Table lockInfoTable = sharedRealm.b("class_LockInfo");
        // Beyond being of type OBJECT, the lock column must link to the class_LockInfo table.
        // table.g(column) gives its target, and a(lockInfoTable) compares that target with the
        // table.
        if (!table.g(columnInfo.c).a(lockInfoTable)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmObject for field 'lock': '" + table.g(columnInfo.c).l() + "' expected - was '" + lockInfoTable.l() + "'");
        }
        if (!columnTypes.containsKey("ValidFromSeconds")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ValidFromSeconds' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ValidFromSeconds") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'ValidFromSeconds' in existing Realm file.");
        }
        if (table.b(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ValidFromSeconds' does support null values in the existing Realm file. Use corresponding boxed type for field 'ValidFromSeconds' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ValidUntilSeconds")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ValidUntilSeconds' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ValidUntilSeconds") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'ValidUntilSeconds' in existing Realm file.");
        }
        if (table.b(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ValidUntilSeconds' does support null values in the existing Realm file. Use corresponding boxed type for field 'ValidUntilSeconds' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check passes, handing the caller the resolved column indices.
        return columnInfo;
    }

    public static String g() {
        // The same table name used as a literal throughout the schema helpers above.
        return "class_TBDN";
    }

    // Copies the object into the Realm, updating an existing row with the same primary key when requested.
    public static TimeSlot a(Realm realm, TimeSlot object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose realm has a different c than this realm is rejected before anything else
        // is examined.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm with the same g() is returned as is; no copy is
        // made and the cache is not touched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
        // The cache maps source objects to copies made earlier in the same call tree, so an object
        // reached twice yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimeSlot) cachedRealmObject;
        }
        TimeSlot realmObject = null;
        boolean canUpdate = update;
        // Looks up the row by the Address value: a null key searches with table.k, any other key
        // with table.a. A result of -1 means no row exists, and the routine then falls back to
        // creating one.
        if (canUpdate) {
            Table table = realm.d(TimeSlot.class);
            long pkColumnIndex = table.g();
            String value = ((cq) object).c();
            long rowIndex;
            if (value == null) {
                rowIndex = table.k(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // The context is filled just before new cp() and cleared in finally, so it
                    // holds this row only while the proxy is built, even if construction throws.
                    context.a(realm, table.h(rowIndex), realm.f_3.a(TimeSlot.class), false, Collections.<String>emptyList());
                    realmObject = new cp();
                    // The proxy is cached before any fields are copied, so a lock graph that leads
                    // back to this object finds the proxy instead of copying again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            } else {
                canUpdate = false;
            }
        }
        // The update path copies Key, lock and both ints but not Address, which already matched
        // during lookup. A lock that is not yet cached is passed to ai.a with update fixed at
        // true.
        if (canUpdate) {
            ((cq) realmObject).a(((cq) object).b());
            Lock lockObj = ((cq) object).d();
            if (lockObj != null) {
                Lock cachelock = (Lock) cache.get(lockObj);
                if (cachelock != null) {
                    ((cq) realmObject).a(cachelock);
                } else {
                    ((cq) realmObject).a(ai.a(realm, lockObj, true, cache));
                }
            } else {
                ((cq) realmObject).a((Lock) null);
            }
            ((cq) realmObject).a(((cq) object).e());
            ((cq) realmObject).b(((cq) object).f());
            return realmObject;
        }

        // A second cache check, since recursive copies may have added this object after the first
        // one.
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (TimeSlot) cachedCopy;
        }
        // The row is created together with its Address value, because the Address setter refuses
        // later writes. The copy is cached right away, before the lock is copied, for the same
        // reason as in the update path.
        TimeSlot newRealmObject = realm.a(TimeSlot.class, ((cq) object).c(), false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) newRealmObject);
        ((cq) newRealmObject).a(((cq) object).b());

        Lock lockObj = ((cq) object).d();
        if (lockObj != null) {
            // A lock copied earlier in this call is reused. Otherwise it goes to ai.a with the
            // caller's original update flag.
            Lock cachelock = (Lock) cache.get(lockObj);
            if (cachelock != null) {
                ((cq) newRealmObject).a(cachelock);
            } else {
                ((cq) newRealmObject).a(ai.a(realm, lockObj, update, cache));
            }
        } else {
            ((cq) newRealmObject).a((Lock) null);
        }
        ((cq) newRealmObject).a(((cq) object).e());
        ((cq) newRealmObject).b(((cq) object).f());
        return newRealmObject;
    }

    // Creates an unmanaged copy of the object up to the given depth.
    public static TimeSlot a(TimeSlot realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth, so links deeper than that come back null. Example with
        // maxDepth 2: an object first reached at depth 2 gets its lock copied at depth 3, which
        // yields null. If the same object is reached again at depth 1, it is refilled and its lock
        // is copied at depth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimeSlot standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (TimeSlot) cachedObject.b;
            }
            standaloneObject = (TimeSlot) cachedObject.b;
            // Recording the smaller depth means later visits at that depth or deeper return the
            // cached instance without refilling.
            cachedObject.a = currentDepth;
        } else {
            // The copy is a plain TimeSlot rather than a cp proxy, so its setters act on the
            // object's own fields.
            standaloneObject = new TimeSlot();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((cq) standaloneObject).a(((cq) realmObject).b());
        ((cq) standaloneObject).b(((cq) realmObject).c());

        // Deep copy of lock
        ((cq) standaloneObject).a(ai.a(((cq) realmObject).d(), currentDepth + 1, maxDepth, cache));
        ((cq) standaloneObject).a(((cq) realmObject).e());
        ((cq) standaloneObject).b(((cq) realmObject).f());
        return standaloneObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An object for which RealmObject.a is false prints as "Invalid object" without touching
        // its row.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TBDN = [");
        stringBuilder.append("{Key:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Address:");
        stringBuilder.append(c() != null ? c() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lock:");
        // Only the presence of a lock is shown: the fixed word LockInfo, or null. Its fields are
        // never printed.
        stringBuilder.append(d() != null ? "LockInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ValidFromSeconds:");
        stringBuilder.append(e());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ValidUntilSeconds:");
        stringBuilder.append(f());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState i() {
        // Other copies and setters reach this through a RealmObjectProxy cast to compare realms
        // and read row indices.
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash combines the realm's g() string, the table name and the row index, so it
        // matches equals. Example: a null name and table with row 5 give ((17 * 31) * 31) + 5 =
        // 16342; rowIndex ^ (rowIndex >>> 32) folds the long into the int.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another cp can be equal. A plain TimeSlot with identical field values is not.
        if (o == null || getClass() != o.getClass()) return false;

        cp aTBDN = (cp)o;

        String path = proxyState.a().g();
        String otherPath = aTBDN.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aTBDN.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the same realm g() and table name, identity comes down to the row index alone.
        if (proxyState.b().c() != aTBDN.proxyState.b().c()) return false;

        return true;
    }

}
