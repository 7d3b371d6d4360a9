/*
 * Backs the Attachment model with one row of the class_Attachment table: each getter and setter
 * reads or writes one of six columns through proxyState, addressing cells by the indices held in
 * AttachmentColumnInfo. The static methods work around those accessors: createTable builds the
 * table when it is absent, and validateTable checks an existing table's columns and returns their
 * indices. copyOrUpdate, copy and update move values from another Attachment into managed rows
 * keyed by AttachmentID, and createDetachedCopy fills a plain Attachment from a managed one. A
 * proxy's column info and state come from the context object that BaseRealm.h_3.get() returns,
 * which copyOrUpdate fills before building a proxy and finishes with f() in a finally block.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import se.dravavia.tesapp.data.model.Attachment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RealmObject generated for model Attachment.
 */
public final class AttachmentRealmProxy extends Attachment implements RealmObjectProxy, AttachmentAccessor {

    /**
     * Holds one column index per Attachment field, looked up by name once so the accessors can
     * address cells by number.
     */
    static final class AttachmentColumnInfo extends io.realm.internal.ColumnInfo
        implements Cloneable {

        /**
         * Each index is set by the constructor and overwritten by the a(ColumnInfo) copy below; a
         * new field needs an entry in both places, or a copy keeps the old index.
         */
        public long attachmentIDIndex;
        public long contentTypeIndex;
        public long lengthIndex;
        public long md5Index;
        public long dataIndex;
        public long downloadedDateIndex;

        /**
         * Returns the result of super.a() narrowed to this class, so callers get the typed index
         * fields without a cast of their own.
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (AttachmentRealmProxy.AttachmentColumnInfo) super.a();
        }

        /**
         * Looks up each of the six columns through a(path, table, "Attachment", name) and records
         * the same name-to-index pairs in indicesMap, which is passed on in one call after all six
         * are found.
         */
        AttachmentColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.attachmentIDIndex = a(path, table, "Attachment", "AttachmentID");
            indicesMap.put("AttachmentID", this.attachmentIDIndex);

            this.contentTypeIndex = a(path, table, "Attachment", "ContentType");
            indicesMap.put("ContentType", this.contentTypeIndex);

            this.lengthIndex = a(path, table, "Attachment", "Length");
            indicesMap.put("Length", this.lengthIndex);

            this.md5Index = a(path, table, "Attachment", "MD5");
            indicesMap.put("MD5", this.md5Index);

            this.dataIndex = a(path, table, "Attachment", "Data");
            indicesMap.put("Data", this.dataIndex);

            this.downloadedDateIndex = a(path, table, "Attachment", "DownloadedDate");
            indicesMap.put("DownloadedDate", this.downloadedDateIndex);

            a(indicesMap);
        }

