/*
 * Maps Report objects onto the Realm table class_Message, which has eight columns: a String
 * primary key id, a boolean Read, a Date SentDate and five more Strings. createTable builds that
 * table when it is absent, and validateTable checks an existing one field by field and returns its
 * column indices in a MessageColumnInfo. Each proxy takes those indices and its ProxyState from
 * the context in BaseRealm.h_3 when a() runs, and every accessor then reads or writes its row
 * through them. copyOrUpdate, copy and update move values from any Report into a managed one,
 * using a cache so each source is handled once. createDetachedCopy copies the other way, into a
 * plain Report.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import se.dravavia.tesapp.data.model.Report;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends Report so that a managed row can be used wherever a Report is expected. The static copy
 * methods cast both managed and plain Report objects to MessageAccessor to reach their fields.
 */
public final class MessageRealmProxy extends Report implements MessageAccessor, RealmObjectProxy {

    /**
     * Column names in the same order that createTable adds them. The list is wrapped as
     * unmodifiable, so callers cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("Read");
        fieldNames.add("SentDate");
        fieldNames.add("From");
        fieldNames.add("Subject");
        fieldNames.add("Body");
        fieldNames.add("AttachmentId");
        fieldNames.add("AttachmentType");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this instance's table. The value comes from the context in a() and stays
     * null until a() has run.
     */
    private MessageColumnInfo columnInfo;
    /**
     * Reached by every accessor before it touches the row. It is created lazily in a(), and the
     * null check there stops a second call from replacing it.
     */
    private ProxyState<Report> proxyState;

    /**
     * Column positions for the eight Message fields. Each accessor passes one of these long
     * indices to the row instead of looking the column up by name.
     */
    static final class MessageColumnInfo extends io.realm.internal.ColumnInfo implements Cloneable {

        public long idIndex;
        public long readIndex;
        public long sentDateIndex;
        public long fromIndex;
        public long subjectIndex;
        public long bodyIndex;
        public long attachmentIdIndex;
        public long attachmentTypeIndex;

        /**
         * Resolves each field's index by name through a(path, table, "Message", name). It also
         * puts the same name-to-index pairs into an eight-slot map, which is passed to
         * a(indicesMap) at the end, so the map and the public fields hold the same numbers.
         */
        MessageColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.idIndex = a(path, table, "Message", "id");
            indicesMap.put("id", this.idIndex);
            this.readIndex = a(path, table, "Message", "Read");
            indicesMap.put("Read", this.readIndex);
            this.sentDateIndex = a(path, table, "Message", "SentDate");
            indicesMap.put("SentDate", this.sentDateIndex);
            this.fromIndex = a(path, table, "Message", "From");
            indicesMap.put("From", this.fromIndex);
            this.subjectIndex = a(path, table, "Message", "Subject");
            indicesMap.put("Subject", this.subjectIndex);
            this.bodyIndex = a(path, table, "Message", "Body");
            indicesMap.put("Body", this.bodyIndex);
            this.attachmentIdIndex = a(path, table, "Message", "AttachmentId");
            indicesMap.put("AttachmentId", this.attachmentIdIndex);
            this.attachmentTypeIndex = a(path, table, "Message", "AttachmentType");
            indicesMap.put("AttachmentType", this.attachmentTypeIndex);

            a(indicesMap);
        }

        @Override
        public final void a(io.realm.internal.ColumnInfo other) {
            final MessageColumnInfo otherInfo = (MessageColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.readIndex = otherInfo.readIndex;
            this.sentDateIndex = otherInfo.sentDateIndex;
            this.fromIndex = otherInfo.fromIndex;
            this.subjectIndex = otherInfo.subjectIndex;
            this.bodyIndex = otherInfo.bodyIndex;
            this.attachmentIdIndex = otherInfo.attachmentIdIndex;
            this.attachmentTypeIndex = otherInfo.attachmentTypeIndex;

            a(otherInfo.b());
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (MessageColumnInfo) super.a();
        }

    }

    MessageRealmProxy(){
        this.proxyState.h();
    }

    @SuppressWarnings("cast")
    @Override
    public final void a(){
        if(this.proxyState == null){
            final BaseRealm.RealmObjectContext context = BaseRealm.h_3.get();
            this.columnInfo = (MessageColumnInfo) context.c();
            this.proxyState = new ProxyState<Report>(Report.class, this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    @Override
    public final String getId() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.idIndex);
    }

    @Override
    public final void setId(final String value) {
        if (proxyState.g()) {
            return;
        }
        proxyState.a().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public final boolean isRead() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.readIndex);
    }

