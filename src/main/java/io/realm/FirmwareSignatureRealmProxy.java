/*
 * Binds Contact3 objects to rows of the class_FirmwareSignature table, whose three string columns
 * are Signature, DeviceAddress and FirmwareVersion, with DeviceAddress as the key column.
 * initTable creates the table and validateTable checks an existing one, returning a
 * FirmwareSignatureColumnInfo whose column indices every accessor then reads. A proxy instance
 * must have a() run before any getter, setter, hashCode or equals, since that call fills both
 * columnInfo and proxyState from the context in p.h_3. copyOrUpdate copies an object into a Realm,
 * either by reusing the row with the same DeviceAddress or by creating one, and createDetachedCopy
 * copies row values back into a Contact3.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheEntry;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import se.dravavia.tesapp.data.model.Contact3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public final class FirmwareSignatureRealmProxy extends Contact3
        implements RealmObjectProxy, FirmwareSignatureRealmProxyInterface {

    /**
     * Holds the table column index of each of the three fields, resolved by name against a given
     * table, so accessors can address cells by index rather than by name.
     */
    static final class FirmwareSignatureColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Like the two fields below, set either by the constructor or by a(ColumnInfo), and read
         * by every accessor of this field.
         */
        public long signatureIndex;
        public long deviceAddressIndex;
        public long firmwareVersionIndex;

        /**
         * Casts the result of the inherited a() to this type; a result of another type would throw
         * ClassCastException rather than CloneNotSupportedException.
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (FirmwareSignatureColumnInfo) super.a();
        }

        /**
         * Looks up each field's index in table under the class name FirmwareSignature, passing
         * path through, and collects the name-to-index pairs in a map that is handed to the
         * inherited a(Map) only once all three are filled.
         */
        FirmwareSignatureColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.signatureIndex = a(path, table, "FirmwareSignature", "Signature");
            indicesMap.put("Signature", this.signatureIndex);

            this.deviceAddressIndex = a(path, table, "FirmwareSignature", "DeviceAddress");
            indicesMap.put("DeviceAddress", this.deviceAddressIndex);

            this.firmwareVersionIndex = a(path, table, "FirmwareSignature", "FirmwareVersion");
            indicesMap.put("FirmwareVersion", this.firmwareVersionIndex);

            a(indicesMap);
        }

        /**
         * Overwrites all three indices and the inherited map with those of src; src must be a
         * FirmwareSignatureColumnInfo or the cast throws ClassCastException.
         */
        @Override
        public final void a(ColumnInfo src) {
            final FirmwareSignatureColumnInfo other = (FirmwareSignatureColumnInfo) src;
            this.signatureIndex = other.signatureIndex;
            this.deviceAddressIndex = other.deviceAddressIndex;
            this.firmwareVersionIndex = other.firmwareVersionIndex;

            a(other.b());
        }
    }

    private FirmwareSignatureColumnInfo columnInfo;
    private ProxyState<Contact3> proxyState;
    /**
     * Field names in the same order initTable adds the columns, wrapped so callers cannot add or
     * remove entries.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("Signature");
        fieldNames.add("DeviceAddress");
        fieldNames.add("FirmwareVersion");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    FirmwareSignatureRealmProxy() {
        proxyState.h();
    }

    /**
     * Sets up columnInfo and proxyState only on the first call, while proxyState is still null;
     * later calls do nothing. The four context values a(), b(), d() and e() are passed into the
     * new ProxyState in that order.
     */
    @Override
    public void a() {
        if(proxyState == null) {
            final p.b_2 context = p.h_3.get();
            this.columnInfo = (FirmwareSignatureColumnInfo) context.c();
            this.proxyState = new ProxyState<Contact3>(Contact3.class, this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    /**
     * Needs a() to have run first, or proxyState and columnInfo are still null and this throws
     * NullPointerException; the same holds for every accessor below.
     */
    @Override
    public String getSignature() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.signatureIndex);
    }

    /**
     * When proxyState.g() is true, the value is written only if proxyState.c() is also true,
     * through the row's table e_() at row index c(); otherwise it is dropped without error. When
     * g() is false, the row from b() is written directly: null takes the c(index) path, any other
     * string a(index, value).
     */
    @Override
    public void setSignature(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                // Null and non-null values use different overloads of b on the table, the null one
                // taking no value argument.
                if (value == null) {
                    proxyState.b().e_().b(columnInfo.signatureIndex, proxyState.b().c());
                } else {
                    proxyState.b().e_().b(columnInfo.signatureIndex, proxyState.b().c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.signatureIndex);
            } else {
                proxyState.b().a(columnInfo.signatureIndex, value);
            }
        }
    }

    @Override
    public String getDeviceAddress() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.deviceAddressIndex);
    }

    /**
     * DeviceAddress is the key column, so this proxy never writes it: with g() true the call
     * returns with no effect, and otherwise it always throws RealmException after the
     * proxyState.a().f() call. A key value is given only when a row is created, as copyOrUpdate
     * does through realm.a.
     */
    @Override
    public void setDeviceAddress(String value) {
        if (proxyState.g()) {
            return;
        }
        proxyState.a().f();
        throw new io.realm.exceptions.RealmException("Primary key field 'DeviceAddress' cannot be changed after object was created.");
    }

    @Override
    public String getFirmwareVersion() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.firmwareVersionIndex);
    }

    /**
     * Same branches as setSignature, applied to the FirmwareVersion column.
     */
    @Override
    public void setFirmwareVersion(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                if (value == null) {
                    proxyState.b().e_().b(columnInfo.firmwareVersionIndex, proxyState.b().c());
                } else {
                    proxyState.b().e_().b(columnInfo.firmwareVersionIndex, proxyState.b().c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.firmwareVersionIndex);
            } else {
                proxyState.b().a(columnInfo.firmwareVersionIndex, value);
            }
        }
    }

    /**
     * Creates the table and its columns only if sharedRealm.a reports it absent; an existing table
     * is returned untouched with no schema check, which is left to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_FirmwareSignature")) {
            Table table = sharedRealm.b("class_FirmwareSignature");
            // Columns are added in the same order as FIELD_NAMES, each with the flag true.
            table.a(RealmFieldType.STRING, "Signature", true);
            table.a(RealmFieldType.STRING, "DeviceAddress", true);
            table.a(RealmFieldType.STRING, "FirmwareVersion", true);
            // Both calls are given the DeviceAddress column, the same one validateTable later
            // demands in its table.g() and table.j() checks.
            table.i(table.a("DeviceAddress"));
            table.b("DeviceAddress");
            return table;
        }
        return sharedRealm.b("class_FirmwareSignature");
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch, checking in order: table
     * present, column count, key column, then for each field its presence, STRING type and
     * table.b(index), plus the table.j check for DeviceAddress. On success returns the column info
     * built from the table.
     */
    public static FirmwareSignatureColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_FirmwareSignature")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'FirmwareSignature' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_FirmwareSignature");
        final long columnCount = table.e();
        // Fewer than 3 columns always fails; more than 3 fails unless allowExtraColumns is set, in
        // which case the count is only logged. For example 4 columns with allowExtraColumns true
        // logs 4 and carries on to the field checks.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // Maps each column's name to its type by position, so the field checks below look up by
        // name and any extra column is ignored.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the key checks because they compare table.g() against the resolved
        // DeviceAddress index.
        final FirmwareSignatureColumnInfo columnInfo = new FirmwareSignatureColumnInfo(sharedRealm.d(), table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'DeviceAddress' in existing Realm file. @PrimaryKey was added.");
        }
        // Fails when the table's key column is any column other than DeviceAddress, naming the
        // current one through table.d.
        if (table.g() != columnInfo.deviceAddressIndex) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field DeviceAddress");
        }
        if (!columnTypes.containsKey("Signature")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Signature' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Signature") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Signature' in existing Realm file.");
        }
        // Each of the three fields must pass table.b at its own column index; the same check is
        // repeated for DeviceAddress and FirmwareVersion below.
        if (!table.b(columnInfo.signatureIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Signature' is required. Either set @Required to field 'Signature' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("DeviceAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'DeviceAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("DeviceAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'DeviceAddress' in existing Realm file.");
        }
        if (!table.b(columnInfo.deviceAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'DeviceAddress' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Only DeviceAddress gets the table.j check, matching the table.i call initTable makes on
        // that column.
        if (!table.j(table.a("DeviceAddress"))) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'DeviceAddress' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("FirmwareVersion")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'FirmwareVersion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("FirmwareVersion") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'FirmwareVersion' in existing Realm file.");
        }
        if (!table.b(columnInfo.firmwareVersionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'FirmwareVersion' is required. Either set @Required to field 'FirmwareVersion' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Same name that initTable and validateTable use for the table.
     */
    public static String getTableName() {
        return "class_FirmwareSignature";
    }

    /**
     * Throws IllegalArgumentException when object's Realm has a c different from realm.c, then
     * returns object itself when its Realm has the same g() as realm. Otherwise a copy already in
     * cache for object is returned, so one source maps to one copy. With update true, the row
     * keyed by object's DeviceAddress is reused and its other two fields overwritten; if no row is
     * found, or update is false, a new row keyed by that DeviceAddress is created and filled.
     */
    public static Contact3 copyOrUpdate(Realm realm, Contact3 object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i().a() != null && ((RealmObjectProxy) object).i().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i().a() != null && ((RealmObjectProxy) object).i().a().g().equals(realm.g())) {
            return object;
        }
        final p.b_2 objectContext = p.h_3.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Contact3) cachedRealmObject;
        }
        Contact3 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(Contact3.class);
            long pkColumnIndex = table.g();
            String value = ((FirmwareSignatureRealmProxyInterface) object).getDeviceAddress();
            long rowIndex;
            // A null key is looked up with table.k on the key column, any other with table.a; a
            // result of -1 clears canUpdate, so the code falls through to creating a row.
            if (value == null) {
                rowIndex = table.k(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                // The context is filled before the proxy is constructed and objectContext.f() runs
                // in finally, even if construction throws; the proxy is cached before any field is
                // written.
                try {
                    objectContext.a(realm, table.h(rowIndex), realm.f_3.a(Contact3.class), false, Collections.<String>emptyList());
                    realmObject = new FirmwareSignatureRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        // Only Signature and FirmwareVersion are copied, since the row was already found by this
        // DeviceAddress.
        if (canUpdate) {
            ((FirmwareSignatureRealmProxyInterface) realmObject).setSignature(((FirmwareSignatureRealmProxyInterface) object).getSignature());
            ((FirmwareSignatureRealmProxyInterface) realmObject).setFirmwareVersion(((FirmwareSignatureRealmProxyInterface) object).getFirmwareVersion());
            return realmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (Contact3) cachedCopy;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        realmObject = realm.a(Contact3.class, ((FirmwareSignatureRealmProxyInterface) object).getDeviceAddress(), false, Collections.<String>emptyList());
        // Caching right after creation and before the setters keeps one copy per source object in
        // this cache.
        cache.put(object, (RealmObjectProxy) realmObject);

        ((FirmwareSignatureRealmProxyInterface) realmObject).setSignature(((FirmwareSignatureRealmProxyInterface) object).getSignature());
        ((FirmwareSignatureRealmProxyInterface) realmObject).setFirmwareVersion(((FirmwareSignatureRealmProxyInterface) object).getFirmwareVersion());
        return realmObject;
    }

    /**
     * Returns null when maxDepth is negative or realmObject is null. A cached entry whose a is 0
     * or less is returned as it is; one with a larger a has its object reused, a reset to 0, and
     * fields refilled. New copies are cached with a set to 0 before their fields are filled. For
     * example maxDepth 0 still copies all three fields, since none of them is a link.
     */
    public static Contact3 createDetachedCopy(Contact3 realmObject, int maxDepth, Map<RealmModel, CacheEntry<RealmModel>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        Contact3 unmanagedObject;
        CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Contact3();
            cache.put(realmObject, new CacheEntry<RealmModel>(0, unmanagedObject));
        } else {
            if (cachedObject.a <= 0) {
                // Reuse cached object. No need to update it
                return (Contact3) cachedObject.b;
            } else {
                unmanagedObject = (Contact3) cachedObject.b;
                // Reset cache entry with current object
                cachedObject.a = 0;
            }
        }
        ((FirmwareSignatureRealmProxyInterface) unmanagedObject).setSignature(((FirmwareSignatureRealmProxyInterface) realmObject).getSignature());
        ((FirmwareSignatureRealmProxyInterface) unmanagedObject).setDeviceAddress(((FirmwareSignatureRealmProxyInterface) realmObject).getDeviceAddress());
        ((FirmwareSignatureRealmProxyInterface) unmanagedObject).setFirmwareVersion(((FirmwareSignatureRealmProxyInterface) realmObject).getFirmwareVersion());
        return unmanagedObject;
    }

    /**
     * Gives "Invalid object" when bt.a(this) is false; otherwise one line such as
     * FirmwareSignature = [{Signature:abc},{DeviceAddress:null},{FirmwareVersion:2}], where a null
     * field prints as the text null.
     */
    @Override
    public String toString() {
        if (!bt.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FirmwareSignature = [");
        stringBuilder.append("{Signature:");
        stringBuilder.append(getSignature() != null ? getSignature() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DeviceAddress:");
        stringBuilder.append(getDeviceAddress() != null ? getDeviceAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FirmwareVersion:");
        stringBuilder.append(getFirmwareVersion() != null ? getFirmwareVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set up by a(); before a() has run it is null.
     */
    @Override
    public ProxyState i() {
        return proxyState;
    }

    /**
     * Combines Realm g(), table name l() and row index c() with the 17/31 scheme, so two proxies
     * on the same row of the same Realm hash alike, as equals requires. The row index is folded to
     * an int by XORing its high and low 32 bits: index 5 gives 5, while 4294967297 (2^32 + 1)
     * gives 1 ^ 1 = 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and share Realm g(), table name and row
     * index, with two null names counted as equal; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FirmwareSignatureRealmProxy aFirmwareSignature = (FirmwareSignatureRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aFirmwareSignature.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aFirmwareSignature.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aFirmwareSignature.proxyState.b().c()) return false;

        return true;
    }

}
