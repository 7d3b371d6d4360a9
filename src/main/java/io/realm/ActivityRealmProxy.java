/*
 * Binds the Assignment2 model to the class_Activity table: each accessor reads or writes one
 * column of the proxy's row, using the column indices held in ActivityColumnInfo. A proxy gets its
 * column info and row state in a(), which reads them from the context in BaseRealm.h_3, so that
 * context must be filled first, as copyOrUpdate does around its constructor call. createTable
 * builds the table, and validateTable checks an existing one against the seven expected fields and
 * returns their column indices. copyOrUpdate, copy and update move an object and its linked
 * personnel activity into a Realm, while createDetachedCopy builds a plain Assignment2 from a
 * managed one.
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

import se.dravavia.tesapp.data.model.Assignment2;
import se.dravavia.tesapp.data.model.Schedule2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ActivityRealmProxy extends Assignment2
    implements ActivityAccessors, RealmObjectProxy {

    /**
     * Holds the column index of each of the seven fields, resolved by column name, so the
     * accessors address columns by index rather than by name. A new field has to be added both to
     * the constructor and to a(ColumnInfo).
     */
    static final class ActivityColumnInfo extends ColumnInfo
        implements Cloneable {

        public long startDateIndex;
        public long stopDateIndex;
        public long idIndex;
        public long activityTypeIndex;
        public long nameIndex;
        public long personnelActivityIndex;
        public long departmentIndex;

        ActivityColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.startDateIndex = a(path,
                table,
                "Activity",
                "StartDate");
            indicesMap.put("StartDate", this.startDateIndex);

            this.stopDateIndex = a(path,
                table,
                "Activity",
                "StopDate");
            indicesMap.put("StopDate", this.stopDateIndex);

            this.idIndex = a(path,
                table,
                "Activity",
                "Id");
            indicesMap.put("Id", this.idIndex);

            this.activityTypeIndex = a(path,
                table,
                "Activity",
                "ActivityType");
            indicesMap.put("ActivityType", this.activityTypeIndex);

            this.nameIndex = a(path,
                table,
                "Activity",
                "Name");
            indicesMap.put("Name", this.nameIndex);

            // personnelActivity and department start lower case here, as they do in createTable
            // and FIELD_NAMES, and these names must match the stored column names exactly.
            this.personnelActivityIndex = a(path,
                table,
                "Activity",
                "personnelActivity");
            indicesMap.put("personnelActivity", this.personnelActivityIndex);

            this.departmentIndex = a(path,
                table,
                "Activity",
                "department");
            indicesMap.put("department", this.departmentIndex);

            // The name-to-index map is handed to a only after all seven lookups, so it holds every
            // field.
            a(indicesMap);
        }

        /**
         * Copies every index from another ActivityColumnInfo, so passing any other ColumnInfo type
         * fails on the cast; otherInfo.b() is then passed on through a as the last step.
         */
        @SuppressWarnings("UnusedDeclaration")
        @Override
        public final void
        a(ColumnInfo other) {
            final ActivityColumnInfo otherInfo =
                (ActivityColumnInfo) other;
            this.startDateIndex = otherInfo.startDateIndex;
            this.stopDateIndex = otherInfo.stopDateIndex;
            this.idIndex = otherInfo.idIndex;
            this.activityTypeIndex = otherInfo.activityTypeIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.personnelActivityIndex = otherInfo.personnelActivityIndex;
            this.departmentIndex = otherInfo.departmentIndex;

            a(otherInfo.b());
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (ActivityRealmProxy.ActivityColumnInfo) super.a();
        }

    }

    /**
     * columnInfo and proxyState stay null until a() fills them, and every accessor dereferences
     * both.
     */
    private ActivityRealmProxy.ActivityColumnInfo columnInfo;
    private ProxyState<Assignment2> proxyState;
    /**
     * Field names in the same order as the columns createTable adds and the indices
     * ActivityColumnInfo resolves. The list is wrapped unmodifiable, so no caller can change the
     * shared static list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("StartDate");
        fieldNames.add("StopDate");
        fieldNames.add("Id");
        fieldNames.add("ActivityType");
        fieldNames.add("Name");
        fieldNames.add("personnelActivity");
        fieldNames.add("department");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ActivityRealmProxy() {
        this.proxyState.h();
    }

    /**
     * Fills columnInfo and proxyState from the context in BaseRealm.h_3, so that context must be
     * prepared before this runs, as copyOrUpdate does before constructing a proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public final void a() {
        // The null test turns later calls into no-ops, so a proxy keeps the row and column info it
        // received first.
        if (this.proxyState == null) {
            final BaseRealm.RealmObjectContext context =
                BaseRealm.h_3.get();
            this.columnInfo =
                (ActivityRealmProxy.ActivityColumnInfo) context.c();
            this.proxyState = new ProxyState<Assignment2>(Assignment2.class,this);

            this.proxyState.a(context.a());
            this.proxyState.a(context.b());

            this.proxyState.a((context.d()));
            this.proxyState.a(context.e());
        }
    }

    @Override
    public final Date getStartDate() {
        this.proxyState.a().f();
        // The row's b check on the column chooses between returning null and reading the value
        // with j, so j is reached only when b returns false.
        if (this.proxyState.b()
            .b(this.columnInfo.startDateIndex)) {
            return null;
        }
        return (java.util.Date) this.proxyState.b()
            .j(this.columnInfo.startDateIndex);
    }


    @Override
    public final void setStartDate(Date value) {
        // Two write paths. When proxyState.g() holds, the value is written only if c() also holds,
        // through the row's table e_() at row index row.c(). Otherwise f() runs first and the
        // value goes straight to the row. The other scalar setters follow the same pattern.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                final Row row = this.proxyState.b();
                // A null value takes its own call (b on the table, c on the row) instead of going
                // through the typed date write.
                if (value == null) {
                    row.e_().b(this.columnInfo
                        .startDateIndex, row.c());
                } else {
                    row.e_().a(this.columnInfo
                        .startDateIndex, row.c(), (java.util.Date) value);
                }
            }
        } else {
            this.proxyState.a().f();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo
                    .startDateIndex);
            } else {
                this.proxyState.b().a(this.columnInfo
                    .startDateIndex, (java.util.Date) value);
            }
        }
    }


    @Override
    public final Date getStopDate() {
        this.proxyState.a().f();
        // Same null-first read as getStartDate, on the StopDate column.
        if (this.proxyState.b()
            .b(this.columnInfo.stopDateIndex)) {
            return null;
        }
        return (java.util.Date) this.proxyState.b()
            .j(this.columnInfo.stopDateIndex);
    }


    @Override
    public final void setStopDate(Date value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                final Row row = this.proxyState.b();
                if (value == null) {
                    row.e_().b(this.columnInfo
                        .stopDateIndex, row.c());
                } else {
                    row.e_().a(this.columnInfo
                        .stopDateIndex, row.c(), (java.util.Date) value);
                }
            }
        } else {
            this.proxyState.a().f();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo
                    .stopDateIndex);
            } else {
                this.proxyState.b().a(this.columnInfo
                    .stopDateIndex, (java.util.Date) value);
            }
        }
    }


    @Override
    public final String getId() {
        this.proxyState.a().f();
        // String columns are returned straight from k, with no separate null test, unlike the two
        // date getters.
        return this.proxyState.b().k(this.columnInfo.idIndex);
    }


    @Override
    public final void setId(String value) {
        // Id is the primary key. Under proxyState.g() this setter does nothing, and otherwise it
        // throws after f(). A stored Id can therefore only be given when the row is created, as
        // copy does through realm.a.
        if (this.proxyState.g()) {
        } else {
            this.proxyState.a().f();
            throw new RealmException("Primary key field 'Id' cannot be changed after object was created.");
        }
    }


    @Override
    public final String getActivityType() {
        this.proxyState.a().f();
        return this.proxyState.b().k(this.columnInfo.activityTypeIndex);
    }


    @Override
    public final void setActivityType(String value) {
        // Same two-path write as setStartDate, with String values; note that the g() path writes
        // through b on the table, while the direct path uses a on the row.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                final Row row = this.proxyState.b();
                if (value == null) {
                    row.e_().b(this.columnInfo
                        .activityTypeIndex, row.c());
                } else {
                    row.e_().b(this.columnInfo
                        .activityTypeIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().f();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo
                    .activityTypeIndex);
            } else {
                this.proxyState.b().a(this.columnInfo
                    .activityTypeIndex, value);
            }
        }
    }


    @Override
    public final String getName() {
        this.proxyState.a().f();
        return this.proxyState.b().k(this.columnInfo.nameIndex);
    }


    @Override
    public final void setName(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                final Row row = this.proxyState.b();
                if (value == null) {
                    row.e_().b(this.columnInfo
                        .nameIndex, row.c());
                } else {
                    row.e_().b(this.columnInfo
                        .nameIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().f();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo
                    .nameIndex);
            } else {
                this.proxyState.b().a(this.columnInfo
                    .nameIndex, value);
            }
        }
    }


    @Override
    public final Schedule2 getPersonnelActivity() {
        this.proxyState.a().f();
        // The row's a check on the link column returns null for an empty link. Otherwise the value
        // from m on that column is handed, with Schedule2.class, to the Realm's a, which produces
        // the returned object.
        if (this.proxyState.b()
            .a(this.columnInfo.personnelActivityIndex)) {
            return null;
        }
        return this.proxyState.a().a(Schedule2.class, this.proxyState
            .b().m(this.columnInfo.personnelActivityIndex), false, Collections.<String>emptyList());
    }


    @Override
    public final void setPersonnelActivity(final Schedule2 value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                // Under g(), a personnelActivity field named in proxyState.d() is left untouched,
                // and the setter returns before it looks at value.
                if (this.proxyState.d().contains("personnelActivity")) {
                    return;
                }
                Schedule2 personnelActivityObj = null;
                // When RealmObject.b(value) is false (the isManaged flag), value is first passed
                // through a on this proxy's Realm and the result is linked. Otherwise value itself
                // is linked.
                if (value != null) {
                    final boolean isManaged = RealmObject.b(value);
                    if (!isManaged) {
                        personnelActivityObj = ((Realm) this.proxyState.a()).a(value);
                    } else {
                        personnelActivityObj = (Schedule2) value;
                    }
                }

                final Row row = this.proxyState.b();
                // A null target clears the link with o on the row. A non-null target must pass
                // RealmObject.a and belong to the very same Realm instance, compared by reference,
                // before its row's c() is written into the link column.
                if (personnelActivityObj == null) {
                    row.o(this.columnInfo.personnelActivityIndex);
                } else {
                    if (!RealmObject.a(personnelActivityObj)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy) personnelActivityObj).i().a() != this.proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.e_().c(
                        this.columnInfo.personnelActivityIndex,
                        row.c(),
                        ((RealmObjectProxy) personnelActivityObj).i().b().c());
                }
            }
        } else {
            this.proxyState.a().f();
            if (value == null) {
                this.proxyState.b().o(this
                    .columnInfo.personnelActivityIndex);
            } else {
                // Outside g(), value is never copied. It must already pass both RealmObject.b and
                // RealmObject.a and share this Realm instance, or an IllegalArgumentException is
                // thrown.
                if (!(RealmObject.b(value) && RealmObject.a(value))) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).i().a() != this.proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                this.proxyState.b().b(this.columnInfo
                    .personnelActivityIndex, ((RealmObjectProxy) value).i().b().c());
            }
        }
    }


    @Override
    public final String getDepartment() {
        this.proxyState.a().f();
        return this.proxyState.b().k(this.columnInfo.departmentIndex);
    }


    /**
     * Same two-path write as setName, on the department column.
     */
    @Override
    public final void setDepartment(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                final Row row = this.proxyState.b();
                if (value == null) {
                    row.e_().b(this.columnInfo
                        .departmentIndex, row.c());
                } else {
                    row.e_().b(this.columnInfo
                        .departmentIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().f();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo
                    .departmentIndex);
            } else {
                this.proxyState.b().a(this.columnInfo
                    .departmentIndex, value);
            }
        }
    }


    /**
     * Returns class_Activity, creating it with seven columns in FIELD_NAMES order when the test
     * sharedRealm.a("class_Activity") is false. An existing table is returned without any check;
     * checking it is validateTable's job.
     */
    public static Table createTable(final SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_Activity")) {
            final Table table = sharedRealm.b("class_Activity");
            table.a(RealmFieldType.DATE,
                "StartDate", true);
            table.a(RealmFieldType.DATE,
                "StopDate", true);
            table.a(RealmFieldType.STRING,
                "Id", true);
            table.a(RealmFieldType.STRING,
                "ActivityType", true);
            table.a(RealmFieldType.STRING,
                "Name", true);
            // The link column needs the class_PersonnelActivity table as its target, so that table
            // is created first, through its own proxy, when the test on its name fails.
            if (!sharedRealm.a("class_PersonnelActivity")) {
                PersonnelActivityRealmProxy
                    .createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT,
                "personnelActivity",
                sharedRealm.b("class_PersonnelActivity"));
            table.a(RealmFieldType.STRING,
                "department", true);
            // The Id setup runs only after all columns exist. validateTable later expects
            // table.g() to equal the Id column index and table.j to hold for that column.
            table.i(table.a("Id"));
            table.b("Id");
            return table;
        }
        return sharedRealm.b("class_Activity");
    }

    /**
     * Checks an existing class_Activity table against the seven fields and returns their column
     * indices. It throws RealmMigrationNeededException, with the path from sharedRealm.d(), at the
     * first mismatch, so each call reports only one problem.
     */
    public static ActivityRealmProxy.ActivityColumnInfo validateTable(final SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Activity")) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                "The 'Activity' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.b("class_Activity");
        final long columnCount = table.e();
        // Fewer than seven columns always fail. More than seven fail unless allowExtraColumns is
        // set, in which case a message is logged and checking goes on: for example, nine columns
        // with the flag set logs "expected 7 but was 9" and continues.
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included, so the per-field checks
        // below can spot a missing name or a wrong type. If a name repeated, the map would keep
        // only the last type.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the field checks, so the primary key, nullability and link checks can
        // address columns by index.
        final ActivityRealmProxy.ActivityColumnInfo columnInfo = new ActivityRealmProxy.ActivityColumnInfo(sharedRealm.d(), table);

        // Check nullability of fields
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'Id' in existing Realm file. @PrimaryKey was added.");
        }
        // The primary key column must be Id's own index. If another column holds the key, the
        // message names that column through table.d.
        if (table.g() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field Id");
        }

        // Every field goes through the same steps in turn: name present, stored type as expected,
        // then the b check on its index. Id adds the j check, and the link adds a check on its
        // target table.
        if (!columnTypes.containsKey("StartDate")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'StartDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }

        if (columnTypes.get("StartDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Date' for field 'StartDate' in existing Realm file.");
        }
        if (!table.b(columnInfo.startDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'StartDate' is required. Either set @Required to field 'StartDate' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("StopDate")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'StopDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }

        if (columnTypes.get("StopDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Date' for field 'StopDate' in existing Realm file.");
        }
        if (!table.b(columnInfo.stopDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'StopDate' is required. Either set @Required to field 'StopDate' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("Id")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }

        if (columnTypes.get("Id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Id' in existing Realm file.");
        }
        if (!table.b(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'Id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.j(table.a("Id"))) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'Id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("ActivityType")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ActivityType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }

        if (columnTypes.get("ActivityType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ActivityType' in existing Realm file.");
        }
        if (!table.b(columnInfo.activityTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ActivityType' is required. Either set @Required to field 'ActivityType' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("Name")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }

        if (columnTypes.get("Name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Name' in existing Realm file.");
        }
        if (!table.b(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Name' is required. Either set @Required to field 'Name' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("personnelActivity")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'personnelActivity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }

        if (columnTypes.get("personnelActivity") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'PersonnelActivity' for field 'personnelActivity'");
        }

        // The link's target class_PersonnelActivity must exist and must match, through a, the
        // table that table.g returns for the link column. The message prints both table names via
        // l.
        if (!sharedRealm.a("class_PersonnelActivity")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_PersonnelActivity' for field 'personnelActivity'");
        }
        final Table personnelActivityTable = sharedRealm.b("class_PersonnelActivity");
        if (!table.g(columnInfo.personnelActivityIndex).a(personnelActivityTable)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmObject for field 'personnelActivity': '" + table.g(columnInfo.personnelActivityIndex).l() + "' expected - was '" + personnelActivityTable.l() + "'");
        }

        if (!columnTypes.containsKey("department")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'department' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }

        if (columnTypes.get("department") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'department' in existing Realm file.");
        }
        if (!table.b(columnInfo.departmentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'department' is required. Either set @Required to field 'department' or migrate using RealmObjectSchema.setNullable().");
        }

        // Callers receive the ColumnInfo the checks used, with indices resolved from the existing
        // table by name rather than from creation order.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Activity";
    }

    /**
     * Returns a managed Assignment2 for object, in this order: object itself if it already sits in
     * a Realm with the same path g(); the cached result if the cache holds one; the existing row,
     * updated in place, when update is set and a row with the same Id exists; otherwise a fresh
     * copy.
     */
    @SuppressWarnings("cast")
    public static Assignment2 copyOrUpdate(final Realm realm, final Assignment2 object, final boolean update, final Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose Realm has a different c from this Realm's is rejected before anything is
        // read from it.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).i().a() != null &&
            ((RealmObjectProxy) object).i().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                " threads cannot be copied into this Realm instance.");
        }
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).i().a() != null &&
            ((RealmObjectProxy) object).i().a().g().equals(realm.g())) {
            return object;
        }
        // The cache maps source objects to their managed results for one copy run, so an object
        // reached twice through links is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Assignment2) cachedRealmObject;
        }
        Assignment2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.d(Assignment2.class);
            long pkColumnIndex = table.g();
            String value = ((ActivityAccessors) object).getId();
            long rowIndex;
            // A null Id takes the separate k lookup on the key column. Any other Id goes through a
            // with the value.
            if (value == null) {
                rowIndex = table.k(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists yet
            if (rowIndex != -1L) {
                // The context in BaseRealm.h_3 is filled with this Realm, table.h(rowIndex) and
                // realm.f_3.a(Assignment2.class) before the proxy is constructed, because a()
                // reads its state from there. f() sits in finally so it runs even when
                // construction throws.
                try {
                    BaseRealm.h_3.get().a(realm, table.h(rowIndex), realm.f_3.a(Assignment2.class), false, Collections.<String>emptyList());
                    realmObject = new ActivityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    BaseRealm.h_3.get().f();
                }
            } else {
                // With no matching row, the update path is dropped and the object is copied as
                // new, with the original update flag still passed on for its link.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with its Id already set through realm.a, since setId cannot store it
     * afterwards, then copies the remaining fields one by one.
     */
    private static Assignment2 copy(final Realm realm, final Assignment2 newObject, final boolean update, final Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Assignment2) cachedRealmObject;
        }

        Assignment2 realmObject = realm.a(Assignment2.class, ((ActivityAccessors) newObject).getId(), false, Collections.<String>emptyList());
        // The new object is cached before its link is followed, so any later lookup of newObject
        // in this cache during the same run finds this copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((ActivityAccessors) realmObject).setStartDate(((ActivityAccessors) newObject).getStartDate());
        ((ActivityAccessors) realmObject).setStopDate(((ActivityAccessors) newObject).getStopDate());
        ((ActivityAccessors) realmObject).setActivityType(((ActivityAccessors) newObject).getActivityType());
        ((ActivityAccessors) realmObject).setName(((ActivityAccessors) newObject).getName());

        // A linked activity already in the cache is reused. Otherwise it goes through
        // PersonnelActivityRealmProxy.copyOrUpdate with the caller's update flag. A null link is
        // written as null.
        Schedule2 personnelActivityObj = ((ActivityAccessors) newObject).getPersonnelActivity();
        if (personnelActivityObj != null) {
            Schedule2 cachepersonnelActivity = (Schedule2) cache.get(personnelActivityObj);
            if (cachepersonnelActivity != null) {
                ((ActivityAccessors) realmObject).setPersonnelActivity(cachepersonnelActivity);
            } else {
                ((ActivityAccessors) realmObject).setPersonnelActivity(PersonnelActivityRealmProxy.copyOrUpdate(realm, personnelActivityObj, update, cache));
            }
        } else {
            ((ActivityAccessors) realmObject).setPersonnelActivity(null);
        }
        ((ActivityAccessors) realmObject).setDepartment(((ActivityAccessors) newObject).getDepartment());
        return realmObject;
    }

    /**
     * Overwrites every field of the existing managed object except Id, which already matched. A
     * linked activity not yet in the cache is passed on with update true.
     */
    private static Assignment2 update(final Realm realm, final Assignment2 realmObject, final Assignment2 newObject, final Map<RealmModel, RealmObjectProxy> cache) {
        ((ActivityAccessors) realmObject).setStartDate(((ActivityAccessors) newObject).getStartDate());
        ((ActivityAccessors) realmObject).setStopDate(((ActivityAccessors) newObject).getStopDate());
        ((ActivityAccessors) realmObject).setActivityType(((ActivityAccessors) newObject).getActivityType());
        ((ActivityAccessors) realmObject).setName(((ActivityAccessors) newObject).getName());

        Schedule2 personnelActivityObj = ((ActivityAccessors) newObject).getPersonnelActivity();
        if (personnelActivityObj != null) {
            Schedule2 cachepersonnelActivity = (Schedule2) cache.get(personnelActivityObj);
            if (cachepersonnelActivity != null) {
                ((ActivityAccessors) realmObject).setPersonnelActivity(cachepersonnelActivity);
            } else {
                ((ActivityAccessors) realmObject).setPersonnelActivity(PersonnelActivityRealmProxy.copyOrUpdate(realm, personnelActivityObj, true, cache));
            }
        } else {
            ((ActivityAccessors) realmObject).setPersonnelActivity(null);
        }
        ((ActivityAccessors) realmObject).setDepartment(((ActivityAccessors) newObject).getDepartment());
        return realmObject;
    }

    // The copy itself sits at depth 0; the linked personnel activity is copied at depth 1.
    public static Assignment2 createDetachedCopy(final Assignment2 realmObject, final int maxDepth, final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A negative maxDepth or a null object yields null. With maxDepth 0, this object's own
        // fields are still copied, and the link call receives depth 1 with maxDepth 0.
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final Assignment2 standaloneObject;
        // A cached copy whose a is 0 or less is returned untouched. One with a larger a is reused,
        // refilled below and given a of 0, the level this call works at.
        if (cachedObject != null) {
            if (cachedObject.a <= 0) {
                return (Assignment2) cachedObject.b;
            }
            standaloneObject = (Assignment2) cachedObject.b;
            cachedObject.a = 0;
        } else {
            // A first visit creates a new Assignment2 and caches it under 0 before any field is
            // copied. Unlike copy and update, Id is set here as well, because the target is a
            // plain Assignment2 instance rather than a proxy row.
            standaloneObject = new Assignment2();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, standaloneObject));
        }

        ((ActivityAccessors) standaloneObject).setStartDate(((ActivityAccessors) realmObject).getStartDate());
        ((ActivityAccessors) standaloneObject).setStopDate(((ActivityAccessors) realmObject).getStopDate());
        ((ActivityAccessors) standaloneObject).setId(((ActivityAccessors) realmObject).getId());
        ((ActivityAccessors) standaloneObject).setActivityType(((ActivityAccessors) realmObject).getActivityType());
        ((ActivityAccessors) standaloneObject).setName(((ActivityAccessors) realmObject).getName());

        ((ActivityAccessors) standaloneObject).setPersonnelActivity(PersonnelActivityRealmProxy.createDetachedCopy(((ActivityAccessors) realmObject).getPersonnelActivity(), 1, maxDepth, cache));
        ((ActivityAccessors) standaloneObject).setDepartment(((ActivityAccessors) realmObject).getDepartment());
        return standaloneObject;
    }


    /**
     * An object failing RealmObject.a prints as "Invalid object" without calling any getter.
     * Otherwise the output reads like Activity =
     * [{StartDate:...},{StopDate:...},...,{department:...}], with each getter called twice for a
     * non-null field.
     */
    @Override
    public final String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Activity = [");
        stringBuilder.append("{StartDate:");
        stringBuilder.append(getStartDate() != null ? getStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StopDate:");
        stringBuilder.append(getStopDate() != null ? getStopDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ActivityType:");
        stringBuilder.append(getActivityType() != null ? getActivityType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personnelActivity:");
        // When set, the link prints only the word PersonnelActivity, so the linked object's own
        // fields are never read here.
        stringBuilder.append(getPersonnelActivity() != null ? "PersonnelActivity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{department:");
        stringBuilder.append(getDepartment() != null ? getDepartment() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state built by a(), which is null before a() has run.
     */
    @Override
    public final ProxyState i() {
        return proxyState;
    }

    /**
     * Combines the Realm path g(), the table name and the row index, the same three values equals
     * compares, so equal proxies get equal hashes.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long rowIndex = proxyState.b().c();

        // 17/31 mixing, in which a null path or a null table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: for row 5, 5 ^ (5 >>> 32) is 5 ^ 0 = 5, so
        // small indices hash as themselves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another ActivityRealmProxy can be equal, never a plain Assignment2 holding the same
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        ActivityRealmProxy aActivity = (ActivityRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aActivity.proxyState.a().g();
        // Two proxies are equal when Realm path, table name and row index all match, so separate
        // instances for one row compare equal. A null on both sides counts as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aActivity.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aActivity.proxyState.b().c()) return false;

        return true;
    }

}
