/*
 * Backs the SessionUser model with one row of the "class_SessionUser" table. Each realmGet$ or
 * realmSet$ accessor reads or writes one of seven columns through proxyState, using the column
 * indices held in SessionUserColumnInfo. createTable builds that table, and validateTable checks
 * an existing one and returns the indices the accessors use. copyOrUpdate, copy and update move a
 * SessionUser and its two StoredFeature lists into a Realm, sharing one cache map so a source
 * object already handled gives back its earlier result. createDetachedCopy builds plain
 * SessionUser objects down to a given depth, and instance method a() must run before any accessor
 * because it fills columnInfo and proxyState.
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
import se.dravavia.tesapp.data.model.SessionUser;
import se.dravavia.tesapp.data.model.StoredFeature;

public final class SessionUserRealmProxy extends SessionUser
    implements RealmObjectProxy, SessionUserRealmProxyInterface {

    /**
     * Holds the column index of each of the seven SessionUser fields for one table, so the
     * accessors address columns by number rather than by name on every call.
     */
    static final class SessionUserColumnInfo extends ColumnInfo
        implements Cloneable {

        public long personnelIdIndex;
        public long identifierIndex;
        public long isAlarmVolumeMutedIndex;
        public long departmentIdIndex;
        public long enabledFeaturesIndex;
        public long disabledFeaturesIndex;
        public long realmNameIndex;

        /**
         * Resolves each field with a(path, table, "SessionUser", name) and stores the result both
         * in its own field and in indicesMap under the field name. The map is sized for seven
         * entries, and it is handed to a(Map) only after all seven are filled.
         */
        SessionUserColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.personnelIdIndex = a(path, table, "SessionUser", "personnelId");
            indicesMap.put("personnelId", this.personnelIdIndex);
            this.identifierIndex = a(path, table, "SessionUser", "identifier");
            indicesMap.put("identifier", this.identifierIndex);
            this.isAlarmVolumeMutedIndex = a(path, table, "SessionUser", "isAlarmVolumeMuted");
            indicesMap.put("isAlarmVolumeMuted", this.isAlarmVolumeMutedIndex);
            this.departmentIdIndex = a(path, table, "SessionUser", "departmentId");
            indicesMap.put("departmentId", this.departmentIdIndex);
            this.enabledFeaturesIndex = a(path, table, "SessionUser", "enabledFeatures");
            indicesMap.put("enabledFeatures", this.enabledFeaturesIndex);
            this.disabledFeaturesIndex = a(path, table, "SessionUser", "disabledFeatures");
            indicesMap.put("disabledFeatures", this.disabledFeaturesIndex);
            this.realmNameIndex = a(path, table, "SessionUser", "realmName");
            indicesMap.put("realmName", this.realmNameIndex);

            a(indicesMap);
        }

        /**
         * Overwrites all seven indices with those of other, then passes other's b() to a(Map).
         * other must be a SessionUserColumnInfo, or the cast throws ClassCastException before any
         * field changes.
         */
        @Override
        public final void a(ColumnInfo other) {
            final SessionUserColumnInfo otherInfo = (SessionUserColumnInfo) other;
            this.personnelIdIndex = otherInfo.personnelIdIndex;
            this.identifierIndex = otherInfo.identifierIndex;
            this.isAlarmVolumeMutedIndex = otherInfo.isAlarmVolumeMutedIndex;
            this.departmentIdIndex = otherInfo.departmentIdIndex;
            this.enabledFeaturesIndex = otherInfo.enabledFeaturesIndex;
            this.disabledFeaturesIndex = otherInfo.disabledFeaturesIndex;
            this.realmNameIndex = otherInfo.realmNameIndex;

            a(otherInfo.b());
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (SessionUserColumnInfo) super.a();
        }

    }
    /**
     * Set only by a(). Every accessor dereferences columnInfo and proxyState, so calling an
     * accessor before a() fails with a NullPointerException.
     */
    private SessionUserColumnInfo columnInfo;
    private ProxyState<SessionUser> proxyState;
    /**
     * Cached list wrappers, built by the first call to the matching getter and returned as the
     * same instance afterwards.
     */
    private RealmList<StoredFeature> enabledFeaturesList;
    private RealmList<StoredFeature> disabledFeaturesList;

    /**
     * The seven field names in the same order in which createTable adds the columns, wrapped so
     * the list cannot be changed.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("personnelId");
        fieldNames.add("identifier");
        fieldNames.add("isAlarmVolumeMuted");
        fieldNames.add("departmentId");
        fieldNames.add("enabledFeatures");
        fieldNames.add("disabledFeatures");
        fieldNames.add("realmName");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    SessionUserRealmProxy() {
        proxyState.h();
    }

    /**
     * Returns at once if proxyState is already set, so a second call keeps the first state rather
     * than reading the context again. Otherwise it takes the column info and the other values from
     * the context returned by BaseRealm.objectContext.get(). copyOrUpdate fills that context
     * through objectContext.a(...) just before it constructs a proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public final void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SessionUserColumnInfo) context.c();
        this.proxyState = new ProxyState<SessionUser>(SessionUser.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Every getter first calls f() on the realm from proxyState.a(), then reads the row at the
     * stored column index. String columns are read with k(), and the boolean column with g().
     */
    @Override
    public final String realmGet$personnelId() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.personnelIdIndex);
    }

    /**
     * There are two paths. When proxyState.g() is true, the write is skipped unless c() is true,
     * and it otherwise goes through the row's table e_() with the column index and the row's c()
     * value. When g() is false, f() runs first and the row is written directly. A null value uses
     * the call that takes no value argument on either path.
     */
    @Override
    public final void realmSet$personnelId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.personnelIdIndex, row.c());
            } else {
                row.e_().b(columnInfo.personnelIdIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.personnelIdIndex);
            } else {
                proxyState.b().a(columnInfo.personnelIdIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$identifier() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.identifierIndex);
    }

    /**
     * Same two paths and null handling as realmSet$personnelId, applied to identifierIndex.
     */
    @Override
    public final void realmSet$identifier(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.identifierIndex, row.c());
            } else {
                row.e_().b(columnInfo.identifierIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.identifierIndex);
            } else {
                proxyState.b().a(columnInfo.identifierIndex, value);
            }
        }
    }

    @Override
    public final boolean realmGet$isAlarmVolumeMuted() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.isAlarmVolumeMutedIndex);
    }

    /**
     * A primitive boolean cannot be null, so each path needs just one call, unlike the string
     * setters.
     */
    @Override
    public final void realmSet$isAlarmVolumeMuted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.e_().a(columnInfo.isAlarmVolumeMutedIndex, row.c(), value);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.isAlarmVolumeMutedIndex, value);
        }
    }

    @Override
    public final String realmGet$departmentId() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.departmentIdIndex);
    }

    /**
     * Same two paths and null handling as realmSet$personnelId, applied to departmentIdIndex.
     */
    @Override
    public final void realmSet$departmentId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.departmentIdIndex, row.c());
            } else {
                row.e_().b(columnInfo.departmentIdIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.departmentIdIndex);
            } else {
                proxyState.b().a(columnInfo.departmentIdIndex, value);
            }
        }
    }

    /**
     * The first call wraps the LinkView from n(enabledFeaturesIndex) in a RealmList bound to
     * proxyState.a() and stores it in enabledFeaturesList. Later calls return that same instance.
     * f() still runs on every call, before the cache is checked.
     */
    @Override
    public final RealmList<StoredFeature> realmGet$enabledFeatures() {
        proxyState.a().f();
        // use the cached value if available
        if (enabledFeaturesList != null) {
            return enabledFeaturesList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.enabledFeaturesIndex);
            enabledFeaturesList = new RealmList<StoredFeature>(StoredFeature.class, linkView, proxyState.a());
            return enabledFeaturesList;
        }
    }

    /**
     * Replaces the links in the enabledFeatures column with the elements of value. When g() is
     * true, it returns without writing if c() is false or if d() contains "enabledFeatures".
     */
    @Override
    public final void realmSet$enabledFeatures(RealmList<StoredFeature> value) {
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("enabledFeatures")) {
                return;
            }
            // The list is rebuilt only when value.b() is false. Elements that are null or pass
            // RealmObject.b are kept, and every other element is replaced by realm.a(item). The
            // rebuilt list takes the place of value for the write below, and the caller's list is
            // only iterated, never changed.
            if (value != null && !value.b()) {
                Realm realm = (Realm) proxyState.a();;
                RealmList<StoredFeature> original = value;
                value = new RealmList<StoredFeature>();
                for (StoredFeature item : original) {
                    if (item == null || RealmObject.b(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // links.c() runs before the null check, so it is applied even when value is null.
        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.enabledFeaturesIndex);
        links.c();
        if (value == null) {
            return;
        }
        // Each element must pass both RealmObject.b and RealmObject.a, and its proxy's i().a()
        // must be the very same instance as this object's proxyState.a(). Otherwise an
        // IllegalArgumentException is thrown, and elements earlier in the list have already been
        // passed to links.a by then.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The value linked is c() of the element's row, reached through its proxy state
            // i().b().
            links.a(((RealmObjectProxy)linkedObject).i().b().c());
        }
    }

    /**
     * Same caching as realmGet$enabledFeatures, stored in disabledFeaturesList and built from
     * disabledFeaturesIndex.
     */
    @Override
    public final RealmList<StoredFeature> realmGet$disabledFeatures() {
        proxyState.a().f();
        // use the cached value if available
        if (disabledFeaturesList != null) {
            return disabledFeaturesList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.disabledFeaturesIndex);
            disabledFeaturesList = new RealmList<StoredFeature>(StoredFeature.class, linkView, proxyState.a());
            return disabledFeaturesList;
        }
    }

    /**
     * Same steps as realmSet$enabledFeatures, except that d() is checked for "disabledFeatures"
     * and the links at disabledFeaturesIndex are written.
     */
    @Override
    public final void realmSet$disabledFeatures(RealmList<StoredFeature> value) {
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("disabledFeatures")) {
                return;
            }
            if (value != null && !value.b()) {
                Realm realm = (Realm) proxyState.a();;
                RealmList<StoredFeature> original = value;
                value = new RealmList<StoredFeature>();
                for (StoredFeature item : original) {
                    if (item == null || RealmObject.b(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.disabledFeaturesIndex);
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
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
    public final String realmGet$realmName() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.realmNameIndex);
    }

    /**
     * realmName is never written through this setter. When g() is true the call does nothing; when
     * g() is false, f() runs and a RealmException is thrown. copy passes realmName to realm.a(...)
     * when it creates the row, and createDetachedCopy calls this setter on a plain SessionUser, so
     * this override is not used there.
     */
    @Override
    public final void realmSet$realmName(String value) {
        if (!proxyState.g()) {
            proxyState.a().f();
            throw new RealmException("Primary key field 'realmName' cannot be changed after object was created.");
        }
    }

    /**
     * Returns the existing "class_SessionUser" table unchanged when sharedRealm.a reports it, so
     * repeated calls never add the columns twice. Otherwise it adds the seven columns in
     * FIELD_NAMES order. The third argument is true for the four string columns and false for the
     * boolean one, which matches the table.b results that validateTable demands.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_SessionUser")) {
            Table table = sharedRealm.b("class_SessionUser");
            table.a(RealmFieldType.STRING, "personnelId", true);
            table.a(RealmFieldType.STRING, "identifier", true);
            table.a(RealmFieldType.BOOLEAN, "isAlarmVolumeMuted", false);
            table.a(RealmFieldType.STRING, "departmentId", true);
            // The StoredFeature table is created first when it is absent, because each LIST column
            // is added with sharedRealm.b("class_StoredFeature") as its target.
            if (!sharedRealm.a("class_StoredFeature")) {
                StoredFeatureRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "enabledFeatures", sharedRealm.b("class_StoredFeature"));
            if (!sharedRealm.a("class_StoredFeature")) {
                StoredFeatureRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "disabledFeatures", sharedRealm.b("class_StoredFeature"));
            table.a(RealmFieldType.STRING, "realmName", true);
            // The realmName column is given table.i and table.b last. validateTable later requires
            // table.g() to equal this column's index and table.j to be true for it.
            table.i(table.a("realmName"));
            table.b("realmName");
            return table;
        }
        return sharedRealm.b("class_SessionUser");
    }

    /**
     * Checks the stored "class_SessionUser" table against the seven fields and returns a
     * SessionUserColumnInfo for it. The first mismatch throws RealmMigrationNeededException
     * carrying sharedRealm.d(). The checks run in this order: table presence, column count,
     * primary key, then presence, type and nullability of each field in declaration order.
     */
    public static SessionUserColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_SessionUser")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'SessionUser' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_SessionUser");
        final long columnCount = table.e();
        // With exactly 7 columns this block is skipped. With 6 columns it always throws. With 8
        // columns it logs through RealmLog.b when allowExtraColumns is true and throws when it is
        // false.
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Maps each column name to its type by walking indices 0 to columnCount - 1. A missing
        // field therefore has no key, and its containsKey check fires before the type comparison.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built ahead of the field checks because the primary key and nullability checks need its
        // indices.
        final SessionUserColumnInfo columnInfo = new SessionUserColumnInfo(sharedRealm.d(), table);

        // table.h() must be true, and table.g() must equal realmNameIndex. The second message
        // names the column currently at table.g() by way of table.d.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'realmName' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.g() != columnInfo.realmNameIndex) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field realmName");
        }
        if (!columnTypes.containsKey("personnelId")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'personnelId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("personnelId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'personnelId' in existing Realm file.");
        }
        // String fields must report true from table.b(index). isAlarmVolumeMuted gets the reverse
        // test below and must report false.
        if (!table.b(columnInfo.personnelIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'personnelId' is required. Either set @Required to field 'personnelId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("identifier")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'identifier' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("identifier") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'identifier' in existing Realm file.");
        }
        if (!table.b(columnInfo.identifierIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'identifier' is required. Either set @Required to field 'identifier' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isAlarmVolumeMuted")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'isAlarmVolumeMuted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isAlarmVolumeMuted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'isAlarmVolumeMuted' in existing Realm file.");
        }
        if (table.b(columnInfo.isAlarmVolumeMutedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'isAlarmVolumeMuted' does support null values in the existing Realm file. Use corresponding boxed type for field 'isAlarmVolumeMuted' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("departmentId")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'departmentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("departmentId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'departmentId' in existing Realm file.");
        }
        if (!table.b(columnInfo.departmentIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'departmentId' is required. Either set @Required to field 'departmentId' or migrate using RealmObjectSchema.setNullable().");
        }
        // List fields get shorter messages and two extra checks: the StoredFeature table must
        // exist, and table.g(index).a(...) must accept that table.
        if (!columnTypes.containsKey("enabledFeatures")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'enabledFeatures'");
        }
        if (columnTypes.get("enabledFeatures") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'StoredFeature' for field 'enabledFeatures'");
        }
        if (!sharedRealm.a("class_StoredFeature")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_StoredFeature' for field 'enabledFeatures'");
        }
        Table enabledFeaturesTable = sharedRealm.b("class_StoredFeature");
        if (!table.g(columnInfo.enabledFeaturesIndex).a(enabledFeaturesTable)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'enabledFeatures': '" + table.g(columnInfo.enabledFeaturesIndex).l() + "' expected - was '" + enabledFeaturesTable.l() + "'");
        }
        if (!columnTypes.containsKey("disabledFeatures")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'disabledFeatures'");
        }
        if (columnTypes.get("disabledFeatures") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'StoredFeature' for field 'disabledFeatures'");
        }
        if (!sharedRealm.a("class_StoredFeature")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_StoredFeature' for field 'disabledFeatures'");
        }
        Table disabledFeaturesTable = sharedRealm.b("class_StoredFeature");
        if (!table.g(columnInfo.disabledFeaturesIndex).a(disabledFeaturesTable)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'disabledFeatures': '" + table.g(columnInfo.disabledFeaturesIndex).l() + "' expected - was '" + disabledFeaturesTable.l() + "'");
        }
        if (!columnTypes.containsKey("realmName")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'realmName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("realmName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'realmName' in existing Realm file.");
        }
        // realmName passes the same table.b test as the other strings, and table.j on its column
        // must also be true.
        if (!table.b(columnInfo.realmNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'realmName' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.j(table.a("realmName"))) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'realmName' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        return columnInfo;
    }

    /**
     * The name that createTable and validateTable look up.
     */
    public static String getTableName() {
        return "class_SessionUser";
    }

    /**
     * An object whose realm has a c different from realm.c is rejected with
     * IllegalArgumentException. One whose realm g() equals realm.g() is returned as it is, with no
     * copy. Objects that are not proxies, or whose i().a() is null, skip both tests. After that
     * the cache is checked, so a source object already handled in this run returns its earlier
     * result.
     */
    @SuppressWarnings("cast")
    public static SessionUser copyOrUpdate(Realm realm, SessionUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SessionUser) cachedRealmObject;
        } else {
            SessionUser realmObject = null;
            boolean canUpdate = update;
            // With update true, the row is searched by realmName: k(pkColumnIndex) is used for
            // null and a(pkColumnIndex, value) otherwise. For example, realmName "x" with no
            // matching row gives -1, canUpdate turns false, and copy creates a new row even though
            // an update was requested.
            if (canUpdate) {
                Table table = realm.d(SessionUser.class);
                long pkColumnIndex = table.g();
                String value = ((SessionUserRealmProxyInterface) object).realmGet$realmName();
                long rowIndex = value == null ? table.k(pkColumnIndex) : table.a(pkColumnIndex, value);
                if (rowIndex != -1L) {
                    // objectContext is filled before the proxy is constructed, and f() runs in
                    // finally, so it runs whether or not construction throws. The new proxy is
                    // cached under the source object before update runs.
                    try {
                        objectContext.a(realm, table.h(rowIndex), realm.f_3.a(SessionUser.class), false, Collections.<String>emptyList());
                        realmObject = new SessionUserRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the row through realm.a with realmName as its key value, then copies the other
     * fields through the new proxy's setters. This is why realmSet$realmName is never needed here.
     */
    private static SessionUser copy(Realm realm, SessionUser newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SessionUser) cachedRealmObject;
        } else {
            SessionUser realmObject =
                realm.a(SessionUser.class, ((SessionUserRealmProxyInterface) newObject).realmGet$realmName(), false, Collections.<String>emptyList());
            // Caching before the lists are copied means any lookup of newObject in this cache
            // during the list copies returns this object instead of creating a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((SessionUserRealmProxyInterface) realmObject).realmSet$personnelId(((SessionUserRealmProxyInterface) newObject).realmGet$personnelId());
            ((SessionUserRealmProxyInterface) realmObject).realmSet$identifier(((SessionUserRealmProxyInterface) newObject).realmGet$identifier());
            ((SessionUserRealmProxyInterface) realmObject).realmSet$isAlarmVolumeMuted(((SessionUserRealmProxyInterface) newObject).realmGet$isAlarmVolumeMuted());
            ((SessionUserRealmProxyInterface) realmObject).realmSet$departmentId(((SessionUserRealmProxyInterface) newObject).realmGet$departmentId());
            // A null source list is skipped. Elements already in the cache are added directly, and
            // the others go through StoredFeatureRealmProxy.copyOrUpdate with the caller's update
            // flag and the same cache.
            RealmList<StoredFeature> enabledFeaturesList = ((SessionUserRealmProxyInterface) newObject).realmGet$enabledFeatures();
            if (enabledFeaturesList != null) {
                RealmList<StoredFeature> enabledFeatures = ((SessionUserRealmProxyInterface) realmObject).realmGet$enabledFeatures();
                for (int i = 0; i < enabledFeaturesList.size(); i++) {
                    StoredFeature item = (StoredFeature) cache.get(enabledFeaturesList.b(i));
                    if (item != null) {
                        enabledFeatures.a(item);
                    } else {
                        enabledFeatures.a(StoredFeatureRealmProxy.copyOrUpdate(realm, enabledFeaturesList.b(i), update, cache));
                    }
                }
            }
            RealmList<StoredFeature> disabledFeaturesList = ((SessionUserRealmProxyInterface) newObject).realmGet$disabledFeatures();
            if (disabledFeaturesList != null) {
                RealmList<StoredFeature> disabledFeatures = ((SessionUserRealmProxyInterface) realmObject).realmGet$disabledFeatures();
                for (int i = 0; i < disabledFeaturesList.size(); i++) {
                    StoredFeature item = (StoredFeature) cache.get(disabledFeaturesList.b(i));
                    if (item != null) {
                        disabledFeatures.a(item);
                    } else {
                        disabledFeatures.a(StoredFeatureRealmProxy.copyOrUpdate(realm, disabledFeaturesList.b(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Builds a plain SessionUser from realmObject, copying the fields directly and the list
     * elements only while depth allows. It returns null when maxDepth is negative or realmObject
     * is null. Each cache entry pairs a managed object with its copy and the depth at which that
     * copy was made, in field a; this method always records depth 0.
     */
    public static SessionUser createDetachedCopy(SessionUser realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SessionUser unmanagedObject;
        // A cached copy made at depth 0 or less is returned untouched. One made deeper, for
        // example with a = 1 from a nested call that had fewer levels left, is reused but refilled
        // here, and its a is set to 0 first.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                return (SessionUser) cachedObject.b;
            } else {
                unmanagedObject = (SessionUser) cachedObject.b;
                cachedObject.a = 0;
            }
        } else {
            unmanagedObject = new SessionUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        }
        ((SessionUserRealmProxyInterface) unmanagedObject).realmSet$personnelId(((SessionUserRealmProxyInterface) realmObject).realmGet$personnelId());
        ((SessionUserRealmProxyInterface) unmanagedObject).realmSet$identifier(((SessionUserRealmProxyInterface) realmObject).realmGet$identifier());
        ((SessionUserRealmProxyInterface) unmanagedObject).realmSet$isAlarmVolumeMuted(((SessionUserRealmProxyInterface) realmObject).realmGet$isAlarmVolumeMuted());
        ((SessionUserRealmProxyInterface) unmanagedObject).realmSet$departmentId(((SessionUserRealmProxyInterface) realmObject).realmGet$departmentId());

        // Deep copy of enabledFeatures
        if (maxDepth == 0) {
            ((SessionUserRealmProxyInterface) unmanagedObject).realmSet$enabledFeatures(null);
        } else {
            // With maxDepth 0, both lists are set to null. Otherwise each element is copied by
            // StoredFeatureRealmProxy.createDetachedCopy at current depth 1 with the same maxDepth
            // and cache, so elements shared with other objects map to one copy through the cache.
            RealmList<StoredFeature> managedEnabledFeatures = ((SessionUserRealmProxyInterface) realmObject).realmGet$enabledFeatures();
            RealmList<StoredFeature> unmanagedEnabledFeatures = new RealmList<StoredFeature>();
            ((SessionUserRealmProxyInterface) unmanagedObject).realmSet$enabledFeatures(unmanagedEnabledFeatures);
            int size = managedEnabledFeatures.size();
            for (int i = 0; i < size; i++) {
                StoredFeature item = StoredFeatureRealmProxy.createDetachedCopy(managedEnabledFeatures.b(i), 1, maxDepth, cache);
                unmanagedEnabledFeatures.a(item);
            }
        }

        // Deep copy of disabledFeatures
        if (maxDepth == 0) {
            ((SessionUserRealmProxyInterface) unmanagedObject).realmSet$disabledFeatures(null);
        } else {
            // Same handling as for enabledFeatures, read from the disabledFeatures list.
            RealmList<StoredFeature> managedDisabledFeatures = ((SessionUserRealmProxyInterface) realmObject).realmGet$disabledFeatures();
            RealmList<StoredFeature> unmanagedDisabledFeatures = new RealmList<StoredFeature>();
            ((SessionUserRealmProxyInterface) unmanagedObject).realmSet$disabledFeatures(unmanagedDisabledFeatures);
            int size = managedDisabledFeatures.size();
            for (int i = 0; i < size; i++) {
                StoredFeature item = StoredFeatureRealmProxy.createDetachedCopy(managedDisabledFeatures.b(i), 1, maxDepth, cache);
                unmanagedDisabledFeatures.a(item);
            }
        }
        ((SessionUserRealmProxyInterface) unmanagedObject).realmSet$realmName(((SessionUserRealmProxyInterface) realmObject).realmGet$realmName());
        return unmanagedObject;
    }

    /**
     * Overwrites the four scalar fields of realmObject with newObject's values, leaving realmName
     * as the key that matched. Each list is cleared before it is refilled, so a null source list
     * leaves the managed list empty. Elements not found in the cache always go through
     * StoredFeatureRealmProxy.copyOrUpdate with update true.
     */
    private static SessionUser update(Realm realm, SessionUser realmObject, SessionUser newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((SessionUserRealmProxyInterface) realmObject).realmSet$personnelId(((SessionUserRealmProxyInterface) newObject).realmGet$personnelId());
        ((SessionUserRealmProxyInterface) realmObject).realmSet$identifier(((SessionUserRealmProxyInterface) newObject).realmGet$identifier());
        ((SessionUserRealmProxyInterface) realmObject).realmSet$isAlarmVolumeMuted(((SessionUserRealmProxyInterface) newObject).realmGet$isAlarmVolumeMuted());
        ((SessionUserRealmProxyInterface) realmObject).realmSet$departmentId(((SessionUserRealmProxyInterface) newObject).realmGet$departmentId());
        RealmList<StoredFeature> enabledFeaturesList = ((SessionUserRealmProxyInterface) newObject).realmGet$enabledFeatures();
        RealmList<StoredFeature> enabledFeatures = ((SessionUserRealmProxyInterface) realmObject).realmGet$enabledFeatures();
        enabledFeatures.clear();
        if (enabledFeaturesList != null) {
            for (int i = 0; i < enabledFeaturesList.size(); i++) {
                StoredFeature item = (StoredFeature) cache.get(enabledFeaturesList.b(i));
                if (item != null) {
                    enabledFeatures.a(item);
                } else {
                    enabledFeatures.a(StoredFeatureRealmProxy.copyOrUpdate(realm, enabledFeaturesList.b(i), true, cache));
                }
            }
        }
        RealmList<StoredFeature> disabledFeaturesList = ((SessionUserRealmProxyInterface) newObject).realmGet$disabledFeatures();
        RealmList<StoredFeature> disabledFeatures = ((SessionUserRealmProxyInterface) realmObject).realmGet$disabledFeatures();
        disabledFeatures.clear();
        if (disabledFeaturesList != null) {
            for (int i = 0; i < disabledFeaturesList.size(); i++) {
                StoredFeature item = (StoredFeature) cache.get(disabledFeaturesList.b(i));
                if (item != null) {
                    disabledFeatures.a(item);
                } else {
                    disabledFeatures.a(StoredFeatureRealmProxy.copyOrUpdate(realm, disabledFeaturesList.b(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.a(this) is false. Otherwise each field appears in
     * braces, null strings print as "null", and lists show only their size. An example is
     * SessionUser =
     * [{personnelId:p1},{identifier:null},{isAlarmVolumeMuted:false},{departmentId:d2},{enabledFeatures:RealmList<StoredFeature>[3]},{disabledFeatures:RealmList<StoredFeature>[0]},{realmName:n}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SessionUser = [");
        stringBuilder.append("{");
        stringBuilder.append("personnelId:");
        stringBuilder.append(realmGet$personnelId() != null ? realmGet$personnelId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isAlarmVolumeMuted:");
        stringBuilder.append(realmGet$isAlarmVolumeMuted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("departmentId:");
        stringBuilder.append(realmGet$departmentId() != null ? realmGet$departmentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("enabledFeatures:");
        stringBuilder.append("RealmList<StoredFeature>[").append(realmGet$enabledFeatures().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("disabledFeatures:");
        stringBuilder.append("RealmList<StoredFeature>[").append(realmGet$disabledFeatures().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("realmName:");
        stringBuilder.append(realmGet$realmName() != null ? realmGet$realmName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The list setters call this on other proxies to compare their realm with this one and to read
     * their row's c() value.
     */
    @Override
    public final ProxyState i() {
        return proxyState;
    }

    /**
     * Combines the realm's g(), the table's l() name and the row's c() value with the 17/31
     * scheme, using the same three values that equals compares, so equal proxies hash alike. index
     * ^ (index >>> 32) folds the high 32 bits into the low ones before the int cast. For c() = 5,
     * the last step adds 5 to 31 times the running result.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long index = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * Only another SessionUserRealmProxy can be equal, and field values are never compared. Two
     * proxies are equal when realm g(), table l() and row c() all match, with a null string
     * matching only null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SessionUserRealmProxy aSessionUser = (SessionUserRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aSessionUser.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aSessionUser.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aSessionUser.proxyState.b().c()) return false;

        return true;
    }

}
