/*
 * Backs Schedule2 objects with rows of the class_PersonnelActivity table: bc overrides each
 * accessor of bd to read or write one column, and a_2 resolves each column index by field name.
 * Static methods create that table with eight columns keyed on InstanceID, check an existing table
 * against the same layout, copy a plain object into a realm by inserting or updating on
 * InstanceID, and copy a managed object back into a detached Schedule2 down to a depth limit.
 * Every accessor dereferences proxyState and columnInfo, so a() must fill both from BaseRealm.h_3
 * first. Equality and hashing depend on the row, not on field values.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.dravavia.tesapp.data.model.Schedule2;

public final class bc extends Schedule2 implements RealmObjectProxy, bd {

    /**
     * Holds the eight column indices for one table, resolved by field name rather than by
     * position, so the fields keep working when the table's columns are in a different order.
     */
    static final class a_2 extends ColumnInfo implements Cloneable {

        // Column indices in field order: ActivityName, Description, StartDateTime, Duration,
        // TravelMode, ActivityID, InstanceID, Info.
        public long a;
        public long b;
        public long c;
        public long d;
        public long e;
        public long f;
        public long g;
        public long h;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Copies by calling super.a() and casting the result, so the clone is an a_2 with all
            // eight index fields.
            return (a_2) super.a();
        }

        a_2(String path, Table table) {
            // Records each name and its index as it is resolved. a(outIndicesMap) then hands the
            // whole map to the base class in one call, after all eight lookups have succeeded.
            final Map<String, Long> outIndicesMap = new HashMap<>(8);
            this.a = a(path, table, "PersonnelActivity", "ActivityName");
            outIndicesMap.put("ActivityName", this.a);
            this.b = a(path, table, "PersonnelActivity", "Description");
            outIndicesMap.put("Description", this.b);
            this.c = a(path, table, "PersonnelActivity", "StartDateTime");
            outIndicesMap.put("StartDateTime", this.c);
            this.d = a(path, table, "PersonnelActivity", "Duration");
            outIndicesMap.put("Duration", this.d);
            this.e = a(path, table, "PersonnelActivity", "TravelMode");
            outIndicesMap.put("TravelMode", this.e);
            this.f = a(path, table, "PersonnelActivity", "ActivityID");
            outIndicesMap.put("ActivityID", this.f);
            this.g = a(path, table, "PersonnelActivity", "InstanceID");
            outIndicesMap.put("InstanceID", this.g);
            this.h = a(path, table, "PersonnelActivity", "Info");
            outIndicesMap.put("Info", this.h);

            a(outIndicesMap);
        }

        @Override
        public final void a(ColumnInfo rawSrc) {
            final a_2 src = (a_2) rawSrc;
            this.a = src.a;
            this.b = src.b;
            this.c = src.c;
            this.d = src.d;
            this.e = src.e;
            this.f = src.f;
            this.g = src.g;
            this.h = src.h;

            a(src.b());
        }
    }

    /**
     * Both fields stay null until a() runs. Every getter and setter below dereferences them, so
     * calling one before a() throws NullPointerException.
     */
    private a_2 columnInfo;
    private ProxyState<Schedule2> proxyState;
    /**
     * Lists the names in the same order the table-creation method adds the columns, and the list
     * is wrapped so it cannot be modified.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("ActivityName");
        fieldNames.add("Description");
        fieldNames.add("StartDateTime");
        fieldNames.add("Duration");
        fieldNames.add("TravelMode");
        fieldNames.add("ActivityID");
        fieldNames.add("InstanceID");
        fieldNames.add("Info");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    bc() {
        proxyState.h();
    }

    @Override
    @SuppressWarnings("cast")
    public final void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h_3.get();
        columnInfo = (a_2) objectContext.c();
        proxyState = new ProxyState<>(Schedule2.class, this);
        proxyState.a(objectContext.a());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
        proxyState.a(objectContext.e());
    }

    @Override
    public final
    String b() {
        proxyState.a().f();
        // Returns whatever the row holds at the ActivityName index, null included; nothing here
        // turns a null into an empty string.
        return (java.lang.String) proxyState.b().k(columnInfo.a);
    }

    @Override
    public final
    void a(String value) {
        // Every setter follows the same shape. When proxyState.g() is true, the write happens only
        // if proxyState.c() also holds, and it goes through the row's table, addressed by row.c().
        // Otherwise proxyState.a().f() runs first and the value is written on the row itself. A
        // null goes to a separate clear call on both paths, because the value-taking overloads
        // need a non-null argument.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.a, row.c());
                } else {
                    row.e_().b(columnInfo.a, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.a);
            } else {
                proxyState.b().a(columnInfo.a, value);
            }
        }
    }

    @Override
    public final
    String c() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.b);
    }

    @Override
    public final
    void b(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.b, row.c());
                } else {
                    row.e_().b(columnInfo.b, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.b);
            } else {
                proxyState.b().a(columnInfo.b, value);
            }
        }
    }

    @Override
    public final
    Date d() {
        proxyState.a().f();
        // Checks for null first and returns null directly, so the cast on the next line only ever
        // applies to a stored date.
        if (proxyState.b().b(columnInfo.c)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.c);
    }

    @Override
    public final
    void a(Date value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.c, row.c());
                } else {
                    row.e_().a(columnInfo.c, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.c);
            } else {
                proxyState.b().a(columnInfo.c, value);
            }
        }
    }

    @Override
    public final
    int e() {
        proxyState.a().f();
        // The column stores a long and the cast keeps only its low 32 bits. A stored 4294967297
        // would come back as 1.
        return (int) proxyState.b().f(columnInfo.d);
    }

    @Override
    public final
    void a(int value) {
        // There is no null branch here because an int cannot be null. The same holds for the
        // boolean setter of Info.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().b(columnInfo.d, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.d, value);
        }
    }

    @Override
    public final
    String f() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.e);
    }

    @Override
    public final
    void c(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.e, row.c());
                } else {
                    row.e_().b(columnInfo.e, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.e);
            } else {
                proxyState.b().a(columnInfo.e, value);
            }
        }
    }

    @Override
    public final
    String g() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.f);
    }

    @Override
    public final
    void d(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.f, row.c());
                } else {
                    row.e_().b(columnInfo.f, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.f);
            } else {
                proxyState.b().a(columnInfo.f, value);
            }
        }
    }

    @Override
    public final
    String h() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.g);
    }

    @Override
    public final
    void e(String value) {
        // In the proxyState.g() branch the call does nothing, so an InstanceID passed in is
        // silently ignored. On the other path it always throws once proxyState.a().f() has run.
        // The value is fixed by realm.a(...) when the object is created in the copy method, which
        // is why that method never calls this setter.
        if (proxyState.g()) {
            // Primary key fields are not allowed to changed for its parent object.
        } else {
            proxyState.a().f();
            throw new RealmException("Primary key field 'InstanceID' cannot be changed after object was created.");
        }
    }

    @Override
    public final
    boolean j() {
        proxyState.a().f();
        // Reads Info as a plain boolean with no null check, which relies on the table-check method
        // refusing an Info column that reports b(...) true.
        return (boolean) proxyState.b().g(columnInfo.h);
    }

    @Override
    public final
    void a(boolean value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().a(columnInfo.h, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.h, value);
        }
    }

    /**
     * Creates the table only when sharedRealm.a reports it missing, so calling this again returns
     * the existing table untouched. The true/false flags passed for each column are the ones the
     * check method later tests through table.b. Strings and the date get true; Duration and Info
     * get false.
     */
    public static Table a(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_PersonnelActivity")) {
            Table table = sharedRealm.b("class_PersonnelActivity");
            table.a(RealmFieldType.STRING, "ActivityName", true);
            table.a(RealmFieldType.STRING, "Description", true);
            table.a(RealmFieldType.DATE, "StartDateTime", true);
            table.a(RealmFieldType.INTEGER, "Duration", false);
            table.a(RealmFieldType.STRING, "TravelMode", true);
            table.a(RealmFieldType.STRING, "ActivityID", true);
            table.a(RealmFieldType.STRING, "InstanceID", true);
            table.a(RealmFieldType.BOOLEAN, "Info", false);
            // Both calls name InstanceID, the column the copy method looks up through table.g()
            // and the check method expects as the key. The check method also requires table.j to
            // be true for this same index.
            table.i(table.a("InstanceID"));
            table.b("InstanceID");
            return table;
        }
        return sharedRealm.b("class_PersonnelActivity");
    }

    /**
     * Runs its checks in a fixed order: table present, column count, key, then each field in turn.
     * The first failure throws RealmMigrationNeededException, whose message names that one
     * problem.
     */
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_PersonnelActivity")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'PersonnelActivity' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_PersonnelActivity");
        final long columnCount = table.e();
        // Fewer than eight columns always fails. More than eight fails unless allowExtraColumns is
        // true. For example, nine columns with the flag set are logged through RealmLog.b and the
        // checks go on.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        // Maps every column name to its type, including any extra columns, so later lookups by
        // name ignore position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the key checks because the next comparison needs the resolved InstanceID
        // index in columnInfo.g.
        final a_2 columnInfo = new a_2(sharedRealm.d(), table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'InstanceID' in existing Realm file. @PrimaryKey was added.");
        }
        // The table's key column index must equal the index resolved for InstanceID. On a
        // mismatch, the message names the current key column through table.d.
        if (table.g() != columnInfo.g) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field InstanceID");
        }

        if (!columnTypes.containsKey("ActivityName")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ActivityName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ActivityName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ActivityName' in existing Realm file.");
        }
        // The string and date columns pass only when table.b reports true, the same flag they are
        // created with. Duration and Info further down pass only when it reports false.
        if (!table.b(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ActivityName' is required. Either set @Required to field 'ActivityName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("Description")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Description' in existing Realm file.");
        }
        if (!table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Description' is required. Either set @Required to field 'Description' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("StartDateTime")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'StartDateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("StartDateTime") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Date' for field 'StartDateTime' in existing Realm file.");
        }
        if (!table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'StartDateTime' is required. Either set @Required to field 'StartDateTime' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("Duration")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Duration") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'Duration' in existing Realm file.");
        }
        if (table.b(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Duration' does support null values in the existing Realm file. Use corresponding boxed type for field 'Duration' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("TravelMode")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'TravelMode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TravelMode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'TravelMode' in existing Realm file.");
        }
        if (!table.b(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'TravelMode' is required. Either set @Required to field 'TravelMode' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("ActivityID")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ActivityID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ActivityID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ActivityID' in existing Realm file.");
        }
        if (!table.b(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ActivityID' is required. Either set @Required to field 'ActivityID' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("InstanceID")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'InstanceID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("InstanceID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'InstanceID' in existing Realm file.");
        }
        if (!table.b(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'InstanceID' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Besides the key check, InstanceID also needs table.j to be true for its index, matching
        // the table.i call made when the table is created.
        if (!table.j(table.a("InstanceID"))) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'InstanceID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("Info")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Info' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Info") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'Info' in existing Realm file.");
        }
        if (table.b(columnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Info' does support null values in the existing Realm file. Use corresponding boxed type for field 'Info' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only after all eight fields pass.
        return columnInfo;
    }

    /**
     * The same table name used by both schema methods above.
     */
    public static String k() {
        return "class_PersonnelActivity";
    }

    /**
     * Copies a Schedule2 into realm and returns the managed result. With update true, an existing
     * row with the same InstanceID is overwritten; otherwise a new row is made. The cache maps
     * each source object to its copy, so a source seen twice yields the same copy.
     */
    public static Schedule2 a(Realm realm, Schedule2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Refuses a proxy whose realm's c differs from realm.c, and then returns a proxy as-is
        // when its realm's g() equals realm.g().
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i().a() != null && ((RealmObjectProxy) object).i().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i().a() != null && ((RealmObjectProxy) object).i().a().g().equals(realm.g())) {
            return object;
        }
        Schedule2 copy = null;
        boolean canUpdate = update;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h_3.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Schedule2) cachedRealmObject;
        } else {
            // Finds the row by key. A null InstanceID goes through table.k and a non-null one
            // through table.a. If no row matches, canUpdate turns false and the code falls through
            // to creating a new object.
            if (canUpdate) {
                Table table = realm.d(Schedule2.class);
                long pkColumnIndex = table.g();
                String value = ((bd) object).h();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.k(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Fills the thread's object context for the row just found before new
                        // bc(), because the proxy's a() reads it. The finally makes sure
                        // objectContext.f() runs even if construction throws.
                        objectContext.a(realm, table.h(rowIndex), realm.f_3.a(Schedule2.class), false, Collections.<String> emptyList());
                        copy = new bc();
                        cache.put(object, (RealmObjectProxy) copy);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                bd realmObjectSource = (bd) object;
                bd realmObjectCopy = (bd) copy;
                // InstanceID is not copied here because the row was chosen by that value and its
                // setter refuses changes.
                realmObjectCopy.a(realmObjectSource.b());
                realmObjectCopy.b(realmObjectSource.c());
                realmObjectCopy.a(realmObjectSource.d());
                realmObjectCopy.a(realmObjectSource.e());
                realmObjectCopy.c(realmObjectSource.f());
                realmObjectCopy.d(realmObjectSource.g());
                realmObjectCopy.a(realmObjectSource.j());
                return copy;
            } else {
                Object cachedRealmObject2 = cache.get(object);
                if (cachedRealmObject2 != null) {
                    return (Schedule2) cachedRealmObject2;
                } else {
                    // Creates the row with the source's InstanceID as its key, then caches the
                    // copy before its fields are set.
                    Schedule2 realmObject = realm.a(Schedule2.class, ((bd)object).h(), false, Collections.<String>emptyList());
                    cache.put(object, (RealmObjectProxy) realmObject);
                    ((bd)realmObject).a(((bd)object).b());
                    ((bd)realmObject).b(((bd)object).c());
                    ((bd)realmObject).a(((bd)object).d());
                    ((bd)realmObject).a(((bd)object).e());
                    ((bd)realmObject).c(((bd)object).f());
                    ((bd)realmObject).d(((bd)object).g());
                    ((bd)realmObject).a(((bd)object).j());
                    return realmObject;
                }
            }
        }
    }

    /**
     * Builds a detached Schedule2 from a managed one. It returns null when the object is null or
     * currentDepth is past maxDepth; for example, depth 3 with maxDepth 2 gives null. The cache
     * keeps one copy per source together with the depth it was filled at.
     */
    public static Schedule2 a(Schedule2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheEntry cacheEntry = cache.get(realmObject);
        Schedule2 unmanagedObject = null;
        if (cacheEntry != null) {
            // A copy made at the same or a shallower depth is reused as-is. A deeper one is
            // refilled and gets the current depth, so a later visit from closer to the root can
            // reach further.
            if (currentDepth >= cacheEntry.a) {
                return (Schedule2) cacheEntry.b;
            } else {
                unmanagedObject = (Schedule2) cacheEntry.b;
                cacheEntry.a = currentDepth;
            }
        } else {
            // Registered in the cache before its fields are filled, so a repeat visit during the
            // same pass finds this copy.
            unmanagedObject = new Schedule2();
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        }
        bd unmanagedCopy = (bd) unmanagedObject;
        bd realmSource = (bd) realmObject;
        unmanagedCopy.a(realmSource.b());
        unmanagedCopy.b(realmSource.c());
        unmanagedCopy.a(realmSource.d());
        unmanagedCopy.a(realmSource.e());
        unmanagedCopy.c(realmSource.f());
        unmanagedCopy.d(realmSource.g());
        // Unlike the managed copy, this sets InstanceID as well. The target is a plain Schedule2,
        // so Schedule2's own setter runs, not bc's throwing one.
        unmanagedCopy.e(realmSource.h());
        unmanagedCopy.a(realmSource.j());
        return unmanagedObject;
    }

    public final String toString() {
        // Skips all field reads when RealmObject.a(this) is false and returns "Invalid object"
        // instead.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        // Produces text such as PersonnelActivity =
        // [{ActivityName:Run},{Description:null},...,{Info:false}]. Each nullable getter is called
        // twice, once for the test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("PersonnelActivity = [");
        stringBuilder.append("{ActivityName:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Description:");
        stringBuilder.append(c() != null ? c() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StartDateTime:");
        stringBuilder.append(d() != null ? d() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Duration:");
        stringBuilder.append(e());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TravelMode:");
        stringBuilder.append(f() != null ? f() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ActivityID:");
        stringBuilder.append(g() != null ? g() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{InstanceID:");
        stringBuilder.append(h() != null ? h() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Info:");
        stringBuilder.append(j());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState i() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies always get equal
        // hashes.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its upper and lower halves. Row 5
        // contributes 5, and row 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another bc can be equal, never a detached Schedule2, even one with identical field
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        bc aPersonnelActivity = (bc)o;

        String path = proxyState.a().g();
        String otherPath = aPersonnelActivity.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aPersonnelActivity.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies that agree on path and table name are equal exactly when they point at the
        // same row index. Their field values are never compared.
        if (proxyState.b().c() != aPersonnelActivity.proxyState.b().c()) return false;

        return true;
    }
}
