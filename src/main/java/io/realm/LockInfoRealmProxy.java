/*
 * Maps Lock objects onto rows of the class_LockInfo table, which has 16 columns including an
 * OBJECT link to class_TBDN and a LIST link to class_Person. LockInfoColumnInfo resolves each
 * field's column index by name, and the realmGet$/realmSet$ accessors use those indices to read
 * and write the proxy's row directly. createTable builds the schema, and validateTable checks an
 * existing file against it field by field. copyOrUpdate, copyObject and updateObject copy plain
 * Lock graphs into a Realm through a cache keyed by source object, and createDetachedCopy copies
 * rows back out into new Lock instances up to a depth limit. toString, equals and hashCode work
 * from the row's identity rather than from field values.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.TimeSlot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance stands for one row and keeps no field values of its own apart from the lazily
 * built persons list. Every getter reads from proxyState's row at an index taken from columnInfo.
 * Both columnInfo and proxyState stay null until a() fills them.
 */
public final class LockInfoRealmProxy extends Lock implements LockInfoRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the column index of each of the 16 LockInfo fields so accessors never look a column up
     * by name. The indices come from one particular table, so an instance should only be used with
     * rows of that table.
     */
    static final class LockInfoColumnInfo extends ColumnInfo
            implements Cloneable {

        public long deviceAddressIndex;
        public long serialNumberIndex;
        public long deviceNameIndex;
        public long deviceTypeIndex;
        public long descriptionIndex;
        public long locationIndex;
        public long battStatusIndex;
        public long battLevelIndex;
        public long battLowLevelIndex;
        public long tbdnIndex;
        public long installationTypeIndex;
        public long installedFirmwareVersionIndex;
        public long recommendedFirmwareVersionIndex;
        public long holdTimeIndex;
        public long onGoingInstallationIndex;
        public long personsIndex;

        /**
         * Overwrites all 16 indices with those of other, then passes other.b() to the inherited
         * a(...). The cast means other must be a LockInfoColumnInfo; any other ColumnInfo subtype
         * raises ClassCastException before anything is copied.
         */
        @Override
        public final void a(ColumnInfo other) {
            final LockInfoColumnInfo otherInfo = (LockInfoColumnInfo) other;
            this.deviceAddressIndex = otherInfo.deviceAddressIndex;
            this.serialNumberIndex = otherInfo.serialNumberIndex;
            this.deviceNameIndex = otherInfo.deviceNameIndex;
            this.deviceTypeIndex = otherInfo.deviceTypeIndex;
            this.descriptionIndex = otherInfo.descriptionIndex;
            this.locationIndex = otherInfo.locationIndex;
            this.battStatusIndex = otherInfo.battStatusIndex;
            this.battLevelIndex = otherInfo.battLevelIndex;
            this.battLowLevelIndex = otherInfo.battLowLevelIndex;
            this.tbdnIndex = otherInfo.tbdnIndex;
            this.installationTypeIndex = otherInfo.installationTypeIndex;
            this.installedFirmwareVersionIndex = otherInfo.installedFirmwareVersionIndex;
            this.recommendedFirmwareVersionIndex = otherInfo.recommendedFirmwareVersionIndex;
            this.holdTimeIndex = otherInfo.holdTimeIndex;
            this.onGoingInstallationIndex = otherInfo.onGoingInstallationIndex;
            this.personsIndex = otherInfo.personsIndex;

            a(otherInfo.b());
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // The cast only succeeds if the inherited a() returns an instance of this class.
            // Otherwise clone fails with ClassCastException rather than
            // CloneNotSupportedException.
            return (LockInfoColumnInfo) super.a();
        }

        /**
         * Every field follows the same two steps: resolve the index with a(realmPath, table,
         * "LockInfo", name), then record it under the same name in indicesMap. Adding a column
         * needs a matching field here and in a(ColumnInfo), plus entries in FIELD_NAMES,
         * createTable and validateTable, and the expected count of 16 must change.
         */
        LockInfoColumnInfo(String realmPath, Table table) {
            Map<String, Long> indicesMap = new HashMap<>(16);
            this.deviceAddressIndex = a(realmPath, table, "LockInfo", "DeviceAddress");
            indicesMap.put("DeviceAddress", this.deviceAddressIndex);

            this.serialNumberIndex = a(realmPath, table, "LockInfo", "SerialNumber");
            indicesMap.put("SerialNumber", this.serialNumberIndex);

            this.deviceNameIndex = a(realmPath, table, "LockInfo", "DeviceName");
            indicesMap.put("DeviceName", this.deviceNameIndex);

            this.deviceTypeIndex = a(realmPath, table, "LockInfo", "DeviceType");
            indicesMap.put("DeviceType", this.deviceTypeIndex);

            this.descriptionIndex = a(realmPath, table, "LockInfo", "Description");
            indicesMap.put("Description", this.descriptionIndex);

            this.locationIndex = a(realmPath, table, "LockInfo", "Location");
            indicesMap.put("Location", this.locationIndex);

            this.battStatusIndex = a(realmPath, table, "LockInfo", "BattStatus");
            indicesMap.put("BattStatus", this.battStatusIndex);

            this.battLevelIndex = a(realmPath, table, "LockInfo", "BattLevel");
            indicesMap.put("BattLevel", this.battLevelIndex);

            this.battLowLevelIndex = a(realmPath, table, "LockInfo", "BattLowLevel");
            indicesMap.put("BattLowLevel", this.battLowLevelIndex);

            this.tbdnIndex = a(realmPath, table, "LockInfo", "TBDN");
            indicesMap.put("TBDN", this.tbdnIndex);

            this.installationTypeIndex = a(realmPath, table, "LockInfo", "InstallationType");
            indicesMap.put("InstallationType", this.installationTypeIndex);

            this.installedFirmwareVersionIndex = a(realmPath, table, "LockInfo", "InstalledFirmwareVersion");
            indicesMap.put("InstalledFirmwareVersion", this.installedFirmwareVersionIndex);

            this.recommendedFirmwareVersionIndex = a(realmPath, table, "LockInfo", "RecommendedFirmwareVersion");
            indicesMap.put("RecommendedFirmwareVersion", this.recommendedFirmwareVersionIndex);

            this.holdTimeIndex = a(realmPath, table, "LockInfo", "HoldTime");
            indicesMap.put("HoldTime", this.holdTimeIndex);

            // The name strings passed here must match the column names used in createTable
            // exactly, including case. onGoingInstallation and persons start in lower case while
            // the other names start in upper case.
            this.onGoingInstallationIndex = a(realmPath, table, "LockInfo", "onGoingInstallation");
            indicesMap.put("onGoingInstallation", this.onGoingInstallationIndex);

            this.personsIndex = a(realmPath, table, "LockInfo", "persons");
            indicesMap.put("persons", this.personsIndex);

            // The map is handed over only after all 16 entries are in it, so the base class
            // receives the complete set in one call.
            a(indicesMap);
        }
    }

    /**
     * columnInfo and proxyState are assigned together in a(), so either both are null or neither
     * is.
     */
    private LockInfoColumnInfo columnInfo;
    private ProxyState<Lock> proxyState;
    /**
     * Built on the first realmGet$persons call and reused afterwards, so repeated calls return the
     * same RealmList instance.
     */
    private RealmList<Person> personsList;

    /**
     * Lists the field names in the same order as the columns are created in createTable.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("DeviceAddress");
        fieldNames.add("SerialNumber");
        fieldNames.add("DeviceName");
        fieldNames.add("DeviceType");
        fieldNames.add("Description");
        fieldNames.add("Location");
        fieldNames.add("BattStatus");
        fieldNames.add("BattLevel");
        fieldNames.add("BattLowLevel");
        fieldNames.add("TBDN");
        fieldNames.add("InstallationType");
        fieldNames.add("InstalledFirmwareVersion");
        fieldNames.add("RecommendedFirmwareVersion");
        fieldNames.add("HoldTime");
        fieldNames.add("onGoingInstallation");
        fieldNames.add("persons");
        // Because the list is unmodifiable, a caller that tries to add or remove a name gets
        // UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    LockInfoRealmProxy() {
        proxyState.h();
    }

    @SuppressWarnings("cast")
    @Override
    public final void a() {
        if (proxyState == null) {
            // This reads the same per-BaseRealm context object that copyOrUpdate fills through
            // objectContext.a(...) and later resets with f(). columnInfo and proxyState are
            // therefore taken from whatever that context held when a() first ran.
            final BaseRealm.RealmObjectContext context = BaseRealm.h_3.get();
            columnInfo = (LockInfoColumnInfo) context.c();
            proxyState = new ProxyState<>(Lock.class, this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    @Override
    public final String realmGet$DeviceAddress() {
        // As in every getter here, proxyState.a().f() is called before the row is touched, and the
        // String is then read from the row at this field's index.
        proxyState.a().f();
        return proxyState.b().k(columnInfo.deviceAddressIndex);
    }

    @Override
    public final void realmSet$DeviceAddress(String value) {
        // In the proxyState.g() branch, the value is dropped with no error.
        if (proxyState.g()) {
            // A default value for the primary key is ignored.
            return;
        }

        proxyState.a().f();
        // Outside that branch a key change always throws, after f() has run. The key is set only
        // once, when copyObject passes it to realm.a(Lock.class, key, ...).
        throw new RealmException("Primary key field 'DeviceAddress' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$SerialNumber() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.serialNumberIndex);
    }

    @Override
    public final void realmSet$SerialNumber(String value) {
        // Setters share one shape. When proxyState.g() holds, they write only if proxyState.c() is
        // also true, going through row.e_() at row.c(). Otherwise they call f() and write through
        // the row itself.
        if (proxyState.g()) {
            // If proxyState.c() is false the value is ignored without any error.
            if (proxyState.c()) {
                Row row = proxyState.b();
                // A null is rejected before anything is written, in both branches, so this column
                // never receives null from this class.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'SerialNumber' to null.");
                }
                row.e_().b(columnInfo.serialNumberIndex, row.c(), value);
            }

        } else {
            proxyState.a().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'SerialNumber' to null.");
            }
            proxyState.b().a(columnInfo.serialNumberIndex, value);
        }
    }

    @Override
    public final String realmGet$DeviceName() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.deviceNameIndex);
    }

    @Override
    public final void realmSet$DeviceName(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'DeviceName' to null.");
                }
                row.e_().b(columnInfo.deviceNameIndex, row.c(), value);
            }

        } else {
            proxyState.a().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'DeviceName' to null.");
            }
            proxyState.b().a(columnInfo.deviceNameIndex, value);
        }
    }

    @Override
    public final int realmGet$DeviceType() {
        proxyState.a().f();
        // The row returns a wider integer, and the cast keeps its low 32 bits. Values written by
        // realmSet$DeviceType come from an int, so they come back unchanged.
        return (int) proxyState.b().f(columnInfo.deviceTypeIndex);
    }

    @Override
    public final void realmSet$DeviceType(int value) {
        // There is no null check because the parameter is a primitive int.
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.e_().b(columnInfo.deviceTypeIndex, row.c(), value);
            }

        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.deviceTypeIndex, value);
        }
    }

    @Override
    public final String realmGet$Description() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.descriptionIndex);
    }

    @Override
    public final void realmSet$Description(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Description' to null.");
                }
                row.e_().b(columnInfo.descriptionIndex, row.c(), value);
            }

        } else {
            proxyState.a().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Description' to null.");
            }
            proxyState.b().a(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    public final String realmGet$Location() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.locationIndex);
    }

    @Override
    public final void realmSet$Location(String value) {
        // Unlike SerialNumber, a null Location is accepted. It goes through a separate call
        // without a value argument instead of being rejected.
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.locationIndex, row.c());
                } else {
                    row.e_().b(columnInfo.locationIndex, row.c(),  value);
                }

            }

        } else {
            proxyState.a().f();
            if (value == null) {
                // A null value takes row.c(index), while a non-null value takes row.a(index,
                // value).
                proxyState.b().c(columnInfo.locationIndex);
            } else {
                proxyState.b().a(columnInfo.locationIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$BattStatus() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.battStatusIndex);
    }

    @Override
    public final void realmSet$BattStatus(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.battStatusIndex, row.c());
                } else {
                    row.e_().b(columnInfo.battStatusIndex, row.c(),  value);
                }

            }

        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.battStatusIndex);
            } else {
                proxyState.b().a(columnInfo.battStatusIndex, value);
            }
        }
    }

    @Override
    public final int realmGet$BattLevel() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.battLevelIndex);
    }

    @Override
    public final void realmSet$BattLevel(int value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.e_().b(columnInfo.battLevelIndex, row.c(), value);
            }

        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.battLevelIndex, value);
        }
    }

    @Override
    public final int realmGet$BattLowLevel() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.battLowLevelIndex);
    }

    @Override
    public final void realmSet$BattLowLevel(int value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.e_().b(columnInfo.battLowLevelIndex, row.c(), value);
            }

        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.battLowLevelIndex, value);
        }
    }

    @Override
    public final TimeSlot realmGet$TBDN() {
        proxyState.a().f();
        // When row.a(tbdnIndex) is true the getter returns null without resolving anything.
        // Otherwise it builds a TimeSlot from the row index that row.m(tbdnIndex) returns.
        if (proxyState.b().a(columnInfo.tbdnIndex)) {
            return null;
        }
        return proxyState.a().a(TimeSlot.class, proxyState.b().m(columnInfo.tbdnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$TBDN(TimeSlot value) {
        // The two branches differ in how they treat an unmanaged value. The g() branch copies it
        // in first, while the other branch rejects it outright.
        if (proxyState.g()) {
            if (proxyState.c()) {
                // If proxyState.d() contains "TBDN", this field is skipped entirely, even when
                // value is non-null.
                if (proxyState.d().contains("TBDN")) {
                    return;
                }
                // An unmanaged object is copied into the Realm before it is linked.
                if (value != null && !RealmObject.b(value)) {
                    value = ((Realm) proxyState.a()).a(value);
                }
                final Row row = proxyState.b();
                if (value == null) {
                    // Null removes the link through row.o and does not touch the TimeSlot row it
                    // pointed to.
                    row.o(columnInfo.tbdnIndex);
                } else {
                    if (!RealmObject.a(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // The comparison is by reference, so a TimeSlot from a distinct realm instance
                    // is rejected even if that instance has the same g() name.
                    if (((RealmObjectProxy) value).i().a() != proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // The link is stored as the target's row index, which is read through the
                    // value's own proxy state.
                    row.e_().c(columnInfo.tbdnIndex, row.c(), ((RealmObjectProxy) value).i().b().c());
                }
            }

        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().o(columnInfo.tbdnIndex);
            } else {
                // Here the value must pass both RealmObject.b and RealmObject.a; unmanaged objects
                // are not copied in on this path.
                if (!(RealmObject.b(value) && RealmObject.a(value))) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).i().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.b().b(columnInfo.tbdnIndex, ((RealmObjectProxy) value).i().b().c());
            }
        }
    }

    @Override
    public final int realmGet$InstallationType() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.installationTypeIndex);
    }

    @Override
    public final void realmSet$InstallationType(int value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.e_().b(columnInfo.installationTypeIndex, row.c(), value);
            }

        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.installationTypeIndex, value);
        }
    }

    @Override
    public final String realmGet$InstalledFirmwareVersion() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.installedFirmwareVersionIndex);
    }

    @Override
    public final void realmSet$InstalledFirmwareVersion(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.installedFirmwareVersionIndex, row.c());
                } else {
                    row.e_().b(columnInfo.installedFirmwareVersionIndex, row.c(),  value);
                }

            }

        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.installedFirmwareVersionIndex);
            } else {
                proxyState.b().a(columnInfo.installedFirmwareVersionIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$RecommendedFirmwareVersion() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.recommendedFirmwareVersionIndex);
    }

    @Override
    public final void realmSet$RecommendedFirmwareVersion(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.recommendedFirmwareVersionIndex, row.c());
                } else {
                    row.e_().b(columnInfo.recommendedFirmwareVersionIndex, row.c(),  value);
                }

            }

        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.recommendedFirmwareVersionIndex);
            } else {
                proxyState.b().a(columnInfo.recommendedFirmwareVersionIndex, value);
            }
        }
    }

    @Override
    public final int realmGet$HoldTime() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.holdTimeIndex);
    }

    @Override
    public final void realmSet$HoldTime(int value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.e_().b(columnInfo.holdTimeIndex, row.c(), value);
            }

        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.holdTimeIndex, value);
        }
    }

    @Override
    public final boolean realmGet$onGoingInstallation() {
        proxyState.a().f();
        // Read as a boolean with row.g(index). The column is created as BOOLEAN with false as its
        // third argument.
        return proxyState.b().g(columnInfo.onGoingInstallationIndex);
    }

    @Override
    public final void realmSet$onGoingInstallation(boolean value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.e_().a(columnInfo.onGoingInstallationIndex, row.c(), value);
            }

        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.onGoingInstallationIndex, value);
        }
    }

    @Override
    public final RealmList<Person> realmGet$persons() {
        proxyState.a().f();
        // Repeated calls return the cached list, which keeps reading through the LinkView fetched
        // on the first call.
        if (personsList != null) {
            return personsList;
        } else {
            // The LinkView for the persons column is wrapped in a RealmList bound to this proxy's
            // realm.
            LinkView linkView = proxyState.b().n(columnInfo.personsIndex);
            personsList = new RealmList<>(Person.class, linkView, proxyState.a());
            return personsList;
        }
    }

    @Override
    public final void realmSet$persons(RealmList<Person> value) {
        if (proxyState.g()) {
            // The g() branch stops here when proxyState.c() is false or proxyState.d() contains
            // "persons"; otherwise it falls through to the shared code below.
            if (!proxyState.c() || proxyState.d().contains("persons")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before they are linked.
            if (value != null && !value.b()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Person> original = value;
                value = new RealmList<Person>();
                for (Person item : original) {
                    // Null entries and entries for which RealmObject.b is true are kept as they
                    // are; only the rest go through realm.a(item).
                    if (item == null || RealmObject.b(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // Both branches reach this point, so from here on the g() case and the normal case follow
        // the same steps.
        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.personsIndex);
        // links.c() runs before the null check, so passing null still goes through it and then
        // returns with nothing appended.
        links.c();
        if (value == null) {
            return;
        }
        // Elements are validated one at a time while they are being appended. If a later element
        // fails, the IllegalArgumentException leaves every earlier element already added to links.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Each target is appended by its row index, in iteration order, so the stored order
            // matches the order of value.
            links.a(((RealmObjectProxy) linkedObject).i().b().c());
        }
    }

    public static Table createTable(SharedRealm sharedRealm) {
        // An existing class_LockInfo table is returned at the end without any checks;
        // validateTable is what compares it with the expected schema.
        if (!sharedRealm.a("class_LockInfo")) {
            Table table = sharedRealm.b("class_LockInfo");
            // The third argument is true for exactly DeviceAddress, Location, BattStatus,
            // InstalledFirmwareVersion and RecommendedFirmwareVersion. Those are the string
            // setters that accept null, and the same columns validateTable requires table.b to
            // report true for.
            table.a(RealmFieldType.STRING, "DeviceAddress", true);
            table.a(RealmFieldType.STRING, "SerialNumber", false);
            table.a(RealmFieldType.STRING, "DeviceName", false);
            table.a(RealmFieldType.INTEGER, "DeviceType", false);
            table.a(RealmFieldType.STRING, "Description", false);
            table.a(RealmFieldType.STRING, "Location", true);
            table.a(RealmFieldType.STRING, "BattStatus", true);
            table.a(RealmFieldType.INTEGER, "BattLevel", false);
            table.a(RealmFieldType.INTEGER, "BattLowLevel", false);
            // The target table is created first if missing, because the OBJECT column is added
            // with that Table as its argument.
            if (!sharedRealm.a("class_TBDN")) {
                TBDNRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "TBDN", sharedRealm.b("class_TBDN"));
            table.a(RealmFieldType.INTEGER, "InstallationType", false);
            table.a(RealmFieldType.STRING, "InstalledFirmwareVersion", true);
            table.a(RealmFieldType.STRING, "RecommendedFirmwareVersion", true);
            table.a(RealmFieldType.INTEGER, "HoldTime", false);
            table.a(RealmFieldType.BOOLEAN, "onGoingInstallation", false);
            // The same ordering applies to the LIST column: class_Person has to exist before
            // persons can point at it.
            if (!sharedRealm.a("class_Person")) {
                PersonRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "persons", sharedRealm.b("class_Person"));
            // These two calls act on DeviceAddress. validateTable later requires table.h(),
            // table.g() and table.j() on that same column to agree before it accepts an existing
            // file.
            table.i(table.a("DeviceAddress"));
            table.b("DeviceAddress");
            return table;
        }
        return sharedRealm.b("class_LockInfo");
    }

    /**
     * Checks run in a fixed order: column count, then the primary key, then each field's presence,
     * type and null flag, then each link's target table. The first mismatch throws
     * RealmMigrationNeededException.
     */
    public static LockInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_LockInfo")) {
            Table table = sharedRealm.b("class_LockInfo");
            final long columnCount = table.e();
            // Example: with 17 columns and allowExtraColumns true, a warning is logged and
            // checking goes on. With 17 and false, it throws. With 15 it throws whatever the flag
            // is.
            if (columnCount != 16) {
                if (columnCount < 16) {
                    throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 16 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 16 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 16 but was " + columnCount);
                }
            }
            // Column types are keyed by name, so the presence checks below find a column by its
            // name and not by its position.
            Map<String, RealmFieldType> columnTypes = new HashMap<>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.d(i), table.e(i));
            }

            // The index object is built before the per-field checks because those checks read its
            // indices, and it is what the method returns on success.
            final LockInfoColumnInfo columnInfo = new LockInfoColumnInfo(sharedRealm.d(), table);

            // The primary key checks for DeviceAddress run before its presence and type checks, so
            // a file without that column fails first on the key tests.
            if (!table.h()) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'DeviceAddress' in existing Realm file. @PrimaryKey was added.");
            }
            if (table.g() != columnInfo.deviceAddressIndex) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field DeviceAddress");
            }
            if (!columnTypes.containsKey("DeviceAddress")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'DeviceAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("DeviceAddress") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'DeviceAddress' in existing Realm file.");
            }
            // For DeviceAddress, Location, BattStatus and the two firmware versions, table.b must
            // be true. For every other scalar field it must be false, which is the reverse test.
            if (!table.b(columnInfo.deviceAddressIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'DeviceAddress' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            if (!table.j(table.a("DeviceAddress"))) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'DeviceAddress' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("SerialNumber")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'SerialNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("SerialNumber") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'SerialNumber' in existing Realm file.");
            }
            if (table.b(columnInfo.serialNumberIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'SerialNumber' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'SerialNumber' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("DeviceName")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'DeviceName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("DeviceName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'DeviceName' in existing Realm file.");
            }
            if (table.b(columnInfo.deviceNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'DeviceName' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'DeviceName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("DeviceType")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'DeviceType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("DeviceType") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'DeviceType' in existing Realm file.");
            }
            if (table.b(columnInfo.deviceTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'DeviceType' does support null values in the existing Realm file. Use corresponding boxed type for field 'DeviceType' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("Description")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Description") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Description' in existing Realm file.");
            }
            if (table.b(columnInfo.descriptionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Description' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'Description' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("Location")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Location") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Location' in existing Realm file.");
            }
            if (!table.b(columnInfo.locationIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Location' is required. Either set @Required to field 'Location' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("BattStatus")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'BattStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("BattStatus") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'BattStatus' in existing Realm file.");
            }
            if (!table.b(columnInfo.battStatusIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'BattStatus' is required. Either set @Required to field 'BattStatus' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("BattLevel")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'BattLevel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("BattLevel") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'BattLevel' in existing Realm file.");
            }
            if (table.b(columnInfo.battLevelIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'BattLevel' does support null values in the existing Realm file. Use corresponding boxed type for field 'BattLevel' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("BattLowLevel")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'BattLowLevel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("BattLowLevel") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'BattLowLevel' in existing Realm file.");
            }
            if (table.b(columnInfo.battLowLevelIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'BattLowLevel' does support null values in the existing Realm file. Use corresponding boxed type for field 'BattLowLevel' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("TBDN")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'TBDN' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("TBDN") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'TBDN' for field 'TBDN'");
            }
            // A matching OBJECT type is not enough on its own: class_TBDN must also exist, and the
            // column's target table, from table.g(index), must pass a(tbdnTable).
            if (!sharedRealm.a("class_TBDN")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_TBDN' for field 'TBDN'");
            }
            Table tbdnTable = sharedRealm.b("class_TBDN");
            if (!table.g(columnInfo.tbdnIndex).a(tbdnTable)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmObject for field 'TBDN': '" + table.g(columnInfo.tbdnIndex).l() + "' expected - was '" + tbdnTable.l() + "'");
            }
            if (!columnTypes.containsKey("InstallationType")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'InstallationType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("InstallationType") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'InstallationType' in existing Realm file.");
            }
            if (table.b(columnInfo.installationTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'InstallationType' does support null values in the existing Realm file. Use corresponding boxed type for field 'InstallationType' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("InstalledFirmwareVersion")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'InstalledFirmwareVersion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("InstalledFirmwareVersion") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'InstalledFirmwareVersion' in existing Realm file.");
            }
            if (!table.b(columnInfo.installedFirmwareVersionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'InstalledFirmwareVersion' is required. Either set @Required to field 'InstalledFirmwareVersion' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("RecommendedFirmwareVersion")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'RecommendedFirmwareVersion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("RecommendedFirmwareVersion") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'RecommendedFirmwareVersion' in existing Realm file.");
            }
            if (!table.b(columnInfo.recommendedFirmwareVersionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'RecommendedFirmwareVersion' is required. Either set @Required to field 'RecommendedFirmwareVersion' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("HoldTime")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'HoldTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("HoldTime") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'HoldTime' in existing Realm file.");
            }
            if (table.b(columnInfo.holdTimeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'HoldTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'HoldTime' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("onGoingInstallation")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'onGoingInstallation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("onGoingInstallation") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'onGoingInstallation' in existing Realm file.");
            }
            if (table.b(columnInfo.onGoingInstallationIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'onGoingInstallation' does support null values in the existing Realm file. Use corresponding boxed type for field 'onGoingInstallation' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("persons")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'persons'");
            }
            if (columnTypes.get("persons") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Person' for field 'persons'");
            }
            if (!sharedRealm.a("class_Person")) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_Person' for field 'persons'");
            }
            Table personTable = sharedRealm.b("class_Person");
            // Same target-table check as for TBDN, applied to the LIST column and class_Person.
            if (!table.g(columnInfo.personsIndex).a(personTable)) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'persons': '" + table.g(columnInfo.personsIndex).l() + "' expected - was '" + personTable.l() + "'");
            }
            // The index object is returned only after every check above has passed.
            return columnInfo;
        }
        // This is reached only when class_LockInfo is absent altogether.
        throw new RealmMigrationNeededException(sharedRealm.d(), "The 'LockInfo' class is missing from the schema for this Realm.");
    }

    public static String getTableName() {
        // The same literal appears in createTable and validateTable, so all three must be changed
        // together.
        return "class_LockInfo";
    }

    public static Lock copyOrUpdate(Realm realm, Lock object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm's c field differs from this realm's c is refused before any lookup
        // or copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }

        // An object whose realm has the same g() string as the target is returned unchanged.
        // Nothing is copied and no cache entry is added.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().g().equals(realm.g())) {
            return object;
        }

        Lock realmObject = null;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h_3.get();
        // The cache is keyed by the source object. Within one copy operation, a source reached
        // twice maps to a single result.
        RealmObjectProxy cachedRealmObject = cache.get(object);

        // On a cache hit the earlier result is returned as is, with no update pass. This is also
        // what stops cycles in the object graph.
        if (cachedRealmObject != null) {
            realmObject = (Lock) cachedRealmObject;
        } else {
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.d(Lock.class);
                final long pkColumnIndex = table.g();
                final long rowIndex;
                // A null key is looked up with table.k(pk) instead of table.a(pk, value). In both
                // cases -1 means no row was found.
                String value = ((LockInfoRealmProxyInterface) object).realmGet$DeviceAddress();
                if (value == null) {
                    rowIndex = table.k(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        // The shared context is filled with this realm, the found row and Lock's
                        // column info before the proxy is made. The finally block resets it with
                        // f() even if construction throws.
                        objectContext.a(realm, table.h(rowIndex), realm.f_3.a(Lock.class), false, Collections.<String> emptyList());
                        realmObject = new LockInfoRealmProxy();
                        // The proxy is cached before updateObject runs, so links that lead back to
                        // this source resolve to the same proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    // When no row has the key, update mode falls back to creating a new row.
                    // copyObject still receives the caller's original update flag.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return updateObject(realm, realmObject, object, cache);
            } else {
                return copyObject(realm, object, update, cache);
            }
        }
        return realmObject;
    }

    private static Lock copyObject(Realm realm, Lock object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again because copyObject can be reached directly through the
        // cache-miss path, and nested copies may have added the source by then.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Lock) cachedRealmObject;
        } else {
        // The primary key is supplied at creation time; copying it afterwards would throw in
        // realmSet$DeviceAddress.
        Lock realmObject = realm.a(Lock.class, ((LockInfoRealmProxyInterface) object).realmGet$DeviceAddress(), false, Collections.<String>emptyList());
            // The new row is cached before its TBDN and persons links are copied, so a cycle back
            // to this Lock reuses it instead of recursing.
            cache.put(object, (RealmObjectProxy) realmObject);
            ((LockInfoRealmProxyInterface) realmObject).realmSet$SerialNumber(((LockInfoRealmProxyInterface) object).realmGet$SerialNumber());
            ((LockInfoRealmProxyInterface) realmObject).realmSet$DeviceName(((LockInfoRealmProxyInterface) object).realmGet$DeviceName());
            ((LockInfoRealmProxyInterface) realmObject).realmSet$DeviceType(((LockInfoRealmProxyInterface) object).realmGet$DeviceType());
            ((LockInfoRealmProxyInterface) realmObject).realmSet$Description(((LockInfoRealmProxyInterface) object).realmGet$Description());
            ((LockInfoRealmProxyInterface) realmObject).realmSet$Location(((LockInfoRealmProxyInterface) object).realmGet$Location());
            ((LockInfoRealmProxyInterface) realmObject).realmSet$BattStatus(((LockInfoRealmProxyInterface) object).realmGet$BattStatus());
            ((LockInfoRealmProxyInterface) realmObject).realmSet$BattLevel(((LockInfoRealmProxyInterface) object).realmGet$BattLevel());
            ((LockInfoRealmProxyInterface) realmObject).realmSet$BattLowLevel(((LockInfoRealmProxyInterface) object).realmGet$BattLowLevel());

            // The linked TimeSlot is taken from the cache if it is already there; otherwise it is
            // copied through TBDNRealmProxy with the same update flag.
            TimeSlot tbdnObj = ((LockInfoRealmProxyInterface) object).realmGet$TBDN();
            if (tbdnObj != null) {
                TimeSlot cache_TBDN = (TimeSlot) cache.get(tbdnObj);
                if (cache_TBDN != null) {
                    ((LockInfoRealmProxyInterface) realmObject).realmSet$TBDN(cache_TBDN);
                } else {
                    ((LockInfoRealmProxyInterface) realmObject).realmSet$TBDN(TBDNRealmProxy.copyOrUpdate(realm, tbdnObj, update, cache));
                }
            } else {
                ((LockInfoRealmProxyInterface) realmObject).realmSet$TBDN(null);
            }
            ((LockInfoRealmProxyInterface) realmObject).realmSet$InstallationType(((LockInfoRealmProxyInterface) object).realmGet$InstallationType());
            ((LockInfoRealmProxyInterface) realmObject).realmSet$InstalledFirmwareVersion(((LockInfoRealmProxyInterface) object).realmGet$InstalledFirmwareVersion());
            ((LockInfoRealmProxyInterface) realmObject).realmSet$RecommendedFirmwareVersion(((LockInfoRealmProxyInterface) object).realmGet$RecommendedFirmwareVersion());
            ((LockInfoRealmProxyInterface) realmObject).realmSet$HoldTime(((LockInfoRealmProxyInterface) object).realmGet$HoldTime());
            ((LockInfoRealmProxyInterface) realmObject).realmSet$onGoingInstallation(((LockInfoRealmProxyInterface) object).realmGet$onGoingInstallation());

            RealmList<Person> sourcePersons = ((LockInfoRealmProxyInterface) object).realmGet$persons();
            if (sourcePersons != null) {
                // The target list comes from the freshly created row and is filled by appending,
                // in source order, each cached or newly copied Person.
                RealmList<Person> targetPersons = ((LockInfoRealmProxyInterface) realmObject).realmGet$persons();
                for (int personsIndex = 0; personsIndex < sourcePersons.size(); personsIndex++) {
                    Person persons = (Person) cache.get(sourcePersons.b(personsIndex));
                    if (persons != null) {
                        targetPersons.a(persons);
                    } else {
                        targetPersons.a(PersonRealmProxy.copyOrUpdate(realm, sourcePersons.b(personsIndex), update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    public static Lock createDetachedCopy(Lock realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        // Example: with maxDepth 1, the root is copied at depth 0, its TBDN and persons are
        // requested at depth 1, and any call at depth 2 returns null here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        Lock unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: a Lock cached at depth 1 and reached again at depth 2 returns the
                // cached copy. If it is reached at depth 0 instead, the same instance is refilled
                // with a deeper budget.
                return (Lock) cachedObject.b;
            } else {
                unmanagedObject = (Lock) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // The new Lock is cached before its links are copied, so a cycle back to it ends at
            // the cache check.
            unmanagedObject = new Lock();
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        }
        ((LockInfoRealmProxyInterface) unmanagedObject).realmSet$DeviceAddress(((LockInfoRealmProxyInterface) realmObject).realmGet$DeviceAddress());
        ((LockInfoRealmProxyInterface) unmanagedObject).realmSet$SerialNumber(((LockInfoRealmProxyInterface) realmObject).realmGet$SerialNumber());
        ((LockInfoRealmProxyInterface) unmanagedObject).realmSet$DeviceName(((LockInfoRealmProxyInterface) realmObject).realmGet$DeviceName());
        ((LockInfoRealmProxyInterface) unmanagedObject).realmSet$DeviceType(((LockInfoRealmProxyInterface) realmObject).realmGet$DeviceType());
        ((LockInfoRealmProxyInterface) unmanagedObject).realmSet$Description(((LockInfoRealmProxyInterface) realmObject).realmGet$Description());
        ((LockInfoRealmProxyInterface) unmanagedObject).realmSet$Location(((LockInfoRealmProxyInterface) realmObject).realmGet$Location());
        ((LockInfoRealmProxyInterface) unmanagedObject).realmSet$BattStatus(((LockInfoRealmProxyInterface) realmObject).realmGet$BattStatus());
        ((LockInfoRealmProxyInterface) unmanagedObject).realmSet$BattLevel(((LockInfoRealmProxyInterface) realmObject).realmGet$BattLevel());
        ((LockInfoRealmProxyInterface) unmanagedObject).realmSet$BattLowLevel(((LockInfoRealmProxyInterface) realmObject).realmGet$BattLowLevel());
        ((LockInfoRealmProxyInterface) unmanagedObject).realmSet$TBDN(TBDNRealmProxy.createDetachedCopy(((LockInfoRealmProxyInterface) realmObject).realmGet$TBDN(), currentDepth + 1, maxDepth, cache));
        ((LockInfoRealmProxyInterface) unmanagedObject).realmSet$InstallationType(((LockInfoRealmProxyInterface) realmObject).realmGet$InstallationType());
        ((LockInfoRealmProxyInterface) unmanagedObject).realmSet$InstalledFirmwareVersion(((LockInfoRealmProxyInterface) realmObject).realmGet$InstalledFirmwareVersion());
        ((LockInfoRealmProxyInterface) unmanagedObject).realmSet$RecommendedFirmwareVersion(((LockInfoRealmProxyInterface) realmObject).realmGet$RecommendedFirmwareVersion());
        ((LockInfoRealmProxyInterface) unmanagedObject).realmSet$HoldTime(((LockInfoRealmProxyInterface) realmObject).realmGet$HoldTime());
        ((LockInfoRealmProxyInterface) unmanagedObject).realmSet$onGoingInstallation(((LockInfoRealmProxyInterface) realmObject).realmGet$onGoingInstallation());

        // At the depth limit the persons list is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            ((LockInfoRealmProxyInterface) unmanagedObject).realmSet$persons(null);
        } else {
            RealmList<Person> managedlockInfoList = ((LockInfoRealmProxyInterface) realmObject).realmGet$persons();
            // The list is attached to the copy before it is filled. Each Person is copied one
            // level deeper through the shared cache, and its position is kept.
            RealmList<Person> unmanagedlockInfoList = new RealmList<Person>();
            ((LockInfoRealmProxyInterface) unmanagedObject).realmSet$persons(unmanagedlockInfoList);
            int nextDepth = currentDepth + 1;
            int size = managedlockInfoList.size();

            for (int i = 0; i < size; i++) {
                Person item = PersonRealmProxy.createDetachedCopy(managedlockInfoList.b(i), nextDepth, maxDepth, cache);
                unmanagedlockInfoList.a(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every field except DeviceAddress, which identified the row. Linked objects are
     * always copied with update set to true, whatever flag the original caller passed.
     */
    private static Lock updateObject(Realm realm, Lock realmObject, Lock newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((LockInfoRealmProxyInterface) realmObject).realmSet$SerialNumber(((LockInfoRealmProxyInterface) newObject).realmGet$SerialNumber());
        ((LockInfoRealmProxyInterface) realmObject).realmSet$DeviceName(((LockInfoRealmProxyInterface) newObject).realmGet$DeviceName());
        ((LockInfoRealmProxyInterface) realmObject).realmSet$DeviceType(((LockInfoRealmProxyInterface) newObject).realmGet$DeviceType());
        ((LockInfoRealmProxyInterface) realmObject).realmSet$Description(((LockInfoRealmProxyInterface) newObject).realmGet$Description());
        ((LockInfoRealmProxyInterface) realmObject).realmSet$Location(((LockInfoRealmProxyInterface) newObject).realmGet$Location());
        ((LockInfoRealmProxyInterface) realmObject).realmSet$BattStatus(((LockInfoRealmProxyInterface) newObject).realmGet$BattStatus());
        ((LockInfoRealmProxyInterface) realmObject).realmSet$BattLevel(((LockInfoRealmProxyInterface) newObject).realmGet$BattLevel());
        ((LockInfoRealmProxyInterface) realmObject).realmSet$BattLowLevel(((LockInfoRealmProxyInterface) newObject).realmGet$BattLowLevel());
        // A null TimeSlot on the source clears the link on the existing row.
        TimeSlot tbdnObj = ((LockInfoRealmProxyInterface) newObject).realmGet$TBDN();
        if (tbdnObj != null) {
            TimeSlot cache_TBDN = (TimeSlot) cache.get(tbdnObj);
            if (cache_TBDN != null) {
                ((LockInfoRealmProxyInterface) realmObject).realmSet$TBDN(cache_TBDN);
            } else {
                ((LockInfoRealmProxyInterface) realmObject).realmSet$TBDN(TBDNRealmProxy.copyOrUpdate(realm, tbdnObj, true, cache));
            }
        } else {
            ((LockInfoRealmProxyInterface) realmObject).realmSet$TBDN(null);
        }
        ((LockInfoRealmProxyInterface) realmObject).realmSet$InstallationType(((LockInfoRealmProxyInterface) newObject).realmGet$InstallationType());
        ((LockInfoRealmProxyInterface) realmObject).realmSet$InstalledFirmwareVersion(((LockInfoRealmProxyInterface) newObject).realmGet$InstalledFirmwareVersion());
        ((LockInfoRealmProxyInterface) realmObject).realmSet$RecommendedFirmwareVersion(((LockInfoRealmProxyInterface) newObject).realmGet$RecommendedFirmwareVersion());
        ((LockInfoRealmProxyInterface) realmObject).realmSet$HoldTime(((LockInfoRealmProxyInterface) newObject).realmGet$HoldTime());
        ((LockInfoRealmProxyInterface) realmObject).realmSet$onGoingInstallation(((LockInfoRealmProxyInterface) newObject).realmGet$onGoingInstallation());
        RealmList<Person> newPersons = ((LockInfoRealmProxyInterface) newObject).realmGet$persons();
        RealmList<Person> currentPersons = ((LockInfoRealmProxyInterface) realmObject).realmGet$persons();
        // The current list is cleared before refilling, so it ends up in exactly the source's
        // order. If the source list is null, the list stays empty.
        currentPersons.clear();
        if (newPersons != null) {
            for (int personsIndex = 0; personsIndex < newPersons.size(); personsIndex++) {
                Person persons = (Person) cache.get(newPersons.b(personsIndex));
                if (persons != null) {
                    currentPersons.a(persons);
                } else {
                    currentPersons.a(PersonRealmProxy.copyOrUpdate(realm, newPersons.b(personsIndex), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public final String toString() {
        // If RealmObject.a(this) is false, the fixed text is returned without touching any column.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LockInfo = [");
        stringBuilder.append("{DeviceAddress:");
        // Nullable fields call their getter twice, once for the null test and once for the value,
        // which means two row reads each.
        stringBuilder.append(realmGet$DeviceAddress() != null ? realmGet$DeviceAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SerialNumber:");
        stringBuilder.append(realmGet$SerialNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DeviceName:");
        stringBuilder.append(realmGet$DeviceName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DeviceType:");
        stringBuilder.append(realmGet$DeviceType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Description:");
        stringBuilder.append(realmGet$Description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Location:");
        stringBuilder.append(realmGet$Location() != null ? realmGet$Location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BattStatus:");
        stringBuilder.append(realmGet$BattStatus() != null ? realmGet$BattStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BattLevel:");
        stringBuilder.append(realmGet$BattLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BattLowLevel:");
        stringBuilder.append(realmGet$BattLowLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TBDN:");
        // Only whether the link is set is shown: the literal TBDN or null, never the TimeSlot's
        // fields.
        stringBuilder.append(realmGet$TBDN() != null ? "TBDN" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{InstallationType:");
        stringBuilder.append(realmGet$InstallationType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{InstalledFirmwareVersion:");
        stringBuilder.append(realmGet$InstalledFirmwareVersion() != null ? realmGet$InstalledFirmwareVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RecommendedFirmwareVersion:");
        stringBuilder.append(realmGet$RecommendedFirmwareVersion() != null ? realmGet$RecommendedFirmwareVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HoldTime:");
        stringBuilder.append(realmGet$HoldTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onGoingInstallation:");
        stringBuilder.append(realmGet$onGoingInstallation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{persons:");
        // Only the list size is shown; for example three linked persons print as
        // RealmList<Person>[3].
        stringBuilder.append("RealmList<Person>[").append(realmGet$persons().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState i() {
        // Returns null until a() has run on this instance.
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same three values that equals compares, namely the realm's g() name,
        // the table name and the row index, so equal proxies get equal hashes.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded by XOR-ing its high half into its low half. Example:
        // 4294967299, which is 2^32 + 3, becomes 2^32 + 2, and the cast to int gives 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact same proxy class can be equal, so a plain Lock with identical values
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        LockInfoRealmProxy aLockInfo = (LockInfoRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aLockInfo.proxyState.a().g();
        // Two null paths count as equal; the table name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aLockInfo.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Objects count as equal when they are in the same realm, the same table and the same row,
        // even if they are distinct proxy objects.
        if (proxyState.b().c() != aLockInfo.proxyState.b().c()) return false;

        return true;
    }

}
