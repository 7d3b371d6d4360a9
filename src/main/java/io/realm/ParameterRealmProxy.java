/*
 * Backs the Parameter model with a stored table of four string columns: id, text, type and value.
 * initTable creates the "class_Parameter" table when it is absent. validateTable checks an
 * existing table column by column and returns a ParameterColumnInfo holding each column's index.
 * The instance getters and setters read and write cells through proxyState using those indices, so
 * a() must run before them, since it is the only place columnInfo and proxyState are assigned. The
 * static copyOrUpdate and createDetachedCopy move values between plain Parameter objects and
 * stored rows, using a caller-supplied cache so that one source object maps to one result.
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

/**
 * Proxy class for {@link se.dravavia.tesapp.data.model.Parameter}.
 */
public final class ParameterRealmProxy extends se.dravavia.tesapp.data.model.Parameter
    implements RealmObjectProxy, ParameterRealmProxyInterface {

    /**
     * Maps each of the four field names to its column index in the given table, so accessors can
     * address cells by number rather than by name.
     */
    static final class ParameterColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column positions, set by the constructor or replaced wholesale by copyColumnInfoFrom.
         */
        public long idIndex;
        public long textIndex;
        public long typeIndex;
        public long valueIndex;

        /**
         * Looks up each column through getValidColumnIndex with the path and the class name
         * "Parameter". It keeps each index in its own field and records the same name-to-index
         * pair in a map sized for four entries, then hands the map to setIndicesMap.
         */
        ParameterColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.idIndex = getValidColumnIndex(path, table, "Parameter", "id");
            indicesMap.put("id", this.idIndex);

            this.textIndex = getValidColumnIndex(path, table, "Parameter", "text");
            indicesMap.put("text", this.textIndex);

            this.typeIndex = getValidColumnIndex(path, table, "Parameter", "type");
            indicesMap.put("type", this.typeIndex);

            this.valueIndex = getValidColumnIndex(path, table, "Parameter", "value");
            indicesMap.put("value", this.valueIndex);

            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // Overwrites all four indices and the name map with those of other; the cast throws
            // ClassCastException if other is a different ColumnInfo subclass.
            final ParameterColumnInfo otherInfo = (ParameterColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.textIndex = otherInfo.textIndex;
            this.typeIndex = otherInfo.typeIndex;
            this.valueIndex = otherInfo.valueIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (ParameterColumnInfo) super.a();

        }

    }
    /**
     * Null until a() runs; every getter and setter reads its index fields from here.
     */
    private ParameterColumnInfo columnInfo;
    private ProxyState<se.dravavia.tesapp.data.model.Parameter> proxyState;
    /**
     * Field names in the order initTable adds the columns, wrapped unmodifiable so the shared
     * static list can't be altered by callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("text");
        fieldNames.add("type");
        fieldNames.add("value");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ParameterRealmProxy() {
        proxyState.h();
    }

    /**
     * Sets the proxy up at most once per instance: a non-null proxyState means setup is done, so
     * later calls return at once. Otherwise it takes the column info and four further values from
     * BaseRealm.objectContext into a new ProxyState that refers back to this object.
     */
    @Override
    @SuppressWarnings("cast")
    public void a() {
        if(this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ParameterColumnInfo) context.c();
        this.proxyState = new ProxyState<se.dravavia.tesapp.data.model.Parameter>(se.dravavia.tesapp.data.model.Parameter.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * All four getters share one shape: the f() call on proxyState.a() comes first, then the cell
     * at this field's column index in proxyState.b() is read as a string. Any getter throws
     * NullPointerException if a() has not run.
     */
    @Override
    public String getId() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.idIndex);
    }

    /**
     * The stored id is never changed here. When proxyState.g() is true the call returns without
     * writing; otherwise it throws RealmException after the same f() call that the getters make.
     */
    @Override
    public void setId(String value) {
        if (proxyState.g()) {
            // Primary Key
            return;
        }

        proxyState.a().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getText() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.textIndex);
    }

    /**
     * Has two write paths. When proxyState.g() is true, a write happens only if proxyState.c() is
     * also true, and it goes through row.e_() at the position given by row.c(); if c() is false
     * the value is silently dropped. When g() is false, the value is written to the row directly.
     */
    @Override
    public void setText(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                // A null value uses the two-argument b overload; a non-null one uses the
                // three-argument overload that also takes the string.
                if (value == null) {
                    row.e_().b(columnInfo.textIndex, row.c());
                } else {
                    row.e_().b(columnInfo.textIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        // Null is sent to c on the row instead of being passed to a(index, value), and the method
        // stops there.
        if (value == null) {
            proxyState.b().c(columnInfo.textIndex);
            return;
        }
        proxyState.b().a(columnInfo.textIndex, value);
    }

    @Override
    public String getType() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.typeIndex);
    }

    /**
     * Follows the same two paths and the same null handling as setText, but on the type column.
     */
    @Override
    public void setType(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.typeIndex, row.c());
                } else {
                    row.e_().b(columnInfo.typeIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.typeIndex);
            return;
        }
        proxyState.b().a(columnInfo.typeIndex, value);
    }

    @Override
    public String getValue() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.valueIndex);
    }

    /**
     * Follows the same two paths and the same null handling as setText, but on the value column.
     */
    @Override
    public void setValue(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.valueIndex, row.c());
                } else {
                    row.e_().b(columnInfo.valueIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.valueIndex);
            return;
        }
        proxyState.b().a(columnInfo.valueIndex, value);
    }

    /**
     * When sharedRealm.a("class_Parameter") is false, it obtains the table and adds four STRING
     * columns, each with the flag true. It then makes the i and b calls on id before returning the
     * table. Otherwise it returns the table from b untouched, so an existing table never gets
     * columns added here.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_Parameter")) {
            Table table = sharedRealm.b("class_Parameter");
            table.a(RealmFieldType.STRING, "id", true);
            table.a(RealmFieldType.STRING, "text", true);
            table.a(RealmFieldType.STRING, "type", true);
            table.a(RealmFieldType.STRING, "value", true);
            table.i(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_Parameter");
    }

    @SuppressWarnings("cast")
    public static ParameterColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Parameter")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'Parameter' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Parameter");
        final long columnCount = table.e();
        // Fewer than 4 columns always fails. More than 4 fails unless allowExtraColumns is true,
        // in which case it is only logged; for example, 5 columns with allowExtraColumns true logs
        // "expected 4 but was 5" and validation continues.
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Builds a name-to-type map over every column, extras included, so the field checks below
        // find each field by name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Indices are resolved before the field checks because several of those checks pass
        // columnInfo's indices to the table.
        final ParameterColumnInfo columnInfo = new ParameterColumnInfo(sharedRealm.d(), table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // table.g() must equal the index found for id; on a mismatch, the message names whichever
        // column sits at index g().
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
        if (!columnTypes.containsKey("text")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("text") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'text' in existing Realm file.");
        }
        if (!table.b(columnInfo.textIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'text' is required. Either set @Required to field 'text' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.b(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'value' in existing Realm file.");
        }
        if (!table.b(columnInfo.valueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'value' is required. Either set @Required to field 'value' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Parameter";
    }

    /**
     * Returns a stored Parameter for object. An object tied to another thread's realm is rejected,
     * one tied to a realm with the same g() value is returned as is, and one already in cache
     * returns its cached result. With update true, a row whose id matches object's id is wrapped
     * in a new proxy and overwritten with text, type and value. If no row matches, or update is
     * false, a new row is created with object's id and filled the same way.
     */
    public static se.dravavia.tesapp.data.model.Parameter copyOrUpdate(Realm realm, se.dravavia.tesapp.data.model.Parameter object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same-realm objects skip copying entirely; the test compares the g() strings of the two
        // realms.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied through this cache, so repeated
        // references to one object yield one stored result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (se.dravavia.tesapp.data.model.Parameter) cachedRealmObject;
        }

        se.dravavia.tesapp.data.model.Parameter realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(se.dravavia.tesapp.data.model.Parameter.class);
            long pkColumnIndex = table.g();
            String value = ((ParameterRealmProxyInterface) object).getId();
            long rowIndex;
            // A null id is looked up with k instead of passing null as the key value.
            if (value == null) {
                rowIndex = table.k(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 marks no matching row; canUpdate then drops to false so the code below inserts a
            // new row instead.
            if (rowIndex != -1L) {
                // objectContext.a receives the realm, the found row and the Parameter schema entry
                // just before the proxy is built, and objectContext.f() runs in finally whether or
                // not construction throws.
                try {
                    objectContext.a(realm, table.h(rowIndex), realm.schema.a(se.dravavia.tesapp.data.model.Parameter.class), false, Collections.<String> emptyList());
                    realmObject = new ParameterRealmProxy();
                    // The proxy is cached before its fields are copied, so a repeat lookup of the
                    // same object during the copy returns it rather than a second instance.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Existing row with the same primary key: copy the remaining fields over
            ((ParameterRealmProxyInterface) realmObject).setText(((ParameterRealmProxyInterface) object).getText());
            ((ParameterRealmProxyInterface) realmObject).setType(((ParameterRealmProxyInterface) object).getType());
            ((ParameterRealmProxyInterface) realmObject).setValue(((ParameterRealmProxyInterface) object).getValue());
            return realmObject;
        } else {
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (se.dravavia.tesapp.data.model.Parameter) cachedRealmObject;
            } else {
                // The id is supplied when the row is created, since setId refuses to change it
                // later on a managed object; only text, type and value are set afterwards.
                se.dravavia.tesapp.data.model.Parameter realmObjectCopy = realm.a(se.dravavia.tesapp.data.model.Parameter.class, ((ParameterRealmProxyInterface) object).getId(), false, Collections.<String>emptyList());
                cache.put(object, (RealmObjectProxy) realmObjectCopy);
                ((ParameterRealmProxyInterface) realmObjectCopy).setText(((ParameterRealmProxyInterface) object).getText());
                ((ParameterRealmProxyInterface) realmObjectCopy).setType(((ParameterRealmProxyInterface) object).getType());
                ((ParameterRealmProxyInterface) realmObjectCopy).setValue(((ParameterRealmProxyInterface) object).getValue());
                return realmObjectCopy;
            }
        }
    }

    /**
     * Builds a plain Parameter holding the four field values. A negative maxDepth or a null input
     * gives null. Every result is cached with minDepth 0: an entry already at minDepth 0 or below
     * is returned as is, while one with a higher minDepth is reused but refilled and lowered to 0.
     * Parameter has only string fields, so maxDepth matters only through the negative check.
     */
    public static se.dravavia.tesapp.data.model.Parameter createDetachedCopy(se.dravavia.tesapp.data.model.Parameter realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        se.dravavia.tesapp.data.model.Parameter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new se.dravavia.tesapp.data.model.Parameter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.minDepth <= 0) {
                return (se.dravavia.tesapp.data.model.Parameter)cachedObject.object;
            }
            unmanagedObject = (se.dravavia.tesapp.data.model.Parameter)cachedObject.object;
            cachedObject.minDepth = 0;
        }
        ((ParameterRealmProxyInterface) unmanagedObject).setId(((ParameterRealmProxyInterface) realmObject).getId());
        ((ParameterRealmProxyInterface) unmanagedObject).setText(((ParameterRealmProxyInterface) realmObject).getText());
        ((ParameterRealmProxyInterface) unmanagedObject).setType(((ParameterRealmProxyInterface) realmObject).getType());
        ((ParameterRealmProxyInterface) unmanagedObject).setValue(((ParameterRealmProxyInterface) realmObject).getValue());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when bt.a(this) is false. Otherwise it lists each field as
     * {name:value} in column order, writing "null" for null values, e.g. Parameter =
     * [{id:p1},{text:null},{type:x},{value:y}]. Each getter is called twice per field.
     */
    @Override
    public String toString() {
        if (!bt.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Parameter = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(getText() != null ? getText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getValue() != null ? getValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState i() {
        return proxyState;
    }

    /**
     * Combines three values with the 17/31 scheme: proxyState.a().g(), the l() string of the row's
     * e_(), and the row's c() key, whose high and low 32 bits are XORed into one int. A null
     * string contributes 0, and objKey 5 contributes 5 ^ 0 = 5. equals compares the same three
     * values, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long objKey = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equal only to another ParameterRealmProxy whose three values, the same ones hashCode uses,
     * all match, with two null strings counting as equal. Because of the exact class check, a
     * plain Parameter is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ParameterRealmProxy aParameter = (ParameterRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aParameter.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aParameter.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aParameter.proxyState.b().c()) return false;

        return true;
    }

}
