package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import se.dravavia.tesapp.data.model.Credential;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class r extends Credential
        implements RealmObjectProxy, s {

    /*
     * List of object field names.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("ID");
        fieldNames.add("DateTime");
        fieldNames.add("Personnel");
        fieldNames.add("Phone");
        fieldNames.add("MainVisit");
        c = Collections.unmodifiableList(fieldNames);
    }

    /*
     * Meta data about this class.
     */
    static final class a_2 extends ColumnInfo
            implements Cloneable {

        public long a; // ID
        public long b; // DateTime
        public long c; // Personnel
        public long d; // Phone
        public long e; // MainVisit

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (a_2)super.a();
        }

        /** Initializes relevant variables from mapping. */
        a_2(final String osPath, final Table osTable) {
            /** Temporary data structure for creating key values. */
            final Map<String, Long> keys = new HashMap<String, Long>(5);

            this.a = a(osPath, osTable,
                    "CoWorkerInfo", "ID");
            keys.put("ID", this.a);
            this.b = a(osPath, osTable,
                    "CoWorkerInfo", "DateTime");
            keys.put("DateTime", this.b);
            this.c = a(osPath, osTable,
                    "CoWorkerInfo", "Personnel");
            keys.put("Personnel", this.c);
            this.d = a(osPath, osTable,
                    "CoWorkerInfo", "Phone");
            keys.put("Phone", this.d);
            this.e = a(osPath, osTable,
                    "CoWorkerInfo", "MainVisit");
            keys.put("MainVisit", this.e);

            this.a(keys);
        }

        /*
         * Copies the column indices from another instance.
         */
        @Override
        public final void a(final ColumnInfo other) {
            final a_2 otherInfo =
                    (a_2) other;

            this.a = otherInfo.a;
            this.b = otherInfo.b;
            this.c = otherInfo.c;
            this.d = otherInfo.d;
            this.e = otherInfo.e;

            this.a(otherInfo.b());
        }
    }

    private a_2 a; // column indices
    private ProxyState<Credential> b; // proxy state

    /** Constructor */
    r() {
        this.b.h();
    }

    /** Initialization of proxy object. */
    @Override
    public final void a() {
        if (this.b == null) {
            final p.b_2 context =
                    (p.b_2)
                            p.h_3.get();
            this.a = (a_2) context.c();
            this.b = new ProxyState<>(Credential.class, this);

            this.b.a(context.a());
            this.b.a(context.b());
            this.b.a(context.d());
            this.b.a(context.e());
        }
    }

    /** Get field: ID. */
    @Override
    @SuppressWarnings("cast")
    public final String b() {
        this.b.a().f();

        return this.b.b().k(this.a.a);
    }

    /** Set field: ID. */
    @Override
    public final void a(String value) {
        if (this.b.g()) {
            // Nothing to do.
        } else {
            this.b.a().f();
            throw new RealmException(
                    "Primary key field 'ID' cannot be changed after object "
                            + "was created.");
        }
    }

    /** Get field: DateTime. */
    @Override
    @SuppressWarnings("cast")
    public final String c() {
        this.b.a().f();

        return this.b.b().k(this.a.b);
    }

    /** Set field: DateTime. */
    @Override
    public final void b(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                final Row row = this.b.b();

                if (value == null) {
                    row.e_()
                            .b(this.a.b, row.c());
                } else {
                    row.e_().b(this.a.b,
                            row.c(), value);
                }
            }
        } else {
            this.b.a().f();

            if (value == null) {
                this.b.b()
                        .c(this.a.b);
            } else {
                this.b.b().a(
                        this.a.b, value);
            }
        }
    }

    /** Get field: Personnel. */
    @Override
    @SuppressWarnings("cast")
    public final String d() {
        this.b.a().f();

        return this.b.b().k(this.a.c);
    }

    /** Set field: Personnel. */
    @Override
    public final void c(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                final Row row = this.b.b();

                if (value == null) {
                    row.e_().b(
                            this.a.c, row.c());
                } else {
                    row.e_().b(this.a.c,
                            row.c(), value);
                }
            }
        } else {
            this.b.a().f();

            if (value == null) {
                this.b.b()
                        .c(this.a.c);
            } else {
                this.b.b().a(
                        this.a.c, value);
            }
        }
    }

    /** Get field: Phone. */
    @Override
    @SuppressWarnings("cast")
    public final String e() {
        this.b.a().f();

        return this.b.b().k(this.a.d);
    }

    /** Set field: Phone. */
    @Override
    public final void d(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                final Row row = this.b.b();

                if (value == null) {
                    row.e_().b(this.a.d,
                            row.c());
                } else {
                    row.e_().b(this.a.d,
                            row.c(), value);
                }
            }
        } else {
            this.b.a().f();

            if (value == null) {
                this.b.b()
                        .c(this.a.d);
            } else {
                this.b.b().a(
                        this.a.d, value);
            }
        }
    }

    /** Get field: MainVisit. */
    @Override
    @SuppressWarnings("cast")
    public final boolean f() {
        this.b.a().f();

        return (boolean)
                this.b.b().g(this.a.e);
    }

    /** Set field: MainVisit. */
    @Override
    public final void a(boolean value) {
        if (this.b.g()) {
            if (this.b.c()) {
                final Row row = this.b.b();

                row.e_().a(this.a.e,
                        row.c(), value);
            }
        } else {
            this.b.a().f();

            this.b.b().a(
                    this.a.e, value);
        }
    }

    /** Create the table. */
    public static Table a(final SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_CoWorkerInfo")) {
            final Table table = sharedRealm.b("class_CoWorkerInfo");

            table.a(RealmFieldType.STRING, "ID", true);
            table.a(RealmFieldType.STRING, "DateTime", true);
            table.a(RealmFieldType.STRING, "Personnel", true);
            table.a(RealmFieldType.STRING, "Phone", true);
            table.a(RealmFieldType.BOOLEAN, "MainVisit", false);
            table.i(table.a("ID"));
            table.b("ID");

            return table;

        } else {
            return sharedRealm.b("class_CoWorkerInfo");
        }
    }

    /** Validate the table. */
    public static a_2 a(
            final SharedRealm sharedRealm, final boolean allowExtra) {
        if (!sharedRealm.a("class_CoWorkerInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "The 'CoWorkerInfo' class is missing from the "
                            + "schema for this Realm.");
        }

        final Table table = sharedRealm.b("class_CoWorkerInfo");
        final long columnCount = table.e();

        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Field count is less than expected - expected 5 "
                                + "but was " + columnCount);
            }
            if (allowExtra) {
                RealmLog.b("Field count is more than expected - "
                        + "expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Field count is more than expected - expected 5 "
                                + "but was " + columnCount);
            }
        }
        final Map<String, RealmFieldType> columnTypes
                = new HashMap<String, RealmFieldType>();

        for (long index = 0; index < columnCount; index++) {
            columnTypes.put(table.d(index), table.e(index));
        }

        final a_2 columnInfo =
                new a_2(sharedRealm.d(), table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Primary key not defined for field 'ID' in existing "
                            + "Realm file. @PrimaryKey was added.");
        }
        if (table.g() != columnInfo.a) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Primary Key annotation definition was changed, "
                            + "from field "
                            + table.d(table.g()) + " to field ID");
        }
        if (!columnTypes.containsKey("ID")) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Missing field 'ID' in existing Realm file. "
                            + "Either remove field or migrate using "
                            + "io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Invalid type 'String' for field 'ID' in existing "
                            + "Realm file.");
        }
        if (!table.b(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "@PrimaryKey field 'ID' does not support null values "
                            + "in the existing Realm file. Migrate using "
                            + "RealmObjectSchema.setNullable(), or "
                            + "mark the field as @Required.");
        }
        if (!table.j(table.a("ID"))) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Index not defined for field 'ID' in existing Realm file. "
                            + "Either set @Index or migrate using "
                            + "io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("DateTime")) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Missing field 'DateTime' in existing Realm file. "
                            + "Either remove field or migrate using "
                            + "io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("DateTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Invalid type 'String' for field 'DateTime' in existing "
                            + "Realm file.");
        }
        if (!table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Field 'DateTime' is required. Either set "
                            + "@Required to field 'DateTime' or migrate using "
                            + "RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Personnel")) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Missing field 'Personnel' in existing Realm file. "
                            + "Either remove field or migrate using "
                            + "io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Personnel") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Invalid type 'String' for field 'Personnel' in existing "
                            + "Realm file.");
        }
        if (!table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Field 'Personnel' is required. Either set "
                            + "@Required to field 'Personnel' or migrate using "
                            + "RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Phone")) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Missing field 'Phone' in existing Realm file. "
                            + "Either remove field or migrate using "
                            + "io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Phone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Invalid type 'String' for field 'Phone' in existing "
                            + "Realm file.");
        }
        if (!table.b(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Field 'Phone' is required. Either set "
                            + "@Required to field 'Phone' or migrate "
                            + "using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("MainVisit")) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Missing field 'MainVisit' in existing Realm file. "
                            + "Either remove field or migrate using "
                            + "io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("MainVisit") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Invalid type 'boolean' for field 'MainVisit' in "
                            + "existing Realm file.");
        }
        if (table.b(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Field 'MainVisit' does support null values in the existing "
                            + "Realm file. Use corresponding boxed type for field "
                            + "'MainVisit' or migrate using "
                            + "RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /** Get the table name. */
    public static String g() {
        return "class_CoWorkerInfo";
    }

    public static Credential a(final bj realm,
                               final Credential newObject, boolean update,
                               final Map<RealmModel, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy
                && ((RealmObjectProxy)newObject).i().a() != null
                && ((RealmObjectProxy)newObject).i().a().c
                != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm "
                    + "instances in other threads cannot be copied into this "
                    + "Realm instance.");
        }

        if (newObject instanceof RealmObjectProxy
                && ((RealmObjectProxy) newObject).i().a() != null
                && ((RealmObjectProxy) newObject).i()
                .a().g().equals(realm.g())) {
            return newObject;
        }

        final Credential realmObject;

        final p.b_2 tlObjectContext =
                (p.b_2)
                        p.h_3.get();
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);

        if (cachedRealmObject != null) {
            return (Credential) cachedRealmObject;
        } else {
            if (update) {
                final Table table = realm.d(Credential.class);
                final long pkColumnIndex = table.g();
                final String value = ((s) newObject)
                        .b();

                long rowIndex;

                if (value == null) {
                    rowIndex = table.k(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }

                // -1 means no row has this primary key.
                if (rowIndex != -1L) {

                    try {
                        tlObjectContext.a(
                                realm,
                                table.h(rowIndex),
                                realm.f_3.a(Credential.class),
                                false,
                                Collections.<String>emptyList());
                        realmObject = new r();
                        cache.put(newObject, (RealmObjectProxy) realmObject);
                    } finally {
                        tlObjectContext.f();
                    }

                } else {
                    realmObject = null;
                    update = false;
                }

            } else {
                realmObject = null;
            }

            if (update) {
                ((s) realmObject).b(
                        ((s) newObject).c());
                ((s) realmObject).c(
                        ((s) newObject).d());
                ((s) realmObject).d(
                        ((s) newObject).e());
                ((s) realmObject).a(
                        ((s) newObject).f());

            } else {

                final RealmObjectProxy existingObject = cache.get(newObject);
                if (existingObject != null) {
                    return (Credential) existingObject;
                }

                final Credential realmObjectCopy = realm.a(
                        Credential.class,
                        ((s)newObject)
                                .b(),
                        false,
                        Collections.<String>emptyList());

                cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

                ((s) realmObjectCopy)
                        .b(
                                ((s) newObject)
                                        .c());
                ((s) realmObjectCopy)
                        .c(
                                ((s) newObject)
                                        .d());
                ((s) realmObjectCopy)
                        .d(
                                ((s) newObject)
                                        .e());
                ((s) realmObjectCopy)
                        .a(
                                ((s) newObject)
                                        .f());

                return realmObjectCopy;
            }

        }

        return realmObject;
    }

    @SuppressWarnings("cast")
    public static Credential a(final Credential realmObject,
                               final int currentDepth, final int maxDepth,
                               final Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        final Credential unmanagedObject;
        final RealmObjectProxy.CacheEntry<RealmModel> cachedObject
                = cache.get(realmObject);

        if (cachedObject != null) {
            if (currentDepth >= cachedObject.a) {
                return (Credential)cachedObject.b;
            } else {
                unmanagedObject = (Credential) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new Credential();
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(
                    currentDepth, unmanagedObject));
        }
        ((s) unmanagedObject).a(
                ((s) realmObject).b());
        ((s) unmanagedObject).b(
                ((s) realmObject).c());
        ((s) unmanagedObject).c(
                ((s) realmObject).d());
        ((s) unmanagedObject).d(
                ((s) realmObject).e());
        ((s) unmanagedObject).a(
                ((s) realmObject).f());

        return unmanagedObject;
    }

    @Override
    public final String toString() {
        if (!bt.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CoWorkerInfo = [");
        stringBuilder.append("{ID:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DateTime:");
        stringBuilder.append(c() != null ? c() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Personnel:");
        stringBuilder.append(d() != null ? d() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Phone:");
        stringBuilder.append(e() != null ? e() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MainVisit:");
        stringBuilder.append(f());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState i() {
        return this.b;
    }

    @Override
    public final int hashCode() {
        String realmName = this.b.a().g();
        String tableName = this.b.b().e_().l();
        long rowIndex = this.b.b().c();

        int result = 17;

        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final r aCoWorkerInfo =
                (r)o;

        final String realmName = this.b.a().g();
        final String otherRealmName =
                aCoWorkerInfo.b.a().g();

        if (realmName != null ? !realmName.equals(otherRealmName)
                : otherRealmName != null) {
            return false;
        }

        final String tableName = this.b.b().e_().l();
        final String otherTableName =
                aCoWorkerInfo.b.b().e_().l();

        if (tableName != null ? !tableName.equals(otherTableName)
                : otherTableName != null) {
            return false;
        }

        final long rowIndex = this.b.b().c();
        final long otherRowIndex =
                aCoWorkerInfo.b.b().c();
        if (rowIndex != otherRowIndex) {
            return false;
        }

        return true;
    }
}
