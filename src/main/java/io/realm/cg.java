/*
 * Connects Appointment objects to the nine-column "class_Service" table. One static method creates
 * the table when it is absent. Another checks an existing table column by column and returns an
 * a_2 holding the nine column indices. The accessors read and write the current row through those
 * indices and the ProxyState in field b, so a() must fill fields a and b from the thread's object
 * context before any accessor is used. Static copy methods move an Appointment into a realm,
 * matching on id when updating, or build a plain Appointment from one; equals and hashCode both
 * key on the b.a().g() string, the table's l() name and the row index.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Realm proxy of the "Service" model class.
public final class cg extends se.dravavia.tesapp.data.model.Appointment
        implements ch, RealmObjectProxy {

    // Column indices of the "Service" table.
    static final class a_2 extends ColumnInfo implements Cloneable {

        /**
         * Fields a through i hold the column indices of id, text, defaultTime, autoJournal, type,
         * subType, description, fixedTime and itemCount, in that order; every getter and setter of
         * cg reads exactly one of them.
         */
        public long a;
        public long b;
        public long c;
        public long d;
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        /**
         * Returns the copy made by the inherited a(), cast back to a_2; the cast only succeeds if
         * that copy keeps this runtime type.
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (a_2) super.a();
        }

        /**
         * Looks up each of the nine columns by name through the inherited a(path, table,
         * "Service", name), stores the results in fields a to i in schema order, and records the
         * same name-to-index pairs in a map.
         */
        a_2(String path, Table table) {
            // Sized for exactly the nine entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.a = a(path, table, "Service", "id");
            indicesMap.put("id", this.a);
            this.b = a(path, table, "Service", "text");
            indicesMap.put("text", this.b);
            this.c = a(path, table, "Service", "defaultTime");
            indicesMap.put("defaultTime", this.c);
            this.d = a(path, table, "Service", "autoJournal");
            indicesMap.put("autoJournal", this.d);
            this.e = a(path, table, "Service", "type");
            indicesMap.put("type", this.e);
            this.f = a(path, table, "Service", "subType");
            indicesMap.put("subType", this.f);
            this.g = a(path, table, "Service", "description");
            indicesMap.put("description", this.g);
            this.h = a(path, table, "Service", "fixedTime");
            indicesMap.put("fixedTime", this.h);
            this.i = a(path, table, "Service", "itemCount");
            indicesMap.put("itemCount", this.i);

            // Hands the nine name-to-index pairs to the inherited a(Map) only after every field is
            // filled.
            a(indicesMap);
        }

        /**
         * Overwrites all nine indices with those of src, which must itself be an a_2 or the cast
         * throws ClassCastException; besides the indices it also passes src1.b() to the inherited
         * a(...).
         */
        @Override
        public final void a(ColumnInfo src) {
            final a_2 src1 = (a_2) src;
            this.a = src1.a;
            this.b = src1.b;
            this.c = src1.c;
            this.d = src1.d;
            this.e = src1.e;
            this.f = src1.f;
            this.g = src1.g;
            this.h = src1.h;
            this.i = src1.i;

            a(src1.b());
        }
    }

    /**
     * Column indices used by every accessor; null until a() runs.
     */
    private a_2 a;
    /**
     * Holds the row and realm this proxy works on; null until a() runs, and a() uses that null as
     * its run-once guard.
     */
    private ProxyState<se.dravavia.tesapp.data.model.Appointment> b;

    // Names of the persisted fields.
    private static final List<String> c;
    static {
        // Listed in the same order as the a_2 fields a to i and the columns added when the table
        // is created; wrapped unmodifiable so callers cannot change it.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("text");
        fieldNames.add("defaultTime");
        fieldNames.add("autoJournal");
        fieldNames.add("type");
        fieldNames.add("subType");
        fieldNames.add("description");
        fieldNames.add("fixedTime");
        fieldNames.add("itemCount");
        c = Collections.unmodifiableList(fieldNames);
    }

    cg() {
        b.h();
    }

    // Takes realm, row and column indices from the thread's object context.
    @Override
    public final void a() {
        // Later calls stop here, so the context values are taken only once per proxy.
        if (this.b != null) {
            return;
        }
        // Reads the calling thread's context, so the column info and all four values passed to b
        // below come from whatever that context holds at this moment.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Throws ClassCastException if the context holds column info of another type.
        this.a = (a_2) objectContext.c();
        this.b = new ProxyState<se.dravavia.tesapp.data.model.Appointment>(se.dravavia.tesapp.data.model.Appointment.class, this);
        this.b.a(objectContext.a());
        this.b.a(objectContext.b());
        this.b.a(objectContext.d());
        this.b.a(objectContext.e());
    }

    // id
    @Override
    public final String b() {
        // Every getter calls this.b.a().f() first and then reads its column from the Row returned
        // by this.b.b(); here that column is a.a.
        this.b.a().f();
        return this.b.b().k(this.a.a);
    }

    @Override
    public final void a(String str) {
        // The id column is never rewritten: when b.g() is true the call returns without writing
        // anything, otherwise it calls b.a().f() and throws RealmException.
        if (this.b.g()) {
            return;
        }
        this.b.a().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    // text
    @Override
    public final String c() {
        this.b.a().f();
        return this.b.b().k(this.a.b);
    }

    @Override
    public final void b(String str) {
        // There are two write paths. When b.g() is true, the value goes through the row's table
        // e_() at row index row.c(), and only if b.c() also holds; otherwise nothing is written.
        // When b.g() is false, b.a().f() is called and the Row is written directly. On both paths
        // null is stored by a separate call that takes no value, not by passing null on.
        if (this.b.g()) {
            if (this.b.c()) {
                final Row row = this.b.b();
                if (str == null) {
                    row.e_().b(this.a.b, row.c());
                } else {
                    row.e_().b(this.a.b, row.c(), str);
                }
            }
            return;
        }
        this.b.a().f();
        if (str == null) {
            this.b.b().c(this.a.b);
        } else {
            this.b.b().a(this.a.b, str);
        }
    }

    // defaultTime
    @Override
    public final int d() {
        this.b.a().f();
        // The Row returns a long that is narrowed to int, which keeps only the low 32 bits: a
        // stored 4294967297 reads back as 1, and 2147483648 reads back as -2147483648.
        return (int) this.b.b().f(this.a.c);
    }

    @Override
    public final void a(int i) {
        // Uses the same two-path write as the text setter, on column a.c; an int has no null case,
        // so each path needs only one call.
        if (this.b.g()) {
            if (this.b.c()) {
                final Row row = this.b.b();
                row.e_().b(this.a.c, row.c(), i);
            }
            return;
        }
        this.b.a().f();
        this.b.b().a(this.a.c, i);
    }

    // autoJournal
    @Override
    public final boolean e() {
        this.b.a().f();
        return this.b.b().g(this.a.d);
    }

    @Override
    public final void a(boolean z) {
        // Uses the same two-path write on column a.d, but the table-level call for a boolean is
        // e_().a(...), not the e_().b(...) used for String and int.
        if (this.b.g()) {
            if (this.b.c()) {
                final Row row = this.b.b();
                row.e_().a(this.a.d, row.c(), z);
            }
            return;
        }
        this.b.a().f();
        this.b.b().a(this.a.d, z);
    }

    // type
    @Override
    public final String f() {
        this.b.a().f();
        return this.b.b().k(this.a.e);
    }

    @Override
    public final void c(String str) {
        // Uses the same null-aware two-path write as text, on column a.e.
        if (this.b.g()) {
            if (this.b.c()) {
                final Row row = this.b.b();
                if (str == null) {
                    row.e_().b(this.a.e, row.c());
                } else {
                    row.e_().b(this.a.e, row.c(), str);
                }
            }
            return;
        }
        this.b.a().f();
        if (str == null) {
            this.b.b().c(this.a.e);
        } else {
            this.b.b().a(this.a.e, str);
        }
    }

    // subType
    @Override
    public final String g() {
        this.b.a().f();
        return this.b.b().k(this.a.f);
    }

    @Override
    public final void d(String str) {
        // Uses the same null-aware two-path write as text, on column a.f.
        if (this.b.g()) {
            if (this.b.c()) {
                final Row row = this.b.b();
                if (str == null) {
                    row.e_().b(this.a.f, row.c());
                } else {
                    row.e_().b(this.a.f, row.c(), str);
                }
            }
            return;
        }
        this.b.a().f();
        if (str == null) {
            this.b.b().c(this.a.f);
        } else {
            this.b.b().a(this.a.f, str);
        }
    }

    // description
    @Override
    public final String h() {
        this.b.a().f();
        return this.b.b().k(this.a.g);
    }

    @Override
    public final void e(String str) {
        // Uses the same null-aware two-path write as text, on column a.g.
        if (this.b.g()) {
            if (this.b.c()) {
                final Row row = this.b.b();
                if (str == null) {
                    row.e_().b(this.a.g, row.c());
                } else {
                    row.e_().b(this.a.g, row.c(), str);
                }
            }
            return;
        }
        this.b.a().f();
        if (str == null) {
            this.b.b().c(this.a.g);
        } else {
            this.b.b().a(this.a.g, str);
        }
    }

    // fixedTime
    @Override
    public final boolean j() {
        this.b.a().f();
        return this.b.b().g(this.a.h);
    }

    @Override
    public final void b(boolean z) {
        // Uses the same boolean two-path write as autoJournal, on column a.h.
        if (this.b.g()) {
            if (this.b.c()) {
                final Row row = this.b.b();
                row.e_().a(this.a.h, row.c(), z);
            }
            return;
        }
        this.b.a().f();
        this.b.b().a(this.a.h, z);
    }

    // itemCount
    @Override
    public final int k() {
        this.b.a().f();
        // Narrows to int in the same way as defaultTime, so only the low 32 bits of the stored
        // value survive.
        return (int) this.b.b().f(this.a.i);
    }

    @Override
    public final void b(int i) {
        // Uses the same two-path int write as defaultTime, on column a.i.
        if (this.b.g()) {
            if (this.b.c()) {
                final Row row = this.b.b();
                row.e_().b(this.a.i, row.c(), i);
            }
            return;
        }
        this.b.a().f();
        this.b.b().a(this.a.i, i);
    }

    // Creates the "Service" table with its columns if it does not exist yet.
    public static Table a(SharedRealm sharedRealm) {
        Table init;
        // Adds columns only when sharedRealm.a("class_Service") reports the table absent. Both
        // branches return the Table from sharedRealm.b with that name, so calling this on an
        // existing table leaves its columns untouched.
        if (!sharedRealm.a("class_Service")) {
            init = sharedRealm.b("class_Service");
            // Columns are added in the order the a_2 fields expect. The third argument is true for
            // the five String columns and false for the two int and two boolean columns, which is
            // the same split the validator demands from table.b(...).
            init.a(RealmFieldType.STRING, "id", true);
            init.a(RealmFieldType.STRING, "text", true);
            init.a(RealmFieldType.INTEGER, "defaultTime", false);
            init.a(RealmFieldType.BOOLEAN, "autoJournal", false);
            init.a(RealmFieldType.STRING, "type", true);
            init.a(RealmFieldType.STRING, "subType", true);
            init.a(RealmFieldType.STRING, "description", true);
            init.a(RealmFieldType.BOOLEAN, "fixedTime", false);
            init.a(RealmFieldType.INTEGER, "itemCount", false);
            // These two id steps run only on creation; the validator later rejects a table where
            // table.h() is false or table.j(...) is false for the id column.
            init.i(init.a("id"));
            init.b("id");
        } else {
            init = sharedRealm.b("class_Service");
        }
        return init;
    }

    // Checks the existing table against the expected schema and returns its column indices.
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks run in a fixed order, and the first failure throws RealmMigrationNeededException
        // carrying sharedRealm.d(); only a table that passes every check returns its column
        // indices.
        if (!sharedRealm.a("class_Service")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'Service' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Service");
        final long columnCount = table.e();
        // Fewer than nine columns always fails. More than nine fails unless allowExtraColumns is
        // set, in which case the count is only logged. Example: ten columns with allowExtraColumns
        // true logs "expected 9 but was 10" and validation continues.
        if (columnCount != 9) {
            if (columnCount < 9) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 9 but was " + columnCount);
            } else if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 9 but was " + columnCount);
            } else {
                RealmLog.b("Field count is more than expected - expected 9 but was %1$d", Long.valueOf(columnCount));
            }
        }
        // Maps each column name table.d(j) to its type table.e(j), so the presence and type checks
        // below look fields up by name rather than by column position.
        Map hashMap = new HashMap();
        for (long j = 0; j < columnCount; j++) {
            hashMap.put(table.d(j), table.e(j));
        }
        // Built before the per-field checks, so its nine indices are what the primary-key and
        // table.b(...) checks below compare against.
        a_2 serviceColumnInfo = new a_2(sharedRealm.d(), table);
        // The primary-key checks come first: table.h() must hold, and table.g() must equal the
        // index found for id.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else if (table.g() != serviceColumnInfo.a) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field id");
        } else if (!hashMap.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'id' in existing Realm file.");
        } else if (!table.b(serviceColumnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        } else if (!table.j(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        } else if (!hashMap.containsKey("text")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("text") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'text' in existing Realm file.");
        } else if (!table.b(serviceColumnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'text' is required. Either set @Required to field 'text' or migrate using RealmObjectSchema.setNullable().");
        } else if (!hashMap.containsKey("defaultTime")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'defaultTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("defaultTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'defaultTime' in existing Realm file.");
        } else if (table.b(serviceColumnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'defaultTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'defaultTime' or migrate using RealmObjectSchema.setNullable().");
        } else if (!hashMap.containsKey("autoJournal")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'autoJournal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("autoJournal") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'autoJournal' in existing Realm file.");
        } else if (table.b(serviceColumnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'autoJournal' does support null values in the existing Realm file. Use corresponding boxed type for field 'autoJournal' or migrate using RealmObjectSchema.setNullable().");
        } else if (!hashMap.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'type' in existing Realm file.");
        } else if (!table.b(serviceColumnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        } else if (!hashMap.containsKey("subType")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'subType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("subType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'subType' in existing Realm file.");
        } else if (!table.b(serviceColumnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'subType' is required. Either set @Required to field 'subType' or migrate using RealmObjectSchema.setNullable().");
        } else if (!hashMap.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'description' in existing Realm file.");
        } else if (!table.b(serviceColumnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        } else if (!hashMap.containsKey("fixedTime")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'fixedTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("fixedTime") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'fixedTime' in existing Realm file.");
        } else if (table.b(serviceColumnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'fixedTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'fixedTime' or migrate using RealmObjectSchema.setNullable().");
        } else if (!hashMap.containsKey("itemCount")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'itemCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("itemCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'itemCount' in existing Realm file.");
        } else if (table.b(serviceColumnInfo.i)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'itemCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'itemCount' or migrate using RealmObjectSchema.setNullable().");
        } else {
            // Reached only when every field has passed; this a_2 is the result.
            return serviceColumnInfo;
        }
    }

    // Table name
    public static String l() {
        // The same table name that the create and validate methods pass to sharedRealm.
        return "class_Service";
    }

    // Copies the object into the realm, or updates the stored object with the same id.
    public static se.dravavia.tesapp.data.model.Appointment a(Realm realmInstance, se.dravavia.tesapp.data.model.Appointment appointment, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        // A managed source is rejected when the c field of its i().a() differs from
        // realmInstance.c.
        if ((appointment instanceof RealmObjectProxy) && ((RealmObjectProxy) appointment).i().a() != null && ((RealmObjectProxy) appointment).i().a().c != realmInstance.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed source whose i().a().g() equals realmInstance.g() is returned unchanged, with
        // nothing copied.
        if ((appointment instanceof RealmObjectProxy) && ((RealmObjectProxy) appointment).i().a() != null && ((RealmObjectProxy) appointment).i().a().g().equals(realmInstance.g())) {
            return appointment;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // map ties each source to the proxy made for it, so a source met again during one copy
        // yields the same proxy; entries are put before any fields are copied.
        RealmObjectProxy realmObjectProxy = map.get(appointment);
        if (realmObjectProxy != null) {
            return (se.dravavia.tesapp.data.model.Appointment) realmObjectProxy;
        }
        se.dravavia.tesapp.data.model.Appointment appointment2 = null;
        // With update set, the row is searched by the source's id: a null id goes through
        // table.k(pk), any other value through table.a(pk, id), and -1 means no such row.
        if (update) {
            Table table = realmInstance.d(se.dravavia.tesapp.data.model.Appointment.class);
            long primaryKeyColumn = table.g();
            String id = ((ch) appointment).b();
            long rowIndex = id == null ? table.k(primaryKeyColumn) : table.a(primaryKeyColumn, id);
            if (rowIndex != -1) {
                try {
                    // objectContext.a receives the realm, the row from table.h(rowIndex) and the
                    // Appointment column info before new cg() runs. f() sits in finally, so it
                    // runs even if construction throws.
                    objectContext.a(realmInstance, table.h(rowIndex), realmInstance.schema.a(se.dravavia.tesapp.data.model.Appointment.class), false, Collections.emptyList());
                    appointment2 = new cg();
                    map.put(appointment, (RealmObjectProxy) appointment2);
                } finally {
                    objectContext.f();
                }
            } else {
                // No row has this id, so control falls through to the create path as if update
                // were false.
                update = false;
            }
        }
        if (update) {
            // Copies the eight non-key fields onto the existing row. id is skipped because the row
            // was found by it, and a(String) throws whenever b.g() is false.
            ch source = (ch) appointment;
            ((ch) appointment2).b(source.c());
            ((ch) appointment2).a(source.d());
            ((ch) appointment2).a(source.e());
            ((ch) appointment2).c(source.f());
            ((ch) appointment2).d(source.g());
            ((ch) appointment2).e(source.h());
            ((ch) appointment2).b(source.j());
            ((ch) appointment2).b(source.k());
            return appointment2;
        }
        // Checked again before creating, so a proxy already mapped to this source is reused.
        RealmObjectProxy cachedProxy = map.get(appointment);
        if (cachedProxy != null) {
            return (se.dravavia.tesapp.data.model.Appointment) cachedProxy;
        }
        // The new object is created with the source's id as its key; then the map entry is put and
        // the other eight fields are copied. Example: a source with id "s1" that is not yet stored
        // gets a new row keyed "s1".
        appointment2 = realmInstance.a(se.dravavia.tesapp.data.model.Appointment.class, ((ch) appointment).b(), false, Collections.emptyList());
        map.put(appointment, (RealmObjectProxy) appointment2);
        ch source = (ch) appointment;
        ((ch) appointment2).b(source.c());
        ((ch) appointment2).a(source.d());
        ((ch) appointment2).a(source.e());
        ((ch) appointment2).c(source.f());
        ((ch) appointment2).d(source.g());
        ((ch) appointment2).e(source.h());
        ((ch) appointment2).b(source.j());
        ((ch) appointment2).b(source.k());
        return appointment2;
    }

    // Creates an unmanaged copy of the object.
    public static se.dravavia.tesapp.data.model.Appointment a(se.dravavia.tesapp.data.model.Appointment appointment, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        se.dravavia.tesapp.data.model.Appointment appointment2;
        // A negative maxDepth or a null source gives null; otherwise the copy is one level deep,
        // because no field holds another object. Example: maxDepth -1 returns null, while maxDepth
        // 0 copies all nine fields.
        if (maxDepth < 0 || appointment == null) {
            appointment2 = null;
        } else {
            RealmObjectProxy.CacheData<RealmModel> cacheEntry = map.get(appointment);
            // On a cache hit, an entry with minDepth 0 or less is returned as is; an entry with a
            // larger minDepth is reused, set to 0, and has its fields copied again.
            if (cacheEntry != null) {
                if (cacheEntry.minDepth <= 0) {
                    return (se.dravavia.tesapp.data.model.Appointment) cacheEntry.object;
                }
                appointment2 = (se.dravavia.tesapp.data.model.Appointment) cacheEntry.object;
                cacheEntry.minDepth = 0;
            } else {
                appointment2 = new se.dravavia.tesapp.data.model.Appointment();
                // New copies are cached with depth 0 before their fields are copied.
                map.put(appointment, new RealmObjectProxy.CacheData<RealmModel>(0, appointment2));
            }
            // Unlike the managed copy, this also copies id, through a(String) on the plain
            // Appointment.
            ch source = (ch) appointment;
            ((ch) appointment2).a(source.b());
            ((ch) appointment2).b(source.c());
            ((ch) appointment2).a(source.d());
            ((ch) appointment2).a(source.e());
            ((ch) appointment2).c(source.f());
            ((ch) appointment2).d(source.g());
            ((ch) appointment2).e(source.h());
            ((ch) appointment2).b(source.j());
            ((ch) appointment2).b(source.k());
        }
        return appointment2;
    }

    @Override
    public final String toString() {
        // When RealmObject.a(this) is false the object prints as "Invalid object" without reading
        // any column.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        // Each String getter is called twice, once for the null test and once for the value.
        // Example: id "s1", text null, defaultTime 30, autoJournal true, type "A", subType null,
        // description null, fixedTime false and itemCount 2 give Service =
        // [{id:s1},{text:null},{defaultTime:30},{autoJournal:true},{type:A},{subType:null},{description:null},{fixedTime:false},{itemCount:2}].
        return "Service = [" + "{id:" + (b() != null ? b() : "null") + "}" + "," + "{text:" + (c() != null ? c() : "null") + "}" + "," + "{defaultTime:" + d() + "}" + "," + "{autoJournal:" + e() + "}" + "," + "{type:" + (f() != null ? f() : "null") + "}" + "," + "{subType:" + (g() != null ? g() : "null") + "}" + "," + "{description:" + (h() != null ? h() : "null") + "}" + "," + "{fixedTime:" + j() + "}" + "," + "{itemCount:" + k() + "}" + "]";
    }

    /**
     * Returns b, which stays null until a() runs.
     */
    @Override
    public final ProxyState i() {
        return this.b;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes of the b.a().g() string and the table's l() name, each taken as 0
        // when null, with the row index folded to int by XOR of its two halves. These are the same
        // three values equals compares, so equal proxies get equal hashes. Example: both strings
        // null and row index 5 give ((0 + 527) * 31 + 0) * 31 + 5 = 506452.
        int i = 0;
        String realmPath = this.b.a().g();
        String tableName = this.b.b().e_().l();
        long rowIndex = this.b.b().c();
        int hashCode = realmPath != null ? realmPath.hashCode() : 0;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        return ((((hashCode + 527) * 31) + i) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        // Two proxies are equal only if they share the same class, equal b.a().g() strings, equal
        // table l() names and the same row index, with two null strings counting as equal; obj
        // must be exactly a cg, so a plain Appointment is never equal to a proxy.
        if (this != obj) {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            cg other = (cg) obj;
            final String realmPath = this.b.a().g();
            final String otherRealmPath = other.b.a().g();
            if (realmPath != null) {
                if (!realmPath.equals(otherRealmPath)) {
                    return false;
                }
            } else if (otherRealmPath != null) {
                return false;
            }
            String tableName = this.b.b().e_().l();
            String otherTableName = other.b.b().e_().l();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }
            if (this.b.b().c() != other.b.b().c()) {
                z = false;
            }
            return z;
        }
        return true;
    }
}
