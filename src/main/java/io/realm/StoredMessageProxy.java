/*
 * Backs the StoredMessage model with a table row, so its getters and setters read and write eight
 * columns through a ProxyState instead of plain fields. Static helpers create the
 * class_StoredMessage table, check an existing table against that layout and return its column
 * positions, copy an object into a realm by createdTimestamp (which the code treats as the primary
 * key), and build plain detached copies. StoredMessageColumnInfo holds the column positions that
 * every accessor indexes with. a() fills columnInfo and proxyState, and every accessor
 * dereferences both, so it has to run before any getter or setter.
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

import se.dravavia.tesapp.mapping.StoredMessage;

public final class StoredMessageProxy extends StoredMessage
        implements RealmObjectProxy, StoredMessageRealmInterface {

    /**
     * Maps each of the eight fields to a column position in one table; the long fields are read by
     * every accessor, and the same values are also kept in a name-keyed map handed to the base
     * class.
     */
    static final class StoredMessageColumnInfo extends ColumnInfo
            implements Cloneable {

        public long personnelId;
        public long createdTimestamp;
        public long priority;
        public long msgId;
        public long xml;
        public long tag;
        public long timeout;
        public long maxRetryCount;

        /**
         * Each position comes from a(path, table, class name, field name) and is stored twice, in
         * its field and in indicesMap under the field name, before the whole map goes to
         * a(indicesMap); adding a field means updating this constructor, the copy method below and
         * the map capacity of 8.
         */
        StoredMessageColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<>(8);
            this.personnelId = a(path, table, "StoredMessage", "personnelId");
            indicesMap.put("personnelId", this.personnelId);
            this.createdTimestamp = a(path, table, "StoredMessage", "createdTimestamp");
            indicesMap.put("createdTimestamp", this.createdTimestamp);
            this.priority = a(path, table, "StoredMessage", "priority");
            indicesMap.put("priority", this.priority);
            this.msgId = a(path, table, "StoredMessage", "msgId");
            indicesMap.put("msgId", this.msgId);
            this.xml = a(path, table, "StoredMessage", "xml");
            indicesMap.put("xml", this.xml);
            this.tag = a(path, table, "StoredMessage", "tag");
            indicesMap.put("tag", this.tag);
            this.timeout = a(path, table, "StoredMessage", "timeout");
            indicesMap.put("timeout", this.timeout);
            this.maxRetryCount = a(path, table, "StoredMessage", "maxRetryCount");
            indicesMap.put("maxRetryCount", this.maxRetryCount);

            a(indicesMap);
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Returns super.a() cast to this class; a result of any other type throws
            // ClassCastException.
            return (StoredMessageColumnInfo) super.a();
        }

        /**
         * Overwrites all eight positions from another instance, then hands src1.b() to a(...); a
         * ColumnInfo of any other class fails at the cast before anything is copied.
         */
        @Override
        public final void a(ColumnInfo src) {
            final StoredMessageColumnInfo src1 = (StoredMessageColumnInfo) src;
            this.personnelId = src1.personnelId;
            this.createdTimestamp = src1.createdTimestamp;
            this.priority = src1.priority;
            this.msgId = src1.msgId;
            this.xml = src1.xml;
            this.tag = src1.tag;
            this.timeout = src1.timeout;
            this.maxRetryCount = src1.maxRetryCount;

            a(src1.b());
        }
    }

    /**
     * Both fields stay null until a() runs; the accessors index the row with columnInfo positions,
     * and hashCode and equals read proxyState as well.
     */
    private StoredMessageProxy.StoredMessageColumnInfo columnInfo;
    private ProxyState<StoredMessage> proxyState;
    /**
     * Field names in the same order as the columns initTable creates; the list is unmodifiable, so
     * add or remove throws.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("personnelId");
        fieldNames.add("createdTimestamp");
        fieldNames.add("priority");
        fieldNames.add("msgId");
        fieldNames.add("xml");
        fieldNames.add("tag");
        fieldNames.add("timeout");
        fieldNames.add("maxRetryCount");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    StoredMessageProxy() {
        proxyState.h();
    }

    /**
     * Fills columnInfo and proxyState from the context returned by BaseRealm.h_3.get(); later
     * calls return at the first check, so the values from the first call are kept. The context's
     * c() must hold a StoredMessageColumnInfo or the cast throws.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
        columnInfo = (StoredMessageProxy.StoredMessageColumnInfo) context.c();
        proxyState = new ProxyState<>(StoredMessage.class, this);

        // Store the values used by ProxyState
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }



    /**
     * Every getter first calls proxyState.a().f(), then reads the row from proxyState.b() at the
     * column position held in columnInfo; string fields are read with k() and numeric ones with
     * f().
     */
    @Override
    @SuppressWarnings("cast")
    public String getPersonnelId() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.personnelId);
    }

    /**
     * Two write paths: when proxyState.g() is true the value goes to the row's table through e_()
     * with the row position c(), but only if proxyState.c() is also true, otherwise nothing is
     * written; when g() is false, a().f() runs and the row is written directly. personnelId is the
     * one string field that takes null, written with the column-only call instead of the value
     * call.
     */
    @Override
    @SuppressWarnings("cast")
    public void setPersonnelId(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = this.proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.personnelId, row.c());
                } else {
                    row.e_().b(columnInfo.personnelId, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.personnelId);
            } else {
                proxyState.b().a(columnInfo.personnelId, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getCreatedTimestamp() {
        proxyState.a().f();
        return proxyState.b().f(columnInfo.createdTimestamp);
    }

    /**
     * Never writes createdTimestamp: with g() true the call does nothing, and with g() false it
     * throws RealmException, for example setCreatedTimestamp(42) on an object returned by
     * copyOrUpdate. The key is set only when copyOrUpdate creates the object.
     */
    @Override
    public void setCreatedTimestamp(long value) {
        if (proxyState.g()) {
            // Primary Key
        } else {
            proxyState.a().f();
            throw new RealmException("Primary key field 'createdTimestamp' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String getPriority() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.priority);
    }

    @Override
    @SuppressWarnings("cast")
    public void setPriority(java.lang.String value) {
        // Same two paths as setPersonnelId, but null throws IllegalArgumentException before any
        // write. In the g() branch the null check sits inside the c() test, so with c() false a
        // null is ignored instead of rejected; setXml and setTag follow the same pattern.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = this.proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
                }
                row.e_().b(columnInfo.priority, row.c(), value);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
            }
            proxyState.b().a(columnInfo.priority, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getMsgId() {
        proxyState.a().f();
        return proxyState.b().f(columnInfo.msgId);
    }

    @Override
    @SuppressWarnings("cast")
    public void setMsgId(long value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = this.proxyState.b();
                row.e_().b(columnInfo.msgId, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.msgId, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getXml() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.xml);
    }

    @Override
    @SuppressWarnings("cast")
    public void setXml(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = this.proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'xml' to null.");
                }
                row.e_().b(columnInfo.xml, row.c(), value);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'xml' to null.");
            }
            proxyState.b().a(columnInfo.xml, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTag() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.tag);
    }

    @Override
    @SuppressWarnings("cast")
    public void setTag(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = this.proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tag' to null.");
                }
                row.e_().b(columnInfo.tag, row.c(), value);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tag' to null.");
            }
            proxyState.b().a(columnInfo.tag, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getTimeout() {
        proxyState.a().f();
        // The INTEGER column is read as a long and narrowed with a cast; values written through
        // setTimeout come from an int and read back unchanged, while a larger stored value loses
        // its high bits, e.g. 4294967297 reads as 1.
        return (int) proxyState.b().f(columnInfo.timeout);
    }

    @Override
    @SuppressWarnings("cast")
    public void setTimeout(int value) {
        // Numeric setters have no null case; the int is passed on to the row's long setter and
        // widened without loss.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = this.proxyState.b();
                row.e_().b(columnInfo.timeout, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.timeout, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getMaxRetryCount() {
        proxyState.a().f();
        // Narrowed from long to int the same way as getTimeout.
        return (int) proxyState.b().f(columnInfo.maxRetryCount);
    }

    @Override
    @SuppressWarnings("cast")
    public void setMaxRetryCount(int value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = this.proxyState.b();
                row.e_().b(columnInfo.maxRetryCount, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.maxRetryCount, value);
        }
    }

    /**
     * Creates the table only when sharedRealm.a reports it absent, adding the eight columns in
     * FIELD_NAMES order; the third argument is true only for personnelId, matching validateTable,
     * which expects b() true for that column alone. It then calls i() on the createdTimestamp
     * position and b("createdTimestamp"), the two properties validateTable checks for that column.
     * An existing table is returned as it is, with no layout check.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_StoredMessage")) {
            Table table = sharedRealm.b("class_StoredMessage");
            table.a(RealmFieldType.STRING, "personnelId", true);
            table.a(RealmFieldType.INTEGER, "createdTimestamp", false);
            table.a(RealmFieldType.STRING, "priority", false);
            table.a(RealmFieldType.INTEGER, "msgId", false);
            table.a(RealmFieldType.STRING, "xml", false);
            table.a(RealmFieldType.STRING, "tag", false);
            table.a(RealmFieldType.INTEGER, "timeout", false);
            table.a(RealmFieldType.INTEGER, "maxRetryCount", false);
            table.i(table.a("createdTimestamp"));
            table.b("createdTimestamp");
            return table;
        }
        return sharedRealm.b("class_StoredMessage");
    }

    /**
     * Checks an existing table against the layout initTable builds and returns its column
     * positions; the first failed check throws, mostly RealmMigrationNeededException carrying
     * sharedRealm.d(), so later checks never run.
     */
    public static StoredMessageProxy.StoredMessageColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_StoredMessage")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'StoredMessage' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_StoredMessage");
        final long columnCount = table.e();
        // Fewer than eight columns always fails; more than eight is only logged when
        // allowExtraColumns is true, e.g. a table with 9 columns passes here and goes on to the
        // per-field checks, which never look at the extra column.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Name-to-type map over every column, extra ones included; the field checks below look
        // each field up here by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the key and field checks because those checks compare against and index
        // with its positions.
        final StoredMessageProxy.StoredMessageColumnInfo columnInfo =
                new StoredMessageProxy.StoredMessageColumnInfo(sharedRealm.d(), table);

        // Key checks come first: h() must be true, and g() must equal the createdTimestamp
        // position, otherwise the message names the column found at g().
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'createdTimestamp' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.g() != columnInfo.createdTimestamp) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field createdTimestamp");
        }

        // Each field then gets checks in turn: present in columnTypes, of the expected type, and a
        // b() result that must be true for personnelId and false for every other field except
        // createdTimestamp.
        if (!columnTypes.containsKey("personnelId")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'personnelId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("personnelId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'personnelId' in existing Realm file.");
        }
        if (!table.b(columnInfo.personnelId)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'personnelId' is required. Either set @Required to field 'personnelId' or migrate using RealmObjectSchema.setNullable().");
        }
        // createdTimestamp differs: after the type check it throws IllegalStateException, not the
        // migration exception, only when b() is true and k() is not -1, and it also needs j() true
        // at the position looked up by name.
        if (!columnTypes.containsKey("createdTimestamp")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'createdTimestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdTimestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'long' for field 'createdTimestamp' in existing Realm file.");
        }
        // a nullable primary key column must not already hold a null row
        if (table.b(columnInfo.createdTimestamp) && table.k(columnInfo.createdTimestamp) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'createdTimestamp'. Either maintain the same type for primary key field 'createdTimestamp', or remove the object with null value before migration.");
        }
        if (!table.j(table.a("createdTimestamp"))) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'createdTimestamp' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("priority")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'priority' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("priority") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'priority' in existing Realm file.");
        }
        if (table.b(columnInfo.priority)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'priority' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'priority' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("msgId")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'msgId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("msgId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'long' for field 'msgId' in existing Realm file.");
        }
        if (table.b(columnInfo.msgId)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'msgId' does support null values in the existing Realm file. Use corresponding boxed type for field 'msgId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("xml")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'xml' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("xml") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'xml' in existing Realm file.");
        }
        if (table.b(columnInfo.xml)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'xml' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'xml' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tag")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'tag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'tag' in existing Realm file.");
        }
        if (table.b(columnInfo.tag)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'tag' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'tag' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("timeout")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'timeout' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timeout") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'timeout' in existing Realm file.");
        }
        if (table.b(columnInfo.timeout)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'timeout' does support null values in the existing Realm file. Use corresponding boxed type for field 'timeout' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("maxRetryCount")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'maxRetryCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxRetryCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'maxRetryCount' in existing Realm file.");
        }
        if (table.b(columnInfo.maxRetryCount)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'maxRetryCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'maxRetryCount' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every check passes; the caller gets the positions read in the
        // constructor.
        return columnInfo;
    }

    /**
     * The same table name initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_StoredMessage";
    }

    /**
     * Returns a managed StoredMessage for object. With update true it looks up a row by
     * createdTimestamp and overwrites it; when no row matches, or update is false, it creates a
     * new object keyed by that timestamp. Either way the other seven fields are then copied
     * through the setters.
     */
    @SuppressWarnings("cast")
    public static StoredMessage copyOrUpdate(Realm realm, StoredMessage object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a realm whose c differs from realm.c is rejected; one whose realm
        // path g() equals this realm's is returned as is, with no copy and no update.
        final boolean isRealmThreadInstance = object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).i().a() != null
                && ((RealmObjectProxy) object).i().a().c != realm.c;
        if (isRealmThreadInstance) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }

        final boolean isAlreadyInThisRealm = object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).i().a() != null
                && ((RealmObjectProxy) object).i().a().g().equals(realm.g());
        if (isAlreadyInThisRealm) {
            return object;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
        // The cache maps a source object to its copy; a hit returns that copy without writing any
        // field, so a source met twice in one copy is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StoredMessage) cachedRealmObject;
        }

        StoredMessage realmObject = null;
        if (update) {
            // reuse the row that already holds this primary key, if any
            final Table table = realm.d(StoredMessage.class);
            // c(pkColumnIndex, key) gives -1 when no row holds the key; update then turns false
            // and the code falls through to creation, e.g. key 1000 with no matching row creates a
            // new object keyed 1000.
            long pkColumnIndex = table.g();
            long rowIndex = table.c(pkColumnIndex, ((StoredMessageRealmInterface) object).getCreatedTimestamp());
            if (rowIndex != -1L) {
                try {
                    // The context is filled before the proxy is constructed, and f() runs in
                    // finally so it is reset even if construction throws.
                    context.a(realm, table.h(rowIndex),
                            realm.f_3.a(StoredMessage.class), false, Collections.<String>emptyList());
                    realmObject = new StoredMessageProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                }  finally {
                    context.f();
                }
            } else {
                update = false;
            }
        }

        // createdTimestamp is skipped because the matched row already holds that key and
        // setCreatedTimestamp throws when g() is false. A null priority, xml or tag in the source
        // makes its setter throw after the earlier fields were written.
        if (update) {
            ((StoredMessageRealmInterface) realmObject).setPersonnelId(((StoredMessageRealmInterface) object).getPersonnelId());
            ((StoredMessageRealmInterface) realmObject).setPriority(((StoredMessageRealmInterface) object).getPriority());
            ((StoredMessageRealmInterface) realmObject).setMsgId(((StoredMessageRealmInterface) object).getMsgId());
            ((StoredMessageRealmInterface) realmObject).setXml(((StoredMessageRealmInterface) object).getXml());
            ((StoredMessageRealmInterface) realmObject).setTag(((StoredMessageRealmInterface) object).getTag());
            ((StoredMessageRealmInterface) realmObject).setTimeout(((StoredMessageRealmInterface) object).getTimeout());
            ((StoredMessageRealmInterface) realmObject).setMaxRetryCount(((StoredMessageRealmInterface) object).getMaxRetryCount());
            return realmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (StoredMessage) cachedCopy;
        }

        // realm.a gets the key boxed as a Long; the result goes into the cache before the fields
        // are copied.
        realmObject = realm.a(StoredMessage.class, Long.valueOf(((StoredMessageRealmInterface) object).getCreatedTimestamp()), false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);
        ((StoredMessageRealmInterface) realmObject).setPersonnelId(((StoredMessageRealmInterface) object).getPersonnelId());
        ((StoredMessageRealmInterface) realmObject).setPriority(((StoredMessageRealmInterface) object).getPriority());
        ((StoredMessageRealmInterface) realmObject).setMsgId(((StoredMessageRealmInterface) object).getMsgId());
        ((StoredMessageRealmInterface) realmObject).setXml(((StoredMessageRealmInterface) object).getXml());
        ((StoredMessageRealmInterface) realmObject).setTag(((StoredMessageRealmInterface) object).getTag());
        ((StoredMessageRealmInterface) realmObject).setTimeout(((StoredMessageRealmInterface) object).getTimeout());
        ((StoredMessageRealmInterface) realmObject).setMaxRetryCount(((StoredMessageRealmInterface) object).getMaxRetryCount());
        return realmObject;
    }

    /**
     * Builds a plain StoredMessage from a managed one, copying all eight fields including
     * createdTimestamp; a negative maxDepth or null input returns null. A new cache entry is built
     * from 0 and the copy; an existing entry whose first value is at most 0 is returned as is, so
     * a second call for the same object gets the first copy without re-reading any field.
     * Otherwise the cached copy is reused, its value set back to 0 and refilled.
     */
    public static StoredMessage createDetachedCopy(StoredMessage realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StoredMessage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StoredMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // the copy always starts at depth 0
            if (cachedObject.a <= 0) {
                return (StoredMessage) cachedObject.b;
            }
            unmanagedObject = (StoredMessage) cachedObject.b;
            cachedObject.a = 0;
        }
        ((StoredMessageRealmInterface) unmanagedObject).setPersonnelId(((StoredMessageRealmInterface) realmObject).getPersonnelId());
        ((StoredMessageRealmInterface) unmanagedObject).setCreatedTimestamp(((StoredMessageRealmInterface) realmObject).getCreatedTimestamp());
        ((StoredMessageRealmInterface) unmanagedObject).setPriority(((StoredMessageRealmInterface) realmObject).getPriority());
        ((StoredMessageRealmInterface) unmanagedObject).setMsgId(((StoredMessageRealmInterface) realmObject).getMsgId());
        ((StoredMessageRealmInterface) unmanagedObject).setXml(((StoredMessageRealmInterface) realmObject).getXml());
        ((StoredMessageRealmInterface) unmanagedObject).setTag(((StoredMessageRealmInterface) realmObject).getTag());
        ((StoredMessageRealmInterface) unmanagedObject).setTimeout(((StoredMessageRealmInterface) realmObject).getTimeout());
        ((StoredMessageRealmInterface) unmanagedObject).setMaxRetryCount(((StoredMessageRealmInterface) realmObject).getMaxRetryCount());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, without reading any column;
     * otherwise lists each field as {name:value}, e.g. StoredMessage =
     * [{personnelId:null},{createdTimestamp:5},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StoredMessage = [");
        stringBuilder.append("{personnelId:");
        stringBuilder.append(getPersonnelId() != null ? getPersonnelId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTimestamp:");
        stringBuilder.append(getCreatedTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:");
        stringBuilder.append(getPriority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msgId:");
        stringBuilder.append(getMsgId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xml:");
        stringBuilder.append(getXml());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(getTag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeout:");
        stringBuilder.append(getTimeout());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxRetryCount:");
        stringBuilder.append(getMaxRetryCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState; copyOrUpdate calls this on any RealmObjectProxy to reach its realm
     * through a().
     */
    @Override
    public ProxyState i() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row position c(), the same three values equals compares,
     * so equal proxies hash alike. A null name counts as 0 and the long position is folded to 32
     * bits; with both names null and position 5 the result is 31*(31*17) = 16337, then 31*16337 +
     * 5 = 506452.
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
     * Two proxies are equal when they share class, realm path, table name and row position; a null
     * path or table name matches only another null, and a plain StoredMessage never equals a proxy
     * because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StoredMessageProxy aStoredMessage = (StoredMessageProxy)o;

        String path = proxyState.a().g();
        String otherPath = aStoredMessage.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aStoredMessage.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aStoredMessage.proxyState.b().c()) return false;

        return true;
    }

}
