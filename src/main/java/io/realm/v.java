/*
 * Maps Department objects onto rows of a Realm table named "class_Department" and back. The nested
 * a_2 records where each of the eight columns sits, and a() connects columnInfo and proxyState
 * from the context returned by p.h_3.get(), so it must run before any accessor. The getters and
 * setters then read and write the row: id and name are strings, and six fields are link lists. The
 * static methods build the table, check an existing one, and copy objects in or out of a Realm.
 * One identity cache is shared across each copy, so an object reached twice maps to a single
 * result.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

import io.realm.Department;
import se.dravavia.tesapp.data.models.LockInfo;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.models.RealmModule;
import se.dravavia.tesapp.data.models.RealmRole;
import se.dravavia.tesapp.data.models.TBDN;

/**
 * Because it extends Department, any code holding a Department reference reaches these overrides,
 * which work on the table row rather than on plain fields. columnInfo and proxyState stay null
 * until a() has run.
 */
public final class v extends Department
        implements RealmObjectProxy, w {

    /**
     * Holds the table position of each of the eight Department fields. The constructor fills them
     * from the table, and a(ColumnInfo) replaces all of them at once from another a_2.
     */
    static final class a_2 extends ColumnInfo
            implements Cloneable {

        /**
         * All eight index fields are written together, either in the constructor or in
         * a(ColumnInfo). Nothing in this class changes one of them alone.
         */
        public long idIndex;
        public long personsIndex;
        public long nameIndex;
        public long modulesIndex;
        public long rolesIndex;
        public long locksIndex;
        public long TBDNsIndex;
        public long inactivesIndex;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // The cast assumes that super.a() returns an a_2. Any other runtime type ends in a
            // ClassCastException here, not in the caller.
            return (a_2) super.a();
        }

        /**
         * Each field's position is looked up under class "Department" by its field name, stored in
         * the matching field, and also put into a map keyed by that same name. Both the fields and
         * the map use the names the schema code adds as columns.
         */
        a_2(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(8);
            this.idIndex = a(path, table,"Department", "id");
            indicesMap.put("id", this.idIndex);
            this.personsIndex = a(path, table,"Department", "persons");
            indicesMap.put("persons", this.personsIndex);
            this.nameIndex = a(path, table,"Department", "name");
            indicesMap.put("name", this.nameIndex);
            this.modulesIndex = a(path, table,"Department", "modules");
            indicesMap.put("modules", this.modulesIndex);
            this.rolesIndex = a(path, table,"Department", "roles");
            indicesMap.put("roles", this.rolesIndex);
            this.locksIndex = a(path, table,"Department", "locks");
            indicesMap.put("locks", this.locksIndex);
            this.TBDNsIndex = a(path, table,"Department", "TBDNs");
            indicesMap.put("TBDNs", this.TBDNsIndex);
            this.inactivesIndex = a(path, table,"Department", "inactives");
            indicesMap.put("inactives", this.inactivesIndex);

            // The map is passed on only after all eight lookups have returned, so it holds every
            // field name exactly once.
            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo other) {
            final a_2 otherInfo = (a_2) other;
            this.idIndex = otherInfo.idIndex;
            this.personsIndex = otherInfo.personsIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.modulesIndex = otherInfo.modulesIndex;
            this.rolesIndex = otherInfo.rolesIndex;
            this.locksIndex = otherInfo.locksIndex;
            this.TBDNsIndex = otherInfo.TBDNsIndex;
            this.inactivesIndex = otherInfo.inactivesIndex;

            // Runs after the field copies, so by this point every index already matches other.
            a(otherInfo.b());
        }
    }

    /**
     * Field names in the same order in which a(SharedRealm) adds the columns: id, persons, name,
     * modules, roles, locks, TBDNs, inactives.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("persons");
        fieldNames.add("name");
        fieldNames.add("modules");
        fieldNames.add("roles");
        fieldNames.add("locks");
        fieldNames.add("TBDNs");
        fieldNames.add("inactives");
        // Wrapping the list makes add or remove on FIELD_NAMES throw
        // UnsupportedOperationException, so the order above cannot change at run time.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set once in a() from the context's c() result. It holds the column indices that every getter
     * and setter passes to the row.
     */
    private a_2 columnInfo;
    /**
     * Created in a(). Its null check there is what makes a() a no-op on later calls.
     */
    private ProxyState<Department> proxyState;
    /**
     * Lazily built list wrappers, one per link column. Each is created on the first call to its
     * getter, reused afterwards, and never reset in this class.
     */
    private RealmList<Person> personsList;
    private RealmList<RealmModule> modulesList;
    private RealmList<RealmRole> rolesList;
    private RealmList<LockInfo> locksList;
    private RealmList<TBDN> TBDNsList;
    private RealmList<Person> inactivesList;

    v() {
        proxyState.h();
    }

    @Override
    public final void a() {
        if (proxyState != null) {
            return;
        }
        // The cast requires the stored context to be a p.b_2. Any other value fails here with
        // ClassCastException, before any field is assigned.
        p.b_2 objectContext = (p.b_2) p.h_3.get();
        columnInfo = (a_2) objectContext.c();
        proxyState = new ProxyState<Department>(Department.class, this);

        // The context's a(), b(), d() and e() results go to proxyState in this order. Its c()
        // result was already used above for columnInfo.
        proxyState.a(objectContext.a());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
        proxyState.a(objectContext.e());
     }


    @Override
    public final String b() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.idIndex);
    }

    @Override
    public final void a(String value) {
        if (proxyState.g()) {
            // Don't change the primary key
            return;
        } else {
            proxyState.a().f();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }


    @Override
    public final RealmList<Person> c() {
        proxyState.a().f();
        // use the cached value if available
        if (personsList != null) {
            return personsList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.personsIndex);
            personsList = new RealmList<Person>(Person.class, linkView, proxyState.a());
            return personsList;
        }
    }

    @Override
    public final void a(RealmList<Person> value) {
        if ((proxyState.g())) {
            if (!proxyState.c() || proxyState.d().contains("persons")) {
                return;
            }
            // A list for which value.b() is false is rebuilt. A null item, or one for which
            // RealmObject.b holds, is kept as it is; any other item is replaced by realm.a(item),
            // so the validation loop below only sees the converted objects.
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<Person> original = value;
                value = new RealmList<Person>();
                for (Person item : original) {
                    if (item == null || RealmObject.b(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.personsIndex);
        // The links are cleared before any element is checked. A null value therefore leaves the
        // list empty, and an element that fails a check throws after the earlier elements have
        // already been added. For example, with [A, B] and B from another Realm, A is linked and
        // then the exception is raised.
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Each element must pass both RealmObject.b and RealmObject.a; if either is false,
            // IllegalArgumentException is thrown.
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares the element's ProxyState a() with this object's by reference. Elements
            // whose value differs are rejected with the same-Realm message.
            if (((RealmObjectProxy)linkedObject).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Stores the element's row index, taken from its proxy's row c(), so only row
            // positions are linked, not the Java objects themselves.
            links.a(((RealmObjectProxy)linkedObject).i().b().c());
        }
    }


    @Override
    public final String d() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.nameIndex);
    }

    @Override
    public final void b(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.nameIndex, row.c());
            } else {
                row.e_().b(columnInfo.nameIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            // A null name goes to the row's c(nameIndex) call and returns early, because
            // a(nameIndex, value) is only reached with a non-null string.
            if (value == null) {
                proxyState.b().c(columnInfo.nameIndex);
                return;
            }
            proxyState.b().a(columnInfo.nameIndex, value);
        }
    }


    @Override
    public final RealmList<RealmModule> e() {
        proxyState.a().f();
        // use the cached value if available
        if (modulesList != null) {
            return modulesList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.modulesIndex);
            modulesList = new RealmList<RealmModule>(RealmModule.class, linkView, proxyState.a());
            return modulesList;
        }
    }

    @Override
    public final void b(RealmList<RealmModule> value) {
        if ((proxyState.g())) {
            if (!proxyState.c() || proxyState.d().contains("modules")) {
                return;
            }
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<RealmModule> original = value;
                value = new RealmList<RealmModule>();
                for (RealmModule item : original) {
                    if (item == null || RealmObject.b(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.modulesIndex);
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy)linkedObject).i().b().c());
        }
    }


    @Override
    public final RealmList<RealmRole> f() {
        proxyState.a().f();
        // use the cached value if available
        if (rolesList != null) {
            return rolesList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.rolesIndex);
            rolesList = new RealmList<RealmRole>(RealmRole.class, linkView, proxyState.a());
            return rolesList;
        }
    }

    @Override
    public final void c(RealmList<RealmRole> value) {
        if ((proxyState.g())) {
            if (!proxyState.c() || proxyState.d().contains("roles")) {
                return;
            }
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<RealmRole> original = value;
                value = new RealmList<RealmRole>();
                for (RealmRole item : original) {
                    if (item == null || RealmObject.b(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.rolesIndex);
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy)linkedObject).i().b().c());
        }
    }


    @Override
    public final RealmList<LockInfo> g() {
        proxyState.a().f();
        // use the cached value if available
        if (locksList != null) {
            return locksList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.locksIndex);
            locksList = new RealmList<LockInfo>(LockInfo.class, linkView, proxyState.a());
            return locksList;
        }
    }

    @Override
    public final void d(RealmList<LockInfo> value) {
        if ((proxyState.g())) {
            if (!proxyState.c() || proxyState.d().contains("locks")) {
                return;
            }
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<LockInfo> original = value;
                value = new RealmList<LockInfo>();
                for (LockInfo item : original) {
                    if (item == null || RealmObject.b(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.locksIndex);
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy)linkedObject).i().b().c());
        }
    }


    @Override
    public final RealmList<TBDN> h() {
        proxyState.a().f();
        // use the cached value if available
        if (TBDNsList != null) {
            return TBDNsList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.TBDNsIndex);
            TBDNsList = new RealmList<TBDN>(TBDN.class, linkView, proxyState.a());
            return TBDNsList;
        }
    }

    @Override
    public final void e(RealmList<TBDN> value) {
        if ((proxyState.g())) {
            if (!proxyState.c() || proxyState.d().contains("TBDNs")) {
                return;
            }
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<TBDN> original = value;
                value = new RealmList<TBDN>();
                for (TBDN item : original) {
                    if (item == null || RealmObject.b(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.TBDNsIndex);
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy)linkedObject).i().b().c());
        }
    }


    @Override
    public final RealmList<Person> j() {
        proxyState.a().f();
        // use the cached value if available
        if (inactivesList != null) {
            return inactivesList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.inactivesIndex);
            inactivesList = new RealmList<Person>(Person.class, linkView, proxyState.a());
            return inactivesList;
        }
    }

    @Override
    public final void f(RealmList<Person> value) {
        if ((proxyState.g())) {
            if (!proxyState.c() || proxyState.d().contains("inactives")) {
                return;
            }
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<Person> original = value;
                value = new RealmList<Person>();
                for (Person item : original) {
                    if (item == null || RealmObject.b(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.inactivesIndex);
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy)linkedObject).i().b().c());
        }
    }

    /**
     * Creates the Department table when sharedRealm.a("class_Department") is false, adding the
     * eight columns in FIELD_NAMES order. When the table already exists it is returned unchanged,
     * and no columns are added or checked.
     */
    public static Table a(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_Department")) {
            Table table = sharedRealm.b("class_Department");
            table.a(RealmFieldType.STRING, "id", true);
            // Before each link column is added, the target class is checked, and the matching
            // static a(sharedRealm) in ba, br, bw, ai or cp is called when it is reported missing.
            // The target table is then fetched by name and passed as the link target.
            if (!sharedRealm.a("class_Person")) {
                ba.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "persons", sharedRealm.b("class_Person"));
            table.a(RealmFieldType.STRING, "name", true);
            if (!sharedRealm.a("class_RealmModule")) {
                br.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "modules", sharedRealm.b("class_RealmModule"));
            if (!sharedRealm.a("class_RealmRole")) {
                bw.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "roles", sharedRealm.b("class_RealmRole"));
            if (!sharedRealm.a("class_LockInfo")) {
                ai.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "locks", sharedRealm.b("class_LockInfo"));
            if (!sharedRealm.a("class_TBDN")) {
                cp.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "TBDNs", sharedRealm.b("class_TBDN"));
            // class_Person is checked again because inactives links to the same table as persons.
            // The persons step above normally handles it first.
            if (!sharedRealm.a("class_Person")) {
                ba.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "inactives", sharedRealm.b("class_Person"));
            // These two calls on id run only after all eight columns exist, and only for a newly
            // built table.
            table.i(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_Department");
    }

    /**
     * Checks an existing Department table against the expected schema and returns the resolved
     * column indices. Every mismatch throws RealmMigrationNeededException, passing sharedRealm.d()
     * and a message that names the field. Only the column count can be relaxed, through
     * allowExtraColumns.
     */
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Department")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'Department' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Department");
        final long columnCount = table.e();
        // Example: 7 columns always throws. With 9 columns, allowExtraColumns true only logs a
        // warning and validation continues; false throws.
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
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a map from each column name to its type. With extra columns the extra names are
        // added as well, but only the eight known names are looked up afterwards.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }
        // The indices are resolved before any per-field check, so the primary-key and link checks
        // below compare against positions taken from this same table.
        final a_2 columnInfo = new a_2(sharedRealm.d(), table);

        // The id checks run in this order: a primary key exists, it sits at id's position, the
        // column exists, its type is STRING, table.b(idIndex) holds, and the id column passes
        // table.j.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // Example: if the table's key column is name, table.g() returns nameIndex rather than
        // idIndex, and the message reports the current key field's name from table.d.
        if (table.g() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (!table.b(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.j(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each list field gets the same four checks: the column exists, it is of type LIST, the
        // target class exists, and the linked table matches that class's table through
        // table.g(index).a(target).
        if (!columnTypes.containsKey("persons"))
        {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'persons'");
        }
        if (columnTypes.get("persons") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Person' for field 'persons'");
        }
        if (!sharedRealm.a("class_Person"))
        {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_Person' for field 'persons'");
        }
        Table table_1 = sharedRealm.b("class_Person");
        // On a mismatch the message includes both tables' l() values, so the two table names can
        // be compared.
        if (!table.g(columnInfo.personsIndex).a(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'persons': '" + table.g(columnInfo.personsIndex).l() + "' expected - was '" + table_1.l() + "'");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // name uses the same table.b check as id, but it has its own message.
        if (!table.b(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("modules"))
        {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'modules'");
        }
        if (columnTypes.get("modules") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'RealmModule' for field 'modules'");
        }
        if (!sharedRealm.a("class_RealmModule"))
        {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_RealmModule' for field 'modules'");
        }
        Table table_2 = sharedRealm.b("class_RealmModule");
        if (!table.g(columnInfo.modulesIndex).a(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'modules': '" + table.g(columnInfo.modulesIndex).l() + "' expected - was '" + table_2.l() + "'");
        }
        if (!columnTypes.containsKey("roles"))
        {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'roles'");
        }
        if (columnTypes.get("roles") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'RealmRole' for field 'roles'");
        }
        if (!sharedRealm.a("class_RealmRole"))
        {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_RealmRole' for field 'roles'");
        }
        Table table_3 = sharedRealm.b("class_RealmRole");
        if (!table.g(columnInfo.rolesIndex).a(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'roles': '" + table.g(columnInfo.rolesIndex).l() + "' expected - was '" + table_3.l() + "'");
        }
        if (!columnTypes.containsKey("locks"))
        {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'locks'");
        }
        if (columnTypes.get("locks") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'LockInfo' for field 'locks'");
        }
        if (!sharedRealm.a("class_LockInfo"))
        {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_LockInfo' for field 'locks'");
        }
        Table table_4 = sharedRealm.b("class_LockInfo");
        if (!table.g(columnInfo.locksIndex).a(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'locks': '" + table.g(columnInfo.locksIndex).l() + "' expected - was '" + table_4.l() + "'");
        }
        if (!columnTypes.containsKey("TBDNs"))
        {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'TBDNs'");
        }
        if (columnTypes.get("TBDNs") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'TBDN' for field 'TBDNs'");
        }
        if (!sharedRealm.a("class_TBDN"))
        {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_TBDN' for field 'TBDNs'");
        }
        Table table_5 = sharedRealm.b("class_TBDN");
        if (!table.g(columnInfo.TBDNsIndex).a(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'TBDNs': '" + table.g(columnInfo.TBDNsIndex).l() + "' expected - was '" + table_5.l() + "'");
        }
        // inactives repeats the Person checks of persons against its own column. A table whose
        // inactives column links elsewhere fails here even when persons is correct.
        if (!columnTypes.containsKey("inactives"))
        {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'inactives'");
        }
        if (columnTypes.get("inactives") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Person' for field 'inactives'");
        }
        if (!sharedRealm.a("class_Person"))
        {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_Person' for field 'inactives'");
        }
        Table table_6 = sharedRealm.b("class_Person");
        if (!table.g(columnInfo.inactivesIndex).a(table_6)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'inactives': '" + table.g(columnInfo.inactivesIndex).l() + "' expected - was '" + table_6.l() + "'");
        }
        return columnInfo;
    }

    /**
     * Returns the same table name string used by both schema methods above.
     */
    public static String k() {
        return "class_Department";
    }

    /**
     * Copies a Department into realm, or returns an existing managed match. A proxy from a Realm
     * whose c differs from realm.c is rejected, and a proxy whose Realm g() equals realm.g() is
     * returned unchanged. An object already in the cache returns its cached proxy. With update
     * set, the primary key is looked up: a hit refreshes the existing row through the private a,
     * and a miss falls through to b, which creates a row.
     */
    public static Department a(Realm realm, Department object, boolean update, Map<RealmModel,
            RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i().a() != null
                && ((RealmObjectProxy) object).i().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i().a() != null
                && ((RealmObjectProxy) object).i().a().g().equals(realm.g())) {
            return object;
        }
        final p.b_2 objectContext = (p.b_2) p.h_3.get();
        // The cache lookup comes before any table access, so an object reached a second time
        // during one copy returns the proxy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Department) cachedRealmObject;
        } else {
            v realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.d(Department.class);
                long pkColumnIndex = table.g();
                String value = ((w) object).b();
                long rowIndex;
                // A null key uses table.k on the key column instead of the string lookup. Both
                // lookups return -1 when no row matches.
                if (value == null) {
                    rowIndex = table.k(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // Example: update is true and the key "D1" is found at row 4, so a proxy for row 4
                // is built and refreshed. For a key "D2" with no row, rowIndex is -1, canUpdate
                // becomes false, and b creates the row.
                if (rowIndex != -1L) {
                    try {
                        // The proxy is constructed between objectContext.a(...) and
                        // objectContext.f(), the same context object that a() reads. The finally
                        // block runs f() even if construction throws.
                        objectContext.a(realm, table.h(rowIndex), realm.f_3.a(Department.class), false, Collections.<String> emptyList());
                        realmObject = new v();
                        // The proxy is cached before the lists are copied, so nested copies that
                        // meet this object again get this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row using the key from newObject.b(), then copies name and each list in field
     * order, and returns the new proxy.
     */
    private static Department b(Realm realm, Department newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Department) cachedRealmObject;
        } else {
            Department realmObject = realm.a(Department.class, ((w) newObject).b(), false, Collections.<String>emptyList());
            // The new proxy is put in the cache before any list is walked, so a nested call that
            // looks newObject up in the same cache finds it instead of creating a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // A null source list leaves the new row's list empty. Each element is reused from the
            // cache when present and otherwise copied by ba.a with the caller's update flag.
            RealmList<Person> personsList = ((w) newObject).c();
            if (personsList != null) {
                RealmList<Person> personsRealmList = ((w) realmObject).c();
                for (int i = 0; i < personsList.size(); i++) {
                    Person cachepersons = (Person) cache.get(personsList.b(i));
                    if (cachepersons != null) {
                        personsRealmList.a(cachepersons);
                    } else {
                        personsRealmList.a(ba.a(realm, personsList.b(i), update, cache));
                    }
                }
            }

            ((w) realmObject).b(((w) newObject).d());

            // modules, roles, locks, TBDNs and inactives follow the persons pattern, using br, bw,
            // ai, cp and ba respectively for elements not yet in the cache.
            RealmList<RealmModule> modulesList = ((w) newObject).e();
            if (modulesList != null) {
                RealmList<RealmModule> modulesRealmList = ((w) realmObject).e();
                for (int i = 0; i < modulesList.size(); i++) {
                    RealmModule cachemodules = (RealmModule) cache.get(modulesList.b(i));
                    if (cachemodules != null) {
                        modulesRealmList.a(cachemodules);
                    } else {
                        modulesRealmList.a(br.a(realm, modulesList.b(i), update, cache));
                    }
                }
            }

            RealmList<RealmRole> rolesList = ((w) newObject).f();
            if (rolesList != null) {
                RealmList<RealmRole> rolesRealmList = ((w) realmObject).f();
                for (int i = 0; i < rolesList.size(); i++) {
                    RealmRole cacheroles = (RealmRole) cache.get(rolesList.b(i));
                    if (cacheroles != null) {
                        rolesRealmList.a(cacheroles);
                    } else {
                        rolesRealmList.a(bw.a(realm, rolesList.b(i), update, cache));
                    }
                }
            }

            RealmList<LockInfo> locksList = ((w) newObject).g();
            if (locksList != null) {
                RealmList<LockInfo> locksRealmList = ((w) realmObject).g();
                for (int i = 0; i < locksList.size(); i++) {
                    LockInfo cachelocks = (LockInfo) cache.get(locksList.b(i));
                    if (cachelocks != null) {
                        locksRealmList.a(cachelocks);
                    } else {
                        locksRealmList.a(ai.a(realm, locksList.b(i), update, cache));
                    }
                }
            }

            RealmList<TBDN> TBDNsList = ((w) newObject).h();
            if (TBDNsList != null) {
                RealmList<TBDN> TBDNsRealmList = ((w) realmObject).h();
                for (int i = 0; i < TBDNsList.size(); i++) {
                    TBDN cacheTBDNs = (TBDN) cache.get(TBDNsList.b(i));
                    if (cacheTBDNs != null) {
                        TBDNsRealmList.a(cacheTBDNs);
                    } else {
                        TBDNsRealmList.a(cp.a(realm, TBDNsList.b(i), update, cache));
                    }
                }
            }

            RealmList<Person> inactivesList = ((w) newObject).j();
            if (inactivesList != null) {
                RealmList<Person> inactivesRealmList = ((w) realmObject).j();
                for (int i = 0; i < inactivesList.size(); i++) {
                    Person cacheinactives = (Person) cache.get(inactivesList.b(i));
                    if (cacheinactives != null) {
                        inactivesRealmList.a(cacheinactives);
                    } else {
                        inactivesRealmList.a(ba.a(realm, inactivesList.b(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Builds a standalone Department from a managed one, down to maxDepth levels. A negative
     * maxDepth or a null input returns null. At depth 0 only id and name are copied, and the six
     * lists are set to null.
     */
    public static Department a(Department realmObject, int maxDepth, Map<RealmModel, CacheEntry<RealmModel>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        Department unmanagedObject;
        CacheEntry<RealmModel> cachedEntry = cache.get(realmObject);
        // A cache hit whose a field is 0 or less returns the stored copy unchanged. A hit with a
        // larger value reuses the stored object, resets a to 0 and fills it again. Example: an
        // entry with a = 2 is overwritten here and left at 0.
        if (cachedEntry != null) {

            if (cachedEntry.a <= 0) {
                return (Department) cachedEntry.b;
            } else {
                unmanagedObject = (Department) cachedEntry.b;
                cachedEntry.a = 0;
            }
        } else {
            // A new entry is stored with 0 before any field is copied, so a cycle back to
            // realmObject returns this partly filled object instead of recursing without end.
            unmanagedObject = new Department();
            cache.put(realmObject, new CacheEntry<RealmModel>(0, unmanagedObject));
        }

        ((w) unmanagedObject).a(((w) realmObject).b());

        // linked objects are copied one level deeper
        if (maxDepth == 0) {
            ((w) unmanagedObject).a((RealmList<Person>) null);
        } else {
            // Example: with maxDepth 2, each person is copied by ba.a(person, 1, 2, cache) into a
            // fresh list, which is already attached to the copy before it is filled.
            RealmList<Person> persons = ((w) realmObject).c();
            RealmList<Person> managedpersonsList = new RealmList<Person>();
            ((w) unmanagedObject).a(managedpersonsList);
            int size = persons.size();
            for (int i = 0; i < size; i++) {
                Person item = ba.a(persons.b(i), 1, maxDepth, cache);
                managedpersonsList.a(item);
            }
        }

        ((w) unmanagedObject).b(((w) realmObject).d());

        // The remaining lists repeat this at-depth-0 choice, each using its own element copier:
        // br, bw, ai, cp, then ba for inactives.
        if (maxDepth == 0) {
            ((w) unmanagedObject).b((RealmList<RealmModule>) null);
        } else {
            RealmList<RealmModule> modules = ((w) realmObject).e();
            RealmList<RealmModule> managedmodulesList = new RealmList<RealmModule>();
            ((w) unmanagedObject).b(managedmodulesList);
            int size = modules.size();
            for (int i = 0; i < size; i++) {
                RealmModule item = br.a(modules.b(i), 1, maxDepth, cache);
                managedmodulesList.a(item);
            }
        }

        if (maxDepth == 0) {
            ((w) unmanagedObject).c(null);
        } else {
            RealmList<RealmRole> roles = ((w) realmObject).f();
            RealmList<RealmRole> managedrolesList = new RealmList<RealmRole>();
            ((w) unmanagedObject).c(managedrolesList);
            int size = roles.size();
            for (int i = 0; i < size; i++) {
                RealmRole item = bw.a(roles.b(i), 1, maxDepth, cache);
                managedrolesList.a(item);
            }
        }

        if (maxDepth == 0) {
            ((w) unmanagedObject).d(null);
        } else {
            RealmList<LockInfo> locks = ((w) realmObject).g();
            RealmList<LockInfo> managedlocksList = new RealmList<LockInfo>();
            ((w) unmanagedObject).d(managedlocksList);
            int size = locks.size();
            for (int i = 0; i < size; i++) {
                LockInfo item = ai.a(locks.b(i), 1, maxDepth, cache);
                managedlocksList.a(item);
            }
        }

        if (maxDepth == 0) {
            ((w) unmanagedObject).e(null);
        } else {
            RealmList<TBDN> TBDNs = ((w) realmObject).h();
            RealmList<TBDN> managedTBDNsList = new RealmList<TBDN>();
            ((w) unmanagedObject).e(managedTBDNsList);
            int size = TBDNs.size();
            for (int i = 0; i < size; i++) {
                TBDN item = cp.a(TBDNs.b(i), 1, maxDepth, cache);
                managedTBDNsList.a(item);
            }
        }

        if (maxDepth == 0) {
            ((w) unmanagedObject).f(null);
        } else {
            RealmList<Person> inactives = ((w) realmObject).j();
            RealmList<Person> managedinactivesList = new RealmList<Person>();
            ((w) unmanagedObject).f(managedinactivesList);
            int size = inactives.size();
            for (int i = 0; i < size; i++) {
                Person item = ba.a(inactives.b(i), 1, maxDepth, cache);
                managedinactivesList.a(item);
            }
        }

        // Returns the filled copy; the same object was stored in the cache above.
        return unmanagedObject;
    }

    /**
     * Refreshes an existing managed row from newObject. id is not written, because the row was
     * found by it. name is overwritten, and every list is cleared and refilled. Nested copies
     * always pass update as true.
     */
    private static Department a(Realm realm, Department realmObject, Department newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmList<Person> personsList = ((w) newObject).c();
        RealmList<Person> personsRealmList = ((w) realmObject).c();
        // Clearing first means a null source list leaves the managed list empty, not unchanged.
        // Example: a managed row with 3 persons and newObject.c() returning null ends with 0.
        personsRealmList.clear();
        if (personsList != null) {
            for (int i = 0; i < personsList.size(); i++) {
                Person cachepersons = (Person) cache.get(personsList.b(i));
                if (cachepersons != null) {
                    personsRealmList.a(cachepersons);
                }
                else {
                    personsRealmList.a(ba.a(realm, personsList.b(i), true, cache));
                }
            }
        }

        ((w) realmObject).b(((w) newObject).d());

        RealmList<RealmModule> modulesList = ((w) newObject).e();
        RealmList<RealmModule> modulesRealmList = ((w) realmObject).e();
        modulesRealmList.clear();
        if (modulesList != null) {
            for (int i = 0; i < modulesList.size(); i++) {
                RealmModule cachemodules = (RealmModule) cache.get(modulesList.b(i));
                if (cachemodules != null) {
                    modulesRealmList.a(cachemodules);
                }
                else {
                    modulesRealmList.a(br.a(realm, modulesList.b(i), true, cache));
                }
            }
        }

        RealmList<RealmRole> rolesList = ((w) newObject).f();
        RealmList<RealmRole> rolesRealmList = ((w) realmObject).f();
        rolesRealmList.clear();
        if (rolesList != null) {
            for (int i = 0; i < rolesList.size(); i++) {
                RealmRole cacheroles = (RealmRole) cache.get(rolesList.b(i));
                if (cacheroles != null) {
                    rolesRealmList.a(cacheroles);
                }
                else {
                    rolesRealmList.a(bw.a(realm, rolesList.b(i), true, cache));
                }
            }
        }

        RealmList<LockInfo> locksList = ((w) newObject).g();
        RealmList<LockInfo> locksRealmList = ((w) realmObject).g();
        locksRealmList.clear();
        if (locksList != null) {
            for (int i = 0; i < locksList.size(); i++) {
                LockInfo cachelocks = (LockInfo) cache.get(locksList.b(i));
                if (cachelocks != null) {
                    locksRealmList.a(cachelocks);
                }
                else {
                    locksRealmList.a(ai.a(realm, locksList.b(i), true, cache));
                }
            }
        }

        RealmList<TBDN> TBDNsList = ((w) newObject).h();
        RealmList<TBDN> TBDNsRealmList = ((w) realmObject).h();
        TBDNsRealmList.clear();
        if (TBDNsList != null) {
            for (int i = 0; i < TBDNsList.size(); i++) {
                TBDN cacheTBDNs = (TBDN) cache.get(TBDNsList.b(i));
                if (cacheTBDNs != null) {
                    TBDNsRealmList.a(cacheTBDNs);
                }
                else {
                    TBDNsRealmList.a(cp.a(realm, TBDNsList.b(i), true, cache));
                }
            }
        }

        RealmList<Person> inactivesList = ((w) newObject).j();
        RealmList<Person> inactivesRealmList = ((w) realmObject).j();
        inactivesRealmList.clear();
        if (inactivesList != null) {
            for (int i = 0; i < inactivesList.size(); i++) {
                Person cacheinactives = (Person) cache.get(inactivesList.b(i));
                if (cacheinactives != null) {
                    inactivesRealmList.a(cacheinactives);
                }
                else {
                    inactivesRealmList.a(ba.a(realm, inactivesList.b(i), true, cache));
                }
            }
        }
        // Returns the same realmObject passed in, now updated.
        return realmObject;
    }

    @Override
    public final String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Department = [");
        stringBuilder.append("{id:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{persons:");
        stringBuilder.append("RealmList<Person>[").append(c().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(d() != null ? d() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modules:");
        stringBuilder.append("RealmList<RealmModule>[").append(e().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roles:");
        stringBuilder.append("RealmList<RealmRole>[").append(f().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locks:");
        stringBuilder.append("RealmList<LockInfo>[").append(g().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TBDNs:");
        stringBuilder.append("RealmList<TBDN>[").append(h().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inactives:");
        stringBuilder.append("RealmList<Person>[").append(j().size()).append("]");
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
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR-ing the high 32 bits into the low ones before the int cast keeps row indices above
        // the int range from all truncating to the same low bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        v aDepartment = (v)o;

        String path = proxyState.a().g();
        String otherPath = aDepartment.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aDepartment.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aDepartment.proxyState.b().c()) return false;

        return true;
    }

}
