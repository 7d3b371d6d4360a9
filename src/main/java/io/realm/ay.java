/*
 * Maps a Device model onto the PerformerRelay table: a nested holder resolves each field name to a
 * column index, and the proxy's getters and setters read and write the current row at those
 * indices. Static helpers create the table with its primary key and index, check an existing table
 * against the expected seven columns, copy an unmanaged object into a realm (reusing the row with
 * the same personId when updating), and build detached unmanaged copies. Proxy state and column
 * indices are filled in by a() from the object context in BaseRealm.h_3, so every accessor needs
 * a() to have run first.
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
import se.dravavia.tesapp.data.model.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Proxy that reads and writes the fields of a managed object through its row in the PerformerRelay table.
 */
public final class ay extends Device
    implements RealmObjectProxy, az {

    /**
     * Column indices of the PerformerRelay table.
     */
    static final class a_2 extends ColumnInfo
        implements Cloneable {

        // personId
        public long a;
        // Created
        public long b;
        // From
        public long c;
        // Text
        public long d;
        // AttachmentId
        public long e;
        // AttachmentType
        public long f;
        // id
        public long g;

        /**
         * Resolves each of the seven column indices by name through the inherited a(path, table,
         * class, field) lookup and records every name-to-index pair in a map sized for seven
         * entries, so a column can be found either by its index field or by name.
         */
        a_2(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.a = a(path, table, "PerformerRelay", "personId");
            indicesMap.put("personId", this.a);

            this.b = a(path, table, "PerformerRelay", "Created");
            indicesMap.put("Created", this.b);

            this.c = a(path, table, "PerformerRelay", "From");
            indicesMap.put("From", this.c);

            this.d = a(path, table, "PerformerRelay", "Text");
            indicesMap.put("Text", this.d);

            this.e = a(path, table, "PerformerRelay", "AttachmentId");
            indicesMap.put("AttachmentId", this.e);

            this.f = a(path, table, "PerformerRelay", "AttachmentType");
            indicesMap.put("AttachmentType", this.f);

            this.g = a(path, table, "PerformerRelay", "id");
            indicesMap.put("id", this.g);

            // Hands the finished name map to the base class; it must come after all seven lookups
            // so the map holds every column.
            a(indicesMap);
        }

        /**
         * Copies every index and the source's name map from another holder; the cast means rawSrc
         * must be an a_2, otherwise a ClassCastException is thrown.
         */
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

            a(src.b());
        }

        /**
         * Delegates the copy to the base class's a() and narrows the result to this holder type.
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (a_2) super.a();
        }

    }
    /**
     * Column indices for this proxy's table, taken from the object context in a(); null until
     * then.
     */
    private a_2 columnInfo;
    /**
     * Holds the realm and row this proxy reads and writes; every getter and setter dereferences
     * it, so it must be set before any of them is called.
     */
    private ProxyState<Device> proxyState;
    /**
     * Field names in the same order as the columns declared by the table builder and the index
     * holder; wrapped unmodifiable so callers cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List fieldNames = new ArrayList();
        fieldNames.add("personId");
        fieldNames.add("Created");
        fieldNames.add("From");
        fieldNames.add("Text");
        fieldNames.add("AttachmentId");
        fieldNames.add("AttachmentType");
        fieldNames.add("id");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ay() {
        proxyState.h();
    }

    /**
     * Lazily binds the proxy: reads the current context from BaseRealm.h_3, takes its column info,
     * and copies four context values into a new ProxyState. The null check makes repeated calls
     * keep the first binding instead of reading the context again.
     */
    @Override
    public final void a() {
        if (proxyState == null) {
            BaseRealm.b_2 context = BaseRealm.h_3.get();
            columnInfo = (a_2) context.c();
            proxyState = new ProxyState<Device>(Device.class, this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    /**
     * Getters like this one call f() on the owning realm before reading, then read the string at
     * the column index held in columnInfo from the current row.
     */
    @Override
    public final String b() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.a);
    }

    /**
     * Setter for the primary key personId: while g() is true it returns without storing anything,
     * otherwise it calls f() on the realm and throws, so the key of a managed row is only given
     * when the row is created.
     */
    @Override
    public final void a(String value) {
        if (!proxyState.g()) {
            // Primary Key
            proxyState.a().f();
            throw new RealmException("Primary key field 'personId' cannot be changed after object was created.");
        }
    }

    @Override
    public final String c() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.b);
    }

    @Override
    public final void b(String value) {
        // When g() is true the write goes through the row's table at the row's index, and happens
        // only if c() also holds; otherwise the value is dropped.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    // A null value uses the two-argument table call, which carries no value; the
                    // three-argument form carries the string.
                    row.e_().b(columnInfo.b, row.c());
                } else {
                    row.e_().b(columnInfo.b, row.c(), value);
                }
            }
        } else {
            // Otherwise the realm's f() is called and the row is written directly, with c(column)
            // for null and a(column, value) for a string.
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.b);
            } else {
                proxyState.b().a(columnInfo.b, value);
            }
        }
    }

    @Override
    public final String d() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.c);
    }

    /**
     * Same pattern as the Created setter, applied to the From column.
     */
    @Override
    public final void c(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.c, row.c());
                } else {
                    row.e_().b(columnInfo.c, row.c(), value);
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
    public final String e() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.d);
    }

    @Override
    public final void d(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.d, row.c());
                } else {
                    row.e_().b(columnInfo.d, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.d);
            } else {
                proxyState.b().a(columnInfo.d, value);
            }
        }
    }

    /**
     * AttachmentId lives in an INTEGER column read as a long; the int cast keeps only its low 32
     * bits.
     */
    @Override
    public final int f() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.e);
    }

    /**
     * Integer setters have no null branch, matching the non-nullable column created for
     * AttachmentId.
     */
    @Override
    public final void a(int value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().b(columnInfo.e, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.e, value);
        }
    }

    @Override
    public final String g() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.f);
    }

    @Override
    public final void e(String value) {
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

    /**
     * Reads id as the column's full long value, unlike AttachmentId which is narrowed to int.
     */
    @Override
    public final long h() {
        proxyState.a().f();
        return proxyState.b().f(columnInfo.g);
    }

    @Override
    public final void a(long value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().b(columnInfo.g, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.g, value);
        }
    }

    /**
     * Returns the PerformerRelay table, creating it first when the realm lacks it. A new table
     * gets the seven columns in the same order as FIELD_NAMES; the boolean given with each is true
     * for the five strings and false for the two integers, matching what the validator later
     * expects from b().
     */
    public static Table a(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_PerformerRelay")) {
            Table table = sharedRealm.b("class_PerformerRelay");
            table.a(RealmFieldType.STRING, "personId", true);
            table.a(RealmFieldType.STRING, "Created", true);
            table.a(RealmFieldType.STRING, "From", true);
            table.a(RealmFieldType.STRING, "Text", true);
            table.a(RealmFieldType.INTEGER, "AttachmentId", false);
            table.a(RealmFieldType.STRING, "AttachmentType", true);
            table.a(RealmFieldType.INTEGER, "id", false);
            // Once the columns exist, personId gets an index and is set as the table's primary
            // key; the validator checks both.
            table.i(table.a("personId"));
            table.b("personId");
            return table;
        }
        // An existing table is returned as is, without checking its columns; that check is the
        // separate a(SharedRealm, boolean).
        return sharedRealm.b("class_PerformerRelay");
    }

    /**
     * Checks an existing PerformerRelay table against the model and returns its column indices;
     * each mismatch throws RealmMigrationNeededException carrying the realm's d() value.
     */
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_PerformerRelay")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'PerformerRelay' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_PerformerRelay");
        final long columnCount = table.e();
        // The table must have exactly seven columns: fewer always throws, and more is tolerated
        // only with allowExtraColumns. For example, nine columns with allowExtraColumns true logs
        // a warning and validation goes on over all nine.
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects each column's name and type so the per-field checks below can find fields by
        // name regardless of their position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Column info is resolved before the primary-key checks because the key column reported by
        // g() is compared with columnInfo.a.
        final a_2 columnInfo = new a_2(sharedRealm.d(), table);

        // personId must be the primary key, a STRING, nullable and indexed; its primary-key checks
        // run before its presence and type checks.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'personId' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.g() != columnInfo.a) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field personId");
        }
        if (!columnTypes.containsKey("personId")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'personId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("personId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'personId' in existing Realm file.");
        }
        if (!table.b(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'personId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.j(table.a("personId"))) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'personId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each of Created, From, Text and AttachmentType must exist, be a STRING column and accept
        // null, meaning b() is true.
        if (!columnTypes.containsKey("Created")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Created' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Created") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Created' in existing Realm file.");
        }
        if (!table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Created' is required. Either set @Required to field 'Created' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("From")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'From' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("From") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'From' in existing Realm file.");
        }
        if (!table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'From' is required. Either set @Required to field 'From' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Text")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Text") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Text' in existing Realm file.");
        }
        if (!table.b(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Text' is required. Either set @Required to field 'Text' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("AttachmentId")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'AttachmentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AttachmentId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'AttachmentId' in existing Realm file.");
        }
        // AttachmentId and id are the reverse: they must be INTEGER and b() must be false, so a
        // nullable integer column throws.
        if (table.b(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'AttachmentId' does support null values in the existing Realm file. Use corresponding boxed type for field 'AttachmentId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("AttachmentType")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'AttachmentType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AttachmentType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'AttachmentType' in existing Realm file.");
        }
        if (!table.b(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'AttachmentType' is required. Either set @Required to field 'AttachmentType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'long' for field 'id' in existing Realm file.");
        }
        if (table.b(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every field has passed its checks.
        return columnInfo;
    }

    /**
     * The internal table name, the model name with a class_ prefix, as used by the table helpers
     * above.
     */
    public static String j() {
        return "class_PerformerRelay";
    }

    /**
     * Copies obj into realm, or updates the row with the same personId when update is true. The
     * cache maps each source object to its managed counterpart, so an object met twice in one copy
     * yields the same proxy.
     */
    public static Device a(Realm realm, Device obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by a realm with the same c whose g() matches this realm's is
        // returned unchanged; one whose realm has a different c is rejected.
        if (obj instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) obj).i().a();
            if (otherRealm != null) {
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.g().equals(realm.g())) {
                    return obj;
                }
            }
        }
        final BaseRealm.b_2 objectContext = BaseRealm.h_3.get();
        // A source already copied during this operation returns its earlier managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(obj);
        if (cachedRealmObject != null) {
            return (Device) cachedRealmObject;
        } else {
            Device realmObject = null;
            if (update) {
                Table table = realm.d(Device.class);
                long pkColumnIndex = table.g();
                String value = ((az) obj).b();
                long rowIndex;
                // The row is looked up by primary key: a null personId uses k() and a non-null one
                // uses a(column, value). A result of -1 means no row has that key.
                if (value == null) {
                    rowIndex = table.k(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex != -1) {
                    try {
                        // The object context is filled with this realm, the found row and the
                        // Device column info before new ay() is built, and the finally block calls
                        // f() on it even if construction throws.
                        objectContext.a(realm, table.h(rowIndex), realm.f_3.a(Device.class), false, Collections.<String> emptyList());
                        realmObject = new ay();
                        cache.put(obj, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    // No row has this key, so the code falls through to inserting a new object.
                    update = false;
                }
            }

            // Every field except personId is copied, since the found row already has that key.
            if (update) {
                // Existing row found: overwrite its fields with the given values
                ((az) realmObject).b(((az) obj).c());
                ((az) realmObject).c(((az) obj).d());
                ((az) realmObject).d(((az) obj).e());
                ((az) realmObject).a(((az) obj).f());
                ((az) realmObject).e(((az) obj).g());
                ((az) realmObject).a(((az) obj).h());
                return realmObject;
            } else {
                RealmObjectProxy cachedCopy = cache.get(obj);
                if (cachedCopy != null) {
                    return (Device) cachedCopy;
                }
                // A new row is created with obj's personId as its key, and the proxy is cached
                // before its other fields are set.
                Device newObject = realm.a(Device.class, ((az) obj).b(), false, Collections.<String> emptyList());
                cache.put(obj, (RealmObjectProxy) newObject);
                ((az) newObject).b(((az) obj).c());
                ((az) newObject).c(((az) obj).d());
                ((az) newObject).d(((az) obj).e());
                ((az) newObject).a(((az) obj).f());
                ((az) newObject).e(((az) obj).g());
                ((az) newObject).a(((az) obj).h());
                return newObject;
            }
        }
    }

    /**
     * Builds an unmanaged Device holding realmObject's values, with currentDepth limiting how deep
     * the copy goes; a negative depth or a null object yields null.
     */
    public static Device a(Device realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.a_2<RealmModel>> cache) {
        // Reached max depth, stop copying.
        if (currentDepth < 0 || realmObject == null) {
            return null;
        }
        // Checks if this object has been visited and updates the cache if the depth is lower
        RealmObjectProxy.a_2<RealmModel> cachedEntry = cache.get(realmObject);
        Device unmanagedObject = null;
        if (cachedEntry != null) {
            // The cached entry's a is its depth: an entry above zero is reused, refilled and reset
            // to 0, while an entry at 0 is returned without copying. For example, an entry at
            // depth 2 is rewritten and then stored at 0.
            if (cachedEntry.a > 0) {
                // Depth of this object is lower than previous - update if necessary
                unmanagedObject = (Device) cachedEntry.b;
                cachedEntry.a = 0;
            } else {
                return (Device) cachedEntry.b;
            }
        } else {
            // This object has simply never been cached before
            unmanagedObject = new Device();
            // A new copy is registered at depth 0 before its fields are filled; unlike the managed
            // copy, personId is also set here, through a(String).
            cache.put(realmObject, new RealmObjectProxy.a_2<RealmModel>(0,
                (Device) unmanagedObject));
        }
        ((az) unmanagedObject).a(((az) realmObject).b());
        ((az) unmanagedObject).b(((az) realmObject).c());
        ((az) unmanagedObject).c(((az) realmObject).d());
        ((az) unmanagedObject).d(((az) realmObject).e());
        ((az) unmanagedObject).a(((az) realmObject).f());
        ((az) unmanagedObject).e(((az) realmObject).g());
        ((az) unmanagedObject).a(((az) realmObject).h());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // When bt.a(this) is false the text is Invalid object and no column is read.
        if (!bt.a(this)) {
            return "Invalid object";
        }
        // Lists every field in column order, writing null for an absent string; for example
        // personId p1 with all other strings null and both integers 0 gives PerformerRelay =
        // [{personId:p1},{Created:null},{From:null},{Text:null},{AttachmentId:0},{AttachmentType:null},{id:0}].
        return "PerformerRelay = [" +
                "{personId:" + (b() != null ? b() : "null") +
                "}" +
                "," +
                "{Created:" + (c() != null ? c() : "null") +
                "}" +
                "," +
                "{From:" + (d() != null ? d() : "null") +
                "}" +
                "," +
                "{Text:" + (e() != null ? e() : "null") +
                "}" +
                "," +
                "{AttachmentId:" + f() +
                "}" +
                "," +
                "{AttachmentType:" + (g() != null ? g() : "null") +
                "}" +
                "," +
                "{id:" + h() +
                "}" +
                "]";
    }

    /**
     * Returns the proxy state, which stays null until a() has run.
     */
    @Override
    public final ProxyState i() {
        return proxyState;
    }

    /**
     * The hash depends on which row the proxy points at, not on field values: realm name, table
     * name and row index are folded with the 17 and 31 multipliers, and a null name adds 0.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the row index with its upper 32 bits folds the long into an int; for row 5 the
        // term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * realm, matching hashCode; field values are not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another ay can be equal; a plain Device or a different class is not.
        if (o == null || getClass() != o.getClass()) return false;;

        ay aPerformerRelay = (ay)o;

        String realmName = proxyState.a().g();
        String otherRealmName = aPerformerRelay.proxyState.a().g();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aPerformerRelay.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aPerformerRelay.proxyState.b().c()) return false;

        return true;
    }

}
