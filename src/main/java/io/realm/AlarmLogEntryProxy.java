/*
 * Backs the AlarmLogEntry model with a stored table row: each getter and setter reads or writes
 * one column through proxyState, at a column index held in AlarmLogEntryColumnInfo. Static helpers
 * create the class_AlarmLogEntry table with AlarmSerialNumber as its primary key and check an
 * existing table against the eight expected columns. They also copy entries into a realm
 * (copyOrUpdate, then copy or update) and back out into plain objects (createDetachedCopy).
 * columnInfo and proxyState are set only by a(), so a() must run before any accessor, toString,
 * hashCode or equals call.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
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

public final class AlarmLogEntryProxy extends se.dravavia.tesapp.data.model.AlarmLogEntry
        implements RealmObjectProxy, AlarmLogEntryAccessor {

    /**
     * Holds one column index per model field. The constructor fills them from a table, and
     * a(ColumnInfo) copies them from another instance; every accessor reads these indices on each
     * call, so they must match the table the row lives in.
     */
    static final class AlarmLogEntryColumnInfo extends io.realm.internal.ColumnInfo
            implements Cloneable {

        /**
         * validateTable also requires table.g() to equal serialNumberIndex, since
         * AlarmSerialNumber is the primary key column.
         */
        public long serialNumberIndex;
        public long alarmCodeIndex;
        public long careTakerIndex;
        public long receivedTimeIndex;
        public long handledIndex;
        public long respondedTimeIndex;
        public long respondedNameIndex;
        public long alarmTypeIndex;

        /**
         * Returns super.a() cast to this type, so a ClassCastException follows if that call yields
         * another ColumnInfo type.
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (AlarmLogEntryColumnInfo) super.a();
        }

        /**
         * Resolves each of the eight field names through a(path, table, "AlarmLogEntry", name),
         * keeps the result both in its field and in indicesMap under the same name, then passes
         * the finished map to a(Map). The map is sized 8 for the eight entries.
         */
        AlarmLogEntryColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.serialNumberIndex = a(path, table, "AlarmLogEntry", "AlarmSerialNumber");
            indicesMap.put("AlarmSerialNumber", this.serialNumberIndex);
            this.alarmCodeIndex = a(path, table, "AlarmLogEntry", "AlarmCode");
            indicesMap.put("AlarmCode", this.alarmCodeIndex);
            this.careTakerIndex = a(path, table, "AlarmLogEntry", "CareTaker");
            indicesMap.put("CareTaker", this.careTakerIndex);
            this.receivedTimeIndex = a(path, table, "AlarmLogEntry", "AlarmReceivedTime");
            indicesMap.put("AlarmReceivedTime", this.receivedTimeIndex);
            this.handledIndex = a(path, table, "AlarmLogEntry", "AlarmHandled");
            indicesMap.put("AlarmHandled", this.handledIndex);
            this.respondedTimeIndex = a(path, table, "AlarmLogEntry", "AlarmRespondedTime");
            indicesMap.put("AlarmRespondedTime", this.respondedTimeIndex);
            this.respondedNameIndex = a(path, table, "AlarmLogEntry", "AlarmRespondedName");
            indicesMap.put("AlarmRespondedName", this.respondedNameIndex);
            this.alarmTypeIndex = a(path, table, "AlarmLogEntry", "AlarmType");
            indicesMap.put("AlarmType", this.alarmTypeIndex);

            a(indicesMap);
        }

        /**
         * Overwrites all eight indices with those of src, field by field, then passes src.b() to
         * a(...). src must be an AlarmLogEntryColumnInfo or the cast throws ClassCastException.
         */
        @Override
        public final void a(io.realm.internal.ColumnInfo src) {
            final AlarmLogEntryColumnInfo srcInfo = (AlarmLogEntryColumnInfo) src;
            this.serialNumberIndex = srcInfo.serialNumberIndex;
            this.alarmCodeIndex = srcInfo.alarmCodeIndex;
            this.careTakerIndex = srcInfo.careTakerIndex;
            this.receivedTimeIndex = srcInfo.receivedTimeIndex;
            this.handledIndex = srcInfo.handledIndex;
            this.respondedTimeIndex = srcInfo.respondedTimeIndex;
            this.respondedNameIndex = srcInfo.respondedNameIndex;
            this.alarmTypeIndex = srcInfo.alarmTypeIndex;

            a(srcInfo.b());
        }
    }

    /**
     * Both stay null until a() runs. Every accessor, hashCode and equals dereferences them, so
     * calling any of these first throws NullPointerException.
     */
    private AlarmLogEntryColumnInfo columnInfo;
    private ProxyState<se.dravavia.tesapp.data.model.AlarmLogEntry> proxyState;
    /**
     * The eight names appear in the same order createTable adds the columns. Because of the
     * unmodifiableList wrapper, any attempt to change the list throws
     * UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("AlarmSerialNumber");
        fieldNames.add("AlarmCode");
        fieldNames.add("CareTaker");
        fieldNames.add("AlarmReceivedTime");
        fieldNames.add("AlarmHandled");
        fieldNames.add("AlarmRespondedTime");
        fieldNames.add("AlarmRespondedName");
        fieldNames.add("AlarmType");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    AlarmLogEntryProxy() {
        proxyState.h();
    }

    @Override
    public final void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.h_3.get();
        // The cast throws ClassCastException if context.c() holds column info for another model
        // class.
        columnInfo = (AlarmLogEntryColumnInfo) context.c();
        proxyState = new ProxyState<se.dravavia.tesapp.data.model.AlarmLogEntry>(se.dravavia.tesapp.data.model.AlarmLogEntry.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    public String getAlarmSerialNumber() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.serialNumberIndex);
    }

    /**
     * AlarmSerialNumber is the primary key. In the g() branch the call returns without writing
     * anything, and otherwise it throws RealmException after the f() call, so no branch stores a
     * value. A row's serial number therefore comes only from copy, which passes it to realm.a when
     * the row is created.
     */
    public void setAlarmSerialNumber(String value) {
        if (proxyState.g()) {
            return;
        } else {
            proxyState.a().f();
            throw new RealmException("Primary key field 'AlarmSerialNumber' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String getAlarmCode() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.alarmCodeIndex);
    }

    /**
     * When proxyState.g() is true, the value is written only if proxyState.c() is also true,
     * through the row's table e_() at row index c(). Otherwise the write goes to the row itself.
     * The same two branches recur in every non-key setter below.
     */
    public void setAlarmCode(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    // Null takes the two-argument b(...) call with no value, instead of being
                    // passed to the three-argument one.
                    row.e_().b(columnInfo.alarmCodeIndex, row.c());
                } else {
                    row.e_().b(columnInfo.alarmCodeIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                // Outside the g() branch, null uses c(index) on the row and any other value uses
                // a(index, value).
                proxyState.b().c(columnInfo.alarmCodeIndex);
            } else {
                proxyState.b().a(columnInfo.alarmCodeIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String getCareTaker() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.careTakerIndex);
    }

    /**
     * Same two-branch pattern as setAlarmCode, at careTakerIndex; in the g() branch nothing is
     * written unless proxyState.c() is true.
     */
    public void setCareTaker(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.careTakerIndex, row.c());
                } else {
                    row.e_().b(columnInfo.careTakerIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.careTakerIndex);
            } else {
                proxyState.b().a(columnInfo.careTakerIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public java.util.Date getAlarmReceivedTime() {
        proxyState.a().f();
        if (proxyState.b().b(columnInfo.receivedTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.receivedTimeIndex);
    }

    public void setAlarmReceivedTime(java.util.Date value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.receivedTimeIndex, row.c());
                } else {
                    // Date values go through the table's a(...) call, where the String setters use
                    // b(...); null still takes the two-argument b(...).
                    row.e_().a(columnInfo.receivedTimeIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.receivedTimeIndex);
            } else {
                proxyState.b().a(columnInfo.receivedTimeIndex, value);
            }
        }
    }

    /**
     * Has no null check. This matches createTable, where AlarmHandled is the only column added
     * with false as the third argument, and validateTable, which requires table.b(...) to be false
     * for this column alone.
     */
    public boolean isAlarmHandled() {
        proxyState.a().f();
        return (boolean) proxyState.b().g(columnInfo.handledIndex);
    }

    public void setAlarmHandled(boolean value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                // The primitive is written via a(...) in both branches; there is no null branch
                // because a boolean cannot be null.
                row.e_().a(columnInfo.handledIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.handledIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public java.util.Date getAlarmRespondedTime() {
        proxyState.a().f();
        if (proxyState.b().b(columnInfo.respondedTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.respondedTimeIndex);
    }

    public void setAlarmRespondedTime(java.util.Date value) {
        // Mirrors setAlarmReceivedTime at respondedTimeIndex: a Date is written with a(...), and
        // null is written with b(...) or c(...).
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.respondedTimeIndex, row.c());
                } else {
                    row.e_().a(columnInfo.respondedTimeIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.respondedTimeIndex);
            } else {
                proxyState.b().a(columnInfo.respondedTimeIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String getAlarmRespondedName() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.respondedNameIndex);
    }

    /**
     * Same two-branch pattern as setAlarmCode, at respondedNameIndex.
     */
    public void setAlarmRespondedName(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.respondedNameIndex, row.c());
                } else {
                    row.e_().b(columnInfo.respondedNameIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.respondedNameIndex);
            } else {
                proxyState.b().a(columnInfo.respondedNameIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String getAlarmType() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.alarmTypeIndex);
    }

    /**
     * Same two-branch pattern as setAlarmCode, at alarmTypeIndex.
     */
    public void setAlarmType(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.alarmTypeIndex, row.c());
                } else {
                    row.e_().b(columnInfo.alarmTypeIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.alarmTypeIndex);
            } else {
                proxyState.b().a(columnInfo.alarmTypeIndex, value);
            }
        }
    }

    /**
     * Creates class_AlarmLogEntry only when sharedRealm.a(...) is false for that name. It adds the
     * eight columns in FIELD_NAMES order; the third argument is true for every column except
     * AlarmHandled.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_AlarmLogEntry")) {
            Table table = sharedRealm.b("class_AlarmLogEntry");
            table.a(RealmFieldType.STRING, "AlarmSerialNumber", true);
            table.a(RealmFieldType.STRING, "AlarmCode", true);
            table.a(RealmFieldType.STRING, "CareTaker", true);
            table.a(RealmFieldType.DATE, "AlarmReceivedTime", true);
            table.a(RealmFieldType.BOOLEAN, "AlarmHandled", false);
            table.a(RealmFieldType.DATE, "AlarmRespondedTime", true);
            table.a(RealmFieldType.STRING, "AlarmRespondedName", true);
            table.a(RealmFieldType.STRING, "AlarmType", true);
            // After all the columns exist, the AlarmSerialNumber column gets the two extra calls;
            // validateTable later tests this column with table.h(), table.g() and table.j(...).
            table.i(table.a("AlarmSerialNumber"));
            table.b("AlarmSerialNumber");
            return table;
        }
        // An existing table is returned as found; its columns are not compared with the eight
        // above here, since validateTable does that.
        return sharedRealm.b("class_AlarmLogEntry");
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch with the model, in this order:
     * missing table, column count, primary key, then each field's presence, type and table.b(...)
     * flag in field order. The returned info holds indices looked up by name, so a column order
     * different from createTable's still validates.
     */
    public static AlarmLogEntryColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_AlarmLogEntry")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'AlarmLogEntry' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_AlarmLogEntry");
        final long columnCount = table.e();
        // Example: 7 columns always throws; 9 columns throws unless allowExtraColumns is true, in
        // which case the count is only passed to RealmLog.b and checking goes on.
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
        // Maps each column name d(i) to its type e(i), so the field checks below find columns by
        // name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the key checks because the check of table.g() compares against its
        // serialNumberIndex.
        final AlarmLogEntryColumnInfo columnInfo = new AlarmLogEntryColumnInfo(sharedRealm.d(), table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'AlarmSerialNumber' in existing Realm file. @PrimaryKey was added.");
        }
        // Example: if the key column were AlarmCode, the message names it via table.d(table.g())
        // as the field the key was moved from.
        if (table.g() != columnInfo.serialNumberIndex) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field AlarmSerialNumber");
        }
        if (!columnTypes.containsKey("AlarmSerialNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'AlarmSerialNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AlarmSerialNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'AlarmSerialNumber' in existing Realm file.");
        }
        // The key column must pass table.b(...), the same test that every String and Date field
        // below must pass.
        if (!table.b(columnInfo.serialNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'AlarmSerialNumber' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The AlarmSerialNumber column must also pass table.j(...) on the index found by name;
        // createTable called i(...) on that same index.
        if (!table.j(table.a("AlarmSerialNumber"))) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'AlarmSerialNumber' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("AlarmCode")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'AlarmCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AlarmCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'AlarmCode' in existing Realm file.");
        }
        if (!table.b(columnInfo.alarmCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'AlarmCode' is required. Either set @Required to field 'AlarmCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CareTaker")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'CareTaker' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CareTaker") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'CareTaker' in existing Realm file.");
        }
        if (!table.b(columnInfo.careTakerIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'CareTaker' is required. Either set @Required to field 'CareTaker' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("AlarmReceivedTime")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'AlarmReceivedTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AlarmReceivedTime") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Date' for field 'AlarmReceivedTime' in existing Realm file.");
        }
        if (!table.b(columnInfo.receivedTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'AlarmReceivedTime' is required. Either set @Required to field 'AlarmReceivedTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("AlarmHandled")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'AlarmHandled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AlarmHandled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'AlarmHandled' in existing Realm file.");
        }
        // Inverted test: AlarmHandled fails when table.b(...) is true, matching the false third
        // argument in createTable and the primitive boolean accessors.
        if (table.b(columnInfo.handledIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'AlarmHandled' does support null values in the existing Realm file. Use corresponding boxed type for field 'AlarmHandled' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("AlarmRespondedTime")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'AlarmRespondedTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AlarmRespondedTime") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Date' for field 'AlarmRespondedTime' in existing Realm file.");
        }
        if (!table.b(columnInfo.respondedTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'AlarmRespondedTime' is required. Either set @Required to field 'AlarmRespondedTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("AlarmRespondedName")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'AlarmRespondedName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AlarmRespondedName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'AlarmRespondedName' in existing Realm file.");
        }
        if (!table.b(columnInfo.respondedNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'AlarmRespondedName' is required. Either set @Required to field 'AlarmRespondedName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("AlarmType")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'AlarmType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AlarmType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'AlarmType' in existing Realm file.");
        }
        if (!table.b(columnInfo.alarmTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'AlarmType' is required. Either set @Required to field 'AlarmType' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all eight fields passed every check.
        return columnInfo;
    }

    /**
     * The same name createTable and validateTable look up.
     */
    public static String getTableName() {
        return "class_AlarmLogEntry";
    }

    /**
     * Returns a stored entry for object, either an existing row updated in place or a new row. The
     * cache maps source objects to their stored proxies, so one source copied twice in one pass
     * yields one row.
     */
    public static se.dravavia.tesapp.data.model.AlarmLogEntry copyOrUpdate(Realm realm, se.dravavia.tesapp.data.model.AlarmLogEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Throws when the source is a proxy whose proxyState's a().c differs from realm.c; the
        // message describes this as a Realm instance in another thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i().a() != null && ((RealmObjectProxy) object).i().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose a().g() equals realm.g() is returned itself: no row is created and the
        // cache is not touched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i().a() != null && ((RealmObjectProxy) object).i().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h_3.get();
        // A source seen earlier in this pass returns its cached proxy before any lookup.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (se.dravavia.tesapp.data.model.AlarmLogEntry) cachedRealmObject;
        }

        AlarmLogEntryProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(se.dravavia.tesapp.data.model.AlarmLogEntry.class);
            // The key column is found with table.g(), which validateTable requires to equal
            // serialNumberIndex.
            long pkColumnIndex = table.g();
            long rowIndex;
            String primaryKeyValue = ((AlarmLogEntryAccessor) object).getAlarmSerialNumber();
            // A null serial number is looked up with k(pkColumnIndex), and any other value with
            // a(pkColumnIndex, value).
            if (primaryKeyValue == null) {
                rowIndex = table.k(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, primaryKeyValue);
            }
            // -1 means no row matched. Example: with update true and serial number "A1" absent,
            // canUpdate turns false and copy creates a new row for "A1".
            if (rowIndex != -1L) {
                try {
                    // The shared context is loaded with the found row and this model's column info
                    // before the proxy is built. f() runs in finally, so it runs even if
                    // construction or caching throws.
                    objectContext.a(realm, table.h(rowIndex), realm.f_3.a(se.dravavia.tesapp.data.model.AlarmLogEntry.class), false, Collections.<String> emptyList());
                    realmObjectCopy = new AlarmLogEntryProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        // Only the found-row case reaches update; every other path, including update true with no
        // match, falls to copy.
        if (canUpdate) {
            return update(realm, realmObjectCopy, object, cache);
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates the row through realm.a with the serial number as the primary key value, then copies
     * the other seven fields through the new object's setters. The serial number is not set
     * through the setter, because setAlarmSerialNumber stores nothing.
     */
    private static se.dravavia.tesapp.data.model.AlarmLogEntry copy(Realm realm, se.dravavia.tesapp.data.model.AlarmLogEntry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (se.dravavia.tesapp.data.model.AlarmLogEntry) realmObjectProxy;
        }

        se.dravavia.tesapp.data.model.AlarmLogEntry realmObject =
                realm.a(se.dravavia.tesapp.data.model.AlarmLogEntry.class, ((AlarmLogEntryAccessor) newObject).getAlarmSerialNumber(), false, Collections.<String>emptyList());
                // Cached before the fields are copied, so a repeat lookup of the same source
                // during this pass gets this row.
                cache.put(newObject, (RealmObjectProxy) realmObject);
        ((AlarmLogEntryAccessor) realmObject).setAlarmCode(((AlarmLogEntryAccessor) newObject).getAlarmCode());
        ((AlarmLogEntryAccessor) realmObject).setCareTaker(((AlarmLogEntryAccessor) newObject).getCareTaker());
        ((AlarmLogEntryAccessor) realmObject).setAlarmReceivedTime(((AlarmLogEntryAccessor) newObject).getAlarmReceivedTime());
        ((AlarmLogEntryAccessor) realmObject).setAlarmHandled(((AlarmLogEntryAccessor) newObject).isAlarmHandled());
        ((AlarmLogEntryAccessor) realmObject).setAlarmRespondedTime(((AlarmLogEntryAccessor) newObject).getAlarmRespondedTime());
        ((AlarmLogEntryAccessor) realmObject).setAlarmRespondedName(((AlarmLogEntryAccessor) newObject).getAlarmRespondedName());
        ((AlarmLogEntryAccessor) realmObject).setAlarmType(((AlarmLogEntryAccessor) newObject).getAlarmType());
        return realmObject;
    }

    /**
     * Writes the seven non-key fields of newObject into the existing proxy. The key already
     * matches, since the row was found by it, and copyOrUpdate has already cached realmObject.
     */
    private static se.dravavia.tesapp.data.model.AlarmLogEntry update(Realm realm, AlarmLogEntryProxy realmObject, se.dravavia.tesapp.data.model.AlarmLogEntry newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((AlarmLogEntryAccessor) realmObject).setAlarmCode(((AlarmLogEntryAccessor) newObject).getAlarmCode());
        ((AlarmLogEntryAccessor) realmObject).setCareTaker(((AlarmLogEntryAccessor) newObject).getCareTaker());
        ((AlarmLogEntryAccessor) realmObject).setAlarmReceivedTime(((AlarmLogEntryAccessor) newObject).getAlarmReceivedTime());
        ((AlarmLogEntryAccessor) realmObject).setAlarmHandled(((AlarmLogEntryAccessor) newObject).isAlarmHandled());
        ((AlarmLogEntryAccessor) realmObject).setAlarmRespondedTime(((AlarmLogEntryAccessor) newObject).getAlarmRespondedTime());
        ((AlarmLogEntryAccessor) realmObject).setAlarmRespondedName(((AlarmLogEntryAccessor) newObject).getAlarmRespondedName());
        ((AlarmLogEntryAccessor) realmObject).setAlarmType(((AlarmLogEntryAccessor) newObject).getAlarmType());
        return realmObject;
    }

    /**
     * Builds a plain AlarmLogEntry holding the stored values, or returns null for negative
     * maxDepth or a null realmObject. This class has no link fields, so maxDepth matters only for
     * that first check. Cache entries pair a depth a with the copy b.
     */
    public static se.dravavia.tesapp.data.model.AlarmLogEntry createDetachedCopy(se.dravavia.tesapp.data.model.AlarmLogEntry realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        se.dravavia.tesapp.data.model.AlarmLogEntry standaloneObject;
        // This method always records depth 0. So an entry with a <= 0 is returned as is, while one
        // recorded at a greater depth is reused, reset to 0 and filled again below.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                return (se.dravavia.tesapp.data.model.AlarmLogEntry) cachedObject.b;
            } else {
                standaloneObject = (se.dravavia.tesapp.data.model.AlarmLogEntry) cachedObject.b;
                cachedObject.a = 0;
            }
        } else {
            // Cached at depth 0 before the fields are set.
            standaloneObject = new se.dravavia.tesapp.data.model.AlarmLogEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(0, standaloneObject));
        }

        ((AlarmLogEntryAccessor) standaloneObject).setAlarmSerialNumber(((AlarmLogEntryAccessor) realmObject).getAlarmSerialNumber());
        ((AlarmLogEntryAccessor) standaloneObject).setAlarmCode(((AlarmLogEntryAccessor) realmObject).getAlarmCode());
        ((AlarmLogEntryAccessor) standaloneObject).setCareTaker(((AlarmLogEntryAccessor) realmObject).getCareTaker());
        ((AlarmLogEntryAccessor) standaloneObject).setAlarmReceivedTime(((AlarmLogEntryAccessor) realmObject).getAlarmReceivedTime());
        ((AlarmLogEntryAccessor) standaloneObject).setAlarmHandled(((AlarmLogEntryAccessor) realmObject).isAlarmHandled());
        ((AlarmLogEntryAccessor) standaloneObject).setAlarmRespondedTime(((AlarmLogEntryAccessor) realmObject).getAlarmRespondedTime());
        ((AlarmLogEntryAccessor) standaloneObject).setAlarmRespondedName(((AlarmLogEntryAccessor) realmObject).getAlarmRespondedName());
        ((AlarmLogEntryAccessor) standaloneObject).setAlarmType(((AlarmLogEntryAccessor) realmObject).getAlarmType());
        return standaloneObject;
    }

    @Override
    public String toString() {
        if (!bt.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AlarmLogEntry = [");
        stringBuilder.append("{AlarmSerialNumber:");
        stringBuilder.append(getAlarmSerialNumber() != null ? getAlarmSerialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AlarmCode:");
        stringBuilder.append(getAlarmCode() != null ? getAlarmCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CareTaker:");
        stringBuilder.append(getCareTaker() != null ? getCareTaker() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AlarmReceivedTime:");
        stringBuilder.append(getAlarmReceivedTime() != null ? getAlarmReceivedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AlarmHandled:");
        stringBuilder.append(isAlarmHandled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AlarmRespondedTime:");
        stringBuilder.append(getAlarmRespondedTime() != null ? getAlarmRespondedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AlarmRespondedName:");
        stringBuilder.append(getAlarmRespondedName() != null ? getAlarmRespondedName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AlarmType:");
        stringBuilder.append(getAlarmType() != null ? getAlarmType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState i() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by xor-ing its high and low 32 bits before the
        // cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain AlarmLogEntry is never equal to a proxy, even
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        AlarmLogEntryProxy aAlarmLogEntry = (AlarmLogEntryProxy)o;

        String path = proxyState.a().g();
        String otherPath = aAlarmLogEntry.proxyState.a().g();
        // Both strings null counts as a match; exactly one null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aAlarmLogEntry.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row indices are compared last, after both string checks have passed.
        if (proxyState.b().c() != aAlarmLogEntry.proxyState.b().c()) return false;

        return true;
    }

}
