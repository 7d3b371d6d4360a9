/*
 * Binds a ScheduleItem model to a storage table named "class_Presence" with twelve columns, and
 * reads and writes each field through a lazily bound ProxyState and the column indexes held in
 * PresenceColumnInfo. The static createTable and validateTable either build that table with a
 * fixed column list or check an existing one against it, throwing RealmMigrationNeededException on
 * a mismatch. The static copyOrUpdate and createDetachedCopy move all twelve values between
 * managed and unmanaged objects, both through the PresenceRealmProxyInterface accessors and both
 * using an identity cache. Every instance accessor dereferences proxyState and columnInfo, which
 * only a() assigns, so a() must run before any getter or setter. equals and hashCode both identify
 * a proxy by the same three values: realm path, table name and row index.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import se.dravavia.tesapp.data.model.ScheduleItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses ScheduleItem so a proxy can be returned wherever a ScheduleItem is expected, and
 * implements PresenceRealmProxyInterface, the type both copy helpers cast source and target
 * objects to before moving field values.
 */
public final class PresenceRealmProxy extends ScheduleItem
    implements PresenceRealmProxyInterface, RealmObjectProxy {

    /**
     * The twelve column names in the same order that createTable adds columns and that
     * PresenceColumnInfo resolves indexes; the spellings, including "StopVerfication" and "mGuid",
     * must stay identical across all of these places or the lookups by name stop matching.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("TagId");
        fieldNames.add("StartPresenceTime");
        fieldNames.add("StopPresenceTime");
        fieldNames.add("PresenceTime");
        fieldNames.add("StartVerification");
        fieldNames.add("StopVerfication");
        fieldNames.add("Presence");
        fieldNames.add("PresenceState");
        fieldNames.add("PersonId");
        fieldNames.add("AlarmCode");
        fieldNames.add("Reason");
        fieldNames.add("mGuid");
        // Wrapped as unmodifiable, so a caller that tries to add or remove a name gets an
        // UnsupportedOperationException instead of changing the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes for this table, cast from the object context in a(); each accessor passes one
     * of its fields as the column argument, so a getter called before a() dereferences null.
     */
    private PresenceColumnInfo columnInfo;
    /**
     * Stays null until a() runs; the early return in a() relies on that null to detect an unbound
     * proxy.
     */
    private ProxyState<ScheduleItem> proxyState;

    PresenceRealmProxy() {
        proxyState.h();
    }

    // Binds this proxy to the realm, row and column info of the current thread's object context.
    @Override
    public void a() {
        // A second call leaves the existing binding in place, so the context of a later thread
        // never overwrites the first one.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds only if the context stores a PresenceColumnInfo; any other ColumnInfo
        // subtype here raises a ClassCastException.
        columnInfo = (PresenceColumnInfo) context.c();
        proxyState = new ProxyState<ScheduleItem>(ScheduleItem.class, this);
        // The context hands over four values in the order a, b, d, e, each passed to an overload
        // of proxyState.a; c was already consumed as the column info above.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    @Override
    public String getTagId() {
        // Each getter first calls f() on the object from proxyState.a() and only then reads the
        // column, so whatever that call enforces runs before every read.
        proxyState.a().f();
        // String columns are returned directly from k, with no separate null test, unlike the Date
        // getters below.
        return proxyState.b().k(columnInfo.tagIdIndex);
    }

    @Override
    public void setTagId(String value) {
        // Each setter splits on proxyState.g(): one branch writes through the table from row.e_()
        // with the row's index row.c(), the other writes directly on the row object returned by
        // proxyState.b().
        if (proxyState.g()) {
            // When c() is false in this branch the setter returns silently, so the value is
            // dropped without an exception.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                // A null value takes a separate two-argument call that has no value parameter,
                // while a non-null string passes the value as a third argument.
                row.e_().b(columnInfo.tagIdIndex,row.c());
            } else {
                row.e_().b(columnInfo.tagIdIndex, row.c(), value);
            }
        } else {
            // This branch runs the same f() call as the getters before writing, then clears the
            // column with c for null or stores the value with a.
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.tagIdIndex);
                return;
            }
            // Reached only for a non-null value, because the null case has already returned.
            proxyState.b().a(columnInfo.tagIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date getStartPresenceTime() {
        proxyState.a().f();
        // The Date getters test b(index) first and return null when it is true; only otherwise do
        // they read the date with j, so a null date never reaches j.
        return proxyState.b().b(columnInfo.startPresenceTimeIndex) ? null : proxyState.b().j(columnInfo.startPresenceTimeIndex);
    }

    @Override
    public void setStartPresenceTime(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.startPresenceTimeIndex,row.c());
            } else {
                // For Date columns the non-null write uses the a overload of the table call, where
                // String columns use b, while the null write is the same two-argument b call for
                // both types.
                row.e_().a(columnInfo.startPresenceTimeIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.startPresenceTimeIndex);
                return;
            }
            proxyState.b().a(columnInfo.startPresenceTimeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date getStopPresenceTime() {
        proxyState.a().f();
        return proxyState.b().b(columnInfo.stopPresenceTimeIndex) ? null : proxyState.b().j(columnInfo.stopPresenceTimeIndex);
    }

    @Override
    public void setStopPresenceTime(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.stopPresenceTimeIndex,row.c());
            } else {
                row.e_().a(columnInfo.stopPresenceTimeIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.stopPresenceTimeIndex);
                return;
            }
            proxyState.b().a(columnInfo.stopPresenceTimeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date getPresenceTime() {
        proxyState.a().f();
        return proxyState.b().b(columnInfo.presenceTimeIndex) ? null : proxyState.b().j(columnInfo.presenceTimeIndex);
    }

    @Override
    public void setPresenceTime(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.presenceTimeIndex,row.c());
            } else {
                row.e_().a(columnInfo.presenceTimeIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.presenceTimeIndex);
                return;
            }
            proxyState.b().a(columnInfo.presenceTimeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getStartVerification() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.startVerificationIndex);
    }

    @Override
    public void setStartVerification(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.startVerificationIndex,row.c());
            } else {
                row.e_().b(columnInfo.startVerificationIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.startVerificationIndex);
                return;
            }
            proxyState.b().a(columnInfo.startVerificationIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getStopVerfication() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.stopVerficationIndex);
    }

    @Override
    public void setStopVerfication(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.stopVerficationIndex,row.c());
            } else {
                row.e_().b(columnInfo.stopVerficationIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.stopVerficationIndex);
                return;
            }
            proxyState.b().a(columnInfo.stopVerficationIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getPresence() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.presenceIndex);
    }

    @Override
    public void setPresence(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.presenceIndex,row.c());
            } else {
                row.e_().b(columnInfo.presenceIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.presenceIndex);
                return;
            }
            proxyState.b().a(columnInfo.presenceIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int getPresenceState() {
        proxyState.a().f();
        // The column value is narrowed with an int cast, so if the read returns a long, any bits
        // above 32 are dropped; 4294967297 would come back as 1.
        return (int) proxyState.b().f(columnInfo.presenceStateIndex);
    }

    @Override
    public void setPresenceState(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            // The int setter has no null branch because a primitive int cannot be null; both
            // branches write the value unconditionally after the same guards.
            row.e_().b(columnInfo.presenceStateIndex, row.c(), value);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.presenceStateIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getPersonId() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.personIdIndex);
    }

    @Override
    public void setPersonId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.personIdIndex,row.c());
            } else {
                row.e_().b(columnInfo.personIdIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.personIdIndex);
                return;
            }
            proxyState.b().a(columnInfo.personIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getAlarmCode() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.alarmCodeIndex);
    }

    @Override
    public void setAlarmCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.alarmCodeIndex,row.c());
            } else {
                row.e_().b(columnInfo.alarmCodeIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.alarmCodeIndex);
                return;
            }
            proxyState.b().a(columnInfo.alarmCodeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getReason() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.reasonIndex);
    }

    @Override
    public void setReason(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.reasonIndex,row.c());
            } else {
                row.e_().b(columnInfo.reasonIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.reasonIndex);
                return;
            }
            proxyState.b().a(columnInfo.reasonIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getMGuid() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.mGuidIndex);
    }

    @Override
    public void setMGuid(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.mGuidIndex,row.c());
            } else {
                row.e_().b(columnInfo.mGuidIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.mGuidIndex);
                return;
            }
            proxyState.b().a(columnInfo.mGuidIndex, value);
        }
    }

    /**
     * Creates the table only when realm.a("class_Presence") is false, adding the twelve columns in
     * FIELD_NAMES order; otherwise it just returns the table obtained from realm.b, leaving its
     * columns unchanged.
     */
    public static Table createTable(SharedRealm realm) {
        if (!realm.a("class_Presence")) {
            Table table = realm.b("class_Presence");
            // The boolean passed with each column is true for eleven columns and false only for
            // PresenceState, the single INTEGER column, which is also the only field with a
            // primitive accessor.
            table.a(RealmFieldType.STRING, "TagId", true);
            table.a(RealmFieldType.DATE, "StartPresenceTime", true);
            table.a(RealmFieldType.DATE, "StopPresenceTime", true);
            table.a(RealmFieldType.DATE, "PresenceTime", true);
            table.a(RealmFieldType.STRING, "StartVerification", true);
            table.a(RealmFieldType.STRING, "StopVerfication", true);
            table.a(RealmFieldType.STRING, "Presence", true);
            table.a(RealmFieldType.INTEGER, "PresenceState", false);
            table.a(RealmFieldType.STRING, "PersonId", true);
            table.a(RealmFieldType.STRING, "AlarmCode", true);
            table.a(RealmFieldType.STRING, "Reason", true);
            table.a(RealmFieldType.STRING, "mGuid", true);
            table.b("");
            return table;
        }
        return realm.b("class_Presence");
    }

    /**
     * Checks an existing table in a fixed order: table exists, column count, then a name, type and
     * per-column flag check for each of the twelve fields, stopping at the first failure with
     * RealmMigrationNeededException built from realm.d().
     */
    public static PresenceColumnInfo validateTable(SharedRealm realm, boolean allowExtraColumns) {
        if (!realm.a("class_Presence")) {
            throw new RealmMigrationNeededException(realm.d(), "The 'Presence' class is missing from the schema for this Realm.");
        }
        Table table = realm.b("class_Presence");
        final long columnCount = table.e();
        // Fewer than 12 columns always throws; more than 12 throws unless allowExtraColumns is
        // set, in which case 14 columns, for example, only logs "expected 12 but was 14" and
        // validation continues.
        if (columnCount != 12) {
            if (columnCount < 12) {
                throw new RealmMigrationNeededException(realm.d(), "Field count is less than expected - expected 12 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 12 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(realm.d(), "Field count is more than expected - expected 12 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a map from column name to column type over every column, including any extra
        // ones, so the checks below look fields up by name and do not depend on their positions.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the field checks, so the index fields are already filled when table.b is
        // queried with them below.
        final PresenceColumnInfo columnInfo = new PresenceColumnInfo(realm.d(), table);

        // The twelve field checks run only when table.h() is false; when it is true the method
        // throws straight away in the else branch without checking any field.
        if (!table.h()) {
            // Each field is checked in three steps: the name must be in the map, its type must
            // equal the expected RealmFieldType, and then table.b must hold for its column index.
            if (!columnTypes.containsKey("TagId")) {
                throw new RealmMigrationNeededException(realm.d(), "Missing field 'TagId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("TagId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realm.d(), "Invalid type 'String' for field 'TagId' in existing Realm file.");
            }
            if (!table.b(columnInfo.tagIdIndex)) {
                throw new RealmMigrationNeededException(realm.d(), "Field 'TagId' is required. Either set @Required to field 'TagId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("StartPresenceTime")) {
                throw new RealmMigrationNeededException(realm.d(), "Missing field 'StartPresenceTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("StartPresenceTime") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(realm.d(), "Invalid type 'Date' for field 'StartPresenceTime' in existing Realm file.");
            }
            if (!table.b(columnInfo.startPresenceTimeIndex)) {
                throw new RealmMigrationNeededException(realm.d(), "Field 'StartPresenceTime' is required. Either set @Required to field 'StartPresenceTime' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("StopPresenceTime")) {
                throw new RealmMigrationNeededException(realm.d(), "Missing field 'StopPresenceTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("StopPresenceTime") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(realm.d(), "Invalid type 'Date' for field 'StopPresenceTime' in existing Realm file.");
            }
            if (!table.b(columnInfo.stopPresenceTimeIndex)) {
                throw new RealmMigrationNeededException(realm.d(), "Field 'StopPresenceTime' is required. Either set @Required to field 'StopPresenceTime' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("PresenceTime")) {
                throw new RealmMigrationNeededException(realm.d(), "Missing field 'PresenceTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("PresenceTime") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(realm.d(), "Invalid type 'Date' for field 'PresenceTime' in existing Realm file.");
            }
            if (!table.b(columnInfo.presenceTimeIndex)) {
                throw new RealmMigrationNeededException(realm.d(), "Field 'PresenceTime' is required. Either set @Required to field 'PresenceTime' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("StartVerification")) {
                throw new RealmMigrationNeededException(realm.d(), "Missing field 'StartVerification' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("StartVerification") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realm.d(), "Invalid type 'String' for field 'StartVerification' in existing Realm file.");
            }
            if (!table.b(columnInfo.startVerificationIndex)) {
                throw new RealmMigrationNeededException(realm.d(), "Field 'StartVerification' is required. Either set @Required to field 'StartVerification' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("StopVerfication")) {
                throw new RealmMigrationNeededException(realm.d(), "Missing field 'StopVerfication' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("StopVerfication") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realm.d(), "Invalid type 'String' for field 'StopVerfication' in existing Realm file.");
            }
            if (!table.b(columnInfo.stopVerficationIndex)) {
                throw new RealmMigrationNeededException(realm.d(), "Field 'StopVerfication' is required. Either set @Required to field 'StopVerfication' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("Presence")) {
                throw new RealmMigrationNeededException(realm.d(), "Missing field 'Presence' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Presence") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realm.d(), "Invalid type 'String' for field 'Presence' in existing Realm file.");
            }
            if (!table.b(columnInfo.presenceIndex)) {
                throw new RealmMigrationNeededException(realm.d(), "Field 'Presence' is required. Either set @Required to field 'Presence' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("PresenceState")) {
                throw new RealmMigrationNeededException(realm.d(), "Missing field 'PresenceState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("PresenceState") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(realm.d(), "Invalid type 'int' for field 'PresenceState' in existing Realm file.");
            }
            // PresenceState is the one field where the last check is inverted: the method throws
            // when table.b is true for its column, matching the false flag createTable gave this
            // column.
            if (table.b(columnInfo.presenceStateIndex)) {
                throw new RealmMigrationNeededException(realm.d(), "Field 'PresenceState' does support null values in the existing Realm file. Use corresponding boxed type for field 'PresenceState' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("PersonId")) {
                throw new RealmMigrationNeededException(realm.d(), "Missing field 'PersonId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("PersonId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realm.d(), "Invalid type 'String' for field 'PersonId' in existing Realm file.");
            }
            if (!table.b(columnInfo.personIdIndex)) {
                throw new RealmMigrationNeededException(realm.d(), "Field 'PersonId' is required. Either set @Required to field 'PersonId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("AlarmCode")) {
                throw new RealmMigrationNeededException(realm.d(), "Missing field 'AlarmCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("AlarmCode") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realm.d(), "Invalid type 'String' for field 'AlarmCode' in existing Realm file.");
            }
            if (!table.b(columnInfo.alarmCodeIndex)) {
                throw new RealmMigrationNeededException(realm.d(), "Field 'AlarmCode' is required. Either set @Required to field 'AlarmCode' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("Reason")) {
                throw new RealmMigrationNeededException(realm.d(), "Missing field 'Reason' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Reason") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realm.d(), "Invalid type 'String' for field 'Reason' in existing Realm file.");
            }
            if (!table.b(columnInfo.reasonIndex)) {
                throw new RealmMigrationNeededException(realm.d(), "Field 'Reason' is required. Either set @Required to field 'Reason' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("mGuid")) {
                throw new RealmMigrationNeededException(realm.d(), "Missing field 'mGuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mGuid") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realm.d(), "Invalid type 'String' for field 'mGuid' in existing Realm file.");
            }
            if (!table.b(columnInfo.mGuidIndex)) {
                throw new RealmMigrationNeededException(realm.d(), "Field 'mGuid' is required. Either set @Required to field 'mGuid' or migrate using RealmObjectSchema.setNullable().");
            }
        } else {
            // The message names the column that table.d returns for the index from table.g().
            throw new RealmMigrationNeededException(realm.d(), "Primary Key defined for field " + table.d(table.g()) + " was removed.");
        }
        // Reached only after all twelve fields passed, and the same column info is returned for
        // callers to keep.
        return columnInfo;
    }

    /**
     * Matches the literal used by createTable and validateTable; changing one without the others
     * points them at different tables.
     */
    public static String getTableName() {
        return "class_Presence";
    }

    /**
     * Returns a managed ScheduleItem for the given object: rejects a proxy bound to a realm with a
     * different c, returns the object itself when its realm's g() equals this realm's, returns a
     * cached copy if one exists, and otherwise creates a new object and copies all twelve fields
     * into it.
     */
    public static ScheduleItem copyOrUpdate(Realm realm, ScheduleItem object, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes before the same-realm check, so an object whose c differs is
        // rejected even if its g() matches.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so copying the same unmanaged object twice
        // within one cache yields the same managed object rather than a second one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ScheduleItem) cachedRealmObject;
        } if ((cachedRealmObject = cache.get(object)) != null) {
            return (ScheduleItem) cachedRealmObject;
        } else {
            // A plain unmanaged object always falls through to here, because both realm tests
            // above require it to be a RealmObjectProxy.
            ScheduleItem realmObject = realm.a(ScheduleItem.class, false, Collections.emptyList());
            // The new object is cached before any field is copied, so a lookup made while the
            // fields are being set finds this object instead of creating another.
            cache.put(object, (RealmObjectProxy) realmObject);
            ((PresenceRealmProxyInterface) realmObject).setTagId(((PresenceRealmProxyInterface) object).getTagId());
            ((PresenceRealmProxyInterface) realmObject).setStartPresenceTime(((PresenceRealmProxyInterface) object).getStartPresenceTime());
            ((PresenceRealmProxyInterface) realmObject).setStopPresenceTime(((PresenceRealmProxyInterface) object).getStopPresenceTime());
            ((PresenceRealmProxyInterface) realmObject).setPresenceTime(((PresenceRealmProxyInterface) object).getPresenceTime());
            ((PresenceRealmProxyInterface) realmObject).setStartVerification(((PresenceRealmProxyInterface) object).getStartVerification());
            ((PresenceRealmProxyInterface) realmObject).setStopVerfication(((PresenceRealmProxyInterface) object).getStopVerfication());
            ((PresenceRealmProxyInterface) realmObject).setPresence(((PresenceRealmProxyInterface) object).getPresence());
            ((PresenceRealmProxyInterface) realmObject).setPresenceState(((PresenceRealmProxyInterface) object).getPresenceState());
            ((PresenceRealmProxyInterface) realmObject).setPersonId(((PresenceRealmProxyInterface) object).getPersonId());
            ((PresenceRealmProxyInterface) realmObject).setAlarmCode(((PresenceRealmProxyInterface) object).getAlarmCode());
            ((PresenceRealmProxyInterface) realmObject).setReason(((PresenceRealmProxyInterface) object).getReason());
            ((PresenceRealmProxyInterface) realmObject).setMGuid(((PresenceRealmProxyInterface) object).getMGuid());
            // Fields are copied one by one through the getters and setters, so each value passes
            // through the setter's null handling; PresenceState copies as a plain int.
            return realmObject;
        }
    }

    /**
     * Returns an unmanaged copy of a managed object, or null when realmObject is null or
     * currentDepth is negative; the cache maps each source object to the copy already made for it.
     */
    public static ScheduleItem createDetachedCopy(ScheduleItem realmObject, int currentDepth, Map<RealmModel, CacheEntry<RealmModel>> cache) {
        final ScheduleItem unmanagedObject;
        // A currentDepth of 0 still produces a copy; only values below zero return null.
        if ((currentDepth >= 0) && (realmObject != null)) {
            final CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // An entry whose first field is 0 or less is returned as it stands, so a copy made
                // earlier in the same pass is reused without copying its fields again.
                if (cachedObject.a <= 0) {
                    return (ScheduleItem) cachedObject.b;
                }
                // An entry with a positive first field is reused as the target object, its first
                // field is lowered to 0, and its fields are filled again below.
                unmanagedObject = (ScheduleItem) cachedObject.b;
                cachedObject.a = 0;
            } else {
                unmanagedObject = new ScheduleItem();
                // New entries are stored with 0 before the fields are copied, so a later lookup
                // for the same source returns this object through the check above.
                cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(0, unmanagedObject));
            }
            ((PresenceRealmProxyInterface) unmanagedObject).setTagId(((PresenceRealmProxyInterface) realmObject).getTagId());
            ((PresenceRealmProxyInterface) unmanagedObject).setStartPresenceTime(((PresenceRealmProxyInterface) realmObject).getStartPresenceTime());
            ((PresenceRealmProxyInterface) unmanagedObject).setStopPresenceTime(((PresenceRealmProxyInterface) realmObject).getStopPresenceTime());
            ((PresenceRealmProxyInterface) unmanagedObject).setPresenceTime(((PresenceRealmProxyInterface) realmObject).getPresenceTime());
            ((PresenceRealmProxyInterface) unmanagedObject).setStartVerification(((PresenceRealmProxyInterface) realmObject).getStartVerification());
            ((PresenceRealmProxyInterface) unmanagedObject).setStopVerfication(((PresenceRealmProxyInterface) realmObject).getStopVerfication());
            ((PresenceRealmProxyInterface) unmanagedObject).setPresence(((PresenceRealmProxyInterface) realmObject).getPresence());
            ((PresenceRealmProxyInterface) unmanagedObject).setPresenceState(((PresenceRealmProxyInterface) realmObject).getPresenceState());
            ((PresenceRealmProxyInterface) unmanagedObject).setPersonId(((PresenceRealmProxyInterface) realmObject).getPersonId());
            ((PresenceRealmProxyInterface) unmanagedObject).setAlarmCode(((PresenceRealmProxyInterface) realmObject).getAlarmCode());
            ((PresenceRealmProxyInterface) unmanagedObject).setReason(((PresenceRealmProxyInterface) realmObject).getReason());
            ((PresenceRealmProxyInterface) unmanagedObject).setMGuid(((PresenceRealmProxyInterface) realmObject).getMGuid());
        } else {
            // With a null source or a negative depth nothing is read and nothing is added to the
            // cache.
            unmanagedObject = null;
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // When RealmObject.a(this) is false the method returns "Invalid object" before calling any
        // getter.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        // Builds one {Name:value} pair per field, separated by commas, inside "Presence = [" and
        // "]"; a TagId of "A1" gives "{TagId:A1}", and a null reference is written as the text
        // "null".
        StringBuilder stringBuilder = new StringBuilder("Presence = [");
        stringBuilder.append("{TagId:");
        stringBuilder.append(getTagId() != null ? getTagId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StartPresenceTime:");
        // Dates are appended through StringBuilder.append(Object), so they appear as
        // Date.toString() output; each getter runs twice, once for the null test and once for the
        // value.
        stringBuilder.append(getStartPresenceTime() != null ? getStartPresenceTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StopPresenceTime:");
        stringBuilder.append(getStopPresenceTime() != null ? getStopPresenceTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PresenceTime:");
        stringBuilder.append(getPresenceTime() != null ? getPresenceTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StartVerification:");
        stringBuilder.append(getStartVerification() != null ? getStartVerification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StopVerfication:");
        stringBuilder.append(getStopVerfication() != null ? getStopVerfication() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Presence:");
        stringBuilder.append(getPresence() != null ? getPresence() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PresenceState:");
        // The int field is appended as a number with no null test, since it cannot be null.
        stringBuilder.append(getPresenceState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PersonId:");
        stringBuilder.append(getPersonId() != null ? getPersonId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AlarmCode:");
        stringBuilder.append(getAlarmCode() != null ? getAlarmCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Reason:");
        stringBuilder.append(getReason() != null ? getReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mGuid:");
        stringBuilder.append(getMGuid() != null ? getMGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so other code can reach a proxy's realm and row; copyOrUpdate calls it
     * on incoming objects, and it returns null before a() has run.
     */
    @Override
    public ProxyState i() {
        return proxyState;
    }

    /**
     * Hashes the realm name, table name and row index, the same three values equals compares, so
     * two equal proxies always produce the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long rowIndex = proxyState.b().c();

        // Starts at 17 and folds each part in with a factor of 31; with both names null and row
        // index 5 the result is 17, then 527, then 16337, then 31 * 16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORing the index with itself shifted right by 32 folds the high bits into the int, so
        // row 4294967297 gives (int) 4294967296 = 0 instead of discarding the high half outright.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and share realm path, table name and
     * row index; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared instead of instanceof, so a plain ScheduleItem is never equal to
        // a proxy even when their field values match.
        if (o == null || getClass() != o.getClass()) return false;

        PresenceRealmProxy aPresence = (PresenceRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aPresence.proxyState.a().g();
        // Null-aware comparison: two null paths count as equal, and a null path never equals a
        // non-null one; the table name uses the same rule below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aPresence.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after both string checks have passed.
        if (proxyState.b().c() != aPresence.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Holds the resolved column index of every field, which the accessors use to address columns
     * without looking names up on each access.
     */
    static final class PresenceColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * One index per column, filled by name in the constructor and overwritten as a group by
         * a(ColumnInfo).
         */
        public long tagIdIndex;
        public long startPresenceTimeIndex;
        public long stopPresenceTimeIndex;
        public long presenceTimeIndex;
        public long startVerificationIndex;
        public long stopVerficationIndex;
        public long presenceIndex;
        public long presenceStateIndex;
        public long personIdIndex;
        public long alarmCodeIndex;
        public long reasonIndex;
        public long mGuidIndex;

        /**
         * Delegates to the superclass a() and casts the result, so the clone has the
         * PresenceColumnInfo type the accessors expect.
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (PresenceColumnInfo) super.a();
        }

        /**
         * Resolves each of the twelve names against the table under the class name "Presence"
         * through the inherited a, storing each index in its field and in a name-to-index map.
         */
        PresenceColumnInfo(String path, Table table) {
            // The map is sized for the twelve entries added below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(12);
            this.tagIdIndex = a(path, table, "Presence", "TagId");
            indicesMap.put("TagId", this.tagIdIndex);
            this.startPresenceTimeIndex = a(path, table, "Presence", "StartPresenceTime");
            indicesMap.put("StartPresenceTime", this.startPresenceTimeIndex);
            this.stopPresenceTimeIndex = a(path, table, "Presence", "StopPresenceTime");
            indicesMap.put("StopPresenceTime", this.stopPresenceTimeIndex);
            this.presenceTimeIndex = a(path, table, "Presence", "PresenceTime");
            indicesMap.put("PresenceTime", this.presenceTimeIndex);
            this.startVerificationIndex = a(path, table, "Presence", "StartVerification");
            indicesMap.put("StartVerification", this.startVerificationIndex);
            this.stopVerficationIndex = a(path, table, "Presence", "StopVerfication");
            indicesMap.put("StopVerfication", this.stopVerficationIndex);
            this.presenceIndex = a(path, table, "Presence", "Presence");
            indicesMap.put("Presence", this.presenceIndex);
            this.presenceStateIndex = a(path, table, "Presence", "PresenceState");
            indicesMap.put("PresenceState", this.presenceStateIndex);
            this.personIdIndex = a(path, table, "Presence", "PersonId");
            indicesMap.put("PersonId", this.personIdIndex);
            this.alarmCodeIndex = a(path, table, "Presence", "AlarmCode");
            indicesMap.put("AlarmCode", this.alarmCodeIndex);
            this.reasonIndex = a(path, table, "Presence", "Reason");
            indicesMap.put("Reason", this.reasonIndex);
            this.mGuidIndex = a(path, table, "Presence", "mGuid");
            indicesMap.put("mGuid", this.mGuidIndex);

            // Passes the full name-to-index map to the inherited a once all twelve indexes are
            // known.
            a(indicesMap);
        }

        /**
         * Overwrites all twelve index fields from another PresenceColumnInfo, which must be of
         * this exact type or the cast throws ClassCastException.
         */
        @Override
        public final void a(ColumnInfo src) {
            final PresenceColumnInfo srcInfo = (PresenceColumnInfo) src;
            this.tagIdIndex = srcInfo.tagIdIndex;
            this.startPresenceTimeIndex = srcInfo.startPresenceTimeIndex;
            this.stopPresenceTimeIndex = srcInfo.stopPresenceTimeIndex;
            this.presenceTimeIndex = srcInfo.presenceTimeIndex;
            this.startVerificationIndex = srcInfo.startVerificationIndex;
            this.stopVerficationIndex = srcInfo.stopVerficationIndex;
            this.presenceIndex = srcInfo.presenceIndex;
            this.presenceStateIndex = srcInfo.presenceStateIndex;
            this.personIdIndex = srcInfo.personIdIndex;
            this.alarmCodeIndex = srcInfo.alarmCodeIndex;
            this.reasonIndex = srcInfo.reasonIndex;
            this.mGuidIndex = srcInfo.mGuidIndex;

            // After the index fields, hands the source's b() value to the inherited a so that
            // state is taken from the same source as the indexes.
            a(srcInfo.b());
        }
    }
}
