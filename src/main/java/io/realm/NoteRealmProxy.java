/*
 * Binds the Event model class to a five-column table named class_Note and moves values between
 * object fields and table rows. NoteColumnInfo holds the resolved column index of each field.
 * validateTable builds it after checking the stored schema, and realm$injectObjectContext passes
 * it to each proxy together with a new ProxyState. Every accessor reads or writes through
 * proxyState and columnInfo, so both must be set before any getter or setter runs. copyOrUpdate
 * turns any Event into a row-backed proxy, either by reusing the row holding the same PrimaryKey
 * or by creating one, while createDetachedCopy copies the other way into a plain Event.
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
import se.dravavia.tesapp.data.model.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NoteRealmProxy extends Event
    implements RealmObjectProxy, NoteAccessor {

    /**
     * Caches the column index of each of the five fields so that accessors do not look columns up
     * by name on every call.
     */
    static final class NoteColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Indices resolved once in the constructor, or copied from another instance by
         * copyColumnInfoFrom.
         */
        public long personIdIndex;
        public long timeIndex;
        public long textIndex;
        public long personnelIndex;
        public long primaryKeyIndex;

        /**
         * Resolves each field's index through getValidColumnIndex in the same order as FIELD_NAMES
         * and records it under the field name in a map sized for exactly five entries.
         */
        NoteColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.personIdIndex = getValidColumnIndex(path, table, "Note", "personId");
            indicesMap.put("personId", this.personIdIndex);
            this.timeIndex = getValidColumnIndex(path, table, "Note", "Time");
            indicesMap.put("Time", this.timeIndex);
            this.textIndex = getValidColumnIndex(path, table, "Note", "Text");
            indicesMap.put("Text", this.textIndex);
            this.personnelIndex = getValidColumnIndex(path, table, "Note", "Personnel");
            indicesMap.put("Personnel", this.personnelIndex);
            this.primaryKeyIndex = getValidColumnIndex(path, table, "Note", "PrimaryKey");
            indicesMap.put("PrimaryKey", this.primaryKeyIndex);

            // The name-to-index map is registered after all five lookups, so it holds either all
            // five fields or none if a lookup throws.
            setIndicesMap(indicesMap);
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (NoteColumnInfo) super.a();
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast means that passing any other ColumnInfo subtype fails with
            // ClassCastException before any index is overwritten.
            final NoteColumnInfo src = (NoteColumnInfo) other;
            this.personIdIndex = src.personIdIndex;
            this.timeIndex = src.timeIndex;
            this.textIndex = src.textIndex;
            this.personnelIndex = src.personnelIndex;
            this.primaryKeyIndex = src.primaryKeyIndex;

            // The indices map is taken from the source as well, so the named indices and the map
            // stay consistent with each other.
            setIndicesMap(src.getIndicesMap());
        }
    }

    /**
     * Stays null until realm$injectObjectContext runs, and every accessor, hashCode and equals
     * dereferences it.
     */
    private ProxyState<Event> proxyState;
    /**
     * Set in realm$injectObjectContext from the current object context. It supplies the column
     * index for every accessor.
     */
    private NoteColumnInfo columnInfo;
    /**
     * Unmodifiable, so any add or remove throws UnsupportedOperationException. The order matches
     * the order of the columns created in initTable.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("personId");
        fieldNames.add("Time");
        fieldNames.add("Text");
        fieldNames.add("Personnel");
        fieldNames.add("PrimaryKey");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    NoteRealmProxy() {
        proxyState.h();
    }

    /**
     * Returns early when proxyState is already set, so a second call never replaces the state or
     * column info of a proxy in use.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate fills with objectContext.a(...) just before
        // constructing a proxy and clears with objectContext.f() in a finally block. A proxy built
        // outside that window gets whatever the context holds at that moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NoteColumnInfo) context.c();
        this.proxyState = new ProxyState<Event>(Event.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$personId() {
        // proxyState.a().f() runs before every read, so its checks apply even when the column
        // value is null.
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.personIdIndex);
    }

    @Override
    public void realmSet$personId(String value) {
        // Two paths: when proxyState.g() is true the write goes through the row's e_() using row
        // index row.c(), and only if proxyState.c() is also true. Otherwise proxyState.a().f() is
        // called first and the row is written directly.
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                // Null and non-null values use different overloads: the two-argument b for null,
                // and the three-argument b carrying the string otherwise.
                if (value == null) {
                    row.e_().b(columnInfo.personIdIndex, row.c());
                } else {
                    row.e_().b(columnInfo.personIdIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            // In the direct path, null goes through c(index) and any other value through a(index,
            // value).
            if (value == null) {
                proxyState.b().c(columnInfo.personIdIndex);
            } else {
                proxyState.b().a(columnInfo.personIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$Time() {
        proxyState.a().f();
        // Checks the column with b(timeIndex) first and returns null when it is true, so j is only
        // called for a present value.
        if (proxyState.b().b(columnInfo.timeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.timeIndex);
    }

    @Override
    public void realmSet$Time(Date value) {
        // Follows the same two-path scheme as the string setters. Only the non-null write differs,
        // using a(...) on the table because the value is a Date.
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.timeIndex, row.c());
                } else {
                    row.e_().a(columnInfo.timeIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.timeIndex);
            } else {
                proxyState.b().a(columnInfo.timeIndex, value);
            }
        }
    }

    /**
     * Reads the same way as realmGet$personId, only against textIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Text() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.textIndex);
    }

    @Override
    public void realmSet$Text(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.textIndex, row.c());
                } else {
                    row.e_().b(columnInfo.textIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.textIndex);
            } else {
                proxyState.b().a(columnInfo.textIndex, value);
            }
        }
    }

    /**
     * Reads the same way as realmGet$personId, only against personnelIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Personnel() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.personnelIndex);
    }

    @Override
    public void realmSet$Personnel(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.personnelIndex, row.c());
                } else {
                    row.e_().b(columnInfo.personnelIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.personnelIndex);
            } else {
                proxyState.b().a(columnInfo.personnelIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$PrimaryKey() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.primaryKeyIndex);
    }

    @Override
    public void realmSet$PrimaryKey(String value) {
        // When proxyState.g() is true the call returns without writing anything, so the key keeps
        // whatever value the row was created with.
        if (proxyState.g()) {
            return;
        }
        // Outside the g() path it always throws after proxyState.a().f(). This is why both copy
        // paths set the key only at row creation and never through this setter.
        proxyState.a().f();
        throw new RealmException("Primary key field 'PrimaryKey' cannot be changed after object was created.");
    }

    /**
     * Creates the table and its five columns only when sharedRealm.a("class_Note") is false.
     * Otherwise the existing table is returned unchanged, without any column checks.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_Note")) {
            Table table = sharedRealm.b("class_Note");
            // Each column is added with the flag true, in the same order as FIELD_NAMES.
            table.a(RealmFieldType.STRING, "personId", true);
            table.a(RealmFieldType.DATE, "Time", true);
            table.a(RealmFieldType.STRING, "Text", true);
            table.a(RealmFieldType.STRING, "Personnel", true);
            table.a(RealmFieldType.STRING, "PrimaryKey", true);
            // After the columns exist, the PrimaryKey column index is passed to table.i and the
            // field name to table.b, so these calls must come after the column is added.
            table.i(table.a("PrimaryKey"));
            table.b("PrimaryKey");
            return table;
        }
        return sharedRealm.b("class_Note");
    }

    /**
     * Returns column info only when every check passes; the first mismatch throws
     * RealmMigrationNeededException with a message naming the field. If class_Note is absent it
     * throws at once.
     */
    public static NoteColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_Note")) {
            Table table = sharedRealm.b("class_Note");
            final long columnCount = table.e();
            // Fewer than five columns always throws. More than five is logged and accepted only
            // with allowExtraColumns. For example, seven columns with the flag true passes, and
            // seven with false throws.
            if (columnCount != 5) {
                if (columnCount < 5) {
                    throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 5 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 5 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 5 but was " + columnCount);
                }
            }
            // Builds a name-to-type map over every column, extra ones included, so the later
            // checks find fields by name whatever their position.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.d(i), table.e(i));
            }

            // The column info is built before the key checks because the PrimaryKey index it
            // resolves is compared with table.g() below.
            final NoteColumnInfo columnInfo = new NoteColumnInfo(sharedRealm.d(), table);

            // Fails when table.h() is false, and then when table.g() points at a column other than
            // PrimaryKey. The message names the field found through table.d.
            if (!table.h()) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'PrimaryKey' in existing Realm file. @PrimaryKey was added.");
            }
            if (table.g() != columnInfo.primaryKeyIndex) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field PrimaryKey");
            }

            // Each of the five fields is checked in three steps: present in the map, of the
            // expected type, and passing table.b on its column index. Checking stops at the first
            // failure.
            if (!columnTypes.containsKey("personId")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'personId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("personId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'personId' in existing Realm file.");
            }
            if (!table.b(columnInfo.personIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'personId' is required. Either set @Required to field 'personId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("Time")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Time") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Date' for field 'Time' in existing Realm file.");
            }
            if (!table.b(columnInfo.timeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Time' is required. Either set @Required to field 'Time' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("Text")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Text") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Text' in existing Realm file.");
            }
            if (!table.b(columnInfo.textIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Text' is required. Either set @Required to field 'Text' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("Personnel")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Personnel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Personnel") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Personnel' in existing Realm file.");
            }
            if (!table.b(columnInfo.personnelIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Personnel' is required. Either set @Required to field 'Personnel' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("PrimaryKey")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'PrimaryKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("PrimaryKey") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'PrimaryKey' in existing Realm file.");
            }
            if (!table.b(columnInfo.primaryKeyIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'PrimaryKey' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // Last check: table.j must be true for the PrimaryKey column before the info is
            // returned.
            if (!table.j(table.a("PrimaryKey"))) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'PrimaryKey' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'Note' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Matches the table name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_Note";
    }

    /**
     * Result is always a row-backed Event, or the input itself. The cache maps each source object
     * to the proxy made for it, so the same source is never copied twice within one call chain.
     */
    @SuppressWarnings("cast")
    public static Event copyOrUpdate(Realm realm, Event object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm's c field differs from realm.c is rejected before anything else
        // happens.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When the proxy's realm g() value equals realm.g(), the object is returned as is and no
        // copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled through this cache returns its earlier result without touching
        // any row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        }

        Event realmObject = null;
        boolean canUpdate = update;
        // Update lookup: a null key is searched with table.k and any other key with table.a. For
        // example, key k1 found at row 3 reuses row 3, while key k2 not found sets canUpdate to
        // false and falls through to creation.
        if (canUpdate) {
            Table table = realm.d(Event.class);
            long pkColumnIndex = table.g();
            String value = ((NoteAccessor) object).realmGet$PrimaryKey();
            // -1 means that no row has this primary key
            long rowIndex = -1L;
            if (value == null) {
                rowIndex = table.k(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // The context is filled just for the proxy constructor, whose
                    // realm$injectObjectContext reads it. The finally block clears it even if
                    // construction throws.
                    objectContext.a(realm, table.h(rowIndex), realm.schema.a(Event.class), false, Collections.<String> emptyList());
                    realmObject = new NoteRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        // Only four fields are copied. The key already matches the found row, and
        // realmSet$PrimaryKey would throw outside the g() path.
        if (canUpdate) {
            ((NoteAccessor) realmObject).realmSet$personId(((NoteAccessor) object).realmGet$personId());
            ((NoteAccessor) realmObject).realmSet$Time(((NoteAccessor) object).realmGet$Time());
            ((NoteAccessor) realmObject).realmSet$Text(((NoteAccessor) object).realmGet$Text());
            ((NoteAccessor) realmObject).realmSet$Personnel(((NoteAccessor) object).realmGet$Personnel());
            return realmObject;
        }

        // Checked again before creation in case the source was cached while the update lookup ran.
        cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        }

        // The new row is created with the source's key in one step, since the key cannot be set
        // afterwards.
        realmObject = realm.a(Event.class, ((NoteAccessor) object).realmGet$PrimaryKey(), false, Collections.emptyList());
        // Cached before its fields are filled, so any repeat lookup of the same source during the
        // copy returns this object.
        cache.put(object, (RealmObjectProxy) realmObject);
        ((NoteAccessor) realmObject).realmSet$personId(((NoteAccessor) object).realmGet$personId());
        ((NoteAccessor) realmObject).realmSet$Time(((NoteAccessor) object).realmGet$Time());
        ((NoteAccessor) realmObject).realmSet$Text(((NoteAccessor) object).realmGet$Text());
        ((NoteAccessor) realmObject).realmSet$Personnel(((NoteAccessor) object).realmGet$Personnel());
        return realmObject;
    }

    /**
     * Copies all five fields, the key included, into a new plain Event. Sources already in the
     * cache are reused instead of copied again.
     */
    public static Event createDetachedCopy(Event realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The copy always starts at depth 0
        if (0 > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Event unmanagedObject;
        if (cachedObject != null) {
            // When the cached entry's a is 0 or less, the stored b is returned without copying.
            // Otherwise that same object is reused, its a is set to 0, and its fields are filled
            // again.
            if (cachedObject.a <= 0) {
                return (Event) cachedObject.b;
            }
            unmanagedObject = (Event) cachedObject.b;
            cachedObject.a = 0;
        } else {
            unmanagedObject = new Event();
            // New entries are stored with 0 before the fields are copied, so a later call for the
            // same source returns this object directly.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        }
        ((NoteAccessor) unmanagedObject).realmSet$personId(((NoteAccessor) realmObject).realmGet$personId());
        ((NoteAccessor) unmanagedObject).realmSet$Time(((NoteAccessor) realmObject).realmGet$Time());
        ((NoteAccessor) unmanagedObject).realmSet$Text(((NoteAccessor) realmObject).realmGet$Text());
        ((NoteAccessor) unmanagedObject).realmSet$Personnel(((NoteAccessor) realmObject).realmGet$Personnel());
        ((NoteAccessor) unmanagedObject).realmSet$PrimaryKey(((NoteAccessor) realmObject).realmGet$PrimaryKey());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // When RealmObject.a(this) is false, the fixed text is returned and no getter is called.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        // A null field prints as the text null, for example Note =
        // [{personId:p1},{Time:null},{Text:hi},{Personnel:null},{PrimaryKey:k1}]. Each getter runs
        // twice per field.
        StringBuilder stringBuilder = new StringBuilder("Note = [");
        stringBuilder.append("{personId:");
        stringBuilder.append(realmGet$personId() != null ? realmGet$personId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Time:");
        stringBuilder.append(realmGet$Time() != null ? realmGet$Time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Text:");
        stringBuilder.append(realmGet$Text() != null ? realmGet$Text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Personnel:");
        stringBuilder.append(realmGet$Personnel() != null ? realmGet$Personnel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PrimaryKey:");
        stringBuilder.append(realmGet$PrimaryKey() != null ? realmGet$PrimaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares, so proxies that are equal always share a
     * hash whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xor-ing its high and low halves. For example,
        // row 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain Event with identical field values is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        NoteRealmProxy aNote = (NoteRealmProxy)o;

        // Each string is compared null-safely: two nulls match, and one null against a non-null
        // does not.
        String path = proxyState.a().g();
        String otherPath = aNote.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aNote.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by the index from c(), so two proxies over the same row are equal.
        if (proxyState.b().c() != aNote.proxyState.b().c()) return false;

        return true;
    }

}
