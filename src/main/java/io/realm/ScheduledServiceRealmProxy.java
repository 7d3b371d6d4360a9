/*
 * Maps the ScheduledService model onto a table of seven columns: ID, Type, SubType, ServiceID,
 * ServiceName, AutoJournal and ItemCount. The nested column-info class resolves each column's
 * index by name once, and the proxy's getters and setters then read and write the current row
 * through proxyState using those indices. Static helpers create the table with ID as its key
 * column, check an existing table's column count, types and nullability, copy or update unmanaged
 * objects into a Realm using an identity cache, and build depth-limited unmanaged copies. a() must
 * run before any accessor, because every accessor dereferences proxyState and columnInfo, which
 * only a() assigns.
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

import se.dravavia.tesapp.data.model.ScheduledService;

public final class ScheduledServiceRealmProxy extends ScheduledService
    implements RealmObjectProxy, ScheduledServiceRealmProxyInterface {

    /**
     * Holds one resolved column index per model field, so accessors can address row cells by
     * number instead of looking names up on every call.
     */
    static final class ScheduledServiceColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * All seven indices are set together in the constructor and copied together in
         * a(ColumnInfo); adding a field means adding it in both places, or copies will carry a
         * stale index.
         */
        public long idIndex;
        public long typeIndex;
        public long subTypeIndex;
        public long serviceIDIndex;
        public long serviceNameIndex;
        public long autoJournalIndex;
        public long itemCountIndex;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // The result of super.a() is cast back to this subclass, so the clone keeps the typed
            // index fields.
            return (ScheduledServiceColumnInfo) super.a();
        }

        /**
         * Each field name is looked up against the table under the class name "ScheduledService",
         * and the same index is stored both in its typed field and in the name-keyed map handed to
         * a(indicesMap).
         */
        ScheduledServiceColumnInfo(String path, Table table) {
            // Sized for the seven entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.idIndex = a(path, table, "ScheduledService", "ID");
            indicesMap.put("ID", this.idIndex);
            this.typeIndex = a(path, table, "ScheduledService", "Type");
            indicesMap.put("Type", this.typeIndex);
            this.subTypeIndex = a(path, table, "ScheduledService", "SubType");
            indicesMap.put("SubType", this.subTypeIndex);
            this.serviceIDIndex = a(path, table, "ScheduledService", "ServiceID");
            indicesMap.put("ServiceID", this.serviceIDIndex);
            this.serviceNameIndex = a(path, table, "ScheduledService", "ServiceName");
            indicesMap.put("ServiceName", this.serviceNameIndex);
            this.autoJournalIndex = a(path, table, "ScheduledService", "AutoJournal");
            indicesMap.put("AutoJournal", this.autoJournalIndex);
            this.itemCountIndex = a(path, table, "ScheduledService", "ItemCount");
            indicesMap.put("ItemCount", this.itemCountIndex);

            a(indicesMap);
        }

        /**
         * Overwrites this instance's indices with those of src; the cast throws ClassCastException
         * if src is any other ColumnInfo subclass.
         */
        @Override
        public final void a(ColumnInfo src) {
            final ScheduledServiceColumnInfo src1 = (ScheduledServiceColumnInfo) src;
            this.idIndex = src1.idIndex;
            this.typeIndex = src1.typeIndex;
            this.subTypeIndex = src1.subTypeIndex;
            this.serviceIDIndex = src1.serviceIDIndex;
            this.serviceNameIndex = src1.serviceNameIndex;
            this.autoJournalIndex = src1.autoJournalIndex;
            this.itemCountIndex = src1.itemCountIndex;

            // After the typed fields, the name-keyed data that src exposes through b() is passed
            // on as well, so both views of the indices stay in step.
            this.a(src1.b());
        }
    }

    /**
     * Null until a() runs; every getter and setter reads indices from it.
     */
    private ScheduledServiceColumnInfo columnInfo;
    /**
     * Null until a() runs; the accessors, i(), hashCode() and equals() all go through it to reach
     * the realm and the row.
     */
    private ProxyState<ScheduledService> proxyState;
    /**
     * Lists the seven field names in the same order in which createTable adds the columns.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fields = new ArrayList<String>();
        fields.add("ID");
        fields.add("Type");
        fields.add("SubType");
        fields.add("ServiceID");
        fields.add("ServiceName");
        fields.add("AutoJournal");
        fields.add("ItemCount");
        FIELD_NAMES = Collections.unmodifiableList(fields);
    }

    ScheduledServiceRealmProxy() {
        // proxyState has no initializer, so by the time this line runs it must already have been
        // assigned through a(); if not, this throws NullPointerException.
        proxyState.h();
    }

    @Override
    public final void a() {
        // Guard that makes repeated calls harmless: once proxyState exists, a later call neither
        // replaces it nor rereads the context.
        if (this.proxyState != null) {
            return;
        }
        // The column info and the four values given to the new ProxyState all come from this one
        // context object, so it must be filled before a() is called; copyOrUpdate does that before
        // constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.h_3.get();
        this.columnInfo = (ScheduledServiceColumnInfo) context.c();
        this.proxyState = new ProxyState<ScheduledService>(ScheduledService.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String getID() {
        // Every getter makes this call on proxyState.a() before touching the row, and so do the
        // setters on their second branch.
        this.proxyState.a().f();
        // Reads the ID cell at the column index resolved in a(); the value may be null, since ID
        // is created as a nullable string column.
        return (java.lang.String) this.proxyState.b().k(columnInfo.idIndex);
    }

    @Override
    public void setID(String value) {
        // The value argument is never written: when proxyState.g() is true the call returns
        // quietly, otherwise it throws, because ID is the primary key and is fixed once the row
        // exists.
        if (this.proxyState.g()) {
            return;
        } else {
            this.proxyState.a().f();
            throw new RealmException("Primary key field 'ID' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getType() {
        this.proxyState.a().f();
        return (java.lang.String) this.proxyState.b().k(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        // Two write paths: when proxyState.g() is true, the write goes through the row's table
        // using the row index, and only if proxyState.c() also holds; otherwise it goes directly
        // to the row.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
            final Row row = this.proxyState.b();
            // A null value is routed to the two-argument table call instead of the string
            // overload; Type is a nullable column, so null is a legal stored value.
            if (value == null) {
                row.e_().b(columnInfo.typeIndex, row.c());
            } else {
                row.e_().b(columnInfo.typeIndex, row.c(), value);
            }
        }
        }
        else {
            // Same preliminary call the getters make, done before the direct row write.
            this.proxyState.a().f();
            if (value == null) {
                // Null takes its own call on the row and returns early, so the string overload
                // below only ever receives a non-null value.
                this.proxyState.b().c(columnInfo.typeIndex);
                return;
            }
            this.proxyState.b().a(columnInfo.typeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getSubType() {
        this.proxyState.a().f();
        return (java.lang.String) this.proxyState.b().k(columnInfo.subTypeIndex);
    }

    @Override
    public void setSubType(String value) {
        // Same two-branch write as setType, aimed at the SubType column.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
            final Row row = this.proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.subTypeIndex, row.c());
            } else {
                row.e_().b(columnInfo.subTypeIndex, row.c(), value);
            }
        }
        }
        else {
            this.proxyState.a().f();
            if (value == null) {
                this.proxyState.b().c(columnInfo.subTypeIndex);
                return;
            }
            this.proxyState.b().a(columnInfo.subTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getServiceID() {
        this.proxyState.a().f();
        return (java.lang.String) this.proxyState.b().k(columnInfo.serviceIDIndex);
    }

    @Override
    public void setServiceID(String value) {
        // Same two-branch write as setType, aimed at the ServiceID column.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
            final Row row = this.proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.serviceIDIndex, row.c());
            } else {
                row.e_().b(columnInfo.serviceIDIndex, row.c(), value);
            }
        }
        }
        else {
            this.proxyState.a().f();
            if (value == null) {
                this.proxyState.b().c(columnInfo.serviceIDIndex);
                return;
            }
            this.proxyState.b().a(columnInfo.serviceIDIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getServiceName() {
        this.proxyState.a().f();
        return (java.lang.String) this.proxyState.b().k(columnInfo.serviceNameIndex);
    }

    @Override
    public void setServiceName(String value) {
        // Same two-branch write as setType, aimed at the ServiceName column.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
            final Row row = this.proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.serviceNameIndex, row.c());
            } else {
                row.e_().b(columnInfo.serviceNameIndex, row.c(), value);
            }
        }
        }
        else {
            this.proxyState.a().f();
            if (value == null) {
                this.proxyState.b().c(columnInfo.serviceNameIndex);
                return;
            }
            this.proxyState.b().a(columnInfo.serviceNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean getAutoJournal() {
        this.proxyState.a().f();
        // The column is a non-nullable boolean, so the cell value is cast straight to boolean with
        // no null case.
        return (boolean) this.proxyState.b().g(columnInfo.autoJournalIndex);
    }

    @Override
    public void setAutoJournal(boolean value) {
        // Primitive argument, so unlike the string setters there is no null branch; otherwise the
        // same two write paths apply.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
            final Row row = this.proxyState.b();
            row.e_().a(columnInfo.autoJournalIndex, row.c(), value);
        }
        }
        else {
            this.proxyState.a().f();
            this.proxyState.b().a(columnInfo.autoJournalIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getItemCount() {
        this.proxyState.a().f();
        // The value read from the row is narrowed with an (int) cast before being returned.
        return (int) this.proxyState.b().f(columnInfo.itemCountIndex);
    }

    @Override
    public void setItemCount(int value) {
        // Same two write paths as setAutoJournal, writing the int into the ItemCount column.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
            final Row row = this.proxyState.b();
            row.e_().b(columnInfo.itemCountIndex, row.c(), value);
        }
        }
        else {
            this.proxyState.a().f();
            this.proxyState.b().a(columnInfo.itemCountIndex, value);
        }
    }

    /**
     * Creates the table only when sharedRealm.a reports it absent; if it already exists it is
     * returned without any column changes, so a mismatched existing table is left for
     * validateTable to reject.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_ScheduledService")) {
            Table table = sharedRealm.b("class_ScheduledService");
            // The third argument is true for the five string columns and false for the boolean and
            // int columns, matching the nullability validateTable later demands: strings nullable,
            // primitives not.
            table.a(RealmFieldType.STRING, "ID", true);
            table.a(RealmFieldType.STRING, "Type", true);
            table.a(RealmFieldType.STRING, "SubType", true);
            table.a(RealmFieldType.STRING, "ServiceID", true);
            table.a(RealmFieldType.STRING, "ServiceName", true);
            table.a(RealmFieldType.BOOLEAN, "AutoJournal", false);
            table.a(RealmFieldType.INTEGER, "ItemCount", false);
            // ID receives two further calls on its column; validateTable later requires that ID be
            // the primary key and carry a search index.
            table.i(table.a("ID"));
            table.b("ID");
            return table;
        }
        // Existing-table path: the same lookup by name, with no columns added.
        return sharedRealm.b("class_ScheduledService");
    }

    /**
     * Checks an existing table against the model and returns its column info; any mismatch throws
     * RealmMigrationNeededException carrying sharedRealm.d() and a message naming the field.
     */
    public static ScheduledServiceColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_ScheduledService")) {
            Table table = sharedRealm.b("class_ScheduledService");
            // The count test runs before any per-field check, so a short table fails here without
            // listing which fields are missing.
            final long columnCount = table.e();
            if (columnCount != 7) {
                // Fewer than seven always fails; more than seven fails too unless
                // allowExtraColumns is set. For example, with nine columns and allowExtraColumns
                // true, it logs "expected 7 but was 9" and validation carries on.
                if (columnCount < 7) {
                    throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 7 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 7 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 7 but was " + columnCount);
                }
            }
            // Name-to-type map of every column actually present, including extra ones, used for
            // the presence and type checks below.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.d(i), table.e(i));
            }

            // Indices are resolved by name here, before the per-field checks, and this same object
            // is what the method returns on success.
            final ScheduledServiceColumnInfo columnInfo = new ScheduledServiceColumnInfo(sharedRealm.d(), table);

            // Key checks come first: the table must have a primary key at all, and its column must
            // be the one resolved for ID; the second message names the column the key is actually
            // on.
            if (!table.h()) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'ID' in existing Realm file. @PrimaryKey was added.");
            }
            if (table.g() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field ID");
            }
            if (!columnTypes.containsKey("ID")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ID") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ID' in existing Realm file.");
            }
            // String columns must be nullable here; a non-nullable ID column fails, and the
            // message suggests marking the field @Required.
            if (!table.b(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'ID' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            if (!table.j(table.a("ID"))) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'ID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("Type")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Type") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Type' in existing Realm file.");
            }
            // Same rule for the other string fields: if the stored column is not nullable,
            // validation fails.
            if (!table.b(columnInfo.typeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Type' is required. Either set @Required to field 'Type' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("SubType")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'SubType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("SubType") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'SubType' in existing Realm file.");
            }
            if (!table.b(columnInfo.subTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'SubType' is required. Either set @Required to field 'SubType' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("ServiceID")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ServiceID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ServiceID") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ServiceID' in existing Realm file.");
            }
            if (!table.b(columnInfo.serviceIDIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ServiceID' is required. Either set @Required to field 'ServiceID' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("ServiceName")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ServiceName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ServiceName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ServiceName' in existing Realm file.");
            }
            if (!table.b(columnInfo.serviceNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ServiceName' is required. Either set @Required to field 'ServiceName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("AutoJournal")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'AutoJournal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("AutoJournal") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'AutoJournal' in existing Realm file.");
            }
            // The rule is inverted for primitive fields: a nullable AutoJournal or ItemCount
            // column fails, since a primitive cannot hold null.
            if (table.b(columnInfo.autoJournalIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'AutoJournal' does support null values in the existing Realm file. Use corresponding boxed type for field 'AutoJournal' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("ItemCount")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ItemCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ItemCount") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'ItemCount' in existing Realm file.");
            }
            if (table.b(columnInfo.itemCountIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ItemCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'ItemCount' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        }
        // Reached only when the table does not exist at all.
        throw new RealmMigrationNeededException(sharedRealm.d(), "The 'ScheduledService' class is missing from the schema for this Realm.");
    }

    /**
     * Same name that createTable and validateTable use.
     */
    public static String getTableName() {
        return "class_ScheduledService";
    }

    /**
     * Returns a managed ScheduledService for object: the object itself if it already belongs to
     * this Realm, a cached result if one is in cache, the existing row updated in place when
     * update is true and a row with the same ID exists, or else a new copy.
     */
    public static ScheduledService copyOrUpdate(Realm realm, ScheduledService object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed object whose realm has a different c value from this Realm's is rejected
        // before anything is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).i().a();
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // Same path from g(): the object is already stored here, so it is returned unchanged and
        // the cache is neither read nor written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.h_3.get();
        // cache maps source objects to their managed results, so an object seen earlier in the
        // same operation yields the same managed instance.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ScheduledService) cachedRealmObject;
        }

        ScheduledService realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(ScheduledService.class);
            long pkColumnIndex = table.g();
            long rowIndex;
            final String value = ((ScheduledServiceRealmProxyInterface) object).getID();
            // A null ID is looked up through its own call on the key column instead of the string
            // overload.
            if (value == null) {
                rowIndex = table.k(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists
            if (rowIndex != -1L) {
                try {
                    // The context is filled before the constructor runs so the new proxy's a() can
                    // pick up this row and column info; context.f() in the finally block runs even
                    // if construction throws.
                    context.a(realm, table.h(rowIndex), realm.f_3.a(ScheduledService.class), false, Collections.<String>emptyList());
                    realmObject = new ScheduledServiceRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            } else {
                // No row with this key exists, so the object is copied as a new row; the original
                // update flag still goes to copy.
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
     * Creates a new managed row keyed by newObject's ID and copies the six non-key fields onto it.
     */
    private static ScheduledService copy(Realm realm, ScheduledService newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ScheduledService) realmObject;
        }

        // The ID is passed at creation instead of through setID, which throws for a stored object
        // when its guard does not hold.
        final ScheduledService realmObject1
                    = realm.a(ScheduledService.class, ((ScheduledServiceRealmProxyInterface) newObject).getID(), false, Collections.<String>emptyList());
            // The cache entry is added before the fields are copied, so later lookups during the
            // same operation find this object.
            cache.put(newObject, (RealmObjectProxy) realmObject1);
            ((ScheduledServiceRealmProxyInterface) realmObject1).setType(((ScheduledServiceRealmProxyInterface) newObject).getType());
            ((ScheduledServiceRealmProxyInterface) realmObject1).setSubType(((ScheduledServiceRealmProxyInterface) newObject).getSubType());
            ((ScheduledServiceRealmProxyInterface) realmObject1).setServiceID(((ScheduledServiceRealmProxyInterface) newObject).getServiceID());
            ((ScheduledServiceRealmProxyInterface) realmObject1).setServiceName(((ScheduledServiceRealmProxyInterface) newObject).getServiceName());
            ((ScheduledServiceRealmProxyInterface) realmObject1).setAutoJournal(((ScheduledServiceRealmProxyInterface) newObject).getAutoJournal());
            ((ScheduledServiceRealmProxyInterface) realmObject1).setItemCount(((ScheduledServiceRealmProxyInterface) newObject).getItemCount());
            return realmObject1;
    }

    /**
     * Overwrites the six non-key fields of an existing managed row with newObject's values; ID is
     * skipped because the row was found by that same ID.
     */
    private static ScheduledService update(Realm realm, ScheduledService realmObject, ScheduledService newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ScheduledServiceRealmProxyInterface) realmObject).setType(((ScheduledServiceRealmProxyInterface) newObject).getType());
        ((ScheduledServiceRealmProxyInterface) realmObject).setSubType(((ScheduledServiceRealmProxyInterface) newObject).getSubType());
        ((ScheduledServiceRealmProxyInterface) realmObject).setServiceID(((ScheduledServiceRealmProxyInterface) newObject).getServiceID());
        ((ScheduledServiceRealmProxyInterface) realmObject).setServiceName(((ScheduledServiceRealmProxyInterface) newObject).getServiceName());
        ((ScheduledServiceRealmProxyInterface) realmObject).setAutoJournal(((ScheduledServiceRealmProxyInterface) newObject).getAutoJournal());
        ((ScheduledServiceRealmProxyInterface) realmObject).setItemCount(((ScheduledServiceRealmProxyInterface) newObject).getItemCount());
        return realmObject;
    }

    /**
     * Builds an unmanaged ScheduledService holding all seven field values; cache maps managed
     * objects to their copies plus the depth at which each was made.
     */
    public static ScheduledService createDetachedCopy(ScheduledService realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 0, a call at currentDepth 1 returns null; a null source also
        // yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ScheduledService unmanagedObject;
        // Example: an object first copied at depth 2 and reached again at depth 3 returns the
        // cached copy as is (3 >= 2); reached at depth 1, it is refreshed and its recorded depth
        // becomes 1.
        if (cachedObject != null) {
            // Reuse the cached object as is, unless it is now reached at a lower depth
            if (currentDepth >= cachedObject.a)
                return (ScheduledService) cachedObject.b;
            unmanagedObject = (ScheduledService) cachedObject.b; // Reuse the cached object
            // Recording the shallower depth means a later visit at depth 1 or deeper skips the
            // refresh.
            cachedObject.a = currentDepth;
        } else {
            // A new copy is registered in the cache before its fields are filled, mirroring
            // copy().
            unmanagedObject = new ScheduledService();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Copy value to the cached unmanaged object
        ((ScheduledServiceRealmProxyInterface) unmanagedObject).setID(((ScheduledServiceRealmProxyInterface) realmObject).getID());
        ((ScheduledServiceRealmProxyInterface) unmanagedObject).setType(((ScheduledServiceRealmProxyInterface) realmObject).getType());
        ((ScheduledServiceRealmProxyInterface) unmanagedObject).setSubType(((ScheduledServiceRealmProxyInterface) realmObject).getSubType());
        ((ScheduledServiceRealmProxyInterface) unmanagedObject).setServiceID(((ScheduledServiceRealmProxyInterface) realmObject).getServiceID());
        ((ScheduledServiceRealmProxyInterface) unmanagedObject).setServiceName(((ScheduledServiceRealmProxyInterface) realmObject).getServiceName());
        ((ScheduledServiceRealmProxyInterface) unmanagedObject).setAutoJournal(((ScheduledServiceRealmProxyInterface) realmObject).getAutoJournal());
        ((ScheduledServiceRealmProxyInterface) unmanagedObject).setItemCount(((ScheduledServiceRealmProxyInterface) realmObject).getItemCount());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public java.lang.String toString() {
        // An object failing RealmObject.a(this) is described as "Invalid object" instead of its
        // fields being read.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ScheduledService = [");
        stringBuilder.append("{ID:");
        // Produces text such as "ScheduledService =
        // [{ID:abc},{Type:null},...,{AutoJournal:true},{ItemCount:3}]"; a null string field prints
        // as "null", and each non-null string is fetched twice.
        stringBuilder.append(getID() != null ? getID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SubType:");
        stringBuilder.append(getSubType() != null ? getSubType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ServiceID:");
        stringBuilder.append(getServiceID() != null ? getServiceID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ServiceName:");
        stringBuilder.append(getServiceName() != null ? getServiceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AutoJournal:");
        stringBuilder.append(getAutoJournal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ItemCount:");
        stringBuilder.append(getItemCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxy's state; it is null if a() has not yet run.
     */
    @Override
    public ProxyState i() {
        return proxyState;
    }

    /**
     * Built from the same three values equals compares (realm path, table name and row index), so
     * equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long rowIndex = proxyState.b().c();

        // Standard 17/31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves; for row 5 this
        // adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a proxy never equals an unmanaged ScheduledService with the same
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        ScheduledServiceRealmProxy aScheduledService = (ScheduledServiceRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aScheduledService.proxyState.a().g();
        // Null-tolerant comparison: two null paths count as equal, while null against non-null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aScheduledService.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Identity comes down to the row index within the same path and table; field values are
        // never compared.
        if (proxyState.b().c() != aScheduledService.proxyState.b().c()) return false;

        return true;
    }

}
