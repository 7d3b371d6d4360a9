/*
 * Maps the CodeEntry model onto a Realm table named class_FirmwareVersion with five columns: four
 * strings, of which Version is the primary key, and an int Checksum. initTable creates the table
 * when it is absent, and validateTable checks an existing table and returns a
 * FirmwareVersionColumnInfo holding each column's index. The getters and setters use those indices
 * to read and write cells of the row that proxyState holds. copyOrUpdate copies an object into a
 * Realm and can update the row with the same Version, while createDetachedCopy copies a managed
 * object back into a plain CodeEntry. Both copy methods use a per-call cache so that each source
 * object is copied only once.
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
import se.dravavia.tesapp.data.model.CodeEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends CodeEntry so a proxy can stand wherever a CodeEntry is expected, and implements the
 * field interface that both copy methods cast to.
 */
public final class FirmwareVersionRealmProxy extends CodeEntry
        implements RealmObjectProxy, FirmwareVersionRealmProxyInterface {

    /**
     * Holds one column index per field, so accessors address cells by a number rather than by a
     * name.
     */
    static final class FirmwareVersionColumnInfo extends ColumnInfo
            implements Cloneable {

        public long versionIndex;
        public long dataLengthIndex;
        public long decodedDataLengthIndex;
        public long dataIndex;
        public long checksumIndex;

        /**
         * Each index comes from a call that takes the class name FirmwareVersion and the field
         * name. The same values are also gathered into a name-to-index map, which is passed on in
         * the final call.
         */
        FirmwareVersionColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.versionIndex = a(path, table, "FirmwareVersion", "Version");
            indicesMap.put("Version", this.versionIndex);
            this.dataLengthIndex = a(path, table, "FirmwareVersion", "DataLength");
            indicesMap.put("DataLength", this.dataLengthIndex);
            this.decodedDataLengthIndex = a(path, table, "FirmwareVersion", "DecodedDataLength");
            indicesMap.put("DecodedDataLength", this.decodedDataLengthIndex);
            this.dataIndex = a(path, table, "FirmwareVersion", "Data");
            indicesMap.put("Data", this.dataIndex);
            this.checksumIndex = a(path, table, "FirmwareVersion", "Checksum");
            indicesMap.put("Checksum", this.checksumIndex);

            a(indicesMap);
        }

        /**
         * Copies every index from another instance and then passes on that instance's b() result.
         * The argument must be a FirmwareVersionColumnInfo, or the cast throws ClassCastException.
         */
        @Override
        public final void a(ColumnInfo other) {
            final FirmwareVersionColumnInfo otherInfo = (FirmwareVersionColumnInfo) other;
            this.versionIndex = otherInfo.versionIndex;
            this.dataLengthIndex = otherInfo.dataLengthIndex;
            this.decodedDataLengthIndex = otherInfo.decodedDataLengthIndex;
            this.dataIndex = otherInfo.dataIndex;
            this.checksumIndex = otherInfo.checksumIndex;

            a(otherInfo.b());
        }

        /**
         * Casts the result of super.a(); the cast throws if that call returns some other type.
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (FirmwareVersionColumnInfo) super.a();
        }

    }
    /**
     * Set by a() and read by every accessor to find its column.
     */
    private FirmwareVersionColumnInfo columnInfo;
    /**
     * Created once in a(); while it is non-null, later calls to a() return at once and keep the
     * first state.
     */
    private ProxyState<CodeEntry> proxyState;
    /**
     * Holds the field names in the same order that initTable adds the columns, wrapped so that
     * callers cannot change the list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("Version");
        fieldNames.add("DataLength");
        fieldNames.add("DecodedDataLength");
        fieldNames.add("Data");
        fieldNames.add("Checksum");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    FirmwareVersionRealmProxy() {
        proxyState.h();
    }

    @Override
    public final void a() {
        if (this.proxyState != null) {
            return;
        }

        // Fills the column info and four proxyState values from whatever
        // BaseRealm.objectContext.get() holds at the moment of the call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FirmwareVersionColumnInfo) context.c();
        this.proxyState = new ProxyState<CodeEntry>(CodeEntry.class,this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Calls proxyState.a().f() before the read, as every accessor here does, and then reads the
     * string cell at versionIndex in the row returned by proxyState.b().
     */
    @Override
    public final String getVersion() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.versionIndex);
    }

    @Override
    public final void setVersion(String value) {
        // When proxyState.g() is true, the setter returns without writing anything. Otherwise it
        // throws, because Version is the primary key and copyOrUpdate supplies it only when the
        // row is created.
        if (proxyState.g()) {
            return;
        }
        proxyState.a().f();
        throw new RealmException("Primary key field 'Version' cannot be changed after object was created.");
    }

    @Override
    public final String getDataLength() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.dataLengthIndex);
    }

    /**
     * Has two write paths. When proxyState.g() is true, the write goes through the row's table
     * with the column and row index, and only if proxyState.c() is also true. Otherwise the row is
     * written directly. In both paths a null value uses a separate call instead of the string
     * write.
     */
    @Override
    public final void setDataLength(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.dataLengthIndex, row.c());
                } else {
                    row.e_().b(columnInfo.dataLengthIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.dataLengthIndex);
            return;
        }
        proxyState.b().a(columnInfo.dataLengthIndex, value);
    }

    @Override
    public final String getDecodedDataLength() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.decodedDataLengthIndex);
    }

    /**
     * Follows the same two-path pattern as setDataLength, applied to decodedDataLengthIndex.
     */
    @Override
    public final void setDecodedDataLength(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.decodedDataLengthIndex, row.c());
                } else {
                    row.e_().b(columnInfo.decodedDataLengthIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.decodedDataLengthIndex);
            return;
        }
        proxyState.b().a(columnInfo.decodedDataLengthIndex, value);
    }

    @Override
    public final String getData() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.dataIndex);
    }

    /**
     * Follows the same two-path pattern as setDataLength, applied to dataIndex.
     */
    @Override
    public final void setData(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.dataIndex, row.c());
                } else {
                    row.e_().b(columnInfo.dataIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.dataIndex);
            return;
        }
        proxyState.b().a(columnInfo.dataIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getChecksum() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.checksumIndex);
    }

    /**
     * Follows the same two paths as the string setters, but an int cannot be null, so there is no
     * null branch.
     */
    @Override
    public final void setChecksum(int value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().b(columnInfo.checksumIndex, row.c(), value);
            }
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.checksumIndex, value);
    }

    /**
     * Creates class_FirmwareVersion only when sharedRealm.a reports the table absent. Otherwise it
     * returns the existing table unchanged and leaves the column checks to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_FirmwareVersion")) {
            Table table = sharedRealm.b("class_FirmwareVersion");
            // The third argument is true for the four string columns and false for Checksum, which
            // matches how validateTable treats them.
            table.a(RealmFieldType.STRING, "Version", true);
            table.a(RealmFieldType.STRING, "DataLength", true);
            table.a(RealmFieldType.STRING, "DecodedDataLength", true);
            table.a(RealmFieldType.STRING, "Data", true);
            table.a(RealmFieldType.INTEGER, "Checksum", false);
            // Both calls name Version, which is the field validateTable expects to be the primary
            // key and to carry an index.
            table.i(table.a("Version"));
            table.b("Version");
            return table;
        }
        return sharedRealm.b("class_FirmwareVersion");
    }

    /**
     * Checks an existing table in a fixed order and throws RealmMigrationNeededException at the
     * first mismatch; if every check passes, it returns the column indices. For example, a table
     * with 6 columns passes the count check only when allowExtraColumns is true, in which case the
     * count is logged, and it must still contain all five expected fields.
     */
    public static FirmwareVersionColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_FirmwareVersion")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'FirmwareVersion' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_FirmwareVersion");
        final long columnCount = table.e();
        if (columnCount != 5) {
            // Fewer than 5 columns always fails, whatever allowExtraColumns says.
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a map from column name to type for every column, so the field checks below find
        // fields by name and not by position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        final FirmwareVersionColumnInfo columnInfo = new FirmwareVersionColumnInfo(sharedRealm.d(), table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'Version' in existing Realm file. @PrimaryKey was added.");
        }
        // Compares the table's g() value with the index found for Version. On a mismatch, the
        // message names the column at g() instead.
        if (table.g() != columnInfo.versionIndex) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field Version");
        }
        if (!columnTypes.containsKey("Version")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Version' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Version") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Version' in existing Realm file.");
        }
        // For Version and the three other strings, the check throws when table.b is false. For
        // Checksum it throws when table.b is true.
        if (!table.b(columnInfo.versionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'Version' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.j(table.a("Version"))) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'Version' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("DataLength")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'DataLength' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("DataLength") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'DataLength' in existing Realm file.");
        }
        if (!table.b(columnInfo.dataLengthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'DataLength' is required. Either set @Required to field 'DataLength' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("DecodedDataLength")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'DecodedDataLength' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("DecodedDataLength") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'DecodedDataLength' in existing Realm file.");
        }
        if (!table.b(columnInfo.decodedDataLengthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'DecodedDataLength' is required. Either set @Required to field 'DecodedDataLength' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Data")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Data' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Data") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Data' in existing Realm file.");
        }
        if (!table.b(columnInfo.dataIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Data' is required. Either set @Required to field 'Data' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Checksum")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Checksum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Checksum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'Checksum' in existing Realm file.");
        }
        if (table.b(columnInfo.checksumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Checksum' does support null values in the existing Realm file. Use corresponding boxed type for field 'Checksum' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_FirmwareVersion";
    }

    @SuppressWarnings("cast")
    public static CodeEntry copyOrUpdate(Realm realm, CodeEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CodeEntry) cachedRealmObject;
        }

        CodeEntry realmObject = null;
        boolean canUpdate = update;

        // When update is true, the method looks up a row by Version, using a separate lookup call
        // when Version is null. The result -1 means no such row exists.
        if (canUpdate) {
            Table table = realm.d(CodeEntry.class);
            long pkColumnIndex = table.g();
            String value = ((FirmwareVersionRealmProxyInterface) object).getVersion();
            long rowIndex;
            if (value == null) {
                rowIndex = table.k(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists yet
            if (rowIndex != -1L) {
                try {
                    // The found row is loaded into objectContext before the proxy is built. The
                    // finally block runs objectContext.f() even if construction throws.
                    objectContext.a(realm, table.h(rowIndex), realm.f_3.a(CodeEntry.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.FirmwareVersionRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // When no row matches, the object is inserted as though update had been false.
                canUpdate = false;
            }
        }

        // Copies every field except Version, which already equals the found row's key.
        if (canUpdate) {
            FirmwareVersionRealmProxyInterface realmObjectTarget = (FirmwareVersionRealmProxyInterface) realmObject;
            FirmwareVersionRealmProxyInterface realmObjectSource = (FirmwareVersionRealmProxyInterface) object;
            realmObjectTarget.setDataLength(realmObjectSource.getDataLength());
            realmObjectTarget.setDecodedDataLength(realmObjectSource.getDecodedDataLength());
            realmObjectTarget.setData(realmObjectSource.getData());
            realmObjectTarget.setChecksum(realmObjectSource.getChecksum());
            return realmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (CodeEntry) cachedCopy;
        }
        // Creates the row with Version passed in at creation, because setVersion throws on this
        // path. The object is cached before its fields are copied.
        realmObject = realm.a(CodeEntry.class, ((FirmwareVersionRealmProxyInterface) object).getVersion(), false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);

        FirmwareVersionRealmProxyInterface realmObjectSource = (FirmwareVersionRealmProxyInterface) object;
        FirmwareVersionRealmProxyInterface realmObjectCopy = (FirmwareVersionRealmProxyInterface) realmObject;

        realmObjectCopy.setDataLength(realmObjectSource.getDataLength());
        realmObjectCopy.setDecodedDataLength(realmObjectSource.getDecodedDataLength());
        realmObjectCopy.setData(realmObjectSource.getData());
        realmObjectCopy.setChecksum(realmObjectSource.getChecksum());
        return realmObject;
    }

    /**
     * Returns null for a negative maxDepth or a null input. A new copy is cached with 0 before its
     * fields are filled. A cached entry whose a is 0 or less is returned as it is; one with a
     * positive a is reused, its a is set to 0, and its fields are copied again.
     */
    public static CodeEntry createDetachedCopy(CodeEntry realmObject, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        CodeEntry unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse the cached object; refresh its fields if it was cached at a greater depth.
            if ((cachedObject).a <= 0) {
                return (CodeEntry)(cachedObject).b;
            } else {
                unmanagedObject = (CodeEntry) (cachedObject).b;
                (cachedObject).a = 0;
            }
        } else {
            unmanagedObject = new CodeEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        }
        FirmwareVersionRealmProxyInterface unmanagedCopy = (FirmwareVersionRealmProxyInterface) unmanagedObject;
        FirmwareVersionRealmProxyInterface realmSource = (FirmwareVersionRealmProxyInterface) realmObject;

        // Deep copy of version
        unmanagedCopy.setVersion(realmSource.getVersion());

        // Deep copy of DataLength
        unmanagedCopy.setDataLength(realmSource.getDataLength());

        // Deep copy of DecodedDataLength
        unmanagedCopy.setDecodedDataLength(realmSource.getDecodedDataLength());

        // Deep copy of Data
        unmanagedCopy.setData(realmSource.getData());

        // Deep copy of checksum
        unmanagedCopy.setChecksum(realmSource.getChecksum());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Returns "Invalid object" when bt.a(this) is false. Otherwise it lists each field in
        // braces, writing the text null for a null string and printing Checksum as a number.
        if (!bt.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FirmwareVersion = [");
        stringBuilder.append("{Version:");
        stringBuilder.append(getVersion() != null ? getVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DataLength:");
        stringBuilder.append(getDataLength() != null ? getDataLength() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DecodedDataLength:");
        stringBuilder.append(getDecodedDataLength() != null ? getDecodedDataLength() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Data:");
        stringBuilder.append(getData() != null ? getData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Checksum:");
        stringBuilder.append(getChecksum());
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
        String realmName = this.proxyState.a().g();
        String tableName = this.proxyState.b().e_().l();
        long currentRowIndex = this.proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (currentRowIndex ^ (currentRowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FirmwareVersionRealmProxy aFirmwareVersion = (FirmwareVersionRealmProxy)o;

        String path = this.proxyState.a().g();
        String otherPath = aFirmwareVersion.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.b().e_().l();
        String otherTableName = aFirmwareVersion.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.b().c() != aFirmwareVersion.proxyState.b().c()) return false;

        return true;
    }
}
