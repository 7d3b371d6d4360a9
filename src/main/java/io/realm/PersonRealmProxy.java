/*
 * Maps the Person model onto a Realm table named class_Person. PersonColumnInfo resolves the 24
 * column indices by name, the instance getters and setters read and write the current row through
 * proxyState using those indices, and the static methods create or check the table and copy
 * objects into and out of a Realm. Each setter picks one of two write paths from proxyState.g():
 * through the row's table addressed by row index, or straight on the row. The four list columns
 * link to the class_LockInfo, class_Relative, class_ServiceId and class_LssPlannedShift tables,
 * and those classes' proxies are called for nested table creation, copying and detaching.
 * copyOrUpdate, copy and update share one identity cache, and an instance takes its columnInfo and
 * proxyState from BaseRealm.objectContext in a(), so that context has to be filled before a()
 * runs.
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

/**
 * Subclass of Person that overrides the model's accessors; apart from the four cached list
 * wrappers it keeps no field values itself, and every value is read from or written to the table
 * row held by proxyState. Identity for equals and hashCode comes from realm name, table name and
 * row index, not from field contents.
 */
public final class PersonRealmProxy extends se.dravavia.tesapp.data.model.Person
    implements RealmObjectProxy, PersonRealmProxyInterface {

    /**
     * Holds the column index of each Person field for one table. The index fields are public and
     * mutable so that a(ColumnInfo) can overwrite them in place from another instance of this
     * class.
     */
    static final class PersonColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * One index per column, named after its field. A getter or setter given the wrong index
         * reads or writes another column without any error, so adding a column means adding a
         * field here, a lookup in the constructor, a line in a(ColumnInfo) and a column in
         * createTable and validateTable.
         */
        public long idIndex;
        public long ssnIndex;
        public long alarmCodeIndex;
        public long nameIndex;
        public long phoneNoIndex;
        public long mobilePhoneIndex;
        public long callbackNumberIndex;
        public long healthInformationIndex;
        public long addressIndex;
        public long zipCodeIndex;
        public long cityIndex;
        public long doorCodeIndex;
        public long keyInfoIndex;
        public long routeDescriptionIndex;
        public long rfidIndex;
        public long hasNotesIndex;
        public long hasRelayIndex;
        public long inactiveIndex;
        public long showOnlyGrantedServicesIndex;
        public long locksIndex;
        public long relativesIndex;
        public long grantedServicesIndex;
        public long lssScheduleIndex;
        public long rfidSecondIndex;

        /**
         * Resolves each column by its name through the inherited a(path, table, "Person", name),
         * keeps the result in the matching field and also puts it into indicesMap under that name.
         * The map is created with room for 24 entries, one for each column, and is passed on only
         * after all of them are present.
         */
        PersonColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(24);

            idIndex = a(path, table, "Person", "ID");
            indicesMap.put("ID", idIndex);

            ssnIndex = a(path, table, "Person", "SSN");
            indicesMap.put("SSN", ssnIndex);

            alarmCodeIndex = a(path, table, "Person", "AlarmCode");
            indicesMap.put("AlarmCode", alarmCodeIndex);

            nameIndex = a(path, table, "Person", "Name");
            indicesMap.put("Name", nameIndex);

            phoneNoIndex = a(path, table, "Person", "PhoneNo");
            indicesMap.put("PhoneNo", phoneNoIndex);

            mobilePhoneIndex = a(path, table, "Person", "MobilePhone");
            indicesMap.put("MobilePhone", mobilePhoneIndex);

            callbackNumberIndex = a(path, table, "Person", "CallbackNumber");
            indicesMap.put("CallbackNumber", callbackNumberIndex);

            healthInformationIndex = a(path, table, "Person", "HealthInformation");
            indicesMap.put("HealthInformation", healthInformationIndex);

            addressIndex = a(path, table, "Person", "Address");
            indicesMap.put("Address", addressIndex);

            zipCodeIndex = a(path, table, "Person", "ZipCode");
            indicesMap.put("ZipCode", zipCodeIndex);

            cityIndex = a(path, table, "Person", "City");
            indicesMap.put("City", cityIndex);

            doorCodeIndex = a(path, table, "Person", "DoorCode");
            indicesMap.put("DoorCode", doorCodeIndex);

            keyInfoIndex = a(path, table, "Person", "KeyInfo");
            indicesMap.put("KeyInfo", keyInfoIndex);

            routeDescriptionIndex = a(path, table, "Person", "RouteDescription");
            indicesMap.put("RouteDescription", routeDescriptionIndex);

            rfidIndex = a(path, table, "Person", "RFID");
            indicesMap.put("RFID", rfidIndex);

            hasNotesIndex = a(path, table, "Person", "HasNotes");
            indicesMap.put("HasNotes", hasNotesIndex);

            hasRelayIndex = a(path, table, "Person", "HasRelay");
            indicesMap.put("HasRelay", hasRelayIndex);

            inactiveIndex = a(path, table, "Person", "Inactive");
            indicesMap.put("Inactive", inactiveIndex);

            showOnlyGrantedServicesIndex = a(path, table, "Person", "ShowOnlyGrantedServices");
            indicesMap.put("ShowOnlyGrantedServices", showOnlyGrantedServicesIndex);

            locksIndex = a(path, table, "Person", "Locks");
            indicesMap.put("Locks", locksIndex);

            relativesIndex = a(path, table, "Person", "Relatives");
            indicesMap.put("Relatives", relativesIndex);

            grantedServicesIndex = a(path, table, "Person", "GrantedServices");
            indicesMap.put("GrantedServices", grantedServicesIndex);

            lssScheduleIndex = a(path, table, "Person", "LssSchedule");
            indicesMap.put("LssSchedule", lssScheduleIndex);

            rfidSecondIndex = a(path, table, "Person", "RFIDSecond");
            indicesMap.put("RFIDSecond", rfidSecondIndex);

            // Runs last so the map it receives already holds all 24 name-to-index entries gathered
            // above.
            a(indicesMap);
        }

        /**
         * Copies every index field from rawSrc and then passes src.b() to a(Map), so the inherited
         * state and the fields come from the same source. rawSrc must be a PersonColumnInfo; any
         * other ColumnInfo makes the cast throw ClassCastException before any field changes.
         */
        @Override
        public final void a(ColumnInfo rawSrc) {
            final PersonColumnInfo src = (PersonColumnInfo) rawSrc;
            idIndex = src.idIndex;
            ssnIndex = src.ssnIndex;
            alarmCodeIndex = src.alarmCodeIndex;
            nameIndex = src.nameIndex;
            phoneNoIndex = src.phoneNoIndex;
            mobilePhoneIndex = src.mobilePhoneIndex;
            callbackNumberIndex = src.callbackNumberIndex;
            healthInformationIndex = src.healthInformationIndex;
            addressIndex = src.addressIndex;
            zipCodeIndex = src.zipCodeIndex;
            cityIndex = src.cityIndex;
            doorCodeIndex = src.doorCodeIndex;
            keyInfoIndex = src.keyInfoIndex;
            routeDescriptionIndex = src.routeDescriptionIndex;
            rfidIndex = src.rfidIndex;
            hasNotesIndex = src.hasNotesIndex;
            hasRelayIndex = src.hasRelayIndex;
            inactiveIndex = src.inactiveIndex;
            showOnlyGrantedServicesIndex = src.showOnlyGrantedServicesIndex;
            locksIndex = src.locksIndex;
            relativesIndex = src.relativesIndex;
            grantedServicesIndex = src.grantedServicesIndex;
            lssScheduleIndex = src.lssScheduleIndex;
            rfidSecondIndex = src.rfidSecondIndex;

            a(src.b());
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (PersonColumnInfo) super.a();
        }

    }
    /**
     * Set together with proxyState by a(); both stay null until then, so an accessor called before
     * a() fails with NullPointerException on its first dereference.
     */
    private PersonColumnInfo columnInfo;
    /**
     * Carries the realm and row every accessor works on; getters reach the row through
     * proxyState.b() after calling proxyState.a().f().
     */
    private ProxyState<se.dravavia.tesapp.data.model.Person> proxyState;
    /**
     * Wrappers for the four link columns, filled by the first call of v(), w(), x() or y() and
     * returned unchanged by later calls; the list setters write to the row's LinkView and do not
     * replace these fields.
     */
    private RealmList<se.dravavia.tesapp.data.model.Lock> locksList;
    private RealmList<se.dravavia.tesapp.data.model.Contact> relativesList;
    private RealmList<se.dravavia.tesapp.data.model.Tag> grantedServicesList;
    private RealmList<se.dravavia.tesapp.data.model.Period> lssScheduleList;
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("ID");
        fieldNames.add("SSN");
        fieldNames.add("AlarmCode");
        fieldNames.add("Name");
        fieldNames.add("PhoneNo");
        fieldNames.add("MobilePhone");
        fieldNames.add("CallbackNumber");
        fieldNames.add("HealthInformation");
        fieldNames.add("Address");
        fieldNames.add("ZipCode");
        fieldNames.add("City");
        fieldNames.add("DoorCode");
        fieldNames.add("KeyInfo");
        fieldNames.add("RouteDescription");
        fieldNames.add("RFID");
        fieldNames.add("HasNotes");
        fieldNames.add("HasRelay");
        fieldNames.add("Inactive");
        fieldNames.add("ShowOnlyGrantedServices");
        fieldNames.add("Locks");
        fieldNames.add("Relatives");
        fieldNames.add("GrantedServices");
        fieldNames.add("LssSchedule");
        fieldNames.add("RFIDSecond");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    PersonRealmProxy() {
        proxyState.h();
    }

    /**
     * Initialises the proxy at most once: when proxyState is already set it returns at once, so a
     * later call keeps the first columnInfo and state. Otherwise it takes columnInfo from
     * context.c() and passes context.a(), b(), d() and e() to the new ProxyState, in that order.
     */
    @Override
    public final void a() {
        if (proxyState != null) {
            return;
        }
        // The context is read here instead of being passed in. copyOrUpdate fills it with
        // objectContext.a(...) before building a proxy and calls objectContext.f() afterwards, so
        // this method sees the values meant for this object only when it runs between those two
        // calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws ClassCastException if the context holds column info of another class.
        columnInfo = (PersonColumnInfo)context.c();
        proxyState = new ProxyState<se.dravavia.tesapp.data.model.Person>(se.dravavia.tesapp.data.model.Person.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Reads the ID column of the current row as a String with k(idIndex). copyOrUpdate calls this
     * on the source object to look up an existing row by primary key.
     */
    @Override @SuppressWarnings("cast")
    public String b() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.idIndex);
    }

    /**
     * Never writes ID. While proxyState.g() is true it returns without effect, because copy()
     * hands the key to realm.a when the row is created; otherwise it throws RealmException after
     * proxyState.a().f(). createDetachedCopy calls a(String) on a plain new Person, so Person's
     * own method runs there, not this override.
     */
    @Override
    public void a(String value) {
        // Primary key may only be set while the object is under construction
        if (!proxyState.g()) {
            proxyState.a().f();
            throw new RealmException("Primary key field 'ID' cannot be changed after object was created.");
        }
    }

    /**
     * Like every getter in this class, calls proxyState.a().f() first and then reads one cell of
     * the current row by the index held in columnInfo, here ssnIndex.
     */
    @Override @SuppressWarnings("cast")
    public String c() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.ssnIndex);
    }

    /**
     * Two write paths. When proxyState.g() is true, the value goes through the row's table, e_(),
     * addressed by the row index c(), and is written only if proxyState.c() is also true; the
     * method returns there in both cases. Otherwise proxyState.a().f() runs and the row itself is
     * written. On each path null uses a different call from a real string.
     */
    @Override
    public void b(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                // SSN is created with the nullable flag true, so null is written through the
                // two-argument b(index, row) call instead of being refused.
                if (value == null) {
                    row.e_().b(columnInfo.ssnIndex, row.c());
                } else {
                    row.e_().b(columnInfo.ssnIndex, row.c(), value);
                }
            }
            // Returns in the g() case even when c() is false, so the value is then dropped without
            // any error or write.
            return;
        }

        // Runs before the write on the direct path, the same order every setter here keeps.
        proxyState.a().f();
        // Null is written with c(ssnIndex), any other string with a(ssnIndex, value).
        if (value == null) {
            proxyState.b().c(columnInfo.ssnIndex);
        } else {
            proxyState.b().a(columnInfo.ssnIndex, value);
        }
    }

    /**
     * AlarmCode getter, same read pattern on alarmCodeIndex.
     */
    @Override @SuppressWarnings("cast")
    public String d() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.alarmCodeIndex);
    }

    /**
     * Same two-path write as the SSN setter on alarmCodeIndex; the column is nullable, so null is
     * stored rather than refused.
     */
    @Override
    public void c(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.alarmCodeIndex, row.c());
                } else {
                    row.e_().b(columnInfo.alarmCodeIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.alarmCodeIndex);
        } else {
            proxyState.b().a(columnInfo.alarmCodeIndex, value);
        }
    }

    /**
     * Name getter on nameIndex.
     */
    @Override @SuppressWarnings("cast")
    public String e() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.nameIndex);
    }

    /**
     * Same two-path write as the SSN setter on nameIndex, with null accepted on both paths.
     */
    @Override
    public void d(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.nameIndex, row.c());
                } else {
                    row.e_().b(columnInfo.nameIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.nameIndex);
        } else {
            proxyState.b().a(columnInfo.nameIndex, value);
        }
    }

    /**
     * PhoneNo getter on phoneNoIndex.
     */
    @Override @SuppressWarnings("cast")
    public String f() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.phoneNoIndex);
    }

    /**
     * Same two-path write as the SSN setter on phoneNoIndex; null is accepted because createTable
     * makes the column nullable.
     */
    @Override
    public void e(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.phoneNoIndex, row.c());
                } else {
                    row.e_().b(columnInfo.phoneNoIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.phoneNoIndex);
        } else {
            proxyState.b().a(columnInfo.phoneNoIndex, value);
        }
    }

    /**
     * MobilePhone getter on mobilePhoneIndex.
     */
    @Override @SuppressWarnings("cast")
    public String g() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.mobilePhoneIndex);
    }

    /**
     * Same two-path write as the SSN setter on mobilePhoneIndex, with null accepted.
     */
    @Override
    public void f(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.mobilePhoneIndex, row.c());
                } else {
                    row.e_().b(columnInfo.mobilePhoneIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.mobilePhoneIndex);
        } else {
            proxyState.b().a(columnInfo.mobilePhoneIndex, value);
        }
    }

    /**
     * CallbackNumber getter on callbackNumberIndex.
     */
    @Override @SuppressWarnings("cast")
    public String h() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.callbackNumberIndex);
    }

    /**
     * Same two-path write as the SSN setter on callbackNumberIndex, with null accepted.
     */
    @Override
    public void g(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.callbackNumberIndex, row.c());
                } else {
                    row.e_().b(columnInfo.callbackNumberIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.callbackNumberIndex);
        } else {
            proxyState.b().a(columnInfo.callbackNumberIndex, value);
        }
    }

    /**
     * HealthInformation getter on healthInformationIndex.
     */
    @Override @SuppressWarnings("cast")
    public String j() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.healthInformationIndex);
    }

    /**
     * Same two-path write as the SSN setter on healthInformationIndex, with null accepted.
     */
    @Override
    public void h(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.healthInformationIndex, row.c());
                } else {
                    row.e_().b(columnInfo.healthInformationIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.healthInformationIndex);
        } else {
            proxyState.b().a(columnInfo.healthInformationIndex, value);
        }
    }

    /**
     * Address getter on addressIndex.
     */
    @Override @SuppressWarnings("cast")
    public String k() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.addressIndex);
    }

    /**
     * Same two-path write as the SSN setter on addressIndex, with null accepted.
     */
    @Override
    public void i(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.addressIndex, row.c());
                } else {
                    row.e_().b(columnInfo.addressIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.addressIndex);
        } else {
            proxyState.b().a(columnInfo.addressIndex, value);
        }
    }

    /**
     * ZipCode getter on zipCodeIndex; the column is non-nullable in createTable.
     */
    @Override @SuppressWarnings("cast")
    public String l() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.zipCodeIndex);
    }

    /**
     * ZipCode is created non-nullable, so null is refused with IllegalArgumentException on both
     * paths. On the g() path the check sits inside the c() test, so a null passes silently when
     * c() is false; on the direct path proxyState.a().f() runs first and the check follows.
     */
    @Override
    public void j(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    // Thrown before any write, so the stored ZipCode keeps its old value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ZipCode' to null.");
                }
                row.e_().b(columnInfo.zipCodeIndex, row.c(), value);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ZipCode' to null.");
        }
        // Only non-null strings reach this line, so only the a(index, value) call is needed here.
        proxyState.b().a(columnInfo.zipCodeIndex, value);
    }

    /**
     * City getter on cityIndex; like ZipCode the column is non-nullable.
     */
    @Override @SuppressWarnings("cast")
    public String m() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.cityIndex);
    }

    /**
     * Same null rule as ZipCode: City is added with the nullable flag false and validateTable
     * keeps it that way, so null throws IllegalArgumentException here instead of reaching the row.
     */
    @Override
    public void k(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'City' to null.");
                }
                row.e_().b(columnInfo.cityIndex, row.c(), value);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'City' to null.");
        }
        proxyState.b().a(columnInfo.cityIndex, value);
    }

    /**
     * DoorCode getter on doorCodeIndex.
     */
    @Override @SuppressWarnings("cast")
    public String n() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.doorCodeIndex);
    }

    /**
     * Same two-path write as the SSN setter on doorCodeIndex, with null accepted.
     */
    @Override
    public void l(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.doorCodeIndex, row.c());
                } else {
                    row.e_().b(columnInfo.doorCodeIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.doorCodeIndex);
        } else {
            proxyState.b().a(columnInfo.doorCodeIndex, value);
        }
    }

    /**
     * KeyInfo getter on keyInfoIndex.
     */
    @Override @SuppressWarnings("cast")
    public String o() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.keyInfoIndex);
    }

    /**
     * Same two-path write as the SSN setter on keyInfoIndex, with null accepted.
     */
    @Override
    public void m(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.keyInfoIndex, row.c());
                } else {
                    row.e_().b(columnInfo.keyInfoIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.keyInfoIndex);
        } else {
            proxyState.b().a(columnInfo.keyInfoIndex, value);
        }
    }

    /**
     * RouteDescription getter on routeDescriptionIndex.
     */
    @Override @SuppressWarnings("cast")
    public String p() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.routeDescriptionIndex);
    }

    /**
     * Same two-path write as the SSN setter on routeDescriptionIndex, with null accepted.
     */
    @Override
    public void n(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.routeDescriptionIndex, row.c());
                } else {
                    row.e_().b(columnInfo.routeDescriptionIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.routeDescriptionIndex);
        } else {
            proxyState.b().a(columnInfo.routeDescriptionIndex, value);
        }
    }

    /**
     * RFID getter on rfidIndex.
     */
    @Override @SuppressWarnings("cast")
    public String q() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.rfidIndex);
    }

    /**
     * Same two-path write as the SSN setter on rfidIndex, with null accepted.
     */
    @Override
    public void o(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.rfidIndex, row.c());
                } else {
                    row.e_().b(columnInfo.rfidIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.rfidIndex);
        } else {
            proxyState.b().a(columnInfo.rfidIndex, value);
        }
    }

    /**
     * Reads HasNotes with g(hasNotesIndex) into a primitive boolean; validateTable requires the
     * column to be non-nullable, which matches this return type.
     */
    @Override @SuppressWarnings("cast")
    public boolean r() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.hasNotesIndex);
    }

    /**
     * The boolean setters have no null branch because the parameter is primitive. Apart from that
     * they follow the same g()/c() split, writing through e_().a(index, row.c(), value) or
     * directly through the row's a(index, value).
     */
    @Override
    public void a(boolean value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().a(columnInfo.hasNotesIndex, row.c(), value);
            }
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.hasNotesIndex, value);
    }

    /**
     * HasRelay getter on hasRelayIndex.
     */
    @Override @SuppressWarnings("cast")
    public boolean s() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.hasRelayIndex);
    }

    /**
     * Same boolean write as the HasNotes setter on hasRelayIndex.
     */
    @Override
    public void b(boolean value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().a(columnInfo.hasRelayIndex, row.c(), value);
            }
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.hasRelayIndex, value);
    }

    /**
     * Inactive getter on inactiveIndex.
     */
    @Override @SuppressWarnings("cast")
    public boolean t() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.inactiveIndex);
    }

    /**
     * Same boolean write as the HasNotes setter on inactiveIndex.
     */
    @Override
    public void c(boolean value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().a(columnInfo.inactiveIndex, row.c(), value);
            }
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.inactiveIndex, value);
    }

    /**
     * ShowOnlyGrantedServices getter on showOnlyGrantedServicesIndex.
     */
    @Override @SuppressWarnings("cast")
    public boolean u() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.showOnlyGrantedServicesIndex);
    }

    /**
     * Same boolean write as the HasNotes setter on showOnlyGrantedServicesIndex.
     */
    @Override
    public void d(boolean value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().a(columnInfo.showOnlyGrantedServicesIndex, row.c(), value);
            }
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.showOnlyGrantedServicesIndex, value);
    }

    /**
     * Returns the Locks link list. The first call wraps the row's LinkView for locksIndex in a
     * RealmList bound to proxyState.a() and keeps it in locksList, so the LinkView is fetched only
     * once for each proxy.
     */
    @Override @SuppressWarnings("cast")
    public RealmList<se.dravavia.tesapp.data.model.Lock> v() {
        proxyState.a().f();
        // use the cached value if available
        if (locksList != null) {
            return locksList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.locksIndex);
            locksList = new RealmList<se.dravavia.tesapp.data.model.Lock>(se.dravavia.tesapp.data.model.Lock.class, linkView, proxyState.a());
            return locksList;
        }
    }

    /**
     * Replaces the Locks links of this row. On the g() path it returns unchanged if c() is false
     * or proxyState.d() contains "Locks"; otherwise, for a list whose b() is false, it builds a
     * new list in which each non-null element that RealmObject.b rejects is replaced by
     * realm.a(element). With no return after that block, it then runs the direct path shared with
     * non-g() calls.
     */
    @Override
    public void a(RealmList<se.dravavia.tesapp.data.model.Lock> value) {
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("Locks")) {
                return;
            }
            // The caller's list is not modified: value is pointed at a fresh RealmList filled in
            // the same order as the original.
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                RealmList<se.dravavia.tesapp.data.model.Lock> oldValue = value;
                value = new RealmList<se.dravavia.tesapp.data.model.Lock>();
                for (se.dravavia.tesapp.data.model.Lock lockItem : oldValue) {
                    // Null elements and elements accepted by RealmObject.b are kept as they are;
                    // only the others go through realm.a.
                    if (lockItem == null || RealmObject.b(lockItem)) {
                        value.a(lockItem);
                    } else {
                        value.a(realm.a(lockItem));
                    }
                }
            }
        }

        // The direct path: proxyState.a().f() runs, then links.c() is called on the row's LinkView
        // before the null check, so a null value still goes through that call and then returns
        // with nothing added.
        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.locksIndex);
        links.c();
        if (value == null) {
            return;
        }
        // Each element must pass both RealmObject.b and RealmObject.a and belong to the same realm
        // instance as this proxy, compared by reference. The first element that fails either test
        // throws IllegalArgumentException, and any elements before it have already been added with
        // links.a.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Adds the element by the row index taken from its own proxyState, b().c().
            links.a(((RealmObjectProxy) linkedObject).i().b().c());
        }
    }

    /**
     * Relatives counterpart of v(), cached in relativesList and built on relativesIndex.
     */
    @Override @SuppressWarnings("cast")
    public RealmList<se.dravavia.tesapp.data.model.Contact> w() {
        proxyState.a().f();
        // use the cached value if available
        if (relativesList != null) {
            return relativesList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.relativesIndex);
            relativesList = new RealmList<se.dravavia.tesapp.data.model.Contact>(se.dravavia.tesapp.data.model.Contact.class, linkView, proxyState.a());
            return relativesList;
        }
    }

    /**
     * Same rules as the Locks setter, with the skip test keyed on "Relatives" in proxyState.d()
     * and writes going to relativesIndex.
     */
    @Override
    public void b(RealmList<se.dravavia.tesapp.data.model.Contact> value) {
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("Relatives")) {
                return;
            }
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                RealmList<se.dravavia.tesapp.data.model.Contact> oldValue = value;
                value = new RealmList<se.dravavia.tesapp.data.model.Contact>();
                for (se.dravavia.tesapp.data.model.Contact relativeItem : oldValue) {
                    if (relativeItem == null || RealmObject.b(relativeItem)) {
                        value.a(relativeItem);
                    } else {
                        value.a(realm.a(relativeItem));
                    }
                }
            }
        }

        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.relativesIndex);
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy) linkedObject).i().b().c());
        }
    }

    /**
     * GrantedServices counterpart of v(), cached in grantedServicesList.
     */
    @Override @SuppressWarnings("cast")
    public RealmList<se.dravavia.tesapp.data.model.Tag> x() {
        proxyState.a().f();
        // use the cached value if available
        if (grantedServicesList != null) {
            return grantedServicesList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.grantedServicesIndex);
            grantedServicesList = new RealmList<se.dravavia.tesapp.data.model.Tag>(se.dravavia.tesapp.data.model.Tag.class, linkView, proxyState.a());
            return grantedServicesList;
        }
    }

    /**
     * Same rules as the Locks setter, keyed on "GrantedServices" and writing grantedServicesIndex.
     */
    @Override
    public void c(RealmList<se.dravavia.tesapp.data.model.Tag> value) {
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("GrantedServices")) {
                return;
            }
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                RealmList<se.dravavia.tesapp.data.model.Tag> oldValue = value;
                value = new RealmList<se.dravavia.tesapp.data.model.Tag>();
                for (se.dravavia.tesapp.data.model.Tag serviceIdItem : oldValue) {
                    if (serviceIdItem == null || RealmObject.b(serviceIdItem)) {
                        value.a(serviceIdItem);
                    } else {
                        value.a(realm.a(serviceIdItem));
                    }
                }
            }
        }

        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.grantedServicesIndex);
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy) linkedObject).i().b().c());
        }
    }

    /**
     * LssSchedule counterpart of v(), cached in lssScheduleList.
     */
    @Override @SuppressWarnings("cast")
    public RealmList<se.dravavia.tesapp.data.model.Period> y() {
        proxyState.a().f();
        // use the cached value if available
        if (lssScheduleList != null) {
            return lssScheduleList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.lssScheduleIndex);
            lssScheduleList = new RealmList<se.dravavia.tesapp.data.model.Period>(se.dravavia.tesapp.data.model.Period.class, linkView, proxyState.a());
            return lssScheduleList;
        }
    }

    /**
     * Same rules as the Locks setter, keyed on "LssSchedule" and writing lssScheduleIndex.
     */
    @Override
    public void d(RealmList<se.dravavia.tesapp.data.model.Period> value) {
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("LssSchedule")) {
                return;
            }
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                RealmList<se.dravavia.tesapp.data.model.Period> oldValue = value;
                value = new RealmList<se.dravavia.tesapp.data.model.Period>();
                for (se.dravavia.tesapp.data.model.Period lssPlannedShiftItem : oldValue) {
                    if (lssPlannedShiftItem == null || RealmObject.b(lssPlannedShiftItem)) {
                        value.a(lssPlannedShiftItem);
                    } else {
                        value.a(realm.a(lssPlannedShiftItem));
                    }
                }
            }
        }

        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.lssScheduleIndex);
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy) linkedObject).i().b().c());
        }
    }

    /**
     * RFIDSecond getter on rfidSecondIndex.
     */
    @Override @SuppressWarnings("cast")
    public String z() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.rfidSecondIndex);
    }

    /**
     * Same two-path write as the SSN setter on rfidSecondIndex, with null accepted.
     */
    @Override
    public void p(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.rfidSecondIndex, row.c());
                } else {
                    row.e_().b(columnInfo.rfidSecondIndex, row.c(), value);
                }
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.rfidSecondIndex);
        } else {
            proxyState.b().a(columnInfo.rfidSecondIndex, value);
        }
    }

    /**
     * Returns the class_Person table, creating it first when sharedRealm.a reports it absent.
     * Columns are added in the same order as the fields of PersonColumnInfo: 19 scalar columns,
     * then four LIST columns, then RFIDSecond, 24 in all, which is the count validateTable
     * expects.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_Person")) {
            Table table = sharedRealm.b("class_Person");
            table.a(RealmFieldType.STRING, "ID", true);
            table.a(RealmFieldType.STRING, "SSN", true);
            table.a(RealmFieldType.STRING, "AlarmCode", true);
            table.a(RealmFieldType.STRING, "Name", true);
            table.a(RealmFieldType.STRING, "PhoneNo", true);
            table.a(RealmFieldType.STRING, "MobilePhone", true);
            table.a(RealmFieldType.STRING, "CallbackNumber", true);
            table.a(RealmFieldType.STRING, "HealthInformation", true);
            table.a(RealmFieldType.STRING, "Address", true);
            // ZipCode, City and the four booleans are the only columns added with false as the
            // third argument; all other string columns get true, and validateTable checks the same
            // split with table.b on each index.
            table.a(RealmFieldType.STRING, "ZipCode", false);
            table.a(RealmFieldType.STRING, "City", false);
            table.a(RealmFieldType.STRING, "DoorCode", true);
            table.a(RealmFieldType.STRING, "KeyInfo", true);
            table.a(RealmFieldType.STRING, "RouteDescription", true);
            table.a(RealmFieldType.STRING, "RFID", true);
            table.a(RealmFieldType.BOOLEAN, "HasNotes", false);
            table.a(RealmFieldType.BOOLEAN, "HasRelay", false);
            table.a(RealmFieldType.BOOLEAN, "Inactive", false);
            table.a(RealmFieldType.BOOLEAN, "ShowOnlyGrantedServices", false);
            // A LIST column needs its target table, so a missing target is created through its
            // proxy's createTable before the link column is added, and the target is then fetched
            // by name with sharedRealm.b.
            if (!sharedRealm.a("class_LockInfo")) {
                io.realm.LockInfoRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "Locks", sharedRealm.b("class_LockInfo"));
            if (!sharedRealm.a("class_Relative")) {
                io.realm.RelativeRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "Relatives", sharedRealm.b("class_Relative"));
            if (!sharedRealm.a("class_ServiceId")) {
                io.realm.ServiceIdRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "GrantedServices", sharedRealm.b("class_ServiceId"));
            if (!sharedRealm.a("class_LssPlannedShift")) {
                io.realm.LssPlannedShiftRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "LssSchedule", sharedRealm.b("class_LssPlannedShift"));
            table.a(RealmFieldType.STRING, "RFIDSecond", true);
            // Once all columns exist, ID gets table.i on its column index and table.b by name;
            // validateTable later requires table.h(), table.g() equal to idIndex, and table.j on
            // the ID column.
            table.i(table.a("ID"));
            table.b("ID");
            return table;
        }
        // An existing table is returned as it is, with no check of its columns; validateTable does
        // that separately.
        return sharedRealm.b("class_Person");
    }

    /**
     * Checks an existing class_Person table against this model and returns the resolved column
     * indices, throwing RealmMigrationNeededException with sharedRealm.d() at the first mismatch.
     * The checks run in this order: table present, column count, primary key, then each field for
     * presence, type and nullability, and for link fields also the target table.
     */
    public static PersonColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Person")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'Person' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Person");
        final long columnCount = table.e();
        // Exactly 24 columns passes. Fewer always throws; more throws unless allowExtraColumns is
        // set, in which case RealmLog.b records the count and checking goes on. For example, 25
        // columns with allowExtraColumns true continues, while 23 fails whatever the flag is.
        if (columnCount != 24) {
            if (columnCount < 24) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 24 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 24 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 24 but was " + columnCount);
            }
        }
        // Maps each column name, table.d(i), to its type, table.e(i), so each field can be checked
        // by name regardless of where it sits in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // The indices are resolved by name before the checks so that the primary-key and
        // nullability tests below can address columns by index.
        final PersonColumnInfo columnInfo = new PersonColumnInfo(sharedRealm.d(), table);

        // The primary-key tests run before the per-field checks, even before ID is checked for
        // existence in columnTypes.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'ID' in existing Realm file. @PrimaryKey was added.");
        }
        // Compares table.g() with the resolved ID index; on a mismatch the message names the
        // current key column through table.d(table.g()).
        if (table.g() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field ID");
        }
        if (!columnTypes.containsKey("ID")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ID' in existing Realm file.");
        }
        // For ID and the other nullable strings the test throws when table.b(index) is false, the
        // opposite sense from the ZipCode, City and boolean tests, matching the true/false flags
        // createTable passes.
        if (!table.b(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'ID' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // ID must also pass table.j on its column, the check that pairs with the table.i call in
        // createTable.
        if (!table.j(table.a("ID"))) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'ID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("SSN")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'SSN' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SSN") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'SSN' in existing Realm file.");
        }
        if (!table.b(columnInfo.ssnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'SSN' is required. Either set @Required to field 'SSN' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("Name")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Name' in existing Realm file.");
        }
        if (!table.b(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Name' is required. Either set @Required to field 'Name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("PhoneNo")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'PhoneNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("PhoneNo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'PhoneNo' in existing Realm file.");
        }
        if (!table.b(columnInfo.phoneNoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'PhoneNo' is required. Either set @Required to field 'PhoneNo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("MobilePhone")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'MobilePhone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("MobilePhone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'MobilePhone' in existing Realm file.");
        }
        if (!table.b(columnInfo.mobilePhoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'MobilePhone' is required. Either set @Required to field 'MobilePhone' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CallbackNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'CallbackNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CallbackNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'CallbackNumber' in existing Realm file.");
        }
        if (!table.b(columnInfo.callbackNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'CallbackNumber' is required. Either set @Required to field 'CallbackNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("HealthInformation")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'HealthInformation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("HealthInformation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'HealthInformation' in existing Realm file.");
        }
        if (!table.b(columnInfo.healthInformationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'HealthInformation' is required. Either set @Required to field 'HealthInformation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Address")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Address' in existing Realm file.");
        }
        if (!table.b(columnInfo.addressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Address' is required. Either set @Required to field 'Address' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ZipCode")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ZipCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ZipCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ZipCode' in existing Realm file.");
        }
        // ZipCode throws when table.b is true, which matches its false flag in createTable and the
        // null refusal in its setter.
        if (table.b(columnInfo.zipCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ZipCode' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'ZipCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("City")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'City' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("City") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'City' in existing Realm file.");
        }
        // City is held to the same non-nullable rule as ZipCode.
        if (table.b(columnInfo.cityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'City' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'City' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("DoorCode")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'DoorCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("DoorCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'DoorCode' in existing Realm file.");
        }
        if (!table.b(columnInfo.doorCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'DoorCode' is required. Either set @Required to field 'DoorCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("KeyInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'KeyInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("KeyInfo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'KeyInfo' in existing Realm file.");
        }
        if (!table.b(columnInfo.keyInfoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'KeyInfo' is required. Either set @Required to field 'KeyInfo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("RouteDescription")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'RouteDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("RouteDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'RouteDescription' in existing Realm file.");
        }
        if (!table.b(columnInfo.routeDescriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'RouteDescription' is required. Either set @Required to field 'RouteDescription' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("RFID")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'RFID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("RFID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'RFID' in existing Realm file.");
        }
        if (!table.b(columnInfo.rfidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'RFID' is required. Either set @Required to field 'RFID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("HasNotes")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'HasNotes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("HasNotes") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'HasNotes' in existing Realm file.");
        }
        // Boolean columns must be non-nullable because their getters and setters use primitive
        // boolean, which has no null.
        if (table.b(columnInfo.hasNotesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'HasNotes' does support null values in the existing Realm file. Use corresponding boxed type for field 'HasNotes' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("HasRelay")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'HasRelay' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("HasRelay") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'HasRelay' in existing Realm file.");
        }
        if (table.b(columnInfo.hasRelayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'HasRelay' does support null values in the existing Realm file. Use corresponding boxed type for field 'HasRelay' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Inactive")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Inactive' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Inactive") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'Inactive' in existing Realm file.");
        }
        if (table.b(columnInfo.inactiveIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Inactive' does support null values in the existing Realm file. Use corresponding boxed type for field 'Inactive' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ShowOnlyGrantedServices")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ShowOnlyGrantedServices' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ShowOnlyGrantedServices") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'ShowOnlyGrantedServices' in existing Realm file.");
        }
        if (table.b(columnInfo.showOnlyGrantedServicesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ShowOnlyGrantedServices' does support null values in the existing Realm file. Use corresponding boxed type for field 'ShowOnlyGrantedServices' or migrate using RealmObjectSchema.setNullable().");
        }
        // Link fields are checked for presence, LIST type, the existence of their target class,
        // and that table.g(index).a(targetTable) holds; the messages for these checks carry no
        // migration hint.
        if (!columnTypes.containsKey("Locks")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Locks'");
        }
        if (columnTypes.get("Locks") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'LockInfo' for field 'Locks'");
        }
        if (!sharedRealm.a("class_LockInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_LockInfo' for field 'Locks'");
        }
        Table lockInfoTable = sharedRealm.b("class_LockInfo");
        if (!table.g(columnInfo.locksIndex).a(lockInfoTable)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'Locks': '" + table.g(columnInfo.locksIndex).l() + "' expected - was '" + lockInfoTable.l() + "'");
        }
        if (!columnTypes.containsKey("Relatives")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Relatives'");
        }
        if (columnTypes.get("Relatives") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Relative' for field 'Relatives'");
        }
        if (!sharedRealm.a("class_Relative")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_Relative' for field 'Relatives'");
        }
        Table relativeTable = sharedRealm.b("class_Relative");
        if (!table.g(columnInfo.relativesIndex).a(relativeTable)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'Relatives': '" + table.g(columnInfo.relativesIndex).l() + "' expected - was '" + relativeTable.l() + "'");
        }
        if (!columnTypes.containsKey("GrantedServices")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'GrantedServices'");
        }
        if (columnTypes.get("GrantedServices") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'ServiceId' for field 'GrantedServices'");
        }
        if (!sharedRealm.a("class_ServiceId")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_ServiceId' for field 'GrantedServices'");
        }
        Table serviceIdTable = sharedRealm.b("class_ServiceId");
        if (!table.g(columnInfo.grantedServicesIndex).a(serviceIdTable)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'GrantedServices': '" + table.g(columnInfo.grantedServicesIndex).l() + "' expected - was '" + serviceIdTable.l() + "'");
        }
        if (!columnTypes.containsKey("LssSchedule")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'LssSchedule'");
        }
        if (columnTypes.get("LssSchedule") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'LssPlannedShift' for field 'LssSchedule'");
        }
        if (!sharedRealm.a("class_LssPlannedShift")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_LssPlannedShift' for field 'LssSchedule'");
        }
        Table lssPlannedShiftTable = sharedRealm.b("class_LssPlannedShift");
        if (!table.g(columnInfo.lssScheduleIndex).a(lssPlannedShiftTable)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'LssSchedule': '" + table.g(columnInfo.lssScheduleIndex).l() + "' expected - was '" + lssPlannedShiftTable.l() + "'");
        }
        if (!columnTypes.containsKey("RFIDSecond")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'RFIDSecond' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("RFIDSecond") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'RFIDSecond' in existing Realm file.");
        }
        if (!table.b(columnInfo.rfidSecondIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'RFIDSecond' is required. Either set @Required to field 'RFIDSecond' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 24 fields have passed; the caller gets the same instance whose
        // indices the checks used.
        return columnInfo;
    }

    /**
     * The same literal that createTable and validateTable pass to sharedRealm.
     */
    public static String getTableName() {
        return "class_Person";
    }

    /**
     * Returns a managed Person for object in realm. An object from a realm whose c differs is
     * refused; one already in a realm whose g() equals realm.g() is returned unchanged; a cached
     * source returns its cached copy. With update set, an existing row with the same ID is reused
     * and overwritten by update(); otherwise, or when no row matches, copy() inserts a new row.
     */
    public static se.dravavia.tesapp.data.model.Person copyOrUpdate(Realm realm, se.dravavia.tesapp.data.model.Person object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Compares field c of the object's realm with that of realm; unequal values throw
        // IllegalArgumentException before anything is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Compares the g() strings with equals, so two Realm instances with equal g() strings
        // count as the same and no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object and shared with copy(), update() and the nested
        // proxies, so a source reached twice maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (se.dravavia.tesapp.data.model.Person) cachedRealmObject;
        } else {
            se.dravavia.tesapp.data.model.Person realmObject = null;
            // canUpdate starts as update and turns false when the key lookup misses, so the choice
            // between update() and copy() below depends on both.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.d(se.dravavia.tesapp.data.model.Person.class);
                long pkColumnIndex = table.g();
                String value = ((PersonRealmProxyInterface) object).b();
                long rowIndex = Table.NO_MATCH;
                // A null ID is looked up with table.k(pkColumnIndex) and a non-null one with
                // table.a(pkColumnIndex, value); the result is compared with Table.NO_MATCH just
                // below.
                if (value == null) {
                    rowIndex = table.k(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Fills the shared objectContext with the found row, table.h(rowIndex),
                        // and this class's column info from realm.f_3 before the proxy is created,
                        // so the proxy's a() picks these values up.
                        objectContext.a(realm, table.h(rowIndex), realm.f_3.a(se.dravavia.tesapp.data.model.Person.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.PersonRealmProxy();
                        // Cached before update() runs, so nested copies that lead back to this
                        // source resolve to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Placed in finally so it runs even when creating the proxy throws.
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // update() receives the proxy created above for the matched row, together with the
                // same cache.
                return update(realm, realmObject, object, cache);
            } else {
                // copy() still receives the original update flag, which it passes on only to the
                // LockInfo proxy.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Inserts a new row with realm.a, giving it newObject's ID at creation, then copies the other
     * fields through the interface setters: scalars first, then the four link lists, then
     * RFIDSecond last. A source already in cache is returned without creating a row.
     */
    private static se.dravavia.tesapp.data.model.Person copy(Realm realm, se.dravavia.tesapp.data.model.Person newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (se.dravavia.tesapp.data.model.Person) cachedRealmObject;
        } else {
            // The key is supplied at creation because the proxy's ID setter refuses changes
            // afterwards.
            se.dravavia.tesapp.data.model.Person realmObject = realm.a(se.dravavia.tesapp.data.model.Person.class, ((PersonRealmProxyInterface) newObject).b(), false, Collections.<String>emptyList());
            // Caching before the lists are copied means a nested copy that reaches newObject again
            // receives this object instead of inserting a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((PersonRealmProxyInterface) realmObject).b(((PersonRealmProxyInterface) newObject).c());
            ((PersonRealmProxyInterface) realmObject).c(((PersonRealmProxyInterface) newObject).d());
            ((PersonRealmProxyInterface) realmObject).d(((PersonRealmProxyInterface) newObject).e());
            ((PersonRealmProxyInterface) realmObject).e(((PersonRealmProxyInterface) newObject).f());
            ((PersonRealmProxyInterface) realmObject).f(((PersonRealmProxyInterface) newObject).g());
            ((PersonRealmProxyInterface) realmObject).g(((PersonRealmProxyInterface) newObject).h());
            ((PersonRealmProxyInterface) realmObject).h(((PersonRealmProxyInterface) newObject).j());
            ((PersonRealmProxyInterface) realmObject).i(((PersonRealmProxyInterface) newObject).k());
            ((PersonRealmProxyInterface) realmObject).j(((PersonRealmProxyInterface) newObject).l());
            ((PersonRealmProxyInterface) realmObject).k(((PersonRealmProxyInterface) newObject).m());
            ((PersonRealmProxyInterface) realmObject).l(((PersonRealmProxyInterface) newObject).n());
            ((PersonRealmProxyInterface) realmObject).m(((PersonRealmProxyInterface) newObject).o());
            ((PersonRealmProxyInterface) realmObject).n(((PersonRealmProxyInterface) newObject).p());
            ((PersonRealmProxyInterface) realmObject).o(((PersonRealmProxyInterface) newObject).q());
            ((PersonRealmProxyInterface) realmObject).a(((PersonRealmProxyInterface) newObject).r());
            ((PersonRealmProxyInterface) realmObject).b(((PersonRealmProxyInterface) newObject).s());
            ((PersonRealmProxyInterface) realmObject).c(((PersonRealmProxyInterface) newObject).t());
            ((PersonRealmProxyInterface) realmObject).d(((PersonRealmProxyInterface) newObject).u());

            // A null source list adds nothing. Otherwise each element is taken from the cache when
            // it is there, or else copied through its class's proxy, and appended in source order
            // to the managed list.
            RealmList<se.dravavia.tesapp.data.model.Lock> oLocks = ((PersonRealmProxyInterface) newObject).v();
            if (oLocks != null) {
                RealmList<se.dravavia.tesapp.data.model.Lock> lLocks = ((PersonRealmProxyInterface) realmObject).v();
                for (int iO = 0; iO < oLocks.size(); iO++) {
                    se.dravavia.tesapp.data.model.Lock lockItem = (se.dravavia.tesapp.data.model.Lock)cache.get((se.dravavia.tesapp.data.model.Lock) oLocks.b(iO));
                    if (lockItem != null) {
                        lLocks.a(lockItem);
                    } else {
                        // Only the LockInfo proxy receives update; the other three link copies
                        // call copyOrUpdate with realm, the element and cache only.
                        lLocks.a(LockInfoRealmProxy.copyOrUpdate(realm, oLocks.b(iO), update, cache));
                    }
                }
            }

            RealmList<se.dravavia.tesapp.data.model.Contact> oRelatives = ((PersonRealmProxyInterface) newObject).w();
            if (oRelatives != null) {
                RealmList<se.dravavia.tesapp.data.model.Contact> lRelatives = ((PersonRealmProxyInterface) realmObject).w();
                for (int iO = 0; iO < oRelatives.size(); iO++) {
                    se.dravavia.tesapp.data.model.Contact contactItem = (se.dravavia.tesapp.data.model.Contact)cache.get((se.dravavia.tesapp.data.model.Contact) oRelatives.b(iO));
                    if (contactItem != null) {
                        lRelatives.a(contactItem);
                    } else {
                        lRelatives.a(RelativeRealmProxy.copyOrUpdate(realm, oRelatives.b(iO), cache));
                    }
                }
            }

            RealmList<se.dravavia.tesapp.data.model.Tag> oGrantedServices = ((PersonRealmProxyInterface) newObject).x();
            if (oGrantedServices != null) {
                RealmList<se.dravavia.tesapp.data.model.Tag> lGrantedServices = ((PersonRealmProxyInterface) realmObject).x();
                for (int iO = 0; iO < oGrantedServices.size(); iO++) {
                    se.dravavia.tesapp.data.model.Tag serviceidItem = (se.dravavia.tesapp.data.model.Tag)cache.get((se.dravavia.tesapp.data.model.Tag) oGrantedServices.b(iO));
                    if (serviceidItem != null) {
                        lGrantedServices.a(serviceidItem);
                    } else {
                        lGrantedServices.a(ServiceIdRealmProxy.copyOrUpdate(realm, oGrantedServices.b(iO), cache));
                    }
                }
            }

            RealmList<se.dravavia.tesapp.data.model.Period> oLssSchedule = ((PersonRealmProxyInterface) newObject).y();
            if (oLssSchedule != null) {
                RealmList<se.dravavia.tesapp.data.model.Period> lLssSchedule = ((PersonRealmProxyInterface) realmObject).y();
                for (int iO = 0; iO < oLssSchedule.size(); iO++) {
                    se.dravavia.tesapp.data.model.Period lssplannedshiftItem = (se.dravavia.tesapp.data.model.Period)cache.get((se.dravavia.tesapp.data.model.Period) oLssSchedule.b(iO));
                    if (lssplannedshiftItem != null) {
                        lLssSchedule.a(lssplannedshiftItem);
                    } else {
                        lLssSchedule.a(LssPlannedShiftRealmProxy.copyOrUpdate(realm, oLssSchedule.b(iO), cache));
                    }
                }
            }

            ((PersonRealmProxyInterface) realmObject).p(((PersonRealmProxyInterface) newObject).z());
            // Returns the managed object; newObject itself is only read, never changed.
            return realmObject;
        }
    }

    /**
     * Builds an unmanaged Person from a managed one, following links down to maxDepth, and returns
     * null when realmObject is null or currentDepth exceeds maxDepth. The cache maps each managed
     * object to its copy and the depth at which it was filled, so shared and cyclic links reuse
     * one copy.
     */
    public static se.dravavia.tesapp.data.model.Person createDetachedCopy(se.dravavia.tesapp.data.model.Person realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        se.dravavia.tesapp.data.model.Person unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Met at the same depth as before or a greater one, the cached copy already holds
                // at least as much of the graph, so it is returned untouched.
                return (se.dravavia.tesapp.data.model.Person)cachedObject.b;
            } else {
                // Met at a smaller depth, the same copy is filled again and its depth lowered, so
                // links cut off before are now included. For example, a copy first made at depth 2
                // with maxDepth 2 has null lists; reaching it again at depth 1 refills them with
                // children at depth 2.
                unmanagedObject = (se.dravavia.tesapp.data.model.Person)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // A new copy is cached before its fields are filled, so a cycle back to realmObject
            // returns this copy instead of recursing without end.
            unmanagedObject = new se.dravavia.tesapp.data.model.Person();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((PersonRealmProxyInterface) unmanagedObject).a(((PersonRealmProxyInterface) realmObject).b());
        ((PersonRealmProxyInterface) unmanagedObject).b(((PersonRealmProxyInterface) realmObject).c());
        ((PersonRealmProxyInterface) unmanagedObject).c(((PersonRealmProxyInterface) realmObject).d());
        ((PersonRealmProxyInterface) unmanagedObject).d(((PersonRealmProxyInterface) realmObject).e());
        ((PersonRealmProxyInterface) unmanagedObject).e(((PersonRealmProxyInterface) realmObject).f());
        ((PersonRealmProxyInterface) unmanagedObject).f(((PersonRealmProxyInterface) realmObject).g());
        ((PersonRealmProxyInterface) unmanagedObject).g(((PersonRealmProxyInterface) realmObject).h());
        ((PersonRealmProxyInterface) unmanagedObject).h(((PersonRealmProxyInterface) realmObject).j());
        ((PersonRealmProxyInterface) unmanagedObject).i(((PersonRealmProxyInterface) realmObject).k());
        ((PersonRealmProxyInterface) unmanagedObject).j(((PersonRealmProxyInterface) realmObject).l());
        ((PersonRealmProxyInterface) unmanagedObject).k(((PersonRealmProxyInterface) realmObject).m());
        ((PersonRealmProxyInterface) unmanagedObject).l(((PersonRealmProxyInterface) realmObject).n());
        ((PersonRealmProxyInterface) unmanagedObject).m(((PersonRealmProxyInterface) realmObject).o());
        ((PersonRealmProxyInterface) unmanagedObject).n(((PersonRealmProxyInterface) realmObject).p());
        ((PersonRealmProxyInterface) unmanagedObject).o(((PersonRealmProxyInterface) realmObject).q());
        ((PersonRealmProxyInterface) unmanagedObject).a(((PersonRealmProxyInterface) realmObject).r());
        ((PersonRealmProxyInterface) unmanagedObject).b(((PersonRealmProxyInterface) realmObject).s());
        ((PersonRealmProxyInterface) unmanagedObject).c(((PersonRealmProxyInterface) realmObject).t());
        ((PersonRealmProxyInterface) unmanagedObject).d(((PersonRealmProxyInterface) realmObject).u());
        // At the depth limit each list field is set to null, not to an empty list; below it a
        // fresh list is set first and then filled with detached children at currentDepth + 1. With
        // maxDepth 0, a top-level call therefore yields all scalar fields and four null lists.
        if (currentDepth == maxDepth) {
            ((PersonRealmProxyInterface) unmanagedObject).a((RealmList<se.dravavia.tesapp.data.model.Lock>) null);
        } else {
            RealmList<se.dravavia.tesapp.data.model.Lock> managedlocksList = ((PersonRealmProxyInterface) realmObject).v();
            RealmList<se.dravavia.tesapp.data.model.Lock> unmanagedlocksList = new RealmList<se.dravavia.tesapp.data.model.Lock>();
            ((PersonRealmProxyInterface) unmanagedObject).a(unmanagedlocksList);
            int nextDepth = currentDepth + 1;
            // The size is read once before the loop, and each child is detached with the same
            // cache, so a child shared by several lists becomes a single copy.
            int size = managedlocksList.size();
            for (int i = 0 ; i < size ; i++) {
                se.dravavia.tesapp.data.model.Lock item = LockInfoRealmProxy.createDetachedCopy(managedlocksList.b(i), nextDepth, maxDepth, cache);
                unmanagedlocksList.a(item);
            }
        }
        if (currentDepth == maxDepth) {
            ((PersonRealmProxyInterface) unmanagedObject).b((RealmList<se.dravavia.tesapp.data.model.Contact>) null);
        } else {
            RealmList<se.dravavia.tesapp.data.model.Contact> managedrelativesList = ((PersonRealmProxyInterface) realmObject).w();
            RealmList<se.dravavia.tesapp.data.model.Contact> unmanagedrelativesList = new RealmList<se.dravavia.tesapp.data.model.Contact>();
            ((PersonRealmProxyInterface) unmanagedObject).b(unmanagedrelativesList);
            int nextDepth = currentDepth + 1;
            int size = managedrelativesList.size();
            for (int i = 0 ; i < size ; i++) {
                se.dravavia.tesapp.data.model.Contact item = RelativeRealmProxy.createDetachedCopy(managedrelativesList.b(i), nextDepth, maxDepth, cache);
                unmanagedrelativesList.a(item);
            }
        }
        if (currentDepth == maxDepth) {
            ((PersonRealmProxyInterface) unmanagedObject).c((RealmList<se.dravavia.tesapp.data.model.Tag>) null);
        } else {
            RealmList<se.dravavia.tesapp.data.model.Tag> managedgrantedServicesList = ((PersonRealmProxyInterface) realmObject).x();
            RealmList<se.dravavia.tesapp.data.model.Tag> unmanagedgrantedServicesList = new RealmList<se.dravavia.tesapp.data.model.Tag>();
            ((PersonRealmProxyInterface) unmanagedObject).c(unmanagedgrantedServicesList);
            int nextDepth = currentDepth + 1;
            int size = managedgrantedServicesList.size();
            for (int i = 0 ; i < size ; i++) {
                se.dravavia.tesapp.data.model.Tag item = ServiceIdRealmProxy.createDetachedCopy(managedgrantedServicesList.b(i), nextDepth, maxDepth, cache);
                unmanagedgrantedServicesList.a(item);
            }
        }
        if (currentDepth == maxDepth) {
            ((PersonRealmProxyInterface) unmanagedObject).d((RealmList<se.dravavia.tesapp.data.model.Period>) null);
        } else {
            RealmList<se.dravavia.tesapp.data.model.Period> managedlssScheduleList = ((PersonRealmProxyInterface) realmObject).y();
            RealmList<se.dravavia.tesapp.data.model.Period> unmanagedlssScheduleList = new RealmList<se.dravavia.tesapp.data.model.Period>();
            ((PersonRealmProxyInterface) unmanagedObject).d(unmanagedlssScheduleList);
            int nextDepth = currentDepth + 1;
            int size = managedlssScheduleList.size();
            for (int i = 0 ; i < size ; i++) {
                se.dravavia.tesapp.data.model.Period item = LssPlannedShiftRealmProxy.createDetachedCopy(managedlssScheduleList.b(i), nextDepth, maxDepth, cache);
                unmanagedlssScheduleList.a(item);
            }
        }
        ((PersonRealmProxyInterface) unmanagedObject).p(((PersonRealmProxyInterface) realmObject).z());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed Person with newObject's values: every field except ID through
     * the setters, then each list cleared and rebuilt, then RFIDSecond. A null list on newObject
     * leaves the matching managed list empty.
     */
    private static se.dravavia.tesapp.data.model.Person update(Realm realm, se.dravavia.tesapp.data.model.Person realmObject, se.dravavia.tesapp.data.model.Person newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PersonRealmProxyInterface) realmObject).b(((PersonRealmProxyInterface) newObject).c());
        ((PersonRealmProxyInterface) realmObject).c(((PersonRealmProxyInterface) newObject).d());
        ((PersonRealmProxyInterface) realmObject).d(((PersonRealmProxyInterface) newObject).e());
        ((PersonRealmProxyInterface) realmObject).e(((PersonRealmProxyInterface) newObject).f());
        ((PersonRealmProxyInterface) realmObject).f(((PersonRealmProxyInterface) newObject).g());
        ((PersonRealmProxyInterface) realmObject).g(((PersonRealmProxyInterface) newObject).h());
        ((PersonRealmProxyInterface) realmObject).h(((PersonRealmProxyInterface) newObject).j());
        ((PersonRealmProxyInterface) realmObject).i(((PersonRealmProxyInterface) newObject).k());
        ((PersonRealmProxyInterface) realmObject).j(((PersonRealmProxyInterface) newObject).l());
        ((PersonRealmProxyInterface) realmObject).k(((PersonRealmProxyInterface) newObject).m());
        ((PersonRealmProxyInterface) realmObject).l(((PersonRealmProxyInterface) newObject).n());
        ((PersonRealmProxyInterface) realmObject).m(((PersonRealmProxyInterface) newObject).o());
        ((PersonRealmProxyInterface) realmObject).n(((PersonRealmProxyInterface) newObject).p());
        ((PersonRealmProxyInterface) realmObject).o(((PersonRealmProxyInterface) newObject).q());
        ((PersonRealmProxyInterface) realmObject).a(((PersonRealmProxyInterface) newObject).r());
        ((PersonRealmProxyInterface) realmObject).b(((PersonRealmProxyInterface) newObject).s());
        ((PersonRealmProxyInterface) realmObject).c(((PersonRealmProxyInterface) newObject).t());
        ((PersonRealmProxyInterface) realmObject).d(((PersonRealmProxyInterface) newObject).u());
        RealmList<se.dravavia.tesapp.data.model.Lock> locksList = ((PersonRealmProxyInterface) newObject).v();
        RealmList<se.dravavia.tesapp.data.model.Lock> locksRealmList = ((PersonRealmProxyInterface) realmObject).v();
        // Cleared before the null check, so the old links are gone even when the source list is
        // null.
        locksRealmList.clear();
        if (locksList != null) {
            for (int i = 0; i < locksList.size(); i++) {
                se.dravavia.tesapp.data.model.Lock locksItem = (se.dravavia.tesapp.data.model.Lock)cache.get((se.dravavia.tesapp.data.model.Lock) locksList.b(i));
                if (locksItem != null) {
                    locksRealmList.a(locksItem);
                } else {
                    // Locks elements are copied with update forced to true, whatever the caller
                    // passed; Relatives, GrantedServices and LssSchedule elements call
                    // copyOrUpdate without an update flag.
                    locksRealmList.a(LockInfoRealmProxy.copyOrUpdate(realm, locksList.b(i), true, cache));
                }
            }
        }
        RealmList<se.dravavia.tesapp.data.model.Contact> relativesList = ((PersonRealmProxyInterface) newObject).w();
        RealmList<se.dravavia.tesapp.data.model.Contact> relativesRealmList = ((PersonRealmProxyInterface) realmObject).w();
        relativesRealmList.clear();
        if (relativesList != null) {
            for (int i = 0; i < relativesList.size(); i++) {
                se.dravavia.tesapp.data.model.Contact relativesItem = (se.dravavia.tesapp.data.model.Contact)cache.get((se.dravavia.tesapp.data.model.Contact) relativesList.b(i));
                if (relativesItem != null) {
                    relativesRealmList.a(relativesItem);
                } else {
                    relativesRealmList.a(RelativeRealmProxy.copyOrUpdate(realm, relativesList.b(i), cache));
                }
            }
        }
        RealmList<se.dravavia.tesapp.data.model.Tag> grantedServicesList = ((PersonRealmProxyInterface) newObject).x();
        RealmList<se.dravavia.tesapp.data.model.Tag> grantedServicesRealmList = ((PersonRealmProxyInterface) realmObject).x();
        grantedServicesRealmList.clear();
        if (grantedServicesList != null) {
            for (int i = 0; i < grantedServicesList.size(); i++) {
                se.dravavia.tesapp.data.model.Tag grantedServicesItem = (se.dravavia.tesapp.data.model.Tag)cache.get((se.dravavia.tesapp.data.model.Tag) grantedServicesList.b(i));
                if (grantedServicesItem != null) {
                    grantedServicesRealmList.a(grantedServicesItem);
                } else {
                    grantedServicesRealmList.a(ServiceIdRealmProxy.copyOrUpdate(realm, grantedServicesList.b(i), cache));
                }
            }
        }
        RealmList<se.dravavia.tesapp.data.model.Period> lssScheduleList = ((PersonRealmProxyInterface) newObject).y();
        RealmList<se.dravavia.tesapp.data.model.Period> lssScheduleRealmList = ((PersonRealmProxyInterface) realmObject).y();
        lssScheduleRealmList.clear();
        if (lssScheduleList != null) {
            for (int i = 0; i < lssScheduleList.size(); i++) {
                se.dravavia.tesapp.data.model.Period lssScheduleItem = (se.dravavia.tesapp.data.model.Period)cache.get((se.dravavia.tesapp.data.model.Period) lssScheduleList.b(i));
                if (lssScheduleItem != null) {
                    lssScheduleRealmList.a(lssScheduleItem);
                } else {
                    lssScheduleRealmList.a(LssPlannedShiftRealmProxy.copyOrUpdate(realm, lssScheduleList.b(i), cache));
                }
            }
        }
        ((PersonRealmProxyInterface) realmObject).p(((PersonRealmProxyInterface) newObject).z());
        return realmObject;
    }

    /**
     * Exposes proxyState; copyOrUpdate and the list setters reach other proxies' realm and row
     * through this method.
     */
    @Override
    public final ProxyState i() {
        return proxyState;
    }

    /**
     * Combines the realm name, table name and row index with the usual 17 and 31 scheme, using 0
     * for a null name. The long row index is folded to int by XOR with its upper 32 bits: row 5
     * contributes 5, while row 4294967297, 0x100000001, becomes 0x100000000, which truncates to 0.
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
     * Equal only to another PersonRealmProxy whose realm name, table name and row index all match.
     * A plain Person is never equal, since getClass() must match. These are the same three values
     * hashCode uses, so equal proxies share a hash code.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PersonRealmProxy aPerson = (PersonRealmProxy)o;

        String realmName = proxyState.a().g();
        String otherRealmName = aPerson.proxyState.a().g();
        // A null realm name equals only another null name; the table-name test below follows the
        // same rule.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aPerson.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, so two separately built proxies on one row of one table
        // in one realm are equal.
        if (proxyState.b().c() != aPerson.proxyState.b().c()) return false;

        return true;
    }

}
