/*
 * Binds the Contact model to a Realm table class_Relative with four String columns (Name, Desc,
 * Phone, Mobile) and no primary key. initTable creates the table. validateTable checks an existing
 * one and returns the resolved indices in RelativeColumnInfo, which a() later takes, along with
 * the row, from the thread's BaseRealm.h_3 context. Getters read the bound row, while setters pick
 * one of two write paths depending on proxyState.g(). copyOrUpdate always inserts a new row and
 * copies the four values into it, and createDetachedCopy makes unmanaged Contact copies down to a
 * depth limit; both record results in a cache keyed by the source object.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import se.dravavia.tesapp.data.model.Contact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RelativeRealmProxy extends Contact
        implements RelativeRealmInterface, RealmObjectProxy {

    /**
     * Resolved column indices of the four fields for one Realm file; validateTable builds it and
     * a() takes it from the thread context.
     */
    static final class RelativeColumnInfo extends ColumnInfo implements Cloneable{
        public long nameIndex;
        public long descIndex;
        public long phoneIndex;
        public long mobileIndex;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (RelativeColumnInfo) super.a();
        }

        /**
         * Overwrites all four indices and the base-class map from another RelativeColumnInfo; any
         * other ColumnInfo subclass fails at the cast.
         */
        @Override
        public final void a(ColumnInfo other) {
            RelativeColumnInfo src = (RelativeColumnInfo) other;
            this.nameIndex = src.nameIndex;
            this.descIndex = src.descIndex;
            this.phoneIndex = src.phoneIndex;
            this.mobileIndex = src.mobileIndex;
            this.a(src.b());
        }

        /**
         * Looks up each field's index in table Relative of the file at path in the order Name,
         * Desc, Phone, Mobile, then registers the four-entry name-to-index map with the base
         * class.
         */
        RelativeColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(4);
            this.nameIndex = this.a(path, table, "Relative", "Name");
            indicesMap.put("Name", this.nameIndex);

            this.descIndex = this.a(path, table, "Relative", "Desc");
            indicesMap.put("Desc", this.descIndex);

            this.phoneIndex = this.a(path, table, "Relative", "Phone");
            indicesMap.put("Phone", this.phoneIndex);

            this.mobileIndex = this.a(path, table, "Relative", "Mobile");
            indicesMap.put("Mobile", this.mobileIndex);

            this.a(indicesMap);
        }
    }

    private RelativeColumnInfo columnInfo;
    private ProxyState<Contact> proxyState;
    /**
     * Unmodifiable list of the four field names in column order.
     */
    private static final List<String> FIELD_NAMES;
    static {
        final List<String> fieldNames = new ArrayList<>();
        fieldNames.add("Name");
        fieldNames.add("Desc");
        fieldNames.add("Phone");
        fieldNames.add("Mobile");

        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RelativeRealmProxy() { this.proxyState.h(); }

    /**
     * Wires the proxy once; later calls are no-ops because proxyState is then non-null. Column
     * info, realm, row and two further values come from the thread context, so this must run while
     * that context is filled.
     */
    @Override
    public final void a() {
        if (this.proxyState == null) {
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
            this.columnInfo = (RelativeColumnInfo) context.c();
            this.proxyState = new ProxyState<>(Contact.class, this);
            this.proxyState.a(context.a());
            this.proxyState.a(context.b());
            this.proxyState.a(context.d());
            this.proxyState.a(context.e());
        }
    }

    /**
     * Each getter calls f() on the realm from proxyState.a() before reading its String column from
     * the bound row.
     */
    public String getName() {
        this.proxyState.a().f();
        return this.proxyState.b().k(this.columnInfo.nameIndex);
    }

    /**
     * When proxyState.g() is true, the value is written only if c() also holds, through the table
     * at this row's index; with c() false the call changes nothing. Otherwise f() runs first and
     * the row itself is written. Both paths clear the cell on null instead of storing a string,
     * and the three setters below follow the same pattern.
     */
    public void setName(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    // Null goes through the table call that takes only column and row; a value
                    // goes through the overload that also takes the string.
                    row.e_().b(this.columnInfo.nameIndex, row.c());
                } else {
                    row.e_().b(this.columnInfo.nameIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().f();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.nameIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.nameIndex, value);
            }
        }
    }

    public String getDesc() {
        this.proxyState.a().f();
        return this.proxyState.b().k(this.columnInfo.descIndex);
    }

    @Override
    public void setDesc(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.e_().b(this.columnInfo.descIndex, row.c());
                } else {
                    row.e_().b(this.columnInfo.descIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().f();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.descIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.descIndex, value);
            }
        }
    }

    public String getPhone() {
        this.proxyState.a().f();
        return this.proxyState.b().k(this.columnInfo.phoneIndex);
    }

    @Override
    public void setPhone(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.e_().b(this.columnInfo.phoneIndex, row.c());
                } else {
                    row.e_().b(this.columnInfo.phoneIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().f();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.phoneIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.phoneIndex, value);
            }
        }
    }

    public String getMobile() {
        this.proxyState.a().f();
        return this.proxyState.b().k(this.columnInfo.mobileIndex);
    }

    @Override
    public void setMobile(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.e_().b(this.columnInfo.mobileIndex, row.c());
                } else {
                    row.e_().b(this.columnInfo.mobileIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().f();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.mobileIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.mobileIndex, value);
            }
        }
    }

    /**
     * Creates class_Relative on first use with four String columns, each added with the same true
     * flag. An existing table is returned without checks, so its shape depends on validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_Relative")) {
            Table table = sharedRealm.b("class_Relative");
            table.a(RealmFieldType.STRING, "Name", true);
            table.a(RealmFieldType.STRING, "Desc", true);
            table.a(RealmFieldType.STRING, "Phone", true);
            table.a(RealmFieldType.STRING, "Mobile", true);
            table.b("");
            return table;
        } else {
            return sharedRealm.b("class_Relative");
        }
    }

    /**
     * Throws RealmMigrationNeededException at the first difference from the shape initTable makes.
     * Fewer than 4 columns always fail, and more fail unless allowExtraColumns is true, in which
     * case only a log line is written. For example, 5 columns with allowExtraColumns true logs
     * "expected 4 but was 5" and goes on to the per-field checks.
     */
    public static RelativeColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Relative")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'Relative' class is missing from the schema for this Realm.");
        } else {
            Table table = sharedRealm.b("class_Relative");
            final long columnCount = table.e();
            long expectedCount = 4L;
            if (columnCount != expectedCount) {
                if (columnCount < expectedCount) {
                    throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 4 but was " + columnCount);
                }

                if (!allowExtraColumns) {
                    throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 4 but was " + columnCount);
                }

                RealmLog.b("Field count is more than expected - expected 4 but was %1$d", new Object[]{columnCount});
            }

            // Maps every column name to its type, so each field can be checked by name wherever it
            // sits.
            final Map<String, RealmFieldType> columnTypes = new HashMap<>();
            for (long i = 0; i < columnCount; ++i) {
                columnTypes.put(table.d(i), table.e(i));
            }

            final RelativeColumnInfo info = new RelativeColumnInfo(sharedRealm.d(), table);
            // A primary key on the stored table is rejected, since initTable defines none. Each
            // field is then checked, in order Name, Desc, Phone, Mobile, for presence, STRING type
            // and table.b on its index; only the first failure is reported.
            if (table.h()) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key defined for field " + table.d(table.g()) + " was removed.");
            } else if (!columnTypes.containsKey("Name")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("Name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Name' in existing Realm file.");
            } else if (!table.b(info.nameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Name' is required. Either set @Required to field 'Name' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("Desc")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Desc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("Desc") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Desc' in existing Realm file.");
            } else if (!table.b(info.descIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Desc' is required. Either set @Required to field 'Desc' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("Phone")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Phone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("Phone") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Phone' in existing Realm file.");
            } else if (!table.b(info.phoneIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Phone' is required. Either set @Required to field 'Phone' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("Mobile")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Mobile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("Mobile") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Mobile' in existing Realm file.");
            } else if (!table.b(info.mobileIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Mobile' is required. Either set @Required to field 'Mobile' or migrate using RealmObjectSchema.setNullable().");
            } else {
                return info;
            }
        }
    }

    public static String getTableName() {
        return "class_Relative";
    }

    /**
     * A managed source whose realm has a different c is refused, and one from a realm with the
     * same path g() is returned unchanged. Otherwise a cache hit is returned; on a miss a new row
     * is always inserted, since with no primary key there is no existing row to look up.
     */
    public static Contact copyOrUpdate(Realm realm,   Contact realmObject,
                                       Map<RealmModel, RealmObjectProxy> cache) {
        if (realmObject instanceof RealmObjectProxy && ((RealmObjectProxy)realmObject).i().a() != null && ((RealmObjectProxy)realmObject).i().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (realmObject instanceof RealmObjectProxy && ((RealmObjectProxy)realmObject).i().a() != null && ((RealmObjectProxy)realmObject).i().a().g().equals(realm.g())) {
            return realmObject;
        } else {
            Contact RealmRole = null;
            BaseRealm.h_3.get();
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(realmObject);
            if (cachedRealmObject != null) {
                RealmRole = (Contact)cachedRealmObject;
            } else {
                RealmObjectProxy unwrappedObject = (RealmObjectProxy)cache.get(realmObject);
                if (unwrappedObject != null) {
                    return (Contact)unwrappedObject;
                }

                // The new managed object is put in the cache before its fields are copied, so the
                // cache already maps the source to it while the setters run.
                RealmRole = (Contact)realm.a(Contact.class, false, Collections.emptyList());
                cache.put(realmObject, (RealmObjectProxy)RealmRole);

                ((RelativeRealmInterface)RealmRole).setName(((RelativeRealmInterface)realmObject).getName());
                ((RelativeRealmInterface)RealmRole).setDesc(((RelativeRealmInterface)realmObject).getDesc());
                ((RelativeRealmInterface)RealmRole).setPhone(((RelativeRealmInterface)realmObject).getPhone());
                ((RelativeRealmInterface)RealmRole).setMobile(((RelativeRealmInterface)realmObject).getMobile());
            }

            return (Contact)RealmRole;
        }
    }

    /**
     * Returns null for a null source or when currentDepth exceeds maxDepth. A cached copy is
     * reused as-is when met again at the same or a deeper depth; at a shallower depth its recorded
     * depth is lowered and its fields refilled. First copied at depth 2 and met again at depth 0,
     * the entry drops to 0 and the four values are copied again.
     */
    public static Contact createDetachedCopy( Contact realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        Contact unmanagedObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                if (currentDepth >= cachedObject.a) {
                    return (Contact)cachedObject.b;
                }

                unmanagedObject = (Contact)cachedObject.b;
                cachedObject.a = currentDepth;
            } else {
                // A plain Contact, so the copy is unmanaged; it is cached before its values are
                // set.
                unmanagedObject = new Contact();
                cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
            }

            ((RelativeRealmInterface)unmanagedObject).setName(((RelativeRealmInterface)realmObject).getName());
            ((RelativeRealmInterface)unmanagedObject).setDesc(((RelativeRealmInterface)realmObject).getDesc());
            ((RelativeRealmInterface)unmanagedObject).setPhone(((RelativeRealmInterface)realmObject).getPhone());
            ((RelativeRealmInterface)unmanagedObject).setMobile(((RelativeRealmInterface)realmObject).getMobile());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Gives "Invalid object" when RealmObject.a(this) is false. Otherwise it lists each field in
     * column order with null shown as null: Name "x" with the rest null gives Relative =
     * [{Name:x},{Desc:null},{Phone:null},{Mobile:null}].
     */
    public String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = (new StringBuilder("Relative = ["));
            String fieldValue = this.getName();
            // Each getter runs twice, once for the null test and again for the printed value.
            String name = fieldValue != null ? this.getName() : "null";
            stringBuilder.append("{Name:").append(name).append("}");
            stringBuilder.append(",");
            fieldValue = this.getDesc();
            String desc = fieldValue != null ? this.getDesc() : "null";
            stringBuilder.append("{Desc:").append(desc).append("}");
            stringBuilder.append(",");

            fieldValue = this.getPhone();
            String phone = fieldValue != null ? this.getPhone() : "null";
            stringBuilder.append("{Phone:").append(phone).append("}");
            stringBuilder.append(",");
            fieldValue = this.getMobile();
            String mobile = fieldValue != null ? this.getMobile() : "null";
            stringBuilder.append("{Mobile:").append(mobile).append("}");

            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Returns the state set up by a(); it is null until a() has run.
     */
    @Override
    public ProxyState<?> i() {
        return this.proxyState;
    }

    /**
     * Mixes realm path, table name and row index with the 17/31 scheme, the same three values
     * equals compares, so equal proxies share a hash. The long row index is folded by XOR of its
     * two halves: index 2^32 + 1 contributes 0.
     */
    public int hashCode() {
        String realmName = this.proxyState.a().g();
        String tableName = this.proxyState.b().e_().l();
        long rowIndex = this.proxyState.b().c();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Equal only for the same class with the same realm path, table name and row index. Two null
     * paths or two null table names match; null against non-null does not.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            RelativeRealmProxy aRealmRole = (RelativeRealmProxy)o;
            String path = this.proxyState.a().g();
            String otherPath = aRealmRole.proxyState.a().g();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.b().e_().l();
            String otherTableName = aRealmRole.proxyState.b().e_().l();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            // Row indices are compared last, so two separate proxy instances on the same row of
            // the same file and table are equal.
            return this.proxyState.b().c() == aRealmRole.proxyState.b().c();
        } else {
            return false;
        }
    }
}
