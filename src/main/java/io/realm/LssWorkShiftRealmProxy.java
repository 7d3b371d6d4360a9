/*
 * Stores a ten-field work-shift record (id, start, person, done, stop, two verification strings, a
 * shifts list, department, timeChanged) in a table named class_LssWorkShift and exposes it through
 * PendingAction accessors. A nested column-info class resolves each field name to a column index
 * once. Every getter and setter then reads or writes the row held by the proxy state through those
 * indexes. Static helpers create the table, check an existing table against the expected columns,
 * and copy objects into the store or out as detached copies, sharing an identity cache so each
 * linked object is copied once. columnInfo and proxyState are filled only by a(), so a() must run
 * before any accessor is used.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.TimeWindow;
import se.dravavia.tesapp.data.realm.PendingAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LssWorkShiftRealmProxy extends PendingAction  implements LssWorkShiftRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the column index of each of the ten fields, resolved by field name against the class's
     * table. Accessors read these numbers instead of searching for a column by name on every call.
     */
    static final class LssWorkShiftColumnInfo extends ColumnInfo  implements Cloneable {

        /**
         * Each index is set once by the constructor. a(ColumnInfo) can overwrite all ten with the
         * values of another instance.
         */
        public long idIndex;
        public long startIndex;
        public long personIndex;
        public long doneIndex;
        public long stopIndex;
        public long startVerificationIndex;
        public long stopVerificationIndex;
        public long shiftsIndex;
        public long departmentIndex;
        public long timeChangedIndex;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Returns what the inherited a() yields, cast to this type. A result of another
            // runtime type fails here with ClassCastException.
            return (LssWorkShiftColumnInfo) super.a();
        }

        /**
         * For each field in turn, looks up its index with the inherited a(path, table,
         * "LssWorkShift", name) and records it both in its own field and in a map keyed by field
         * name. After the tenth field the map is passed to the inherited a(map).
         */
        LssWorkShiftColumnInfo(String path, Table table) {
            Map<String, Long> map = new HashMap<String, Long>(10);
            this.idIndex = a(path, table, "LssWorkShift", "id");
            map.put("id", Long.valueOf(this.idIndex));
            this.startIndex = a(path, table, "LssWorkShift", "start");
            map.put("start", Long.valueOf(this.startIndex));
            this.personIndex = a(path, table, "LssWorkShift", "person");
            map.put("person", Long.valueOf(this.personIndex));
            this.doneIndex = a(path, table, "LssWorkShift", "done");
            map.put("done", Long.valueOf(this.doneIndex));
            this.stopIndex = a(path, table, "LssWorkShift", "stop");
            map.put("stop", Long.valueOf(this.stopIndex));
            this.startVerificationIndex = a(path, table, "LssWorkShift", "startVerification");
            map.put("startVerification", Long.valueOf(this.startVerificationIndex));
            this.stopVerificationIndex = a(path, table, "LssWorkShift", "stopVerification");
            map.put("stopVerification", Long.valueOf(this.stopVerificationIndex));
            this.shiftsIndex = a(path, table, "LssWorkShift", "shifts");
            map.put("shifts", Long.valueOf(this.shiftsIndex));
            this.departmentIndex = a(path, table, "LssWorkShift", "department");
            map.put("department", Long.valueOf(this.departmentIndex));
            this.timeChangedIndex = a(path, table, "LssWorkShift", "timeChanged");
            map.put("timeChanged", Long.valueOf(this.timeChangedIndex));
            a(map);
        }

        @Override
        public final void a(ColumnInfo other) {
            // The cast fails with ClassCastException if other is a ColumnInfo of a different
            // class, before any index is copied.
            LssWorkShiftColumnInfo src = (LssWorkShiftColumnInfo) other;
            LssWorkShiftColumnInfo target = this;
            target.idIndex = src.idIndex;
            target.startIndex = src.startIndex;
            target.personIndex = src.personIndex;
            target.doneIndex = src.doneIndex;
            target.stopIndex = src.stopIndex;
            target.startVerificationIndex = src.startVerificationIndex;
            target.stopVerificationIndex = src.stopVerificationIndex;
            target.shiftsIndex = src.shiftsIndex;
            target.departmentIndex = src.departmentIndex;
            target.timeChangedIndex = src.timeChangedIndex;
            // After the ten indexes, src.b() is handed to the inherited a(...), matching the
            // constructor's closing a(map) call.
            target.a(src.b());
        }
    }

    /**
     * Null until a() runs. It is taken from the thread's object context there, not built from the
     * table.
     */
    private LssWorkShiftColumnInfo columnInfo;
    /**
     * Null until a() runs. a() tests this field for null, so only the first call sets up the state
     * and later calls keep it.
     */
    private ProxyState<PendingAction> proxyState;
    /**
     * Built by the first getShifts call and returned unchanged by every later call. All callers
     * therefore share one list object for this proxy.
     */
    private RealmList<TimeWindow> shiftsRealmList;
    /**
     * Lists the field names in the same order createTable adds the columns, wrapped so it cannot
     * be modified.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("start");
        fieldNames.add("person");
        fieldNames.add("done");
        fieldNames.add("stop");
        fieldNames.add("startVerification");
        fieldNames.add("stopVerification");
        fieldNames.add("shifts");
        fieldNames.add("department");
        fieldNames.add("timeChanged");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    LssWorkShiftRealmProxy() {
        this.proxyState.h();
    }

    @Override
    public final void a() {
        if (this.proxyState == null) {
            // Reads the object context stored for the current thread. The column info and the four
            // values copied into the new ProxyState come from that one context, so they all
            // describe the same row.
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (LssWorkShiftColumnInfo) context.c();
            this.proxyState = new ProxyState<PendingAction>(PendingAction.class, this);
            this.proxyState.a(context.a());
            this.proxyState.a(context.b());
            this.proxyState.a(context.d());
            this.proxyState.a(context.e());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getId() {
        // Every getter, and every setter path that writes through the row, calls f() on the store
        // held by the proxy state before it touches the row.
        this.proxyState.a().f();
        return (String) this.proxyState.b().k(this.columnInfo.idIndex);
    }

    @Override
    public final void setId(String str) {
        // When g() is true the call returns with no effect. Otherwise it always throws, so the id
        // of an existing row cannot be reassigned; copy() passes the id when it creates the row
        // instead.
        if (this.proxyState.g()) {
            return;
        }
        this.proxyState.a().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final Date getStart() {
        this.proxyState.a().f();
        // A true result from b(startIndex) yields null before the Date cast. Otherwise
        // j(startIndex) is cast to Date.
        if (this.proxyState.b().b(this.columnInfo.startIndex)) {
            return null;
        }
        return (Date) this.proxyState.b().j(this.columnInfo.startIndex);
    }

    @Override
    public final void setStart(Date date) {
        // There are two write paths. When g() is true, the write happens only if c() also holds,
        // and it goes to the row's table at the row's index from row.c(). Otherwise f() is called
        // first and the row itself is written. In both paths a null date takes a separate call
        // from a non-null one.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (date == null) {
                    row.e_().b(this.columnInfo.startIndex, row.c());
                } else {
                    row.e_().a(this.columnInfo.startIndex, row.c(), date);
                }
            }
            return;
        }
        this.proxyState.a().f();
        if (date == null) {
            this.proxyState.b().c(this.columnInfo.startIndex);
        } else {
            this.proxyState.b().a(this.columnInfo.startIndex, date);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Person getPerson() {
        this.proxyState.a().f();
        // Returns null when a(personIndex) on the row is true. Otherwise it builds a Person for
        // the linked row index m(personIndex) through the store's a(...), with false and an empty
        // list as the last two arguments.
        if (this.proxyState.b().a(this.columnInfo.personIndex)) {
            return null;
        }
        return (Person) this.proxyState.a().a(Person.class,
                this.proxyState.b().m(this.columnInfo.personIndex), false, Collections.emptyList());
    }

    @Override
    public final void setPerson(Person person) {
        if (this.proxyState.g()) {
            // On the g() path nothing is written unless c() holds and "person" is not among the
            // names returned by d().
            if (this.proxyState.c() && !this.proxyState.d().contains("person")) {
                Person realm$original = person;
                // A non-null value for which RealmObject.b is false is first passed through the
                // Realm's a(...), and its result is linked instead of the argument.
                if (realm$original != null && !RealmObject.b(realm$original)) {
                    person = (Person) ((Realm) this.proxyState.a()).a(realm$original);
                }
                Row row = this.proxyState.b();
                if (person == null) {
                    row.o(this.columnInfo.personIndex);
                } else {
                    if (!RealmObject.a(person)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    } else if (((RealmObjectProxy) person).i().a() != this.proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // The link stores the target's row index, read from the value's own proxy
                    // state through i().b().c().
                    row.e_().c(this.columnInfo.personIndex, row.c(),
                            ((RealmObjectProxy) person).i().b().c());
                }
            }
            return;
        }
        this.proxyState.a().f();
        if (person == null) {
            // A null person goes to o(personIndex) on the row and returns before any validity
            // check.
            this.proxyState.b().o(this.columnInfo.personIndex);
            return;
        }
        // On this path the value must pass both RealmObject.b and RealmObject.a. The g() path
        // converts values that fail b and checks only a.
        if (!RealmObject.b(person) || !RealmObject.a(person)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        } else if (((RealmObjectProxy) person).i().a() != this.proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        this.proxyState.b().b(this.columnInfo.personIndex, ((RealmObjectProxy) person).i().b().c());
    }

    @Override
    public final boolean getDone() {
        this.proxyState.a().f();
        // The value is read with no null test and returned as a primitive. createTable adds the
        // done column with nullable set to false.
        return this.proxyState.b().g(this.columnInfo.doneIndex);
    }

    @Override
    public final void setDone(boolean z) {
        // Follows the same two-path pattern as setStart. A primitive boolean cannot be null, so
        // each path needs only one write call.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                row.e_().a(this.columnInfo.doneIndex, row.c(), z);
            }
            return;
        }
        this.proxyState.a().f();
        this.proxyState.b().a(this.columnInfo.doneIndex, z);
    }

    @Override
    @SuppressWarnings("cast")
    public final Date getStop() {
        this.proxyState.a().f();
        if (this.proxyState.b().b(this.columnInfo.stopIndex)) {
            return null;
        }
        return (Date) this.proxyState.b().j(this.columnInfo.stopIndex);
    }

    @Override
    public final void setStop(Date date) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (date == null) {
                    row.e_().b(this.columnInfo.stopIndex, row.c());
                } else {
                    row.e_().a(this.columnInfo.stopIndex, row.c(), date);
                }
            }
            return;
        }
        this.proxyState.a().f();
        if (date == null) {
            this.proxyState.b().c(this.columnInfo.stopIndex);
        } else {
            this.proxyState.b().a(this.columnInfo.stopIndex, date);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getStartVerification() {
        this.proxyState.a().f();
        // Unlike the Date getters, the value is cast with no prior null test.
        return (String) this.proxyState.b().k(this.columnInfo.startVerificationIndex);
    }

    @Override
    public final void setStartVerification(String str) {
        // Follows the same two-path pattern as setStart. The string write on the table uses
        // b(index, row, str), the same method name as the null case but with three arguments.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (str == null) {
                    row.e_().b(this.columnInfo.startVerificationIndex, row.c());
                } else {
                    row.e_().b(this.columnInfo.startVerificationIndex, row.c(), str);
                }
            }
            return;
        }
        this.proxyState.a().f();
        if (str == null) {
            this.proxyState.b().c(this.columnInfo.startVerificationIndex);
        } else {
            this.proxyState.b().a(this.columnInfo.startVerificationIndex, str);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getStopVerification() {
        this.proxyState.a().f();
        // Reads the column exactly as getStartVerification reads its own.
        return (String) this.proxyState.b().k(this.columnInfo.stopVerificationIndex);
    }

    @Override
    public final void setStopVerification(String str) {
        // Follows the same pattern as setStartVerification, applied to stopVerificationIndex.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (str == null) {
                    row.e_().b(this.columnInfo.stopVerificationIndex, row.c());
                } else {
                    row.e_().b(this.columnInfo.stopVerificationIndex, row.c(), str);
                }
            }
            return;
        }
        this.proxyState.a().f();
        if (str == null) {
            this.proxyState.b().c(this.columnInfo.stopVerificationIndex);
        } else {
            this.proxyState.b().a(this.columnInfo.stopVerificationIndex, str);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<TimeWindow> getShifts() {
        // f() is still called before the cache test, so even a cached list is returned only after
        // that call.
        this.proxyState.a().f();
        if (this.shiftsRealmList != null) {
            return this.shiftsRealmList;
        }
        Class<TimeWindow> clazz = TimeWindow.class;
        // Wraps the row's link view n(shiftsIndex) once. After this, changes made through the
        // wrapper act on that link view.
        LinkView linkView = this.proxyState.b().n(this.columnInfo.shiftsIndex);
        this.shiftsRealmList = new RealmList(clazz, linkView, this.proxyState.a());
        return this.shiftsRealmList;
    }

    @Override
    public final void setShifts(RealmList<TimeWindow> realmList) {
        if (this.proxyState.g()) {
            // On the g() path the method returns early if c() is false or "shifts" is among the
            // names from d(). Otherwise it does not return but falls through to the shared write
            // below.
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("shifts")) {
                return;
            }
            // Only a list for which b() is false is rebuilt. Null entries and entries that pass
            // RealmObject.b are kept as they are, and every other entry is replaced by the Realm's
            // a(shift).
            if (realmList != null && !realmList.b()) {
                Realm realm = (Realm) this.proxyState.a();
                RealmList<TimeWindow> originals = new RealmList();
                Iterator it = realmList.iterator();
                while (it.hasNext()) {
                    TimeWindow shift = (TimeWindow) it.next();
                    if (shift == null || RealmObject.b(shift)) {
                        originals.a(shift);
                    } else {
                        originals.a((TimeWindow) realm.a(shift));
                    }
                }
                realmList = originals;
            }
        }
        this.proxyState.a().f();
        LinkView links = this.proxyState.b().n(this.columnInfo.shiftsIndex);
        // c() runs on the link view before any element is checked. If the third element fails a
        // check, the exception comes after the first two have been added.
        links.c();
        if (realmList != null) {
            Iterator it2 = realmList.iterator();
            while (it2.hasNext()) {
                RealmModel linkedObject = (RealmModel) it2.next();
                // Each element must pass RealmObject.b, then RealmObject.a, then belong to the
                // same store instance by reference. The first failure throws
                // IllegalArgumentException.
                if (!RealmObject.b(linkedObject)) {
                    throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
                } else if (!RealmObject.a(linkedObject)) {
                    throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
                } else if (((RealmObjectProxy) linkedObject).i().a() != this.proxyState.a()) {
                    throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
                } else {
                    // Adds the element's row index, so list order follows the order of the
                    // iterator.
                    links.a(((RealmObjectProxy) linkedObject).i().b().c());
                }
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getDepartment() {
        this.proxyState.a().f();
        // Read the same way as the verification strings, with no null test before the cast.
        return (String) this.proxyState.b().k(this.columnInfo.departmentIndex);
    }

    @Override
    public final void setDepartment(String str) {
        // Follows the same pattern as setStartVerification, applied to departmentIndex.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (str == null) {
                    row.e_().b(this.columnInfo.departmentIndex, row.c());
                } else {
                    row.e_().b(this.columnInfo.departmentIndex, row.c(), str);
                }
            }
            return;
        }
        this.proxyState.a().f();
        if (str == null) {
            this.proxyState.b().c(this.columnInfo.departmentIndex);
        } else {
            this.proxyState.b().a(this.columnInfo.departmentIndex, str);
        }
    }

    @Override
    public final boolean getTimeChanged() {
        this.proxyState.a().f();
        // Read the same way as getDone. The timeChanged column is also added with nullable false.
        return this.proxyState.b().g(this.columnInfo.timeChangedIndex);
    }

    @Override
    public final void setTimeChanged(boolean z) {
        // Follows the same two-path pattern as setDone, applied to timeChangedIndex.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                row.e_().a(this.columnInfo.timeChangedIndex, row.c(), z);
            }
            return;
        }
        this.proxyState.a().f();
        this.proxyState.b().a(this.columnInfo.timeChangedIndex, z);
    }

    public static Table createTable(SharedRealm sharedRealm) {
        // An existing table is returned as it is, with no column check; validateTable does that
        // separately. Only a missing table gets its columns added.
        if (!sharedRealm.a("class_LssWorkShift")) {
            Table table = sharedRealm.b("class_LssWorkShift");
            // The boolean third argument is true for id, both dates and the three strings, and
            // false for both booleans. validateTable tests each column against this split.
            table.a(RealmFieldType.STRING, "id", true);
            table.a(RealmFieldType.DATE, "start", true);
            // The Person table is created first when missing, because the OBJECT column is added
            // with sharedRealm.b("class_Person") as its target.
            if (!sharedRealm.a("class_Person")) {
                PersonRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "person", sharedRealm.b("class_Person"));
            table.a(RealmFieldType.BOOLEAN, "done", false);
            table.a(RealmFieldType.DATE, "stop", true);
            table.a(RealmFieldType.STRING, "startVerification", true);
            table.a(RealmFieldType.STRING, "stopVerification", true);
            // The LssShift table is created first for the same reason, since the LIST column
            // targets it.
            if (!sharedRealm.a("class_LssShift")) {
                LssShiftRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "shifts", sharedRealm.b("class_LssShift"));
            table.a(RealmFieldType.STRING, "department", true);
            table.a(RealmFieldType.BOOLEAN, "timeChanged", false);
            // The last two calls both refer to the id column: one through its index from a("id"),
            // the other through its name.
            table.i(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_LssWorkShift");
    }

    public static LssWorkShiftColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks run in a fixed order, and the first mismatch throws RealmMigrationNeededException
        // with a message naming the field.
        if (!sharedRealm.a("class_LssWorkShift")) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "The 'LssWorkShift' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_LssWorkShift");
        long columnCount = table.e();
        // The table must have exactly 10 columns unless allowExtraColumns is set. For example, 12
        // columns with the flag set are logged as "expected 10 but was 12" and checking goes on,
        // while without the flag they throw. Nine columns throw in both cases.
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 10 but was %1$d", Long.valueOf(columnCount));
            } else {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Field count is more than expected - expected 10 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included, so the checks below find
        // each field by name wherever it sits.
        Map<String, RealmFieldType> map = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            map.put(table.d(i), table.e(i));
        }
        // The column info is built before the field checks. The primary-key and nullability checks
        // compare against its indexes.
        LssWorkShiftColumnInfo columnInfo = new LssWorkShiftColumnInfo(sharedRealm.d(), table);
        // The id checks come before all others, in this order: a primary key exists, its column is
        // the id index, the column exists, it is a STRING, it passes b(idIndex), and j(...) holds
        // for it.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Primary key not defined for field 'id' in existing Realm file. " +
                    "@PrimaryKey was added.");
        } else if (table.g() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Primary Key annotation definition was changed, from field " +
                        table.d(table.g()) + " to field id");
        } else if (!map.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Missing field 'id' in existing Realm file. Either remove field or migrate using " +
                        "io.realm.internal.Table.addColumn().");
        } else if (map.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Invalid type 'String' for field 'id' in existing Realm file.");
        } else if (!table.b(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "@PrimaryKey field 'id' does not support null values in the existing Realm file. " +
                        "Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        } else if (!table.j(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate " +
                        "using io.realm.internal.Table.removeSearchIndex().");
        } else if (!map.containsKey("start")) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Missing field 'start' in existing Realm file. Either remove field or migrate using " +
                        "io.realm.internal.Table.addColumn().");
        } else if (map.get("start") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Invalid type 'Date' for field 'start' in existing Realm file.");
        } else if (!table.b(columnInfo.startIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Field 'start' is required. Either set @Required to field 'start' or migrate using " +
                        "RealmObjectSchema.setNullable().");
        } else if (!map.containsKey("person")) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Missing field 'person' in existing Realm file. Either remove field or migrate using " +
                        "io.realm.internal.Table.addColumn().");
        } else if (map.get("person") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Invalid type 'Person' for field 'person'");
        } else if (!sharedRealm.a("class_Person")) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Missing class 'class_Person' for field 'person'");
        } else {
            Table personTable = sharedRealm.b("class_Person");
            // The person column's target table, g(personIndex), must satisfy a(personTable).
            // Otherwise the message names both tables through l().
            if (!table.g(columnInfo.personIndex).a(personTable)) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Invalid RealmObject for field 'person': '" +
                            table.g(columnInfo.personIndex).l() + "' expected - was '" +
                                personTable.l() + "'");
            } else if (!map.containsKey("done")) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Missing field 'done' in existing Realm file. Either remove field or migrate using " +
                            "io.realm.internal.Table.addColumn().");
            } else if (map.get("done") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Invalid type 'boolean' for field 'done' in existing Realm file.");
            } else if (table.b(columnInfo.doneIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Field 'done' does support null values in the existing Realm file. " +
                        "Use corresponding boxed type for field 'done' or migrate using RealmObjectSchema" +
                            ".setNullable().");
            } else if (!map.containsKey("stop")) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Missing field 'stop' in existing Realm file. Either remove field or migrate using " +
                            "io.realm.internal.Table.addColumn().");
            } else if (map.get("stop") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Invalid type 'Date' for field 'stop' in existing Realm file.");
            } else if (!table.b(columnInfo.stopIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Field 'stop' is required. Either set @Required to field 'stop' or migrate using " +
                            "RealmObjectSchema.setNullable().");
            } else if (!map.containsKey("startVerification")) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Missing field 'startVerification' in existing Realm file. Either remove field or " +
                            "migrate using io.realm.internal.Table.addColumn().");
            } else if (map.get("startVerification") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Invalid type 'String' for field 'startVerification' in existing Realm file.");
            } else if (!table.b(columnInfo.startVerificationIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Field 'startVerification' is required. Either set @Required to field 'startVerification' " +
                            "or migrate using RealmObjectSchema.setNullable().");
            } else if (!map.containsKey("stopVerification")) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Missing field 'stopVerification' in existing Realm file. Either remove field or " +
                            "migrate using io.realm.internal.Table.addColumn().");
            } else if (map.get("stopVerification") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Invalid type 'String' for field 'stopVerification' in existing Realm file.");
            } else if (!table.b(columnInfo.stopVerificationIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Field 'stopVerification' is required. Either set @Required to field 'stopVerification' " +
                            "or migrate using RealmObjectSchema.setNullable().");
            } else if (!map.containsKey("shifts")) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Missing field 'shifts'");
            } else if (map.get("shifts") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Invalid type 'LssShift' for field 'shifts'");
            } else if (!sharedRealm.a("class_LssShift")) {
                throw new RealmMigrationNeededException(sharedRealm.d(),
                        "Missing class 'class_LssShift' for field 'shifts'");
            } else {
                Table shiftsTable = sharedRealm.b("class_LssShift");
                // The shifts list's target is checked against class_LssShift, just as the person
                // link is checked against class_Person.
                if (!table.g(columnInfo.shiftsIndex).a(shiftsTable)) {
                    throw new RealmMigrationNeededException(sharedRealm.d(),
                            "Invalid RealmList type for field 'shifts': '" +
                                table.g(columnInfo.shiftsIndex).l() + "' expected - was '" +
                                    shiftsTable.l() + "'");
                } else if (!map.containsKey("department")) {
                    throw new RealmMigrationNeededException(sharedRealm.d(),
                            "Missing field 'department' in existing Realm file. Either remove field or migrate using " +
                                "io.realm.internal.Table.addColumn().");
                } else if (map.get("department") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.d(),
                            "Invalid type 'String' for field 'department' in existing Realm file.");
                } else if (!table.b(columnInfo.departmentIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.d(),
                            "Field 'department' is required. Either set @Required to field 'department' " +
                                "or migrate using RealmObjectSchema.setNullable().");
                } else if (!map.containsKey("timeChanged")) {
                    throw new RealmMigrationNeededException(sharedRealm.d(),
                            "Missing field 'timeChanged' in existing Realm file. Either remove field or migrate " +
                                "using io.realm.internal.Table.addColumn().");
                } else if (map.get("timeChanged") != RealmFieldType.BOOLEAN) {
                    throw new RealmMigrationNeededException(sharedRealm.d(),
                            "Invalid type 'boolean' for field 'timeChanged' in existing Realm file.");
                } else if (table.b(columnInfo.timeChangedIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.d(),
                            "Field 'timeChanged' does support null values in the existing Realm file. " +
                            "Use corresponding boxed type for field 'timeChanged' or migrate using " +
                                "RealmObjectSchema.setNullable().");
                } else {
                    // Reached only when every check has passed. Every other branch throws, so
                    // callers never receive column info for a table that failed a check.
                    return columnInfo;
                }
            }
        }
    }

    public static String getTableName() {
        // The same name createTable and validateTable use for this class's table.
        return "class_LssWorkShift";
    }

    public static PendingAction copyOrUpdate(Realm realm, PendingAction object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose store has a different threadId is rejected before anything is written.
            if (proxy.i().a() != null && proxy.i().a().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
        }
        // An object whose store has the same g() value as the target is returned as it is, with no
        // copy and no update.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).i().a() != null && ((RealmObjectProxy) object).i().a().g().equals(realm.g())) {
            return object;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation returns its earlier result. This stops
        // repeat copies and endless recursion through links.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (PendingAction) cachedRealmObject;
        }
        LssWorkShiftRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(PendingAction.class);
            long pkColumnIndex = table.g();
            String value = ((LssWorkShiftRealmProxyInterface) object).getId();
            long rowIndex;
            // A null id is looked up with k(pkColumnIndex) and a non-null id with a(pkColumnIndex,
            // value). Both give the row index used below.
            if (value == null) {
                rowIndex = table.k(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists yet
            if (rowIndex != -1L) {
                try {
                    // The context is loaded with the found row just before the proxy is
                    // constructed, and f() is called in finally, so that step runs even if
                    // construction throws.
                    objectContext.a(realm, table.h(rowIndex), realm.schema.a(PendingAction.class), false, Collections.emptyList());
                    realmObject = new LssWorkShiftRealmProxy();
                    // The source is mapped to the new proxy before update() runs. Links that lead
                    // back to this object then resolve to it instead of copying again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // With no row for the key, the object is copied as new. copy() still receives the
                // caller's update flag and passes it on to the person copy.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        }
        // Reached when update is false or no matching row was found.
        return copy(realm, object, update, cache);
    }

    private static PendingAction copy(Realm realm, PendingAction newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PendingAction) cachedRealmObject;
        }
        // The row is created with the source's id already set, because setId throws on a managed
        // proxy. It is cached at once so links back to this object reuse it.
        PendingAction realmObject = (PendingAction) realm.a(PendingAction.class, ((LssWorkShiftRealmProxyInterface) newObject).getId(), false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        LssWorkShiftRealmProxyInterface realmObjectSource = (LssWorkShiftRealmProxyInterface) newObject;
        LssWorkShiftRealmProxyInterface realmObjectCopy = (LssWorkShiftRealmProxyInterface) realmObject;
        realmObjectCopy.setStart(realmObjectSource.getStart());
        Person personObj = realmObjectSource.getPerson();
        if (personObj != null) {
            Person cachePerson = (Person) cache.get(personObj);
            if (cachePerson != null) {
                realmObjectCopy.setPerson(cachePerson);
            } else {
                // A person not yet in the cache is copied with the same update flag this call
                // received.
                realmObjectCopy.setPerson(PersonRealmProxy.copyOrUpdate(realm, personObj, update, cache));
            }
        } else {
            realmObjectCopy.setPerson(null);
        }
        realmObjectCopy.setDone(realmObjectSource.getDone());
        realmObjectCopy.setStop(realmObjectSource.getStop());
        realmObjectCopy.setStartVerification(realmObjectSource.getStartVerification());
        realmObjectCopy.setStopVerification(realmObjectSource.getStopVerification());
        RealmList<TimeWindow> shiftsList = realmObjectSource.getShifts();
        // A null source list leaves the new row's list untouched. Otherwise each shift is reused
        // from the cache or copied, and appended in source order.
        if (shiftsList != null) {
            RealmList<TimeWindow> shiftsRealmList = realmObjectCopy.getShifts();
            for (int i = 0; i < shiftsList.size(); i++) {
                TimeWindow shiftsItem = (TimeWindow) cache.get((TimeWindow) shiftsList.b(i));
                if (shiftsItem != null) {
                    shiftsRealmList.a(shiftsItem);
                } else {
                    // Shift elements go through LssShiftRealmProxy.copyOrUpdate, which takes no
                    // update flag.
                    shiftsRealmList.a(LssShiftRealmProxy.copyOrUpdate(realm, shiftsList.b(i), cache));
                }
            }
        }
        realmObjectCopy.setDepartment(realmObjectSource.getDepartment());
        realmObjectCopy.setTimeChanged(realmObjectSource.getTimeChanged());
        return realmObject;
    }

    // The copied object itself sits at depth 0; linked objects are copied at depth 1.
    public static PendingAction createDetachedCopy(PendingAction realmObject, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null when maxDepth is negative or the source is null. A cached entry with
        // minDepth at or below 0 is returned as it is. Any other cached entry is reused, refilled
        // and has its minDepth lowered to 0. A new entry is cached at depth 0 before the fields
        // are copied.
        PendingAction unmanagedObject;
        if (maxDepth < 0 || realmObject == null) {
            unmanagedObject = null;
        } else {
            CacheData cachedObject = (CacheData) cache.get(realmObject);
            if (cachedObject != null) {
                // An entry with minDepth above 0 was made when this object was reached as a link
                // at a deeper level. Reaching it at depth 0 refills its fields.
                if (cachedObject.minDepth <= 0) {
                    return (PendingAction) cachedObject.object;
                }
                unmanagedObject = (PendingAction) cachedObject.object;
                cachedObject.minDepth = 0;
            } else {
                unmanagedObject = new PendingAction();
                cache.put(realmObject, new CacheData<>(0, unmanagedObject));
            }
            LssWorkShiftRealmProxyInterface unmanagedCopy = (LssWorkShiftRealmProxyInterface) unmanagedObject;
            LssWorkShiftRealmProxyInterface realmSource = (LssWorkShiftRealmProxyInterface) realmObject;
            // The detached copy is a plain PendingAction, so setId on it is not the proxy setter
            // that throws.
            unmanagedCopy.setId(realmSource.getId());
            unmanagedCopy.setStart(realmSource.getStart());
            // The person is copied at depth 1 within the same maxDepth, so with maxDepth 0 the
            // nested call is asked for depth 1 beyond a limit of 0.
            unmanagedCopy.setPerson(PersonRealmProxy.createDetachedCopy(realmSource.getPerson(), 1, maxDepth, cache));
            unmanagedCopy.setDone(realmSource.getDone());
            unmanagedCopy.setStop(realmSource.getStop());
            unmanagedCopy.setStartVerification(realmSource.getStartVerification());
            unmanagedCopy.setStopVerification(realmSource.getStopVerification());
            // With maxDepth 0 the shifts field becomes null, not an empty list. With maxDepth 1 or
            // more a new list is attached first and then filled with each element copied at depth
            // 1.
            if (maxDepth == 0) {
                unmanagedCopy.setShifts(null);
            } else {
                RealmList<TimeWindow> managedShiftsList = realmSource.getShifts();
                RealmList<TimeWindow> unmanagedShiftsList = new RealmList<TimeWindow>();
                unmanagedCopy.setShifts(unmanagedShiftsList);
                int size = managedShiftsList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedShiftsList.a(LssShiftRealmProxy.createDetachedCopy(managedShiftsList.b(i), 1, maxDepth, cache));
                }
            }
            unmanagedCopy.setDepartment(realmSource.getDepartment());
            unmanagedCopy.setTimeChanged(realmSource.getTimeChanged());
        }
        return unmanagedObject;
    }

    private static PendingAction update(Realm realm, PendingAction realmObject, PendingAction newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Overwrites every field except id on the managed row found by copyOrUpdate, reading each
        // one from the source object.
        LssWorkShiftRealmProxyInterface realmObjectTarget = (LssWorkShiftRealmProxyInterface) realmObject;
        LssWorkShiftRealmProxyInterface realmObjectSource = (LssWorkShiftRealmProxyInterface) newObject;
        realmObjectTarget.setStart(realmObjectSource.getStart());
        Person personObj = realmObjectSource.getPerson();
        if (personObj != null) {
            Person cachePerson = (Person) cache.get(personObj);
            if (cachePerson != null) {
                realmObjectTarget.setPerson(cachePerson);
            } else {
                // A person not in the cache is always copied with update set to true here,
                // whatever flag the caller of copyOrUpdate passed.
                realmObjectTarget.setPerson(PersonRealmProxy.copyOrUpdate(realm, personObj, true, cache));
            }
        } else {
            realmObjectTarget.setPerson(null);
        }
        realmObjectTarget.setDone(realmObjectSource.getDone());
        realmObjectTarget.setStop(realmObjectSource.getStop());
        realmObjectTarget.setStartVerification(realmObjectSource.getStartVerification());
        realmObjectTarget.setStopVerification(realmObjectSource.getStopVerification());
        RealmList<TimeWindow> shiftsList = realmObjectSource.getShifts();
        RealmList<TimeWindow> shiftsRealmList = realmObjectTarget.getShifts();
        // The list is cleared before the null test, so a null source list leaves the target with
        // no shifts. Otherwise the target ends up holding exactly the source's elements, in order.
        shiftsRealmList.clear();
        if (shiftsList != null) {
            for (int i = 0; i < shiftsList.size(); i++) {
                TimeWindow shiftsItem = (TimeWindow) cache.get((TimeWindow) shiftsList.b(i));
                if (shiftsItem != null) {
                    shiftsRealmList.a(shiftsItem);
                } else {
                    shiftsRealmList.a(LssShiftRealmProxy.copyOrUpdate(realm, shiftsList.b(i), cache));
                }
            }
        }
        realmObjectTarget.setDepartment(realmObjectSource.getDepartment());
        realmObjectTarget.setTimeChanged(realmObjectSource.getTimeChanged());
        return realmObject;
    }

    @Override
    public final String toString() {
        // An object that fails RealmObject.a prints only "Invalid object", and none of the getters
        // below are called.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LssWorkShift = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start:");
        stringBuilder.append(getStart() != null ? getStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{person:");
        // A linked person is printed only as the word Person, never its fields. shifts is printed
        // as its size, for example "{shifts:RealmList<LssShift>[3]}" for three entries.
        stringBuilder.append(getPerson() != null ? "Person" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{done:");
        stringBuilder.append(getDone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stop:");
        stringBuilder.append(getStop() != null ? getStop() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startVerification:");
        stringBuilder.append(getStartVerification() != null ? getStartVerification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stopVerification:");
        stringBuilder.append(getStopVerification() != null ? getStopVerification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shifts:");
        stringBuilder.append("RealmList<LssShift>[").append(getShifts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{department:");
        stringBuilder.append(getDepartment() != null ? getDepartment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeChanged:");
        stringBuilder.append(getTimeChanged());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState i() {
        // Other code reaches this object's store and row through this method, as setPerson and
        // setShifts do with their arguments' i().a() and i().b().c().
        return this.proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same three values equals compares: the store's g(), the table name,
        // and the row index.
        String realmName = this.proxyState.a().g();
        String tableName = this.proxyState.b().e_().l();
        long rowIndex = this.proxyState.b().c();
        // The formula is 31 * (31 * (527 + realmName hash) + tableName hash) + folded row index.
        // For example, with both names null and row 5: 527 * 31 = 16337, 31 * 16337 = 506447, plus
        // 5 gives 506452. Folding the index with >>> 32 mixes the high half of a long index into
        // the int.
        return (31 * ((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0))) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass test means a plain PendingAction never equals a proxy, even if its field
        // values match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LssWorkShiftRealmProxy aLssWorkShift = (LssWorkShiftRealmProxy) obj;
        String path = this.proxyState.a().g();
        String otherPath = aLssWorkShift.proxyState.a().g();
        // Null paths count as equal only to each other. The table names below are compared the
        // same way.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.b().e_().l();
        String otherTableName = aLssWorkShift.proxyState.b().e_().l();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // Two proxies on the same path and table are equal exactly when they point to the same row
        // index.
        if (this.proxyState.b().c() != aLssWorkShift.proxyState.b().c()) {
            return false;
        }
        return true;
    }
}