        /**
         * Overwrites all six indices from src, which must be an AttachmentColumnInfo or the cast
         * throws ClassCastException, then passes on the map returned by other.b().
         */
        @Override
        public final void a(io.realm.internal.ColumnInfo src) {
            final AttachmentRealmProxy.AttachmentColumnInfo other = (AttachmentRealmProxy.AttachmentColumnInfo) src;
            this.attachmentIDIndex = other.attachmentIDIndex;
            this.contentTypeIndex = other.contentTypeIndex;
            this.lengthIndex = other.lengthIndex;
            this.md5Index = other.md5Index;
            this.dataIndex = other.dataIndex;
            this.downloadedDateIndex = other.downloadedDateIndex;

            a(other.b());
        }
    }

    /**
     * Set only in a(), from the context's c(); every accessor dereferences it, so it must be set
     * before any get or set call.
     */
    private AttachmentRealmProxy.AttachmentColumnInfo columnInfo;
    /**
     * Every accessor reaches its Row through b(), and equals and hashCode read their identity
     * values from both a() and b().
     */
    private ProxyState<Attachment> proxyState;
    /**
     * Field names in the same order as the columns that createTable adds; wrapped as unmodifiable
     * so callers cannot reorder or change them.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<String>();
        names.add("AttachmentID");
        names.add("ContentType");
        names.add("Length");
        names.add("MD5");
        names.add("Data");
        names.add("DownloadedDate");
        fieldNames = Collections.unmodifiableList(names);
    }

    AttachmentRealmProxy() {
        proxyState.h();
    }

    /**
     * Runs its body only while proxyState is null, so later calls never replace the column info or
     * state; the context values it copies must already be in place, as copyOrUpdate arranges
     * before constructing a proxy.
     */
    @Override
    public final void a() {
        if (proxyState == null) {
            final BaseRealm.RealmObjectContext context =
                    BaseRealm.h_3.get();
            // The cast requires the context's c() to hold an AttachmentColumnInfo; any other
            // ColumnInfo type throws ClassCastException here.
            this.columnInfo = (AttachmentRealmProxy.AttachmentColumnInfo) context.c();
            this.proxyState = new ProxyState<Attachment>(Attachment.class, this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    /**
     * Like every getter here, calls f() on proxyState.a() before touching the row, then reads the
     * cell with k at the cached column index.
     */
    @Override
    public final String getAttachmentID() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.attachmentIDIndex);
    }

    /**
     * The key column is never written through a proxy: when g() holds the call returns with no
     * effect, otherwise f() runs and a RealmException is thrown for any value, even one equal to
     * the current key.
     */
    @Override
    public final void setAttachmentID(String value) {
        if (proxyState.g()) {
            return;
        }

        proxyState.a().f();
        throw new io.realm.exceptions.RealmException("Primary key field 'AttachmentID' cannot be changed after object was created.");
    }

    @Override
    public final String getContentType() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.contentTypeIndex);
    }

    /**
     * Two paths: when proxyState.g() holds, the value is written only if c() also holds, through
     * the row's table e_() using the row index c(); otherwise f() runs first and the row itself is
     * written. On both paths null goes to a separate call with no value argument instead of the
     * String overload.
     */
    @Override
    public final void setContentType(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.contentTypeIndex, row.c());
                } else {
                    row.e_().b(columnInfo.contentTypeIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.contentTypeIndex);
        } else {
            proxyState.b().a(columnInfo.contentTypeIndex, value);
        }
    }

    @Override
    public final int getLength() {
        proxyState.a().f();
        // Narrows the stored long to int, so values outside the int range wrap; for example
        // 4294967297 reads as 1.
        return (int) proxyState.b().f(columnInfo.lengthIndex);
    }

    /**
     * Same two paths as setContentType, but an int is never null, so each path has a single write
     * call; this matches Length being the one column createTable adds with a false third argument.
     */
    @Override
    public final void setLength(int value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.e_().b(columnInfo.lengthIndex, row.c(), value);
            }
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.lengthIndex, value);
    }

    @Override
    public final String getMD5() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.md5Index);
    }

    /**
     * Same g() and c() paths and the same null routing as setContentType, applied to the MD5
     * column.
     */
    @Override
    public final void setMD5(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.md5Index, row.c());
                } else {
                    row.e_().b(columnInfo.md5Index, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.md5Index);
        } else {
            proxyState.b().a(columnInfo.md5Index, value);
        }
    }

    @Override
    public final String getData() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.dataIndex);
    }

    /**
     * Same g() and c() paths and the same null routing as setContentType, applied to the Data
     * column.
     */
    @Override
    public final void setData(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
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
        } else {
            proxyState.b().a(columnInfo.dataIndex, value);
        }
    }

    @Override
    public final Date getDownloadedDate() {
        proxyState.a().f();
        // When row.b(index) is true, null is returned and j(index) is never called.
        if (proxyState.b().b(columnInfo.downloadedDateIndex)) {
            return null;
        }
        return proxyState.b().j(columnInfo.downloadedDateIndex);
    }

    /**
     * Mirrors setContentType, except that a non-null Date on the g() path goes through the table's
     * a() overload instead of b().
     */
    @Override
    public final void setDownloadedDate(Date value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.downloadedDateIndex, row.c());
                } else {
                    row.e_().a(columnInfo.downloadedDateIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.downloadedDateIndex);
        } else {
            proxyState.b().a(columnInfo.downloadedDateIndex, value);
        }
    }

    /**
     * Adds the six columns only when sharedRealm.a reports the table absent; an existing table is
     * returned by sharedRealm.b as it is, with no check of its columns.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_Attachment")) {
            Table table = sharedRealm.b("class_Attachment");
            // The third argument is true for every column except Length, the one primitive field;
            // validateTable later demands the same split from table.b(index).
            table.a(RealmFieldType.STRING, "AttachmentID", true);
            table.a(RealmFieldType.STRING, "ContentType", true);
            table.a(RealmFieldType.INTEGER, "Length", false);
            table.a(RealmFieldType.STRING, "MD5", true);
            table.a(RealmFieldType.STRING, "Data", true);
            table.a(RealmFieldType.DATE, "DownloadedDate", true);
            // These two calls on AttachmentID run only for a new table; validateTable rejects an
            // existing table that lacks a primary key or an index on that column, as its messages
            // state.
            table.i(table.a("AttachmentID"));
            table.b("AttachmentID");
            return table;
        }
        return sharedRealm.b("class_Attachment");
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch between the stored table and the
     * model, in a fixed order: table present, column count, primary key, then each field's
     * presence, type and nullability; on success it returns newly looked-up column indices.
     */
    public static AttachmentRealmProxy.AttachmentColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Attachment")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "The 'Attachment' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Attachment");
        final long columnCount = table.e();
        // For example 5 columns always throws; 7 columns only logs when allowExtraColumns is true
        // and throws otherwise; exactly 6 skips both checks.
        if (columnCount != 6) {
            if (columnCount < 6) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 6 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 6 but was %1$d", columnCount);
            } else {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 6 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps every column name to its type so the per-field checks below test presence and type
        // without further table calls.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the presence checks, so its lookups by name run before any column has been
        // confirmed to exist.
        final AttachmentRealmProxy.AttachmentColumnInfo columnInfo = new AttachmentRealmProxy.AttachmentColumnInfo(sharedRealm.d(), table);

        // Key checks come first: the table must pass h(), and g() must equal the AttachmentID
        // index, or the message names the column that g() currently points to.
        if (!table.h()) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'AttachmentID' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.g() != columnInfo.attachmentIDIndex) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field AttachmentID");
        }
        if (!columnTypes.containsKey("AttachmentID")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Missing field 'AttachmentID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AttachmentID") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'AttachmentID' in existing Realm file.");
        }
        // For AttachmentID and each String or Date field table.b(index) must be true; for Length
        // it must be false, as the opposite wording of its message shows.
        if (!table.b(columnInfo.attachmentIDIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'AttachmentID' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.j(table.a("AttachmentID"))) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'AttachmentID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("ContentType")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ContentType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ContentType") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ContentType' in existing Realm file.");
        }
        if (!table.b(columnInfo.contentTypeIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Field 'ContentType' is required. Either set @Required to field 'ContentType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Length")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Length' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Length") != RealmFieldType.INTEGER) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'Length' in existing Realm file.");
        }
        if (table.b(columnInfo.lengthIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Field 'Length' does support null values in the existing Realm file. Use corresponding boxed type for field 'Length' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("MD5")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Missing field 'MD5' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("MD5") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'MD5' in existing Realm file.");
        }
        if (!table.b(columnInfo.md5Index)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Field 'MD5' is required. Either set @Required to field 'MD5' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Data")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Data' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Data") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Data' in existing Realm file.");
        }
        if (!table.b(columnInfo.dataIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Field 'Data' is required. Either set @Required to field 'Data' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("DownloadedDate")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Missing field 'DownloadedDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("DownloadedDate") != RealmFieldType.DATE) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Date' for field 'DownloadedDate' in existing Realm file.");
        }
        if (!table.b(columnInfo.downloadedDateIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.d(), "Field 'DownloadedDate' is required. Either set @Required to field 'DownloadedDate' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Same literal that createTable and validateTable use; all three must change together.
     */
    public static String getTableName() {
        return "class_Attachment";
    }

    /**
     * Order matters: a proxy from a realm on another thread is rejected, a proxy whose realm's g()
     * matches this realm's is returned unchanged, then the cache is consulted so an object reached
     * twice maps to one managed copy, and only after that is a row looked up by key.
     */
    public static Attachment copyOrUpdate(Realm realm, Attachment object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Plain Attachment objects and proxies whose a() is null skip both checks and go on to be
        // copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h_3.get();
        Attachment realmObject =null;
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Attachment) cachedRealmObject;
        }
        // With update, the row is found by AttachmentID: a null key uses k(pkColumnIndex), any
        // other key uses a(pkColumnIndex, key); -1 means no row, which switches to a plain copy.
        if (update) {
            Table table = realm.d(Attachment.class);
            long pkColumnIndex = table.g();
            long rowIndex;
            String primaryKeyValue = ((AttachmentAccessor) object).getAttachmentID();
            if (primaryKeyValue == null) {
                rowIndex = table.k(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != -1L) {
                try {
                    // AttachmentRealmProxy.a() reads its column info and state from the object
                    // BaseRealm.h_3.get() returns, which is filled here before the proxy is built;
                    // f() runs in finally even if construction throws.
                    objectContext.a(realm, table.h(rowIndex), realm.f_3.a(Attachment.class), false, Collections.<String> emptyList());
                    realmObject = new AttachmentRealmProxy();
                    // Cached before update copies the fields, so a repeated reference to object
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                update = false;
            }
        }

        if (update) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with its key passed to realm.a, caches it before copying fields, then copies
     * the five other fields through the setters; the key is not set again, since setAttachmentID
     * never writes it.
     */
    private static Attachment copy(Realm realm, Attachment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Attachment) cachedRealmObject;
        }

        Attachment realmObject = realm.a(Attachment.class, ((AttachmentAccessor) newObject).getAttachmentID(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
            ((AttachmentAccessor) realmObject).setContentType(((AttachmentAccessor) newObject).getContentType());
            ((AttachmentAccessor) realmObject).setLength(((AttachmentAccessor) newObject).getLength());
            ((AttachmentAccessor) realmObject).setMD5(((AttachmentAccessor) newObject).getMD5());
            ((AttachmentAccessor) realmObject).setData(((AttachmentAccessor) newObject).getData());
            ((AttachmentAccessor) realmObject).setDownloadedDate(((AttachmentAccessor) newObject).getDownloadedDate());
        return realmObject;
    }

    /**
     * Copies the five non-key fields onto a row that was matched on AttachmentID, so the key
     * itself is left as it is.
     */
    private static Attachment update(Realm realm, Attachment realmObject, Attachment newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((AttachmentAccessor) realmObject).setContentType(((AttachmentAccessor) newObject).getContentType());
        ((AttachmentAccessor) realmObject).setLength(((AttachmentAccessor) newObject).getLength());
        ((AttachmentAccessor) realmObject).setMD5(((AttachmentAccessor) newObject).getMD5());
        ((AttachmentAccessor) realmObject).setData(((AttachmentAccessor) newObject).getData());
        ((AttachmentAccessor) realmObject).setDownloadedDate(((AttachmentAccessor) newObject).getDownloadedDate());
        return realmObject;
    }

    /**
     * Returns null for a negative depth or a null input; Attachment has no links, so currentDepth
     * is only compared with zero and never passed further.
     */
    public static Attachment createDetachedCopy(Attachment realmObject, int currentDepth, Map<RealmModel, CacheEntry<RealmModel>> cache) {
        Attachment unmanagedObject;
        if (currentDepth < 0 || realmObject == null) {
            return null;
        }
        CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                return (Attachment) cachedObject.b;
            }
            unmanagedObject = (Attachment) cachedObject.b;
            cachedObject.a = 0; // Reset depth
        } else {
            // A new entry records depth 0, so a later call with the same object returns this copy
            // without copying again.
            unmanagedObject = new Attachment();
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(0, unmanagedObject));
        }
            ((AttachmentAccessor) unmanagedObject).setAttachmentID(((AttachmentAccessor) realmObject).getAttachmentID());
            ((AttachmentAccessor) unmanagedObject).setContentType(((AttachmentAccessor) realmObject).getContentType());
            ((AttachmentAccessor) unmanagedObject).setLength(((AttachmentAccessor) realmObject).getLength());
            ((AttachmentAccessor) unmanagedObject).setMD5(((AttachmentAccessor) realmObject).getMD5());
            ((AttachmentAccessor) unmanagedObject).setData(((AttachmentAccessor) realmObject).getData());
            ((AttachmentAccessor) unmanagedObject).setDownloadedDate(((AttachmentAccessor) realmObject).getDownloadedDate());
        // Unlike copy, AttachmentID is set here too, since the target is a plain Attachment whose
        // setter is the model's own.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Returns "Invalid object" when RealmObject.a(this) is false and calls no getter then;
        // otherwise the result reads like Attachment =
        // [{AttachmentID:a1},{ContentType:null},{Length:3},{MD5:null},{Data:null},{DownloadedDate:null}],
        // with null cells written as the text null.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Attachment = [");
        stringBuilder.append("{AttachmentID:");
        stringBuilder.append(getAttachmentID() != null ? getAttachmentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContentType:");
        stringBuilder.append(getContentType() != null ? getContentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Length:");
        // Length is primitive, so it needs no null test.
        stringBuilder.append(getLength());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MD5:");
        stringBuilder.append(getMD5() != null ? getMD5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Data:");
        stringBuilder.append(getData() != null ? getData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DownloadedDate:");
        // A non-null Date is appended through its toString.
        stringBuilder.append(getDownloadedDate() != null ? getDownloadedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hands out the live proxyState, not a copy; copyOrUpdate reads the source object's realm
     * through it.
     */
    @Override
    public final ProxyState i() {
        return proxyState;
    }

    /**
     * Combines the same realmName, tableName and rowIndex that equals compares, starting at 17 and
     * multiplying by 31 per step, so equal proxies hash equally; a null name contributes 0.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves: row 5 has a
        // high half of 0 and gives 5, while 4294967301 (2^32 + 5) gives 5 ^ 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another AttachmentRealmProxy can be equal; a plain Attachment with the same values
        // is not, because the classes must match.
        if (o == null || getClass() != o.getClass()) return false;

        AttachmentRealmProxy aAttachment = (AttachmentRealmProxy)o;

        String realmName = proxyState.a().g();
        String otherRealmName = aAttachment.proxyState.a().g();
        // Two null names count as equal; a null name against a non-null one does not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aAttachment.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the same realm name and table, the row indices decide, so two distinct proxy
        // instances for one row are equal.
        if (proxyState.b().c() != aAttachment.proxyState.b().c()) return false;

        return true;
    }

}
