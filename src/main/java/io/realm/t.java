/*
 * Maps the ColleagueInfo table of a Realm file onto Task2 objects. A managed instance reads and
 * writes its six columns through a ProxyState that holds its row, using column indices kept in a
 * nested a_2 instance. The static methods create the table, check an existing table against the
 * expected six-column layout and return the indices, copy a Task2 into a realm by inserting a row
 * or updating the row with the same PersonnelCode, and copy a managed object back out into a plain
 * Task2. a() must run before any getter or setter, because they all read the fields that a()
 * fills.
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
import se.dravavia.tesapp.data.model.Task2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The static copy methods cast every Task2 they receive to u, so each source or target passed to
 * them must implement u, as this class does.
 */
public final class t extends Task2
        implements RealmObjectProxy, u {

    /**
     * Holds one long per column, filled by the constructor from the given table. The validator
     * compares these values with the table's primary key column and uses them in its nullability
     * checks, and the getters and setters pass them to Row and Table calls as column indices.
     */
    static final class a_2 extends ColumnInfo
            implements Cloneable {

        /**
         * Fields a to f follow the column order PersonnelCode, Name, Phone, Presence,
         * PresenceTime, State. This is the same order used by the static name list and by the
         * table creation below.
         */
        public long a;
        public long b;
        public long c;
        public long d;
        public long e;
        public long f;

        @Override
        public final void a(ColumnInfo src) {
            // The cast throws ClassCastException for any ColumnInfo that is not an a_2.
            final t.a_2 src_ = (t.a_2) src;
            this.a = src_.a;
            this.b = src_.b;
            this.c = src_.c;
            this.d = src_.d;
            this.e = src_.e;
            this.f = src_.f;

            // Once the six fields are copied, src_.b() is passed to the inherited a(...), so the
            // base-class state is also taken from src and not only the per-column fields.
            a(src_.b());
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Delegates to the inherited a() and narrows the result back to a_2.
            return (t.a_2) super.a();
        }

        a_2(String realmPath, Table table) {
            // Sized for the six entries added below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            // Each index is looked up by class name ColleagueInfo and column name, then stored
            // both in its field and in the map under the column name.
            a = a(realmPath, table, "ColleagueInfo", "PersonnelCode");
            indicesMap.put("PersonnelCode", a);
            b = a(realmPath, table, "ColleagueInfo", "Name");
            indicesMap.put("Name", b);
            c = a(realmPath, table, "ColleagueInfo", "Phone");
            indicesMap.put("Phone", c);
            d = a(realmPath, table, "ColleagueInfo", "Presence");
            indicesMap.put("Presence", d);
            e = a(realmPath, table, "ColleagueInfo", "PresenceTime");
            indicesMap.put("PresenceTime", e);
            f = a(realmPath, table, "ColleagueInfo", "State");
            indicesMap.put("State", f);

            // The name-to-index map is handed to the inherited a(Map) only after all six entries
            // are in it.
            a(indicesMap);
        }
    }

    /**
     * Column indices for this proxy, set by a() from the context and read by every accessor.
     */
    private t.a_2 a;
    /**
     * Proxy state holding this object's realm and row. It stays null until a() runs, and a() uses
     * that null check to skip repeat calls.
     */
    private ProxyState<Task2> b;
    /**
     * Column names in the same order as the a_2 fields and the columns created in a(SharedRealm).
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("PersonnelCode");
        fieldNames.add("Name");
        fieldNames.add("Phone");
        fieldNames.add("Presence");
        fieldNames.add("PresenceTime");
        fieldNames.add("State");
        // Wrapped as unmodifiable, so callers cannot add or remove names.
        c = Collections.unmodifiableList(fieldNames);
    }

    t() {
        b.h();
    }

    // Picks up the realm, row and column info prepared for this proxy.
    @Override
    public final void a() {
        // A second call returns here, which keeps the state and column info set up by the first
        // call.
        if (b != null) {
            return;
        }
        // The context must already hold this proxy's realm, row and column info. The copy method
        // fills it with context.a(...) just before it constructs a t.
        final BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.h_3.get();
        a = (t.a_2) context.c();
        b = new ProxyState<Task2>(Task2.class, this);
        b.a(context.a());
        this.b.a(context.b());
        this.b.a(context.d());
        this.b.a(context.e());
    }

    @Override
    public final String b() {
        // Each getter calls this.b.a().f() before touching the row, then reads the column at the
        // index stored in a. Here that index is a.a, the PersonnelCode column.
        this.b.a().f();
        return this.b.b().k(a.a);
    }

    @Override
    public final void a(String value) {
        // Outside the b.g() branch this setter throws after the f() call every time, so the key of
        // an existing managed object cannot change. New rows get their key from
        // realm.a(Task2.class, key, ...) in the copy method instead.
        if (this.b.g()) {
            // ignored while the object is still being constructed
            return;
        }
        this.b.a().f();
        throw new RealmException("Primary key field 'PersonnelCode' cannot be changed after object was created.");
    }

    @Override
    public final String c() {
        this.b.a().f();
        return this.b.b().k(a.b);
    }

    @Override
    public final void b(String value) {
        // In the b.g() branch nothing is written when b.c() is false. Otherwise the value goes
        // through the row's table, with row.c() as the row index: null uses the two-argument
        // b(...), and any other string uses the three-argument one.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.b();
            if (value == null) {
                row.e_().b(a.b, row.c());
            } else {
                row.e_().b(a.b, row.c(), value);
            }
            return;
        }

        // Otherwise the row is written directly: c(column) stores null, and a(column, value)
        // stores anything else.
        this.b.a().f();
        if (value == null) {
            this.b.b().c(a.b);
            return;
        }
        this.b.b().a(a.b, value);
    }

    @Override
    public final String d() {
        this.b.a().f();
        return this.b.b().k(a.c);
    }

    @Override
    public final void c(String value) {
        // Same two-path pattern as b(String), here for the Phone column a.c.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.b();
            if (value == null) {
                row.e_().b(a.c, row.c());
            } else {
                row.e_().b(a.c, row.c(), value);
            }
            return;
        }

        this.b.a().f();
        if (value == null) {
            this.b.b().c(a.c);
            return;
        }
        this.b.b().a(a.c, value);
    }

    @Override
    public final String e() {
        this.b.a().f();
        return this.b.b().k(a.d);
    }

    @Override
    public final void d(String value) {
        // Same two-path pattern as b(String), here for the Presence column a.d.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.b();
            if (value == null) {
                row.e_().b(a.d, row.c());
            } else {
                row.e_().b(a.d, row.c(), value);
            }
            return;
        }

        this.b.a().f();
        if (value == null) {
            this.b.b().c(a.d);
            return;
        }
        this.b.b().a(a.d, value);
    }

    @Override
    public final Date f() {
        this.b.a().f();
        // row.b(a.e) is checked first and gives null when true, so j(a.e) is only called when b
        // reports false.
        return (this.b.b().b(a.e) ? null : this.b.b().j(a.e));
    }

    @Override
    public final void a(Date value) {
        // Same pattern as the string setters, except that a non-null Date goes through the table's
        // a(...) and the row's a(column, Date) instead of the String overloads.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.b();
            if (value == null) {
                row.e_().b(a.e, row.c());
            } else {
                row.e_().a(a.e, row.c(), value);
            }
            return;
        }

        this.b.a().f();
        if (value == null) {
            this.b.b().c(a.e);
            return;
        }
        this.b.b().a(a.e, value);
    }

    @Override
    public final int g() {
        this.b.a().f();
        // The cast keeps only the low 32 bits of the stored long: a stored 4294967297 comes back
        // as 1.
        return (int) this.b.b().f(a.f);
    }

    @Override
    public final void a(int value) {
        // State is a primitive int, so unlike the other setters neither path has a null branch.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.b();
            row.e_().b(a.f, row.c(), value);
            return;
        }

        this.b.a().f();
        this.b.b().a(a.f, value);
    }

    // Creates the ColleagueInfo table with its columns, search index and primary key if it does not exist yet.
    public static Table a(SharedRealm sharedRealm) {
        Table table;
        // A new table gets its columns in the a_2 field order. The third argument is true for the
        // five String and Date columns and false for State, which matches the table.b results the
        // validator demands, so a table created here passes a(SharedRealm, boolean).
        if (!sharedRealm.a("class_ColleagueInfo")) {
            table = sharedRealm.b("class_ColleagueInfo");
            table.a(RealmFieldType.STRING, "PersonnelCode", true);
            table.a(RealmFieldType.STRING, "Name", true);
            table.a(RealmFieldType.STRING, "Phone", true);
            table.a(RealmFieldType.STRING, "Presence", true);
            table.a(RealmFieldType.DATE, "PresenceTime", true);
            table.a(RealmFieldType.INTEGER, "State", false);
            // PersonnelCode gets a search index and becomes the primary key, both of which the
            // validator requires.
            table.i(table.a("PersonnelCode"));
            table.b("PersonnelCode");
        } else {
            // An existing table is returned as it is, and its layout is not checked here.
            table = sharedRealm.b("class_ColleagueInfo");
        }
        return table;
    }

    // Checks the existing table against the expected schema and returns its column indices.
    public static t.a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_ColleagueInfo")) {
            // Every mismatch below throws RealmMigrationNeededException, carrying the path from
            // sharedRealm.d().
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'ColleagueInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ColleagueInfo");
        final long columnCount = table.e();
        // Fewer than six columns always fails. More than six only logs when allowExtraColumns is
        // set: seven columns with the flag set log a warning and the checks continue, while with
        // the flag clear they throw.
        if (columnCount != 6) {
            if (columnCount < 6) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 6 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 6 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 6 but was " + columnCount);
            }
        }
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps the name of every column to its type, extra columns included, so each expected
        // field can be checked by name below.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // The indices are looked up before the per-field checks so the primary key check can
        // compare against columnInfo.a.
        final t.a_2 columnInfo = new t.a_2(sharedRealm.d(), table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'PersonnelCode' in existing Realm file. @PrimaryKey was added.");
        }
        // If the key sits on any other column, that column's name is read with table.d for the
        // message.
        if (table.g() != columnInfo.a) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Primary Key annotation definition was changed, from field "
                    + table.d(table.g())
                    + " to field PersonnelCode");
        }
        // Each field is checked in the same order: present, then of the expected type, then
        // nullability through table.b. PersonnelCode also needs its search index.
        if (!columnTypes.containsKey("PersonnelCode"))
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'PersonnelCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        if (columnTypes.get("PersonnelCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'PersonnelCode' in existing Realm file.");
        }
        if (!table.b(columnInfo.a))
            throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'PersonnelCode' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        if (!table.j(table.a("PersonnelCode")))
            throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'PersonnelCode' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        if (!columnTypes.containsKey("Name"))
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        if (columnTypes.get("Name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Name' in existing Realm file.");
        }
        if (!table.b(columnInfo.b))
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Name' is required. Either set @Required to field 'Name' or migrate using RealmObjectSchema.setNullable().");
        if (!columnTypes.containsKey("Phone"))
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Phone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        if (columnTypes.get("Phone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Phone' in existing Realm file.");
        }
        if (!table.b(columnInfo.c))
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Phone' is required. Either set @Required to field 'Phone' or migrate using RealmObjectSchema.setNullable().");
        if (!columnTypes.containsKey("Presence"))
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Presence' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        if (columnTypes.get("Presence") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Presence' in existing Realm file.");
        }
        if (!table.b(columnInfo.d))
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Presence' is required. Either set @Required to field 'Presence' or migrate using RealmObjectSchema.setNullable().");
        if (!columnTypes.containsKey("PresenceTime"))
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'PresenceTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        if (columnTypes.get("PresenceTime") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Date' for field 'PresenceTime' in existing Realm file.");
        }
        if (!table.b(columnInfo.e))
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'PresenceTime' is required. Either set @Required to field 'PresenceTime' or migrate using RealmObjectSchema.setNullable().");
        if (!columnTypes.containsKey("State"))
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'State' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        if (columnTypes.get("State") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'State' in existing Realm file.");
        }
        // State is the only field that fails when table.b reports true, matching a primitive int
        // field.
        if (table.b(columnInfo.f))
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'State' does support null values in the existing Realm file. Use corresponding boxed type for field 'State' or migrate using RealmObjectSchema.setNullable().");

        // Only reached when every check has passed.
        return columnInfo;
    }

    public static String h() {
        // The table name used by both creation and validation: the class name with the class_
        // prefix.
        return "class_ColleagueInfo";
    }

    // Copies an object into the Realm; with update set, a row with the same PersonnelCode is updated instead.
    public static Task2 a(bj realm, Task2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy is rejected with IllegalArgumentException when its realm's field c differs from
        // this realm's field c.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.i().a();
            if (otherRealm != null && otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.i().a();
            // A proxy whose realm has the same path g() is returned as it is, without copying.
            if (otherRealm != null && otherRealm.g().equals(realm.g())) {
                return object;
            }
        }
        final BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.h_3.get();
        // The cache maps each source to the result already produced in this pass, so one source
        // yields one managed object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Task2) cachedRealmObject;
        }
        Task2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(Task2.class);
            long pkColumnIndex = table.g();
            long rowIndex = -1;
            String value = ((u) object).b();
            // A null key is looked up with table.k and any other key with table.a. A result of -1
            // is treated as no matching row, which turns the update into an insert.
            if (value == null) {
                rowIndex = table.k(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != -1) {
                // context.a(...) loads the found row and table info, so the new t picks them up in
                // a(). The finally block calls context.f() even if construction throws.
                try {
                    context.a(realm, table.h(rowIndex), realm.f_3.a(Task2.class), false, Collections.<String> emptyList());
                    realmObject = new t();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            } else {
                canUpdate = false;
            }
        }

        // Only the five non-key fields are copied onto an existing row, since the PersonnelCode
        // setter throws on managed objects.
        if (canUpdate) {
            ((u) realmObject).b(((u) object).c());
            ((u) realmObject).c(((u) object).d());
            ((u) realmObject).d(((u) object).e());
            ((u) realmObject).a(((u) object).f());
            ((u) realmObject).a(((u) object).g());
            return realmObject;
        } else {
            RealmObjectProxy cachedRealmObject2 = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject2 != null) {
                return (Task2) cachedRealmObject2;
            } else {
                // We could not update so we should create a new object in Realm
                Task2 newRealmObject = realm.a(Task2.class, ((u) object).b(), false, Collections.<String>emptyList());
                // The new object is cached before its fields are set.
                cache.put(object, (RealmObjectProxy) newRealmObject);

                u realmObjectSource = (u) object;
                u realmObjectCopy = (u) newRealmObject;

                // The key was already given to realm.a(...) at creation, so only the other five
                // fields are copied.
                realmObjectCopy.b(realmObjectSource.c());
                realmObjectCopy.c(realmObjectSource.d());
                realmObjectCopy.d(realmObjectSource.e());
                realmObjectCopy.a(realmObjectSource.f());
                realmObjectCopy.a(realmObjectSource.g());
                return newRealmObject;
            }
        }
    }

    // Creates an unmanaged copy of the object.
    public static Task2 a(Task2 realmObject, int maxDepth, Map<RealmModel, CacheEntry<RealmModel>> cache) {
        // A negative maxDepth or a null object gives null. These fields hold no links, so any
        // maxDepth of 0 or more copies everything.
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        Task2 standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (0 >= cachedObject.a) {
                return (Task2) cachedObject.b;
            } else {
                standaloneObject = (Task2) cachedObject.b;
                cachedObject.a = 0;
            }
        } else {
            standaloneObject = new Task2();
            // The new entry is cached before the fields are filled, at depth 0.
            cache.put(realmObject, new CacheEntry<RealmModel>(0, standaloneObject));
        }
        ((u) standaloneObject).a(((u) realmObject).b());
        ((u) standaloneObject).b(((u) realmObject).c());
        ((u) standaloneObject).c(((u) realmObject).d());
        ((u) standaloneObject).d(((u) realmObject).e());
        ((u) standaloneObject).a(((u) realmObject).f());
        ((u) standaloneObject).a(((u) realmObject).g());
        return standaloneObject;
    }

    @Override
    public final String toString() {
        // When bt.a(this) is false, the fixed text is returned without reading any column.
        if (!bt.a(this)) {
            return "Invalid object";
        }
        // Produces text such as ColleagueInfo = [{PersonnelCode:A1},{Name:null},...,{State:3}],
        // with the word null for null strings and dates.
        StringBuilder stringBuilder = new StringBuilder("ColleagueInfo = [");
        stringBuilder.append("{PersonnelCode:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        stringBuilder.append(c() != null ? c() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Phone:");
        stringBuilder.append(d() != null ? d() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Presence:");
        stringBuilder.append(e() != null ? e() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PresenceTime:");
        stringBuilder.append(f() != null ? f() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{State:");
        stringBuilder.append(g());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState i() {
        // Null until a() has run.
        return b;
    }

    @Override
    public final int hashCode() {
        // Combines the realm path, table name and row index, the same three values that equals
        // compares, so equal proxies hash alike. For a null path and null table name with row 5,
        // the steps give 17, 527, 16337, then 16342.
        String realmName = b.a().g();
        String tableName = b.b().e_().l();
        long rowIndex = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another t can be equal. Path, table name and row index must then all match, and a
        // null name matches only null.
        if (o == null || getClass() != o.getClass()) return false;
        t aColleagueInfo = (t)o;

        String path = b.a().g();
        String otherPath = aColleagueInfo.b.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().e_().l();
        String otherTableName = aColleagueInfo.b.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxies on the same row of the same table in the same file are equal.
        if (b.b().c() != aColleagueInfo.b.b().c()) return false;

        return true;
    }
}