    @Override
    public final void setRead(final boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.e_().a(columnInfo.readIndex, row.c(), value);
            return;
        }
        proxyState.a().f();
        proxyState.b().a(columnInfo.readIndex, value);
    }

    @Override
    public final Date getSentDate() {
        // Returns null whenever row.b(sentDateIndex) is true; only otherwise does it read the Date
        // with j().
        proxyState.a().f();
        return proxyState.b().b(columnInfo.sentDateIndex) ? null : proxyState.b().j(columnInfo.sentDateIndex);
    }

    @Override
    public final void setSentDate(final Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.sentDateIndex, row.c());
                return;
            }
            row.e_().a(columnInfo.sentDateIndex, row.c(), value);
            return;
        }
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.sentDateIndex);
            return;
        }
        proxyState.b().a(columnInfo.sentDateIndex, value);
    }

    @Override
    public final String getFrom() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.fromIndex);
    }

    @Override
    public final void setFrom(final String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.fromIndex, row.c());
                return;
            }
            row.e_().b(columnInfo.fromIndex, row.c(), value);
            return;
        }
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.fromIndex);
            return;
        }
        proxyState.b().a(columnInfo.fromIndex, value);
    }

    @Override
    public final String getSubject() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.subjectIndex);
    }

    @Override
    public final void setSubject(final String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.subjectIndex, row.c());
                return;
            }
            row.e_().b(columnInfo.subjectIndex, row.c(), value);
            return;
        }
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.subjectIndex);
            return;
        }
        proxyState.b().a(columnInfo.subjectIndex, value);
    }

    @Override
    public final String getBody() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.bodyIndex);
    }

    @Override
    public final void setBody(final String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.bodyIndex, row.c());
                return;
            }
            row.e_().b(columnInfo.bodyIndex, row.c(), value);
            return;
        }
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.bodyIndex);
            return;
        }
        proxyState.b().a(columnInfo.bodyIndex, value);
    }

    @Override
    public final String getAttachmentId() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.attachmentIdIndex);
    }

    @Override
    public final void setAttachmentId(final String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.attachmentIdIndex, row.c());
                return;
            }
            row.e_().b(columnInfo.attachmentIdIndex, row.c(), value);
            return;
        }
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.attachmentIdIndex);
            return;
        }
        proxyState.b().a(columnInfo.attachmentIdIndex, value);
    }

    @Override
    public final String getAttachmentType() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.attachmentTypeIndex);
    }

    @Override
    public final void setAttachmentType(final String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.attachmentTypeIndex, row.c());
                return;
            }
            row.e_().b(columnInfo.attachmentTypeIndex, row.c(), value);
            return;
        }
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.attachmentTypeIndex);
            return;
        }
        proxyState.b().a(columnInfo.attachmentTypeIndex, value);
    }

    /**
     * Adds the table only when schema.a reports it missing. Otherwise it returns the existing
     * table as it is, so a second call adds no columns.
     */
    public static Table createTable(SharedRealm schema) {
        if (!schema.a("class_Message")) {
            Table table = schema.b("class_Message");
            // The third argument is true for every column except Read. validateTable's checks of
            // table.b on each index expect exactly this pattern: false for Read and true for the
            // rest.
            table.a(RealmFieldType.STRING, "id", true);
            table.a(RealmFieldType.BOOLEAN, "Read", false);
            table.a(RealmFieldType.DATE, "SentDate", true);
            table.a(RealmFieldType.STRING, "From", true);
            table.a(RealmFieldType.STRING, "Subject", true);
            table.a(RealmFieldType.STRING, "Body", true);
            table.a(RealmFieldType.STRING, "AttachmentId", true);
            table.a(RealmFieldType.STRING, "AttachmentType", true);

            // Applies table.i to the id column's index and table.b to its name. validateTable
            // later requires table.h(), requires table.g() to equal idIndex, and requires table.j
            // to hold on this column.
            table.i(table.a("id"));
            table.b("id");

            return table;
        }
        return schema.b("class_Message");
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch and returns the resolved indices
     * only when every check passes. The checks run in a fixed order: the table exists, the column
     * count is right, the primary key is set, and then each field is checked in turn.
     */
    public static MessageColumnInfo validateTable(SharedRealm schema, boolean allowExtraColumns) {
        // A missing table throws here rather than being created; only createTable adds it.
        if (!schema.a("class_Message")) {
            throw new RealmMigrationNeededException(schema.d(), "The 'Message' class is missing from the schema for this Realm.");
        }
        Table table = schema.b("class_Message");
        final long columnCount = table.e();
        // Exactly 8 columns passes. Fewer always throws. More throws unless allowExtraColumns is
        // set, in which case it only logs; for example, 10 columns with allowExtraColumns true
        // logs "expected 8 but was 10" and carries on.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(schema.d(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(schema.d(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Maps every column name, extras included, to its type, so each field below is found by
        // name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the checks, because they compare table.g() and table.b(...) against the
        // indices it resolves.
        final MessageColumnInfo columnInfo = new MessageColumnInfo(schema.d(), table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(schema.d(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // The key column must be the one at idIndex. If another column is the key, the message
        // names that column.
        if (table.g() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(schema.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field id");
        }
        // Each field goes through the same three checks in turn: it is present by name, it has the
        // expected type, and table.b on its index matches createTable's third argument.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(schema.d(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.d(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (!table.b(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(schema.d(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.j(table.a("id"))) {
            throw new RealmMigrationNeededException(schema.d(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("Read")) {
            throw new RealmMigrationNeededException(schema.d(), "Missing field 'Read' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Read") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(schema.d(), "Invalid type 'boolean' for field 'Read' in existing Realm file.");
        }
        // The reverse of the other fields: Read fails when table.b(readIndex) is true, since its
        // accessor works with a primitive boolean.
        if (table.b(columnInfo.readIndex)) {
            throw new RealmMigrationNeededException(schema.d(), "Field 'Read' does support null values in the existing Realm file. Use corresponding boxed type for field 'Read' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("SentDate")) {
            throw new RealmMigrationNeededException(schema.d(), "Missing field 'SentDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SentDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(schema.d(), "Invalid type 'Date' for field 'SentDate' in existing Realm file.");
        }
        if (!table.b(columnInfo.sentDateIndex)) {
            throw new RealmMigrationNeededException(schema.d(), "Field 'SentDate' is required. Either set @Required to field 'SentDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("From")) {
            throw new RealmMigrationNeededException(schema.d(), "Missing field 'From' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("From") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.d(), "Invalid type 'String' for field 'From' in existing Realm file.");
        }
        if (!table.b(columnInfo.fromIndex)) {
            throw new RealmMigrationNeededException(schema.d(), "Field 'From' is required. Either set @Required to field 'From' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Subject")) {
            throw new RealmMigrationNeededException(schema.d(), "Missing field 'Subject' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Subject") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.d(), "Invalid type 'String' for field 'Subject' in existing Realm file.");
        }
        if (!table.b(columnInfo.subjectIndex)) {
            throw new RealmMigrationNeededException(schema.d(), "Field 'Subject' is required. Either set @Required to field 'Subject' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Body")) {
            throw new RealmMigrationNeededException(schema.d(), "Missing field 'Body' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Body") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.d(), "Invalid type 'String' for field 'Body' in existing Realm file.");
        }
        if (!table.b(columnInfo.bodyIndex)) {
            throw new RealmMigrationNeededException(schema.d(), "Field 'Body' is required. Either set @Required to field 'Body' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("AttachmentId")) {
            throw new RealmMigrationNeededException(schema.d(), "Missing field 'AttachmentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AttachmentId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.d(), "Invalid type 'String' for field 'AttachmentId' in existing Realm file.");
        }
        if (!table.b(columnInfo.attachmentIdIndex)) {
            throw new RealmMigrationNeededException(schema.d(), "Field 'AttachmentId' is required. Either set @Required to field 'AttachmentId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("AttachmentType")) {
            throw new RealmMigrationNeededException(schema.d(), "Missing field 'AttachmentType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AttachmentType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.d(), "Invalid type 'String' for field 'AttachmentType' in existing Realm file.");
        }
        if (!table.b(columnInfo.attachmentTypeIndex)) {
            throw new RealmMigrationNeededException(schema.d(), "Field 'AttachmentType' is required. Either set @Required to field 'AttachmentType' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Message";
    }

    /**
     * Returns a managed Report for object. An object whose realm's c differs from realm.c is
     * rejected. An object whose realm's g() equals realm.g() is returned unchanged. An object
     * already in cache returns its earlier copy. Otherwise, when update is set, it looks for an
     * existing row by primary key and overwrites it; when there is no match, or update is not set,
     * copy creates a new row.
     */
    public static Report copyOrUpdate(Realm realm, Report object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h_3.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Report) cachedRealmObject;
        }

        Report realmObject = null;
        if (update) {
            // Uses the key column that table.g() reports rather than a fixed index.
            Table table = realm.d(Report.class);
            long pkColumnIndex = table.g();
            String value = ((MessageAccessor) object).getId();
            long rowIndex;
            // A null id is looked up with table.k on the key column, while a non-null id goes to
            // table.a together with the value.
            if (value == null) {
                rowIndex = table.k(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row has this key. Update is then switched off, so the object is inserted
            // by copy instead.
            if (rowIndex != -1L) {
                try {
                    // The context must hold the realm, row and column info before the proxy is
                    // built, because the proxy's a() reads from it. The finally block runs
                    // objectContext.f() even if construction throws.
                    objectContext.a(realm, table.h(rowIndex), realm.f_3.a(Report.class), false, Collections.<String> emptyList());
                    realmObject = new MessageRealmProxy();
                    // Cached before update copies the fields, so the same source reaching this
                    // method again gets this proxy.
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
     * Creates the managed row with its key taken from the source, because setId in this class
     * never stores a value. It then copies the seven other fields through the setters.
     */
    private static Report copy(Realm realm, Report object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Report) cachedRealmObject;
        }

        Report realmObject = realm.a(Report.class, ((MessageAccessor) object).getId(), false, Collections.emptyList());
        // Stored before any field is copied, so a lookup of the same source while copying returns
        // this object instead of a second row.
        cache.put(object, (RealmObjectProxy) realmObject);
        ((MessageAccessor)realmObject).setRead(((MessageAccessor)object).isRead());
        ((MessageAccessor)realmObject).setSentDate(((MessageAccessor)object).getSentDate());

        ((MessageAccessor)realmObject).setFrom(((MessageAccessor)object).getFrom());

        ((MessageAccessor)realmObject).setSubject(((MessageAccessor)object).getSubject());

        ((MessageAccessor)realmObject).setBody(((MessageAccessor)object).getBody());

        ((MessageAccessor)realmObject).setAttachmentId(((MessageAccessor)object).getAttachmentId());

        ((MessageAccessor)realmObject).setAttachmentType(((MessageAccessor)object).getAttachmentType());

        return realmObject;
    }

    /**
     * Overwrites every field except id on a row that already exists. id is left as it is because
     * the row was found by that key. realm and cache are not read here.
     */
    private static Report update(Realm realm, Report realmObject, Report newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((MessageAccessor)realmObject).setRead(((MessageAccessor)newObject).isRead());
        ((MessageAccessor)realmObject).setSentDate(((MessageAccessor)newObject).getSentDate());
        ((MessageAccessor)realmObject).setFrom(((MessageAccessor)newObject).getFrom());
        ((MessageAccessor)realmObject).setSubject(((MessageAccessor)newObject).getSubject());
        ((MessageAccessor)realmObject).setBody(((MessageAccessor)newObject).getBody());
        ((MessageAccessor)realmObject).setAttachmentId(((MessageAccessor)newObject).getAttachmentId());
        ((MessageAccessor)realmObject).setAttachmentType(((MessageAccessor)newObject).getAttachmentType());
        return realmObject;
    }

    /**
     * Builds a plain Report holding the values of the managed object. A negative maxDepth or a
     * null object gives null. A cached entry whose a is 0 or less is returned as it is. An entry
     * with a larger a is reused: its a is reset to 0 and its fields are copied again. A new object
     * is cached with a of 0 before its fields are set. Example: maxDepth 0 on an uncached object
     * creates and fills a new Report, while maxDepth -1 returns null.
     */
    public static Report createDetachedCopy(Report realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (0 > maxDepth || realmObject == null) {
            return null;
        }
        final Report standaloneObject;

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            if (0 >= cachedObject.a) {
                return (Report) cachedObject.b;
            } else {
                standaloneObject = (Report) cachedObject.b;
                cachedObject.a = 0;
            }
        } else {
            standaloneObject = new Report();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, standaloneObject));
        }
        ((MessageAccessor) standaloneObject).setId(((MessageAccessor) realmObject).getId());
        ((MessageAccessor) standaloneObject).setRead(((MessageAccessor) realmObject).isRead());
        ((MessageAccessor) standaloneObject).setSentDate(((MessageAccessor) realmObject).getSentDate());
        ((MessageAccessor) standaloneObject).setFrom(((MessageAccessor) realmObject).getFrom());
        ((MessageAccessor) standaloneObject).setSubject(((MessageAccessor) realmObject).getSubject());
        ((MessageAccessor) standaloneObject).setBody(((MessageAccessor) realmObject).getBody());
        ((MessageAccessor) standaloneObject).setAttachmentId(((MessageAccessor) realmObject).getAttachmentId());
        ((MessageAccessor) standaloneObject).setAttachmentType(((MessageAccessor) realmObject).getAttachmentType());
        return standaloneObject;
    }

    @Override
    public final String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Message = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Read:");
        stringBuilder.append(isRead());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SentDate:");
        stringBuilder.append(getSentDate() != null ? getSentDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{From:");
        stringBuilder.append(getFrom() != null ? getFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Subject:");
        stringBuilder.append(getSubject() != null ? getSubject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Body:");
        stringBuilder.append(getBody() != null ? getBody() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AttachmentId:");
        stringBuilder.append(getAttachmentId() != null ? getAttachmentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AttachmentType:");
        stringBuilder.append(getAttachmentType() != null ? getAttachmentType() : "null");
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
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MessageRealmProxy aMessage = (MessageRealmProxy)o;

        String realmName = proxyState.a().g();
        String otherRealmName = aMessage.proxyState.a().g();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aMessage.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aMessage.proxyState.b().c()) return false;

        return true;
    }

}
