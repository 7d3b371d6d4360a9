/*
 * Backs the WorkShift table, which has two date columns: startDate, whose setters reject null, and
 * stopDate, which may be null. WorkShiftColumnInfo looks up each column's index by name, and every
 * getter and setter reads or writes the row held by proxyState at that index. a() must run before
 * any accessor, since it is the only place columnInfo and proxyState are assigned. Static helpers
 * create or check the table schema, copy an object into a Realm, and build unmanaged copies.
 */
package io.realm;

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
import se.dravavia.tesapp.data.model.DateRange;

public final class WorkShiftRealmProxy extends DateRange
        implements RealmObjectProxy, WorkShiftRealmInterface {

    /**
     * Caches the column indices so accessors do not look columns up by name on each call.
     */
    static final class WorkShiftColumnInfo extends ColumnInfo
            implements Cloneable {

        public long startDateIndex;
        public long stopDateIndex;

        /**
         * Resolves both indices from the table by column name and passes a name-to-index map,
         * sized for the two columns, to a(Map).
         */
        WorkShiftColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.startDateIndex = this.a(path, table, "WorkShift", "startDate");
            indicesMap.put("startDate", this.startDateIndex);
            this.stopDateIndex = this.a(path, table, "WorkShift", "stopDate");
            indicesMap.put("stopDate", this.stopDateIndex);

            this.a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo src) {
            final WorkShiftColumnInfo src1 = (WorkShiftColumnInfo) src;
            this.startDateIndex = src1.startDateIndex;
            this.stopDateIndex = src1.stopDateIndex;

            this.a(src1.b());
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (WorkShiftColumnInfo) super.a();
        }

    }
    private WorkShiftColumnInfo columnInfo;
    private ProxyState<DateRange> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("startDate");
        fieldNames.add("stopDate");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    WorkShiftRealmProxy() {
        this.proxyState.h();
    }

    @Override
    public final void a() {
        if (this.proxyState == null) {
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
            this.columnInfo = (WorkShiftColumnInfo) context.c();
            this.proxyState = new ProxyState<DateRange>(DateRange.class, this);
            this.proxyState.a(context.a());
            this.proxyState.a(context.b());
            this.proxyState.a(context.d());
            this.proxyState.a(context.e());
        }
    }

    @Override
    public final Date getStartDate() {
        this.proxyState.a().f();
        // Read without a null check, since the column is written only with non-null values.
        return this.proxyState.b().j(this.columnInfo.startDateIndex);
    }

    @Override
    public final void setStartDate(Date value) {
        // Two write paths: when proxyState.g() is true the value goes through the row's table, and
        // the write is dropped silently if proxyState.c() is false; otherwise it goes straight to
        // the row.
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.b();
            // Null is rejected on both paths, so startDate can never be stored empty through this
            // setter.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            }
            row.e_().a(this.columnInfo.startDateIndex, row.c(), value);
        } else {
            this.proxyState.a().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            }
            this.proxyState.b().a(this.columnInfo.startDateIndex, value);
        }
    }

    @Override
    public final Date getStopDate() {
        this.proxyState.a().f();
        // Checks b() on the column first and returns null in that case instead of reading the date
        // with j().
        return this.proxyState.b().b(this.columnInfo.stopDateIndex) == true ? null : this.proxyState.b().j(this.columnInfo.stopDateIndex);
    }

    @Override
    public final void setStopDate(Date value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.b();
            // Unlike startDate, null is accepted and written as a cleared value, on the table path
            // with b() and on the row path with c().
            if (value == null) {
                row.e_().b(this.columnInfo.stopDateIndex, row.c());
            } else {
                row.e_().a(this.columnInfo.stopDateIndex, row.c(), value);
            }
        } else {
            this.proxyState.a().f();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.stopDateIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.stopDateIndex, value);
            }
        }
    }

    /**
     * Creates the table with both date columns only when it does not exist yet, and otherwise
     * returns the existing table unchanged. The boolean flags match validateTable: false for
     * startDate and true for stopDate.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        Table realmObjectTable;
        if (!sharedRealm.a("class_WorkShift")) {
            realmObjectTable = sharedRealm.b("class_WorkShift");
            realmObjectTable.a(RealmFieldType.DATE, "startDate", false);
            realmObjectTable.a(RealmFieldType.DATE, "stopDate", true);
            realmObjectTable.b("");
        } else {
            realmObjectTable = sharedRealm.b("class_WorkShift");
        }
        return realmObjectTable;
    }

    public static WorkShiftColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_WorkShift")) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "The 'WorkShift' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_WorkShift");
        final long columnCount = table.e();
        // Fewer than two columns always fails, and more than two fails unless allowExtraColumns is
        // set. For example, three columns with allowExtraColumns true are only logged, and the
        // checks go on.
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.d(),"Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.d(),"Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map so each field below can be checked by name, whatever its
        // position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }
        final WorkShiftColumnInfo columnInfo = new WorkShiftColumnInfo(sharedRealm.d(), table);
        if (table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Primary Key defined for field " + table.d(table.g()) + " was removed.");
        }
        if (!columnTypes.containsKey("startDate")) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Missing field 'startDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Invalid type 'Date' for field 'startDate' in existing Realm file.");
        }
        // startDate must fail the table.b check while stopDate below must pass it, so each column
        // has to match the nullability its setter expects.
        if (table.b(columnInfo.startDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Field 'startDate' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'startDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stopDate")) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Missing field 'stopDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stopDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Invalid type 'Date' for field 'stopDate' in existing Realm file.");
        }
        if (!table.b(columnInfo.stopDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(),
                    "Field 'stopDate' is required. Either set @Required to field 'stopDate' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_WorkShift";
    }

    public static DateRange copyOrUpdate(Realm realm, DateRange object, Map<RealmModel, RealmObjectProxy> cache) {
        // Rejects an object whose Realm reports a different c than the target Realm, then returns
        // unchanged any object whose Realm has the same g() as the target.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i().a() != null && ((RealmObjectProxy) object).i().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i().a() != null && ((RealmObjectProxy) object).i().a().g().equals(realm.g())) {
            return object;
        }
        BaseRealm.h_3.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DateRange) cachedRealmObject;
        }
        DateRange realmObject = null;
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (DateRange) cachedProxy;
        }
        realmObject = realm.a(DateRange.class, false, Collections.<String>emptyList());
        // The new proxy is cached before its fields are set, so a later lookup of the same source
        // during this copy returns this object.
        cache.put(object, (RealmObjectProxy) realmObject);
        WorkShiftRealmInterface realmObjectSource = (WorkShiftRealmInterface) object;
        WorkShiftRealmInterface realmObjectCopy = (WorkShiftRealmInterface) realmObject;
        // Copying startDate first means a source with a null startDate fails here, after the empty
        // row was already created and cached.
        realmObjectCopy.setStartDate(realmObjectSource.getStartDate());
        realmObjectCopy.setStopDate(realmObjectSource.getStopDate());

        return realmObject;
    }

    /**
     * Copies the values into a plain DateRange that is not tied to any Realm. The cache maps each
     * managed object to its copy and the depth at which it was made.
     */
    public static DateRange createDetachedCopy(DateRange realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The copy starts at depth 0
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        // If the cache contains the entry, lookup
        RealmObjectProxy.CacheData<RealmModel> cacheEntry = cache.get(realmObject);
        DateRange unmanagedObject;
        if (cacheEntry != null) {
            // Reuse the entry, update if the entry's minDepth is higher.
            if (0 < cacheEntry.a) {
                cacheEntry.a = 0;
            } else {
                return (DateRange) cacheEntry.b;
            }
            unmanagedObject = (DateRange) cacheEntry.b;
        } else {
            unmanagedObject = new DateRange();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        }
        WorkShiftRealmInterface unmanagedCopy = (WorkShiftRealmInterface) unmanagedObject;
        WorkShiftRealmInterface realmSource = (WorkShiftRealmInterface) realmObject;
        unmanagedCopy.setStartDate(realmSource.getStartDate());
        unmanagedCopy.setStopDate(realmSource.getStopDate());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // Gives a fixed text, without reading any field, when RealmObject.a(this) is false.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkShift = [");
        stringBuilder.append("{startDate:");
        stringBuilder.append(getStartDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stopDate:");
        // The explicit "null" here matches what StringBuilder would print anyway; startDate is
        // appended directly since it is never null.
        stringBuilder.append(getStopDate() != null ? getStopDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState i() {
        return this.proxyState;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values equals compares (realm name, table name, row index), so
        // equal proxies get equal hashes. The row index is folded into an int by XOR of its high
        // and low halves; index 5 gives 5 ^ 0 = 5.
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
        // Exact class comparison, so only another WorkShiftRealmProxy can be equal. Field values
        // are never compared.
        if (o == null || getClass() != o.getClass()) return false;
        WorkShiftRealmProxy aDateRange = (WorkShiftRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aDateRange.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.b().e_().l();
        String otherTableName = aDateRange.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Two proxies are equal only when they point at the same row of the same table in the same
        // Realm.
        if (proxyState.b().c() != aDateRange.proxyState.b().c()) return false;

        return true;
    }

}
