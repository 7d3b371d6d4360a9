/*
 * Maps each AlarmSound object onto one row of the class_AlarmSound table. Each getter and setter
 * reads or writes one column of the row held in proxyState, using column indices cached in
 * AlarmSoundColumnInfo. initTable creates the ten columns with priority as the indexed primary
 * key. validateTable checks that an existing table still has that layout and returns the resolved
 * indices. A proxy is bound to its row through the thread-local BaseRealm.objectContext, which
 * realm$injectObjectContext copies into proxyState before the constructor body runs. copyOrUpdate
 * turns a plain object into a managed one and createDetachedCopy does the reverse, and each uses a
 * cache so that one source maps to one copy.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import se.dravavia.tesapp.data.model.AlarmSound;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Managed form of AlarmSound. Field values are not kept in the Java object but read from and
 * written to the bound row on every call, so a deleted row or a closed realm makes the accessors
 * throw through checkIfValid.
 */
public final class AlarmSoundRealmProxy
        extends AlarmSound
        implements RealmObjectProxy, AlarmSoundRealmProxyInterface {

    /**
     * Reads the primary key after the validity check. The column stores a long and the cast
     * narrows it to int, so only values within int range come back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int getPriority() {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        return (int) realmGet$proxyState().getRow$realm().getLong(columnInfo.priorityIndex);
    }

    /**
     * During construction the call does nothing, so a key assigned while the object is being built
     * is dropped. Once construction is finished, every call passes the validity check and then
     * throws, because a managed row's key cannot change. For that reason copyOrUpdate passes the
     * key to createObjectInternal rather than calling this setter.
     */
    @Override
    public void setPriority(int value) {
        if (realmGet$proxyState().isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        realmGet$proxyState().getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'priority' cannot be changed after object was created.");

    }

    /**
     * Reads the string column of the bound row after checking that the owning realm is still
     * usable.
     */
    @Override
    @SuppressWarnings("cast")
    public String getWhichSound() {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        return (java.lang.String) realmGet$proxyState().getRow$realm().getString(columnInfo.whichSoundIndex);
    }

    /**
     * Two write paths. While under construction, the value goes straight to the table at this
     * row's index, and only if the context accepts default values. Otherwise the realm is checked
     * and the row is written. Null is stored with setNull because initTable makes this column
     * nullable.
     */
    @Override
    public void setWhichSound(String value) {
        if (realmGet$proxyState().isUnderConstruction()) {
            // With default values refused, anything assigned while the object is being built is
            // dropped, which leaves the row as it was when bound. copyOrUpdate relies on this when
            // it binds a proxy to an existing row.
            if (!realmGet$proxyState().getAcceptDefaultValue$realm()) {
                return;
            }
            // This path writes through the row's table and index and skips the realm validity
            // check that the later path makes.
            final Row row = realmGet$proxyState().getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.whichSoundIndex, row.getIndex());
            } else {
                row.getTable().setString(columnInfo.whichSoundIndex, row.getIndex(), value);
            }
            return;
        }
        realmGet$proxyState().getRealm$realm().checkIfValid();
        // A null value clears the cell instead of going through setString.
        if (value == null) {
            realmGet$proxyState().getRow$realm().setNull(columnInfo.whichSoundIndex);
            return;
        }
        realmGet$proxyState().getRow$realm().setString(columnInfo.whichSoundIndex, value);
    }

    /**
     * Checks the cell's null flag first, so an empty nullable date returns null and never reaches
     * getDate.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getStartOff() {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        if (realmGet$proxyState().getRow$realm().isNull(columnInfo.startOffIndex)) {
            return null;
        }
        return (java.util.Date) realmGet$proxyState().getRow$realm().getDate(columnInfo.startOffIndex);
    }

    /**
     * Same two paths as setWhichSound, for the nullable startOff date. Null clears the cell, and
     * any other value is stored with setDate.
     */
    @Override
    public void setStartOff(Date value) {
        if (realmGet$proxyState().isUnderConstruction()) {
            if (!realmGet$proxyState().getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = realmGet$proxyState().getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startOffIndex, row.getIndex());
            } else {
                row.getTable().setDate(columnInfo.startOffIndex, row.getIndex(), value);
            }
            return;
        }
        realmGet$proxyState().getRealm$realm().checkIfValid();
        if (value == null) {
            realmGet$proxyState().getRow$realm().setNull(columnInfo.startOffIndex);
            return;
        }
        realmGet$proxyState().getRow$realm().setDate(columnInfo.startOffIndex, value);
    }

    /**
     * Same null-first read as getStartOff, for the endOff column.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getEndOff() {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        if (realmGet$proxyState().getRow$realm().isNull(columnInfo.endOffIndex)) {
            return null;
        }
        return (java.util.Date) realmGet$proxyState().getRow$realm().getDate(columnInfo.endOffIndex);
    }

    /**
     * Same two paths as setStartOff, writing the nullable endOff date column.
     */
    @Override
    public void setEndOff(Date value) {
        if (realmGet$proxyState().isUnderConstruction()) {
            if (!realmGet$proxyState().getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = realmGet$proxyState().getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endOffIndex, row.getIndex());
            } else {
                row.getTable().setDate(columnInfo.endOffIndex, row.getIndex(), value);
            }
            return;
        }
        realmGet$proxyState().getRealm$realm().checkIfValid();
        if (value == null) {
            realmGet$proxyState().getRow$realm().setNull(columnInfo.endOffIndex);
            return;
        }
        realmGet$proxyState().getRow$realm().setDate(columnInfo.endOffIndex, value);
    }

    /**
     * The boolean column is created non-nullable, so the value is read directly with no null
     * check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean getSound() {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        return (boolean) realmGet$proxyState().getRow$realm().getBoolean(columnInfo.soundIndex);
    }

    /**
     * There is no null branch because the parameter is primitive and the column is non-nullable.
     * During construction the value is written only when defaults are accepted.
     */
    @Override
    public void setSound(boolean value) {
        if (realmGet$proxyState().isUnderConstruction()) {
            if (!realmGet$proxyState().getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = realmGet$proxyState().getRow$realm();
            row.getTable().setBoolean(columnInfo.soundIndex, row.getIndex(), value);
            return;
        }
        realmGet$proxyState().getRealm$realm().checkIfValid();
        realmGet$proxyState().getRow$realm().setBoolean(columnInfo.soundIndex, value);
    }

    /**
     * Reads the non-nullable vibration column directly after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean getVibration() {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        return (boolean) realmGet$proxyState().getRow$realm().getBoolean(columnInfo.vibrationIndex);
    }

    /**
     * Same construction rule as setSound: defaults are written only when accepted, and otherwise
     * the value goes to the row after the check.
     */
    @Override
    public void setVibration(boolean value) {
        if (realmGet$proxyState().isUnderConstruction()) {
            if (!realmGet$proxyState().getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = realmGet$proxyState().getRow$realm();
            row.getTable().setBoolean(columnInfo.vibrationIndex, row.getIndex(), value);
            return;
        }
        realmGet$proxyState().getRealm$realm().checkIfValid();
        realmGet$proxyState().getRow$realm().setBoolean(columnInfo.vibrationIndex, value);
    }

    /**
     * Reads the nullable uri string column after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String getUri() {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        return (java.lang.String) realmGet$proxyState().getRow$realm().getString(columnInfo.uriIndex);
    }

    /**
     * Same pattern as setWhichSound for the uri column, including the setNull branch for null.
     */
    @Override
    public void setUri(String value) {
        if (realmGet$proxyState().isUnderConstruction()) {
            if (!realmGet$proxyState().getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = realmGet$proxyState().getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uriIndex, row.getIndex());
            } else {
                row.getTable().setString(columnInfo.uriIndex, row.getIndex(), value);
            }
            return;
        }
        realmGet$proxyState().getRealm$realm().checkIfValid();
        if (value == null) {
            realmGet$proxyState().getRow$realm().setNull(columnInfo.uriIndex);
            return;
        }
        realmGet$proxyState().getRow$realm().setString(columnInfo.uriIndex, value);
    }

    /**
     * Reads the nullable soundName string column after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSoundName() {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        return (java.lang.String) realmGet$proxyState().getRow$realm().getString(columnInfo.soundNameIndex);
    }

    /**
     * Same pattern as setWhichSound for the soundName column.
     */
    @Override
    public void setSoundName(String value) {
        if (realmGet$proxyState().isUnderConstruction()) {
            if (!realmGet$proxyState().getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = realmGet$proxyState().getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.soundNameIndex, row.getIndex());
            } else {
                row.getTable().setString(columnInfo.soundNameIndex, row.getIndex(), value);
            }
            return;
        }
        realmGet$proxyState().getRealm$realm().checkIfValid();
        if (value == null) {
            realmGet$proxyState().getRow$realm().setNull(columnInfo.soundNameIndex);
            return;
        }
        realmGet$proxyState().getRow$realm().setString(columnInfo.soundNameIndex, value);
    }

    /**
     * Reads volume as a long and narrows it to int. For example, a stored 70 returns 70, while a
     * stored value beyond int range would wrap.
     */
    @Override
    @SuppressWarnings("cast")
    public int getVolume() {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        return (int) realmGet$proxyState().getRow$realm().getLong(columnInfo.volumeIndex);
    }

    /**
     * The int is widened to long for storage. The column is non-nullable, so there is no null
     * branch.
     */
    @Override
    public void setVolume(int value) {
        if (realmGet$proxyState().isUnderConstruction()) {
            if (!realmGet$proxyState().getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = realmGet$proxyState().getRow$realm();
            row.getTable().setLong(columnInfo.volumeIndex, row.getIndex(), value);
            return;
        }
        realmGet$proxyState().getRealm$realm().checkIfValid();
        realmGet$proxyState().getRow$realm().setLong(columnInfo.volumeIndex, value);
    }

    /**
     * Reads the non-nullable silentHoursEnabled column directly.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean getSilentHoursEnabled() {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        return (boolean) realmGet$proxyState().getRow$realm().getBoolean(columnInfo.silentHoursEnabledIndex);
    }

    /**
     * Same construction rule as the other boolean setters.
     */
    @Override
    public void setSilentHoursEnabled(boolean value) {
        if (realmGet$proxyState().isUnderConstruction()) {
            if (!realmGet$proxyState().getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = realmGet$proxyState().getRow$realm();
            row.getTable().setBoolean(columnInfo.silentHoursEnabledIndex, row.getIndex(), value);
            return;
        }
        realmGet$proxyState().getRealm$realm().checkIfValid();
        realmGet$proxyState().getRow$realm().setBoolean(columnInfo.silentHoursEnabledIndex, value);
    }

    /**
     * If the table does not exist yet, creates it with all columns, the index and the primary key.
     * If it exists, returns it without any check; checking the layout is left to validateTable.
     * Column order here sets positions only in newly created tables, since AlarmSoundColumnInfo
     * resolves indices by name.
     */
    public static Table initTable(SharedRealm realm) {
        Table table;
        if (!realm.hasTable("class_AlarmSound")) {
            table = realm.getTable("class_AlarmSound");
            // The third argument is nullability. priority, volume and the three booleans are
            // non-nullable, while the string and date columns are nullable, and validateTable
            // enforces the same split.
            table.addColumn(RealmFieldType.INTEGER, "priority", false);
            table.addColumn(RealmFieldType.STRING, "whichSound", true);
            table.addColumn(RealmFieldType.DATE, "startOff", true);
            table.addColumn(RealmFieldType.DATE, "endOff", true);
            table.addColumn(RealmFieldType.BOOLEAN, "sound", false);
            table.addColumn(RealmFieldType.BOOLEAN, "vibration", false);
            table.addColumn(RealmFieldType.STRING, "uri", true);
            table.addColumn(RealmFieldType.STRING, "soundName", true);
            table.addColumn(RealmFieldType.INTEGER, "volume", false);
            table.addColumn(RealmFieldType.BOOLEAN, "silentHoursEnabled", false);
            // The index must exist before setPrimaryKey, and validateTable rejects a table whose
            // priority column has no search index.
            table.addSearchIndex(table.getColumnIndex("priority"));
            table.setPrimaryKey("priority");
        } else {
            table = realm.getTable("class_AlarmSound");
        }
        return table;
    }

    /**
     * Checks an existing table against the expected schema and throws
     * RealmMigrationNeededException at the first mismatch. The checks run in this order: the table
     * exists, the column count, the primary key, and then each field's presence, type and
     * nullability. On success it returns the indices that the accessors use.
     */
    public static AlarmSoundColumnInfo validateTable(SharedRealm realm, boolean allowExtraColumns) {
        if (!realm.hasTable("class_AlarmSound")) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "The 'AlarmSound' class is missing from the schema for this Realm.");
        }
        Table table = realm.getTable("class_AlarmSound");
        long columnCount = table.getColumnCount();
        // Worked cases: 9 columns always fails. 11 columns fails unless allowExtraColumns is true,
        // in which case only a debug line is logged and the extra column is not validated.
        if (columnCount != 10L) {
            if (columnCount < 10L) {
                throw new RealmMigrationNeededException(realm.getPath(),
                        "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(realm.getPath(),
                        "Field count is more than expected - expected 10 but was " + columnCount);
            }
            RealmLog.debug("Field count is more than expected - expected 10 but was %1$d", columnCount);
        }
        // Builds a name-to-type map once, so each field check below is a map lookup rather than a
        // scan over the columns.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0L; i < columnCount; i += 1L) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // Created before the field checks, because the nullability and primary-key tests below
        // need resolved column indices.
        AlarmSoundColumnInfo columnInfo = new AlarmSoundColumnInfo(realm.getPath(), table);
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Primary key not defined for field 'priority' in existing Realm file. @PrimaryKey was added.");
        }
        // Compares the table's key column with the index resolved for the name priority, so a key
        // on any other column is rejected even when priority exists.
        if (table.getPrimaryKey() != columnInfo.priorityIndex) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey())
                    + " to field priority");
        }
        if (!columnTypes.containsKey("priority")) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Missing field 'priority' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("priority") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Invalid type 'int' for field 'priority' in existing Realm file.");
        }
        // -1 means no row with a null primary key was found
        if (table.isColumnNullable(columnInfo.priorityIndex) && table.findFirstNull(columnInfo.priorityIndex) != -1L) {
            // Only reached when the priority column is nullable and holds at least one null. This
            // is the one check that throws IllegalStateException rather than a migration
            // exception.
            throw new IllegalStateException("Cannot migrate an object with null value in field 'priority'. Either maintain the same type for primary key field 'priority', or remove the object with null value before migration.");
        }
        // Looks priority up by name again rather than using columnInfo.priorityIndex; both resolve
        // the same column.
        if (!table.hasSearchIndex(table.getColumnIndex("priority"))) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Index not defined for field 'priority' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("whichSound")) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Missing field 'whichSound' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("whichSound") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Invalid type 'String' for field 'whichSound' in existing Realm file.");
        }
        // For the String and Date fields a nullable column is required, because their setters can
        // store null. The primitive fields further down require the opposite.
        if (!table.isColumnNullable(columnInfo.whichSoundIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Field 'whichSound' is required. Either set @Required to field 'whichSound' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("startOff")) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Missing field 'startOff' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startOff") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Invalid type 'Date' for field 'startOff' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.startOffIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Field 'startOff' is required. Either set @Required to field 'startOff' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("endOff")) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Missing field 'endOff' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endOff") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Invalid type 'Date' for field 'endOff' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.endOffIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Field 'endOff' is required. Either set @Required to field 'endOff' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sound")) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Missing field 'sound' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sound") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Invalid type 'boolean' for field 'sound' in existing Realm file.");
        }
        // A nullable column is rejected for primitive fields, because their getters have no null
        // branch.
        if (table.isColumnNullable(columnInfo.soundIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Field 'sound' does support null values in the existing Realm file. Use corresponding boxed type for field 'sound' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("vibration")) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Missing field 'vibration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vibration") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Invalid type 'boolean' for field 'vibration' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.vibrationIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Field 'vibration' does support null values in the existing Realm file. Use corresponding boxed type for field 'vibration' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("uri")) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Missing field 'uri' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uri") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Invalid type 'String' for field 'uri' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.uriIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Field 'uri' is required. Either set @Required to field 'uri' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("soundName")) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Missing field 'soundName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("soundName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Invalid type 'String' for field 'soundName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.soundNameIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Field 'soundName' is required. Either set @Required to field 'soundName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("volume")) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Missing field 'volume' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("volume") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Invalid type 'int' for field 'volume' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.volumeIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Field 'volume' does support null values in the existing Realm file. Use corresponding boxed type for field 'volume' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("silentHoursEnabled")) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Missing field 'silentHoursEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("silentHoursEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Invalid type 'boolean' for field 'silentHoursEnabled' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.silentHoursEnabledIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Field 'silentHoursEnabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'silentHoursEnabled' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reaching here means all ten fields passed. Any allowed extra columns have no entry in
        // the returned info.
        return columnInfo;
    }

    /**
     * The same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_AlarmSound";
    }

    /**
     * Returns a managed AlarmSound in realm for object. A proxy from another thread is rejected,
     * and a proxy already managed at the same path is returned unchanged. Otherwise a cached copy
     * is reused. With update, the row holding the same priority is overwritten; without update, or
     * when no such row exists, a new row keyed by priority is created. The nine non-key fields are
     * copied through the proxy setters, which write to the row.
     */
    public static AlarmSound copyOrUpdate(Realm realm, AlarmSound object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies already attached to a realm are compared by thread; plain objects have no
        // realm and skip this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        AlarmSound result;
        // The same path means the same file, so an object already stored there is returned without
        // copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            result = object;
        } else {
            // The thread-local context that the new proxy reads during construction through
            // realm$injectObjectContext.
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The cache maps each source object to the copy made for it within this operation, so
            // a source reached twice yields the same managed object.
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                result = (AlarmSound) cachedRealmObject;
            } else {
                if (update) {
                    Table table = realm.getTable(AlarmSound.class);
                    // Searches the primary key column for object's priority. A result of -1 means
                    // no row has that key.
                    long rowIndex = table.findFirstLong(table.getPrimaryKey(), ((AlarmSoundRealmProxyInterface) object).getPriority());
                    if (rowIndex != -1L) {
                        AlarmSoundRealmProxy proxy;
                        try {
                            // The context has to be set before new AlarmSoundRealmProxy() so that
                            // injection binds the proxy to the found row. Passing false for
                            // default values makes any setter calls during construction no-ops, so
                            // they cannot overwrite that row.
                            objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(AlarmSound.class), false,
                                    Collections.<String>emptyList());
                            proxy = new AlarmSoundRealmProxy();
                            cache.put(object, proxy);
                        } finally {
                            // Cleared in finally, so a failure while constructing cannot leave the
                            // thread-local pointing at this row for a later construction.
                            objectContext.clear();
                        }
                        result = proxy;
                    } else {
                        // no existing row with this primary key, so a new object is created below
                        result = null;
                        update = false;
                    }
                } else {
                    result = null;
                }
                // Example: with update true and an existing row whose priority is 3, that row's
                // nine other columns are replaced with object's values and its key stays 3.
                if (update) {
                    ((AlarmSoundRealmProxyInterface) result).setWhichSound(((AlarmSoundRealmProxyInterface) object).getWhichSound());
                    ((AlarmSoundRealmProxyInterface) result).setStartOff(((AlarmSoundRealmProxyInterface) object).getStartOff());
                    ((AlarmSoundRealmProxyInterface) result).setEndOff(((AlarmSoundRealmProxyInterface) object).getEndOff());
                    ((AlarmSoundRealmProxyInterface) result).setSound(((AlarmSoundRealmProxyInterface) object).getSound());
                    ((AlarmSoundRealmProxyInterface) result).setVibration(((AlarmSoundRealmProxyInterface) object).getVibration());
                    ((AlarmSoundRealmProxyInterface) result).setUri(((AlarmSoundRealmProxyInterface) object).getUri());
                    ((AlarmSoundRealmProxyInterface) result).setSoundName(((AlarmSoundRealmProxyInterface) object).getSoundName());
                    ((AlarmSoundRealmProxyInterface) result).setVolume(((AlarmSoundRealmProxyInterface) object).getVolume());
                    ((AlarmSoundRealmProxyInterface) result).setSilentHoursEnabled(((AlarmSoundRealmProxyInterface) object).getSilentHoursEnabled());
                } else {
                    RealmObjectProxy cachedCopy = cache.get(object);
                    if (cachedCopy != null) {
                        result = (AlarmSound) cachedCopy;
                    } else {
                        // The key is supplied at row creation because setPriority throws on a
                        // fully constructed proxy.
                        result = realm.createObjectInternal(AlarmSound.class, ((AlarmSoundRealmProxyInterface) object).getPriority(), false,
                                Collections.<String>emptyList());
                        // Cached before the fields are copied, so the mapping exists as soon as
                        // the row does.
                        cache.put(object, (RealmObjectProxy) result);
                        ((AlarmSoundRealmProxyInterface) result).setWhichSound(((AlarmSoundRealmProxyInterface) object).getWhichSound());
                        ((AlarmSoundRealmProxyInterface) result).setStartOff(((AlarmSoundRealmProxyInterface) object).getStartOff());
                        ((AlarmSoundRealmProxyInterface) result).setEndOff(((AlarmSoundRealmProxyInterface) object).getEndOff());
                        ((AlarmSoundRealmProxyInterface) result).setSound(((AlarmSoundRealmProxyInterface) object).getSound());
                        ((AlarmSoundRealmProxyInterface) result).setVibration(((AlarmSoundRealmProxyInterface) object).getVibration());
                        ((AlarmSoundRealmProxyInterface) result).setUri(((AlarmSoundRealmProxyInterface) object).getUri());
                        ((AlarmSoundRealmProxyInterface) result).setSoundName(((AlarmSoundRealmProxyInterface) object).getSoundName());
                        ((AlarmSoundRealmProxyInterface) result).setVolume(((AlarmSoundRealmProxyInterface) object).getVolume());
                        ((AlarmSoundRealmProxyInterface) result).setSilentHoursEnabled(((AlarmSoundRealmProxyInterface) object).getSilentHoursEnabled());
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds a plain AlarmSound holding the current values of a managed one. It returns null when
     * realmObject is null or maxDepth is negative. AlarmSound has no linked objects, so depth
     * affects only the cache entries, which are recorded at depth 0.
     */
    public static AlarmSound createDetachedCopy(AlarmSound realmObject, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        AlarmSound unmanagedObject;
        if (maxDepth >= 0 && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // reuse the cached copy if it was already made at this depth or shallower
                if (cachedObject.minDepth <= 0) {
                    return (AlarmSound) cachedObject.object;
                }
                // An entry cached at a greater depth is reused: its fields are refilled below and
                // its minDepth is lowered to 0.
                unmanagedObject = (AlarmSound) cachedObject.object;
                cachedObject.minDepth = 0;
            } else {
                // Registered in the cache before the fields are copied, so repeated visits of the
                // same source return this object.
                unmanagedObject = new AlarmSound();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            }
            ((AlarmSoundRealmProxyInterface) unmanagedObject).setPriority(((AlarmSoundRealmProxyInterface) realmObject).getPriority());
            ((AlarmSoundRealmProxyInterface) unmanagedObject).setWhichSound(((AlarmSoundRealmProxyInterface) realmObject).getWhichSound());
            ((AlarmSoundRealmProxyInterface) unmanagedObject).setStartOff(((AlarmSoundRealmProxyInterface) realmObject).getStartOff());
            ((AlarmSoundRealmProxyInterface) unmanagedObject).setEndOff(((AlarmSoundRealmProxyInterface) realmObject).getEndOff());
            ((AlarmSoundRealmProxyInterface) unmanagedObject).setSound(((AlarmSoundRealmProxyInterface) realmObject).getSound());
            ((AlarmSoundRealmProxyInterface) unmanagedObject).setVibration(((AlarmSoundRealmProxyInterface) realmObject).getVibration());
            ((AlarmSoundRealmProxyInterface) unmanagedObject).setUri(((AlarmSoundRealmProxyInterface) realmObject).getUri());
            ((AlarmSoundRealmProxyInterface) unmanagedObject).setSoundName(((AlarmSoundRealmProxyInterface) realmObject).getSoundName());
            ((AlarmSoundRealmProxyInterface) unmanagedObject).setVolume(((AlarmSoundRealmProxyInterface) realmObject).getVolume());
            ((AlarmSoundRealmProxyInterface) unmanagedObject).setSilentHoursEnabled(((AlarmSoundRealmProxyInterface) realmObject).getSilentHoursEnabled());
        } else {
            // Returned for a null source or a negative depth.
            unmanagedObject = null;
        }
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" first, because the getters would throw through checkIfValid on a
     * deleted row or a closed realm. Otherwise each field is shown as {name:value}, joined with
     * commas inside "AlarmSound = [" and "]", with null strings and dates printed as null. For
     * example: AlarmSound = [{priority:2},{whichSound:null},...,{silentHoursEnabled:false}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder("AlarmSound = [")
                .append("{priority:").append(getPriority()).append("}").append(",")
                .append("{whichSound:").append(getWhichSound() != null ? getWhichSound() : "null").append("}").append(",")
                .append("{startOff:").append(getStartOff() != null ? (Object) getStartOff() : "null").append("}").append(",")
                .append("{endOff:").append(getEndOff() != null ? (Object) getEndOff() : "null").append("}").append(",")
                .append("{sound:").append(getSound()).append("}").append(",")
                .append("{vibration:").append(getVibration()).append("}").append(",")
                .append("{uri:").append(getUri() != null ? getUri() : "null").append("}").append(",")
                .append("{soundName:").append(getSoundName() != null ? getSoundName() : "null").append("}").append(",")
                .append("{volume:").append(getVolume()).append("}").append(",")
                .append("{silentHoursEnabled:").append(getSilentHoursEnabled()).append("}")
                .append("]").toString();
    }

    /**
     * Hashes the row's identity, which is the realm path, table name and row index, rather than
     * field values, consistent with equals. The xor with the shifted index folds the high 32 bits
     * of the long into the int. For example, row index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same row index in the same table of a realm at
     * the same path; field values are not compared. Because the classes must match exactly, a
     * plain AlarmSound is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AlarmSoundRealmProxy other = (AlarmSoundRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.getRow$realm().getIndex() != other.proxyState.getRow$realm().getIndex()) {
            return false;
        }
        return true;
    }

    /**
     * Resolved column indices used by every accessor, set during injection from the context.
     */
    private AlarmSoundColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the default-value flag. It stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<AlarmSound> proxyState;
    /**
     * The model's field names in the same order as initTable's columns, exposed as an unmodifiable
     * list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("priority");
        fieldNames.add("whichSound");
        fieldNames.add("startOff");
        fieldNames.add("endOff");
        fieldNames.add("sound");
        fieldNames.add("vibration");
        fieldNames.add("uri");
        fieldNames.add("soundName");
        fieldNames.add("volume");
        fieldNames.add("silentHoursEnabled");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body dereferences proxyState, so injection must already have run when it executes.
     * Marking construction finished switches the setters to their validity-checked path and makes
     * setPriority throw.
     */
    AlarmSoundRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early if already injected, so a later call keeps the first binding. Otherwise it
     * copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context, which the caller must have set beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AlarmSoundColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AlarmSound>(AlarmSound.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Gives callers such as copyOrUpdate and createDetachedCopy access to this proxy's realm, row
     * and construction state.
     */
    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds one column index per field, resolved by name, so the accessors avoid a name lookup on
     * each call.
     */
    static final class AlarmSoundColumnInfo extends ColumnInfo
        implements Cloneable {

        public long priorityIndex;
        public long whichSoundIndex;
        public long startOffIndex;
        public long endOffIndex;
        public long soundIndex;
        public long vibrationIndex;
        public long uriIndex;
        public long soundNameIndex;
        public long volumeIndex;
        public long silentHoursEnabledIndex;

        @SuppressWarnings("unused")
        AlarmSoundColumnInfo(String path, Table table) {
            // Each index is resolved through getValidColumnIndex, stored in its field, and also
            // entered in the map passed to setIndicesMap. The initial capacity of 10 matches the
            // field count.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            indicesMap.put("priority", this.priorityIndex = this.getValidColumnIndex(path, table, "AlarmSound", "priority"));
            indicesMap.put("whichSound", this.whichSoundIndex = this.getValidColumnIndex(path, table, "AlarmSound", "whichSound"));
            indicesMap.put("startOff", this.startOffIndex = this.getValidColumnIndex(path, table, "AlarmSound", "startOff"));
            indicesMap.put("endOff", this.endOffIndex = this.getValidColumnIndex(path, table, "AlarmSound", "endOff"));
            indicesMap.put("sound", this.soundIndex = this.getValidColumnIndex(path, table, "AlarmSound", "sound"));
            indicesMap.put("vibration", this.vibrationIndex = this.getValidColumnIndex(path, table, "AlarmSound", "vibration"));
            indicesMap.put("uri", this.uriIndex = this.getValidColumnIndex(path, table, "AlarmSound", "uri"));
            indicesMap.put("soundName", this.soundNameIndex = this.getValidColumnIndex(path, table, "AlarmSound", "soundName"));
            indicesMap.put("volume", this.volumeIndex = this.getValidColumnIndex(path, table, "AlarmSound", "volume"));
            indicesMap.put("silentHoursEnabled", this.silentHoursEnabledIndex = this.getValidColumnIndex(path, table, "AlarmSound", "silentHoursEnabled"));

            this.setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if other is a ColumnInfo for a different model.
            // All ten indices and the indices map are then taken from the source.
            final AlarmSoundColumnInfo src = (AlarmSoundColumnInfo) other;
            this.priorityIndex = src.priorityIndex;
            this.whichSoundIndex = src.whichSoundIndex;
            this.startOffIndex = src.startOffIndex;
            this.endOffIndex = src.endOffIndex;
            this.soundIndex = src.soundIndex;
            this.vibrationIndex = src.vibrationIndex;
            this.uriIndex = src.uriIndex;
            this.soundNameIndex = src.soundNameIndex;
            this.volumeIndex = src.volumeIndex;
            this.silentHoursEnabledIndex = src.silentHoursEnabledIndex;

            setIndicesMap(src.getIndicesMap());
        }

        @Override
        public final ColumnInfo clone() {
            // Uses Object's field-wise copy. Because the indices are primitive longs, the clone
            // holds its own values.
            return (AlarmSoundColumnInfo) super.clone();
        }

    }
}
