/*
 * Binds the Identifier model to a Realm table named class_RealmRole with one String column, role,
 * that is both its primary key and search-indexed. initTable creates that table. validateTable
 * checks an existing one against the same shape and returns the resolved column index in
 * RoleColumnInfo. Each proxy takes its column info and row from the thread's BaseRealm.h_3 context
 * the first time a() runs, and getRole reads through that row. copyOrUpdate either binds a row
 * found by primary key or inserts one keyed by the source's role, and caches each result.
 * createDetachedCopy builds unmanaged Identifier copies down to a depth limit.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import se.dravavia.tesapp.data.model.Identifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RealmRoleProxy extends Identifier
        implements RealmRoleInterface, RealmObjectProxy {

    /**
     * Holds the resolved column index of role for one Realm file; validateTable builds it and a()
     * takes it from the thread context.
     */
    static final class RoleColumnInfo extends ColumnInfo implements Cloneable{

        /**
         * Column index of role inside class_RealmRole, filled by the constructor through the
         * inherited a(path, table, ...) lookup.
         */
        public long roleIndex = 0L;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (RoleColumnInfo) super.a();
        }

        /**
         * Overwrites this instance from another RoleColumnInfo, copying both the role index and
         * the map held by the base class; any other ColumnInfo subclass fails at the cast with
         * ClassCastException.
         */
        @Override
        public final void a(ColumnInfo other) {
            RealmRoleProxy.RoleColumnInfo src = (RealmRoleProxy.RoleColumnInfo) other;
            this.roleIndex = src.roleIndex;
            this.a(src.b());
        }

        /**
         * Resolves the index of role in table RealmRole for the file at path, then registers the
         * one-entry name-to-index map with the base class.
         */
        RoleColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(1);
            this.roleIndex = this.a(path, table, "RealmRole", "role");
            indicesMap.put("role", this.roleIndex);

            this.a(indicesMap);
        }
    }

    private RealmRoleProxy.RoleColumnInfo columnInfo;
    private ProxyState<Identifier> proxyState;
    /**
     * Unmodifiable list of this model's field names; it holds only role.
     */
    private static final List<String> FIELD_NAMES;
    static {
        final List<String> fieldNames = new ArrayList<>();
        fieldNames.add("role");

        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RealmRoleProxy() { this.proxyState.h(); }

    /**
     * Wires the proxy lazily, and the null check makes later calls no-ops. Column info, realm, row
     * and two further values all come from the thread context that context.a(...) fills in
     * copyOrUpdate, so this must run while that context is populated.
     */
    @Override
    public final void a() {
        if (this.proxyState == null) {
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
            this.columnInfo = (RoleColumnInfo) context.c();
            this.proxyState = new ProxyState<>(Identifier.class, this);
            this.proxyState.a(context.a());
            this.proxyState.a(context.b());
            this.proxyState.a(context.d());
            this.proxyState.a(context.e());
        }
    }

    /**
     * Calls f() on the realm from proxyState.a() before reading the String at roleIndex from the
     * bound row.
     */
    public String getRole() {
        this.proxyState.a().f();
        return this.proxyState.b().k(this.columnInfo.roleIndex);
    }

    /**
     * Never writes the column. When g() is true it returns without effect, because the key is
     * handed to realm.a(...) when the row is made; otherwise it throws.
     */
    public void setRole(String value) {
        // The primary key may only be written while the object is being created.
        if (!this.proxyState.g()) {
            this.proxyState.a().f();
            throw new RealmException("Primary key field 'role' cannot be changed after object was created.");
        }
    }

    /**
     * Creates class_RealmRole on first use with the String column role, adds a search index on it
     * and makes it the primary key. An existing table is returned with no shape check;
     * validateTable does that.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_RealmRole")) {
            Table table = sharedRealm.b("class_RealmRole");
            table.a(RealmFieldType.STRING, "role", true);
            final long roleColumnIndex = table.a("role");
            table.i(roleColumnIndex);
            table.b("role");
            return table;
        } else {
            return sharedRealm.b("class_RealmRole");
        }
    }

    /**
     * Throws RealmMigrationNeededException at the first difference from the shape initTable makes.
     * Extra columns pass only when allowExtraColumns is true, and then just a log line is written:
     * 2 columns with allowExtraColumns true logs "expected 1 but was 2" and goes on.
     */
    public static RoleColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RealmRole")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'RealmRole' class is missing from the schema for this Realm.");
        } else {
            Table table = sharedRealm.b("class_RealmRole");
            final long columnCount = table.e();
            long expectedCount = 1L;
            if (columnCount != expectedCount) {
                if (columnCount < expectedCount) {
                    throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 1 but was " + columnCount);
                }

                if (!allowExtraColumns) {
                    throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 1 but was " + columnCount);
                }

                RealmLog.b("Field count is more than expected - expected 1 but was %1$d", new Object[]{columnCount});
            }

            // Name-to-type map of every column, used below to test that role is present and has
            // the right type wherever it sits.
            final Map<String, RealmFieldType> columnTypes = new HashMap<>();
            for (long i = 0; i < columnCount; ++i) {
                columnTypes.put(table.d(i), table.e(i));
            }

            final RoleColumnInfo info = new RoleColumnInfo(sharedRealm.d(), table);
            // Checks run in a fixed order: primary key present, primary key is role, role present,
            // role is STRING, table.b true for it (the message speaks of null values), role
            // indexed. Only the first failure is reported.
            if (!table.h()) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'role' in existing Realm file. @PrimaryKey was added.");
            } else if (table.g() != info.roleIndex) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field role");
            } else if (!columnTypes.containsKey("role")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'role' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("role") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'role' in existing Realm file.");
            } else if (!table.b(info.roleIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'role' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            } else if (!table.j(table.a("role"))) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'role' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            } else {
                return info;
            }
        }
    }

    public static String getTableName() {
        return "class_RealmRole";
    }

    public static Identifier copyOrUpdate(Realm realm, Identifier realmObject, boolean update,
                                          Map<RealmModel, RealmObjectProxy> cache) {
        // A managed source whose realm has a different c is refused, the message naming other
        // threads. This test comes before the path test, so a same-file object from such a realm
        // still throws.
        if (realmObject instanceof RealmObjectProxy && ((RealmObjectProxy)realmObject).i().a() != null && ((RealmObjectProxy)realmObject).i().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (realmObject instanceof RealmObjectProxy && ((RealmObjectProxy)realmObject).i().a() != null && ((RealmObjectProxy)realmObject).i().a().g().equals(realm.g())) {
            return realmObject;
        } else {
            Identifier realmRole = null;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(realmObject);
            if (cachedRealmObject != null) {
                realmRole = (Identifier)cachedRealmObject;
            } else {
                // Update mode looks up an existing row by the source's role: k() for a null key,
                // a() for a value; -1 means no such row.
                if (update) {
                    Table table = realm.d(Identifier.class);
                    long pkColumnIndex = table.g();
                    String value = ((RealmRoleInterface)realmObject).getRole();
                    long rowIndex = -1L;
                    if (value == null) {
                        rowIndex = table.k(pkColumnIndex);
                    } else {
                        rowIndex = table.a(pkColumnIndex, value);
                    }

                    if (rowIndex != -1L) {
                        // The context is loaded with this realm, the found row and the Identifier
                        // column info before the proxy is built, because a() reads them from
                        // there. context.f() sits in finally, so it runs even if construction
                        // throws.
                        try {
                            context.a(realm, table.h(rowIndex), realm.f_3.a(Identifier.class), false, Collections.emptyList());
                            realmRole = new RealmRoleProxy();
                            cache.put(realmObject, (RealmObjectProxy)realmRole);
                        } finally {
                            context.f();
                        }
                    } else {
                        // No row has this key, so update falls through to the insert branch below.
                        update = false;
                    }
                }

                if (!update) {
                    cachedRealmObject = (RealmObjectProxy)cache.get(realmObject);
                    if (cachedRealmObject != null) {
                        realmRole = (Identifier)cachedRealmObject;
                    } else {
                        // Inserts a new row whose primary key is the source's role; role is the
                        // only field, so nothing more is copied.
                        realmRole = (Identifier)realm.a(Identifier.class, ((RealmRoleInterface)realmObject).getRole(), false, Collections.emptyList());
                        cache.put(realmObject, (RealmObjectProxy)realmRole);
                    }
                }
            }

            return (Identifier)realmRole;
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the source is null. The cache maps each
     * source to the depth it was copied at and its copy. A later visit at the same or a deeper
     * depth returns that copy, while a shallower one lowers the stored depth and refills the same
     * copy: cached at depth 3 and met at depth 1, the entry becomes 1.
     */
    public static Identifier createDetachedCopy(Identifier realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        Identifier unmanagedObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                if (currentDepth >= cachedObject.a) {
                    return (Identifier)cachedObject.b;
                }

                unmanagedObject = (Identifier)cachedObject.b;
                cachedObject.a = currentDepth;
            } else {
                // A plain Identifier, not a proxy, so the copy is unmanaged; it is cached before
                // its value is set.
                unmanagedObject = new Identifier();
                cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
            }

            ((RealmRoleInterface)unmanagedObject).setRole(((RealmRoleInterface)realmObject).getRole());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Gives "Invalid object" when RealmObject.a(this) is false. Otherwise role "x" gives RealmRole
     * = [{role:x}], and a null role gives RealmRole = [{role:null}].
     */
    public String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = (new StringBuilder("RealmRole = ["));
            String currentRole = this.getRole();
            String role = currentRole != null ? this.getRole() : "null";
            stringBuilder.append("{role:").append(role).append("}");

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
     * Combines realm path, table name and row index with the 17/31 scheme, the same three values
     * equals compares. The long index is folded by XOR of its high and low halves, so index 5
     * contributes 5 ^ 0 = 5.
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
     * Equal only for the same class with the same realm path, table name and row index. Null on
     * both sides matches; null against non-null does not.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            RealmRoleProxy aRealmRole = (RealmRoleProxy)o;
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

            return this.proxyState.b().c() == aRealmRole.proxyState.b().c();
        } else {
            return false;
        }
    }
}
