/*
 * Backs Tag objects with rows of the class_ServiceId table, which holds a single string column,
 * Id. Once a() has filled columnInfo and proxyState from the thread's object context, getId and
 * setId read and write that column through proxyState's row, using the index kept in columnInfo.
 * The static helpers create the table, check an existing table against the one expected column,
 * copy objects into a Realm, and build unmanaged copies depth by depth through a shared cache.
 * equals and hashCode work from the row's position (a Realm string, a table string and the row
 * index), not from the Id value.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import se.dravavia.tesapp.data.model.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance stores nothing itself: every access goes through proxyState, so a() must run
 * before any getter, setter, equals or hashCode.
 */
public final class ServiceIdRealmProxy extends Tag
        implements RealmObjectProxy, ServiceIdInterface {

    /**
     * Holds the Id column index found when it was built, and copies it along when another
     * instance's state is taken over.
     */
    static final class ServiceIdColumnInfo extends ColumnInfo
            implements Cloneable {

        public long idIndex;

        ServiceIdColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(1);
            // The index is looked up under class "ServiceId" and field "Id". The map below is
            // keyed by the same field name and passed to a(Map).
            this.idIndex = a(path, table, "ServiceId", "Id");
            indicesMap.put("Id", this.idIndex);
            
            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo other) {
            // The cast only succeeds for another ServiceIdColumnInfo. Any other ColumnInfo throws
            // ClassCastException.
            final ServiceIdColumnInfo otherInfo = (ServiceIdColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            
            a(otherInfo.b());
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (ServiceIdColumnInfo) super.a();
        }

    }
    /**
     * columnInfo and proxyState are null until a() runs.
     */
    private ServiceIdColumnInfo columnInfo;
    private ProxyState<Tag> proxyState;
    /**
     * Holds a single name, "Id". The list is wrapped unmodifiable, so add or remove on it throws
     * UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("Id");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ServiceIdRealmProxy() {
        proxyState.h();
    }

    @Override
    public final void a() {
        // The null check makes setup happen once. Later calls keep the first context's values even
        // if the thread-local context has changed.
        if (proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // The cast assumes the context holds ServiceIdColumnInfo and fails otherwise.
            columnInfo = (ServiceIdColumnInfo) context.c();
            proxyState = new ProxyState<Tag>(Tag.class, this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    @Override
    public final String getId() {
        // f() is called on the Realm before the column is read.
        proxyState.a().f();
        return proxyState.b().k(columnInfo.idIndex);
    }

    @Override
    public final void setId(String value) {
        // Two write paths. When g() is true, the value is written through the row's table at the
        // row index, and only if c() is also true. Otherwise f() runs first and the row is written
        // directly. Null uses the overloads that take no value.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.idIndex, row.c());
                } else {
                    row.e_().b(columnInfo.idIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.idIndex);
            } else {
                proxyState.b().a(columnInfo.idIndex, value);
            }
        }
    }

    @SuppressWarnings("all")
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        // When the table is absent it is created with one string column, Id. When it exists, it is
        // only fetched.
        if (!sharedRealm.a("class_ServiceId")) {
            table = sharedRealm.b("class_ServiceId");
            table.a(RealmFieldType.STRING, "Id", true);
            table.b("");
        } else {
            table = sharedRealm.b("class_ServiceId");
        }
        return table;
    }

    @SuppressWarnings("cast")
    public static ServiceIdColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_ServiceId")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'ServiceId' class is missing from the schema for this Realm.");
        } else {
            Table table = sharedRealm.b("class_ServiceId");
            final long columnCount = table.e();
            // Fewer than one column always throws. Extra columns only log when allowExtraColumns
            // is true. For example, a count of 3 logs "expected 1 but was 3" and validation
            // continues.
            if (columnCount != 1) {
                if (columnCount < 1) {
                    throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 1 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 1 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 1 but was " + columnCount);
                }
            }
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // Maps every column name to its type, so the checks below can look fields up by name.
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.d(i), table.e(i));
            }

            final ServiceIdColumnInfo columnInfo = new ServiceIdColumnInfo(sharedRealm.d(), table);

            // A table that has any primary key is rejected.
            if (table.h()) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key defined for field " + table.d(table.g()) + " was removed.");
            }
            // Id is checked in this order: it must exist, it must be STRING, and then table.b on
            // its index must be true.
            if (!columnTypes.containsKey("Id")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Id' in existing Realm file.");
            }
            if (!table.b(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Id' is required. Either set @Required to field 'Id' or migrate using RealmObjectSchema.setNullable().");
            }

            return columnInfo;
        }
    }

    public static String getTableName() {
        return "class_ServiceId";
    }

    /**
     * Objects already in this Realm come back unchanged. Others are copied into a new managed Tag,
     * and the cache keeps one copy per source object.
     */
    public static Tag copyOrUpdate(Realm realm, Tag object, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects whose Realm's c differs from this Realm's are rejected before anything is
        // copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i().a() != null && ((RealmObjectProxy) object).i().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i().a() != null && ((RealmObjectProxy) object).i().a().g().equals(realm.g())) {
            return object;
        }
        BaseRealm.objectContext.get();
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (Tag) realmObject;
        }

        Tag realmObjectCopy = null;
        realmObjectCopy = (Tag) cache.get(object);
        if (realmObjectCopy != null) {
            return realmObjectCopy;
        }
        else {
            realmObjectCopy = realm.a(Tag.class, false, Collections.emptyList());
            // The new copy is put in the cache before Id is set, so later lookups of the same
            // source within this copy get this object back.
            cache.put(object, (RealmObjectProxy) realmObjectCopy);
            ((ServiceIdInterface) realmObjectCopy).setId(((ServiceIdInterface) object).getId());
            return realmObjectCopy;
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache stores each copy with the shallowest
     * depth it was reached at.
     */
    public static Tag createDetachedCopy(Tag realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Tag unmanagedObject;
        RealmObjectProxy.CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // A cached copy is reused as is when reached again at the same or a greater depth. If
            // it is reached shallower, for example recorded at 2 and now at 1, its depth becomes 1
            // and Id is copied again.
            if (currentDepth >= cachedObject.a) {
                return (Tag) cachedObject.b;
            }
            unmanagedObject = (Tag) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new Tag();
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ServiceIdInterface) unmanagedObject).setId(((ServiceIdInterface) realmObject).getId());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // Objects that fail RealmObject.a print as "Invalid object". Otherwise the output is
        // "ServiceId = [{Id:value}]", and a null Id prints as the word null.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ServiceId = [");
        stringBuilder.append("{Id:");
        stringBuilder.append(getId() != null ? getId() : "null");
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

        // Combines the three values with the 17/31 scheme. The row index is folded to an int by
        // xoring its high and low 32 bits, so row 5 contributes 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a plain Tag is never equal to a proxy, even with the same Id.
        if (o == null || getClass() != o.getClass()) return false;

        ServiceIdRealmProxy aServiceid = (ServiceIdRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aServiceid.proxyState.a().g();
        // Each string is compared null-safely, so two nulls count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aServiceid.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal objects must also share the same row index.
        if (proxyState.b().c() != aServiceid.proxyState.b().c()) return false;

        return true;
    }
}
