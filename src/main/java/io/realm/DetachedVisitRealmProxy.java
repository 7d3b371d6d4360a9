/*
 * Maps a ServiceVisit object onto one row of the "class_DetachedVisit" table, which has nineteen
 * columns. Each column's position is resolved by name into DetachedVisitColumnInfo, and each proxy
 * reads those positions through its columnInfo field. A proxy is set up lazily by a(), which takes
 * its column info and ProxyState from the thread's BaseRealm.objectContext. After that, getters
 * read from the row returned by proxyState.b(), and setters write either through row.e_() or
 * straight to that row, depending on proxyState.g(). Static helpers build and validate the table,
 * copy or update an object graph into a Realm, and build detached copies down to a depth limit.
 * Equality is decided by the realm's g() string, the table's l() name and the row's c() value.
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.ServiceVisit;
import se.dravavia.tesapp.data.model.VisitRecord;

/**
 * Its getters and setters override those of ServiceVisit or DetachedVisitRealmInterface. Every
 * read and write therefore goes to the backing row through proxyState, not to Java fields. Other
 * code in this class reaches the accessors of any ServiceVisit through a cast to
 * DetachedVisitRealmInterface, so it treats proxies and non-proxies the same way.
 */
public final class DetachedVisitRealmProxy extends ServiceVisit
        implements RealmObjectProxy, DetachedVisitRealmInterface {

    /**
     * Holds one long per model field: the position of that field's column in the file's table.
     * Positions are looked up by column name at construction. They therefore stay correct even
     * when the file orders its columns differently from createTable.
     */
    static final class DetachedVisitColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each of the nineteen position fields below is set once in the constructor and changed
         * again only by a(ColumnInfo). The proxy's accessors pass these values straight to the
         * row.
         */
        public long startDateIndex;
        public long idIndex;
        public long personsIndex;
        public long nameIndex;
        public long endDateIndex;
        public long actionsIndex;
        public long doneIndex;
        public long exceptionIdIndex;
        public long scheduleVisitIndex;
        public long groupedVisitIndex;
        public long isPlannedIndex;
        public long timeChangedIndex;
        public long exceptionReasonIndex;
        public long departmentIndex;
        public long startVerificationIndex;
        public long endVerificationIndex;
        public long statusIndex;
        public long approvedIndex;
        public long attestedIndex;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Delegates to the inherited a() and casts the result to this subclass, so a clone
            // keeps the subclass's nineteen position fields as its type.
            return (DetachedVisitColumnInfo) super.a();
        }

        /**
         * For each field, a(realmPath, table, class name, field name) yields the column position.
         * That value is stored in the matching field and also put into indicesMap under the
         * field's schema name, so "StartDate" maps to the same long as startDateIndex. The map is
         * handed to the inherited a(Map) only after all nineteen entries are in it.
         */
        DetachedVisitColumnInfo(String realmPath, Table table) {
            // HashMap rounds the requested capacity of 19 up to 32, and with the default load
            // factor of 0.75 it resizes only past 24 entries. All nineteen puts therefore fit
            // without rehashing.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(19);
            this.startDateIndex = a(realmPath, table, "DetachedVisit", "StartDate");
            indicesMap.put("StartDate", this.startDateIndex);

            this.idIndex = a(realmPath, table, "DetachedVisit", "ID");
            indicesMap.put("ID", this.idIndex);

            this.personsIndex = a(realmPath, table, "DetachedVisit", "Persons");
            indicesMap.put("Persons", this.personsIndex);

            this.nameIndex = a(realmPath, table, "DetachedVisit", "Name");
            indicesMap.put("Name", this.nameIndex);

            this.endDateIndex = a(realmPath, table, "DetachedVisit", "EndDate");
            indicesMap.put("EndDate", this.endDateIndex);

            this.actionsIndex = a(realmPath, table, "DetachedVisit", "Actions");
            indicesMap.put("Actions", this.actionsIndex);

            this.doneIndex = a(realmPath, table, "DetachedVisit", "Done");
            indicesMap.put("Done", this.doneIndex);

            this.exceptionIdIndex = a(realmPath, table, "DetachedVisit", "ExceptionId");
            indicesMap.put("ExceptionId", this.exceptionIdIndex);

            // The schema name here starts with a lower-case "s", unlike "StartDate" or
            // "GroupedVisit". Names are matched exactly, so the spelling must agree with
            // createTable, validateTable and FIELD_NAMES.
            this.scheduleVisitIndex = a(realmPath, table, "DetachedVisit", "scheduleVisit");
            indicesMap.put("scheduleVisit", this.scheduleVisitIndex);

            this.groupedVisitIndex = a(realmPath, table, "DetachedVisit", "GroupedVisit");
            indicesMap.put("GroupedVisit", this.groupedVisitIndex);

            this.isPlannedIndex = a(realmPath, table, "DetachedVisit", "isPlanned");
            indicesMap.put("isPlanned", this.isPlannedIndex);

            this.timeChangedIndex = a(realmPath, table, "DetachedVisit", "timeChanged");
            indicesMap.put("timeChanged", this.timeChangedIndex);

            this.exceptionReasonIndex = a(realmPath, table, "DetachedVisit", "exceptionReason");
            indicesMap.put("exceptionReason", this.exceptionReasonIndex);

            this.departmentIndex = a(realmPath, table, "DetachedVisit", "department");
            indicesMap.put("department", this.departmentIndex);

            this.startVerificationIndex = a(realmPath, table, "DetachedVisit", "startVerification");
            indicesMap.put("startVerification", this.startVerificationIndex);

            this.endVerificationIndex = a(realmPath, table, "DetachedVisit", "endVerification");
            indicesMap.put("endVerification", this.endVerificationIndex);

            this.statusIndex = a(realmPath, table, "DetachedVisit", "status");
            indicesMap.put("status", this.statusIndex);

            this.approvedIndex = a(realmPath, table, "DetachedVisit", "approved");
            indicesMap.put("approved", this.approvedIndex);

            this.attestedIndex = a(realmPath, table, "DetachedVisit", "attested");
            indicesMap.put("attested", this.attestedIndex);

            // Runs last so that the inherited state receives the complete name-to-position map,
            // never a partial one.
            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo other) {
            final DetachedVisitColumnInfo otherInfo = (DetachedVisitColumnInfo) other;
            this.startDateIndex = otherInfo.startDateIndex;
            this.idIndex = otherInfo.idIndex;
            this.personsIndex = otherInfo.personsIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.endDateIndex = otherInfo.endDateIndex;
            this.actionsIndex = otherInfo.actionsIndex;
            this.doneIndex = otherInfo.doneIndex;
            this.exceptionIdIndex = otherInfo.exceptionIdIndex;
            this.scheduleVisitIndex = otherInfo.scheduleVisitIndex;
            this.groupedVisitIndex = otherInfo.groupedVisitIndex;
            this.isPlannedIndex = otherInfo.isPlannedIndex;
            this.timeChangedIndex = otherInfo.timeChangedIndex;
            this.exceptionReasonIndex = otherInfo.exceptionReasonIndex;
            this.departmentIndex = otherInfo.departmentIndex;
            this.startVerificationIndex = otherInfo.startVerificationIndex;
            this.endVerificationIndex = otherInfo.endVerificationIndex;
            this.statusIndex = otherInfo.statusIndex;
            this.approvedIndex = otherInfo.approvedIndex;
            this.attestedIndex = otherInfo.attestedIndex;

            // Runs after the field copies, so the positions and the inherited state both come from
            // the same source object.
            a(otherInfo.b());
        }
    }

    /**
     * Null until a() runs. Every accessor dereferences it, so a() must have been called before any
     * getter or setter.
     */
    private DetachedVisitColumnInfo columnInfo;
    /**
     * Also null until a() runs. a() uses this null as its marker that setup has not happened yet.
     */
    private ProxyState<ServiceVisit> proxyState;
    /**
     * Cache for getPersons: built on the first read and then returned as the same instance on
     * later reads.
     */
    private RealmList<Person> personsList;
    /**
     * Cache for getActions, kept in the same way as personsList.
     */
    private RealmList<Assignment> actionsList;
    /**
     * The nineteen schema names, in the same order as createTable adds the columns and the
     * ColumnInfo constructor resolves them. The list is wrapped as unmodifiable, so add or remove
     * throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("StartDate");
        fieldNames.add("ID");
        fieldNames.add("Persons");
        fieldNames.add("Name");
        fieldNames.add("EndDate");
        fieldNames.add("Actions");
        fieldNames.add("Done");
        fieldNames.add("ExceptionId");
        fieldNames.add("scheduleVisit");
        fieldNames.add("GroupedVisit");
        fieldNames.add("isPlanned");
        fieldNames.add("timeChanged");
        fieldNames.add("exceptionReason");
        fieldNames.add("department");
        fieldNames.add("startVerification");
        fieldNames.add("endVerification");
        fieldNames.add("status");
        fieldNames.add("approved");
        fieldNames.add("attested");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    DetachedVisitRealmProxy() {
        proxyState.h();
    }

    @Override
    public final void a() {
        if (proxyState == null) {
            final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (DetachedVisitColumnInfo) context.c();
            this.proxyState = new ProxyState<ServiceVisit>(ServiceVisit.class, this);
            // Each of these four calls goes to the overload of proxyState.a selected by its
            // argument's type. They run only after the ProxyState exists, because it is created on
            // the line above.
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final Date getStartDate() {
        // Every getter in this class makes this call on proxyState.a() before it touches the row,
        // so anything the call checks happens ahead of the read.
        proxyState.a().f();
        // StartDate is created as a nullable column (createTable passes true). A true result from
        // b(startDateIndex) returns null instead of reading a Date with j.
        if (proxyState.b().b(columnInfo.startDateIndex)) {
            return null;
        }
        return proxyState.b().j(columnInfo.startDateIndex);
    }

    @Override
    public final void setStartDate(Date value) {
        // This setter has two write paths. When proxyState.g() is true, the value goes through
        // row.e_() with the row's c() as the second argument, but only if proxyState.c() is also
        // true. Otherwise, after the proxyState.a().f() call, the value is written to the row
        // itself. In both paths a null value goes to a separate call instead of being passed as a
        // value.
        if (proxyState.g()) {
            // With g() true and c() false, the setter returns without writing anything.
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.startDateIndex, row.c());
                } else {
                    row.e_().a(columnInfo.startDateIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                // The direct path stores null with the row's c(index). A non-null Date goes to the
                // a(index, value) overload.
                proxyState.b().c(columnInfo.startDateIndex);
            } else {
                proxyState.b().a(columnInfo.startDateIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String getId() {
        // ID is the primary-key column. Unlike the Date getters, there is no b(index) test first;
        // the value comes straight from k.
        proxyState.a().f();
        return proxyState.b().k(columnInfo.idIndex);
    }

    @Override
    public final void setId(String value) {
        // With proxyState.g() true the call is ignored, because copy already passes getId() to
        // realm.a when it creates the row. In every other case the method throws after the f()
        // call, so an existing managed object's ID cannot be rewritten through this setter.
        if (proxyState.g()) {
            // Primary Key
            return;
        }
        proxyState.a().f();
        throw new RealmException("Primary key field 'ID' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public final RealmList<Person> getPersons() {
        // The returned list wraps the LinkView from the row's n(personsIndex) together with
        // proxyState.a(). It is built once and cached, so repeated calls return the same RealmList
        // instance.
        proxyState.a().f();
        // use the cached value if available
        if (personsList != null) {
            return personsList;
        } else {
            personsList = new RealmList<Person>(Person.class, proxyState.b().n(columnInfo.personsIndex), proxyState.a());
            return personsList;
        }
    }

    @Override
    public final void setPersons(RealmList<Person> value) {
        // When proxyState.g() is true, the setter returns early unless c() is true and d() does
        // not contain "Persons". Then, if value.b() is false, the list is rebuilt: null items and
        // items for which RealmObject.b is true are kept as they are, and every other item is
        // replaced by realm.a(item).
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("Persons")) {
                return;
            }
            // A list whose b() returns true skips the rebuild and is used as given.
            if (value != null && !value.b()) {
                // The cast requires proxyState.a() to be a Realm. Any other BaseRealm subtype
                // throws ClassCastException here.
                final Realm realm = (Realm) proxyState.a();
                final RealmList<Person> original = value;
                // A new list replaces the parameter, so the caller's list is not changed by the
                // rebuild.
                value = new RealmList<Person>();
                for (Person item : original) {
                    if (item == null || RealmObject.b(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // Both paths meet here. The row's link list for Persons is fetched, and c() is called on
        // it before any element is checked, so a null value still reaches that call.
        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.personsIndex);
        links.c();
        // A null value ends the method right after links.c(), with no element added.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element must pass both RealmObject.b and RealmObject.a, and its own i().a()
            // must be the same object as this proxy's proxyState.a(). The first element that fails
            // either test throws IllegalArgumentException, and the elements before it have already
            // been passed to links.a.
            if (!RealmObject.b(linkedObject) || !RealmObject.a(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The link is added using the c() value of the element's row, read through the
            // element's own ProxyState.
            links.a(((RealmObjectProxy) linkedObject).i().b().c());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String getName() {
        proxyState.a().f();
        // Name is a nullable String column, and its value is returned directly from k without a
        // separate null test.
        return proxyState.b().k(columnInfo.nameIndex);
    }

    @Override
    public final void setName(String value) {
        // Follows the same pattern as setStartDate, but in the g() branch a non-null String is
        // written with the three-argument b on row.e_(), where a Date uses a. Null still goes to
        // the two-argument b.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.nameIndex, row.c());
                } else {
                    row.e_().b(columnInfo.nameIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.nameIndex);
            } else {
                proxyState.b().a(columnInfo.nameIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final Date getEndDate() {
        proxyState.a().f();
        // Same null test as getStartDate: a true result from b(endDateIndex) returns null.
        if (proxyState.b().b(columnInfo.endDateIndex)) {
            return null;
        }
        return proxyState.b().j(columnInfo.endDateIndex);
    }

    @Override
    public final void setEndDate(Date value) {
        // EndDate is nullable like StartDate, so null and non-null values are split in both paths
        // the same way.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.endDateIndex, row.c());
                } else {
                    row.e_().a(columnInfo.endDateIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.endDateIndex);
            } else {
                proxyState.b().a(columnInfo.endDateIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final RealmList<Assignment> getActions() {
        // Same caching as getPersons. The list pairs Assignment.class with the LinkView for
        // actionsIndex.
        proxyState.a().f();
        // use the cached value if available
        if (actionsList != null) {
            return actionsList;
        } else {
            actionsList = new RealmList<Assignment>(Assignment.class, proxyState.b().n(columnInfo.actionsIndex), proxyState.a());
            return actionsList;
        }
    }

    @Override
    public final void setActions(RealmList<Assignment> value) {
        // Same steps as setPersons, with "Actions" as the name checked in d() and actionsIndex as
        // the column. A change to one of these two setters should usually be made to the other as
        // well, since copy and updateProxyFields treat both lists alike.
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("Actions")) {
                return;
            }
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<Assignment> original = value;
                value = new RealmList<Assignment>();
                for (Assignment item : original) {
                    if (item == null || RealmObject.b(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.actionsIndex);
        // As in setPersons, c() runs on the link list before the null check and before any element
        // is validated.
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!RealmObject.b(linkedObject) || !RealmObject.a(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Each accepted Assignment is linked by the c() value of its own row.
            links.a(((RealmObjectProxy) linkedObject).i().b().c());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final boolean getDone() {
        // Done is a non-null boolean column (createTable passes false), so the value comes from
        // g(index) with no null test.
        proxyState.a().f();
        return proxyState.b().g(columnInfo.doneIndex);
    }

    @Override
    public final void setDone(boolean value) {
        // Booleans have no null branch. The g() path passes the value to row.e_().a together with
        // the row's c(), and the direct path uses the row's a(index, value).
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().a(columnInfo.doneIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.doneIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String getExceptionId() {
        proxyState.a().f();
        // ExceptionId is created as a nullable String column, so null can come back from this
        // read.
        return proxyState.b().k(columnInfo.exceptionIdIndex);
    }

    @Override
    public final void setExceptionId(String value) {
        // Same shape as setName, targeting exceptionIdIndex.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.exceptionIdIndex, row.c());
                } else {
                    row.e_().b(columnInfo.exceptionIdIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.exceptionIdIndex);
            } else {
                proxyState.b().a(columnInfo.exceptionIdIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final VisitRecord getScheduleVisit() {
        // A true result from the row's a(scheduleVisitIndex) means there is no linked object, and
        // null is returned. Otherwise the target row from m(index) becomes a VisitRecord through
        // proxyState.a().a(...). Unlike the two lists, this result is not kept in a field, so
        // every call repeats that lookup.
        proxyState.a().f();
        if (proxyState.b().a(columnInfo.scheduleVisitIndex)) {
            return null;
        }
        return proxyState.a().a(VisitRecord.class,
                proxyState.b().m(columnInfo.scheduleVisitIndex), false, Collections.<String>emptyList());
    }

    @Override
    public final void setScheduleVisit(VisitRecord value) {
        // In the g() path, nothing happens unless c() is true and d() does not contain
        // "scheduleVisit". A non-null value for which RealmObject.b is false is first replaced by
        // ((Realm) proxyState.a()).a(value). After that, null goes to row.o(index), and any other
        // value must pass RealmObject.a and share proxyState.a() by reference, or
        // IllegalArgumentException is thrown.
        if (proxyState.g()) {
            if (proxyState.c()) {
                if (proxyState.d().contains("scheduleVisit")) {
                    return;
                }
                if (value != null && !RealmObject.b(value)) {
                    value = ((Realm) proxyState.a()).a(value);
                }
                final Row row = proxyState.b();
                if (value == null) {
                    row.o(columnInfo.scheduleVisitIndex);
                } else {
                    if (!RealmObject.a(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy) value).i().a() != proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // Stores the link as the target row's c() value, passed together with this
                    // row's own c().
                    row.e_().c(columnInfo.scheduleVisitIndex, row.c(), ((RealmObjectProxy) value).i().b().c());
                }
            }
        } else {
            // The direct path tests both RealmObject.b and RealmObject.a, because nothing in this
            // branch replaced the value beforehand.
            proxyState.a().f();
            if (value == null) {
                proxyState.b().o(columnInfo.scheduleVisitIndex);
                return;
            }
            if (!RealmObject.b(value) || !RealmObject.a(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link is written on the row itself using the target's row c() value.
            proxyState.b().b(columnInfo.scheduleVisitIndex, ((RealmObjectProxy) value).i().b().c());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final boolean getGroupedVisit() {
        proxyState.a().f();
        // GroupedVisit is a non-null boolean column read with g(index), the same as Done.
        return proxyState.b().g(columnInfo.groupedVisitIndex);
    }

    @Override
    public final void setGroupedVisit(boolean value) {
        // Same boolean write pattern as setDone, targeting groupedVisitIndex.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().a(columnInfo.groupedVisitIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.groupedVisitIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final boolean getIsPlanned() {
        proxyState.a().f();
        // isPlanned is a non-null boolean column. Its schema name starts with a lower-case letter,
        // as spelled in createTable.
        return proxyState.b().g(columnInfo.isPlannedIndex);
    }

    @Override
    public final void setIsPlanned(boolean value) {
        // Same boolean write pattern, targeting isPlannedIndex.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().a(columnInfo.isPlannedIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.isPlannedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final boolean getTimeChanged() {
        proxyState.a().f();
        // timeChanged is a non-null boolean column read directly from g(index).
        return proxyState.b().g(columnInfo.timeChangedIndex);
    }

    @Override
    public final void setTimeChanged(boolean value) {
        // Same boolean write pattern, targeting timeChangedIndex.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().a(columnInfo.timeChangedIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.timeChangedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String getExceptionReason() {
        proxyState.a().f();
        // exceptionReason is a nullable String column returned directly from k.
        return proxyState.b().k(columnInfo.exceptionReasonIndex);
    }

    @Override
    public final void setExceptionReason(String value) {
        // Same String write pattern as setName: a two-argument b for null and a three-argument b
        // for a value on row.e_().
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.exceptionReasonIndex, row.c());
                } else {
                    row.e_().b(columnInfo.exceptionReasonIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.exceptionReasonIndex);
            } else {
                proxyState.b().a(columnInfo.exceptionReasonIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String getDepartment() {
        proxyState.a().f();
        // department is a nullable String column returned directly from k.
        return proxyState.b().k(columnInfo.departmentIndex);
    }

    @Override
    public final void setDepartment(String value) {
        // Same String write pattern, targeting departmentIndex.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.departmentIndex, row.c());
                } else {
                    row.e_().b(columnInfo.departmentIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.departmentIndex);
            } else {
                proxyState.b().a(columnInfo.departmentIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String getStartVerification() {
        proxyState.a().f();
        // startVerification is a nullable String column returned directly from k.
        return proxyState.b().k(columnInfo.startVerificationIndex);
    }

    @Override
    public final void setStartVerification(String value) {
        // Same String write pattern, targeting startVerificationIndex.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.startVerificationIndex, row.c());
                } else {
                    row.e_().b(columnInfo.startVerificationIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.startVerificationIndex);
            } else {
                proxyState.b().a(columnInfo.startVerificationIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String getEndVerification() {
        proxyState.a().f();
        // endVerification is a nullable String column returned directly from k.
        return proxyState.b().k(columnInfo.endVerificationIndex);
    }

    @Override
    public final void setEndVerification(String value) {
        // Same String write pattern, targeting endVerificationIndex.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.endVerificationIndex, row.c());
                } else {
                    row.e_().b(columnInfo.endVerificationIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.endVerificationIndex);
            } else {
                proxyState.b().a(columnInfo.endVerificationIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final int getStatus() {
        proxyState.a().f();
        // status is created as a non-null INTEGER column. The cast narrows the row's value to int,
        // matching the int that setStatus writes.
        return (int) proxyState.b().f(columnInfo.statusIndex);
    }

    @Override
    public final void setStatus(int value) {
        // The g() path writes the int with the three-argument b on row.e_(), where booleans use a.
        // The direct path uses the row's a(index, value) overload for the int.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().b(columnInfo.statusIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.statusIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final boolean getApproved() {
        proxyState.a().f();
        // approved is a non-null boolean column read with g(index).
        return proxyState.b().g(columnInfo.approvedIndex);
    }

    @Override
    public final void setApproved(boolean value) {
        // Same boolean write pattern, targeting approvedIndex.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().a(columnInfo.approvedIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.approvedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final boolean getAttested() {
        proxyState.a().f();
        // attested is a non-null boolean column read with g(index).
        return proxyState.b().g(columnInfo.attestedIndex);
    }

    @Override
    public final void setAttested(boolean value) {
        // Same boolean write pattern, targeting attestedIndex.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().a(columnInfo.attestedIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.attestedIndex, value);
        }
    }

    public static Table createTable(SharedRealm sharedRealm) {
        // Builds the table only when sharedRealm.a reports it absent. An existing table is
        // returned unchanged with no look at its columns; validateTable does that checking.
        // Columns are added in FIELD_NAMES order. The third argument is true for the String and
        // Date columns and false for the boolean and int ones.
        if (!sharedRealm.a("class_DetachedVisit")) {
            Table table = sharedRealm.b("class_DetachedVisit");
            table.a(RealmFieldType.DATE, "StartDate", true);
            table.a(RealmFieldType.STRING, "ID", true);
            // A link target is set up before the link column that names it, so
            // sharedRealm.b("class_Person") on the following line is handed a table that
            // PersonRealmProxy has already built.
            if (!sharedRealm.a("class_Person")) {
                PersonRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "Persons", sharedRealm.b("class_Person"));
            table.a(RealmFieldType.STRING, "Name", true);
            table.a(RealmFieldType.DATE, "EndDate", true);
            // The Actions link targets the "class_Action" table, the same name that validateTable
            // later requires for this field.
            if (!sharedRealm.a("class_Action")) {
                ActionRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "Actions", sharedRealm.b("class_Action"));
            table.a(RealmFieldType.BOOLEAN, "Done", false);
            table.a(RealmFieldType.STRING, "ExceptionId", true);
            // The scheduleVisit target table is prepared in the same way before the OBJECT column
            // is added that points at it.
            if (!sharedRealm.a("class_ScheduleVisit")) {
                ScheduleVisitRealmProxy.initTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "scheduleVisit", sharedRealm.b("class_ScheduleVisit"));
            table.a(RealmFieldType.BOOLEAN, "GroupedVisit", false);
            table.a(RealmFieldType.BOOLEAN, "isPlanned", false);
            table.a(RealmFieldType.BOOLEAN, "timeChanged", false);
            table.a(RealmFieldType.STRING, "exceptionReason", true);
            table.a(RealmFieldType.STRING, "department", true);
            table.a(RealmFieldType.STRING, "startVerification", true);
            table.a(RealmFieldType.STRING, "endVerification", true);
            table.a(RealmFieldType.INTEGER, "status", false);
            table.a(RealmFieldType.BOOLEAN, "approved", false);
            table.a(RealmFieldType.BOOLEAN, "attested", false);
            // These two calls on "ID" run only after every column exists. table.a("ID") resolves
            // the position that i receives.
            table.i(table.a("ID"));
            table.b("ID");
            return table;
        }
        return sharedRealm.b("class_DetachedVisit");
    }

    /**
     * Checks an existing table against this model and returns the resolved
     * DetachedVisitColumnInfo. Any mismatch throws RealmMigrationNeededException built from
     * sharedRealm.d() and a message naming the field. Checks run in field order and stop at the
     * first failure, so a file with several problems reports only the earliest one.
     */
    public static DetachedVisitColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_DetachedVisit")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'DetachedVisit' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_DetachedVisit");
        final long columnCount = table.e();
        // Exactly 19 columns passes. Fewer always throws. More throws unless allowExtraColumns is
        // true, in which case it is only logged. For example, 21 columns with allowExtraColumns
        // true logs "expected 19 but was 21" and validation goes on.
        if (columnCount != 19) {
            if (columnCount < 19) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 19 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 19 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 19 but was " + columnCount);
            }
        }
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column's d(i) name to its e(i) type for all columnCount columns, extras
        // included. Later presence and type checks therefore work by name and ignore column
        // positions.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the key checks because those checks compare against columnInfo.idIndex.
        final DetachedVisitColumnInfo columnInfo = new DetachedVisitColumnInfo(sharedRealm.d(), table);

        // Two key checks run here: h() must hold, and g() must equal the position resolved for
        // "ID". If the second fails, the message names the column that d(g()) reports.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'ID' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.g() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field ID");
        }
        // The per-field pattern starts here: the name must be in columnTypes, the type must match,
        // and then b(index) is tested. For String and Date fields b must be true. For boolean and
        // int fields the test is reversed and b must be false, as the Done check below shows.
        if (!columnTypes.containsKey("StartDate")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'StartDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("StartDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Date' for field 'StartDate' in existing Realm file.");
        }
        if (!table.b(columnInfo.startDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'StartDate' is required. Either set @Required to field 'StartDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ID")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ID' in existing Realm file.");
        }
        if (!table.b(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'ID' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Of all the fields, only ID also needs j(...) to be true for its resolved position.
        if (!table.j(table.a("ID"))) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'ID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("Persons")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Persons'");
        }
        if (columnTypes.get("Persons") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Person' for field 'Persons'");
        }
        // For a list field, the target class must exist and the Table from table.g(personsIndex)
        // must pass a(...) against it. The failure message prints l() of both tables.
        if (!sharedRealm.a("class_Person")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_Person' for field 'Persons'");
        }
        Table personTable = sharedRealm.b("class_Person");
        if (!table.g(columnInfo.personsIndex).a(personTable)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'Persons': '" + table.g(columnInfo.personsIndex).l() + "' expected - was '" + personTable.l() + "'");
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
        if (!columnTypes.containsKey("EndDate")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'EndDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("EndDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Date' for field 'EndDate' in existing Realm file.");
        }
        if (!table.b(columnInfo.endDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'EndDate' is required. Either set @Required to field 'EndDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Actions")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Actions'");
        }
        if (columnTypes.get("Actions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Action' for field 'Actions'");
        }
        // Same target check as Persons, this time requiring "class_Action" for the Actions list.
        if (!sharedRealm.a("class_Action")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_Action' for field 'Actions'");
        }
        Table actionTable = sharedRealm.b("class_Action");
        if (!table.g(columnInfo.actionsIndex).a(actionTable)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'Actions': '" + table.g(columnInfo.actionsIndex).l() + "' expected - was '" + actionTable.l() + "'");
        }
        if (!columnTypes.containsKey("Done")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Done' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Done") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'Done' in existing Realm file.");
        }
        // Done is the first non-null field. Here a true result from b throws, the reverse of the
        // String checks above.
        if (table.b(columnInfo.doneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Done' does support null values in the existing Realm file. Use corresponding boxed type for field 'Done' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ExceptionId")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ExceptionId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ExceptionId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ExceptionId' in existing Realm file.");
        }
        if (!table.b(columnInfo.exceptionIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ExceptionId' is required. Either set @Required to field 'ExceptionId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("scheduleVisit")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'scheduleVisit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The OBJECT field gets the same target-table check as the lists, against
        // "class_ScheduleVisit", but with no nullability test.
        if (columnTypes.get("scheduleVisit") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'ScheduleVisit' for field 'scheduleVisit'");
        }
        if (!sharedRealm.a("class_ScheduleVisit")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_ScheduleVisit' for field 'scheduleVisit'");
        }
        Table scheduleVisitTable = sharedRealm.b("class_ScheduleVisit");
        if (!table.g(columnInfo.scheduleVisitIndex).a(scheduleVisitTable)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmObject for field 'scheduleVisit': '" + table.g(columnInfo.scheduleVisitIndex).l() + "' expected - was '" + scheduleVisitTable.l() + "'");
        }
        if (!columnTypes.containsKey("GroupedVisit")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'GroupedVisit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("GroupedVisit") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'GroupedVisit' in existing Realm file.");
        }
        if (table.b(columnInfo.groupedVisitIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'GroupedVisit' does support null values in the existing Realm file. Use corresponding boxed type for field 'GroupedVisit' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isPlanned")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'isPlanned' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isPlanned") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'isPlanned' in existing Realm file.");
        }
        if (table.b(columnInfo.isPlannedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'isPlanned' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPlanned' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("timeChanged")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'timeChanged' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timeChanged") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'timeChanged' in existing Realm file.");
        }
        if (table.b(columnInfo.timeChangedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'timeChanged' does support null values in the existing Realm file. Use corresponding boxed type for field 'timeChanged' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("exceptionReason")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'exceptionReason' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("exceptionReason") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'exceptionReason' in existing Realm file.");
        }
        if (!table.b(columnInfo.exceptionReasonIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'exceptionReason' is required. Either set @Required to field 'exceptionReason' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("department")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'department' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("department") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'department' in existing Realm file.");
        }
        if (!table.b(columnInfo.departmentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'department' is required. Either set @Required to field 'department' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("startVerification")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'startVerification' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startVerification") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'startVerification' in existing Realm file.");
        }
        if (!table.b(columnInfo.startVerificationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'startVerification' is required. Either set @Required to field 'startVerification' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("endVerification")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'endVerification' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endVerification") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'endVerification' in existing Realm file.");
        }
        if (!table.b(columnInfo.endVerificationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'endVerification' is required. Either set @Required to field 'endVerification' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // status must be an INTEGER column, and like the booleans it must report false from b.
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        if (table.b(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("approved")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'approved' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("approved") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'approved' in existing Realm file.");
        }
        if (table.b(columnInfo.approvedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'approved' does support null values in the existing Realm file. Use corresponding boxed type for field 'approved' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("attested")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'attested' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("attested") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'attested' in existing Realm file.");
        }
        if (table.b(columnInfo.attestedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'attested' does support null values in the existing Realm file. Use corresponding boxed type for field 'attested' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every field has passed, so the caller gets positions resolved against
        // this file's own table.
        return columnInfo;
    }

    public static String getTableName() {
        // The same name that createTable and validateTable pass to sharedRealm.
        return "class_DetachedVisit";
    }

    /**
     * Turns object into a managed ServiceVisit of realm. A proxy from another thread throws, and a
     * proxy whose realm has the same g() string as realm is returned as it is. Otherwise the cache
     * is checked first. With update true, the row with the same ID is looked up: if it exists its
     * fields are overwritten by updateProxyFields, and if it does not, or update is false, copy
     * creates a new row.
     */
    public static ServiceVisit copyOrUpdate(Realm realm, ServiceVisit object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).i().a();
            // When otherRealm is null, both tests are skipped and the object is copied like a
            // plain object.
            if (otherRealm != null && otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm != null && otherRealm.g().equals(realm.g())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for one whole copy pass. An
        // object reached twice in the graph therefore becomes one row, and cycles come to an end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServiceVisit) cachedRealmObject;
        } else {
            ServiceVisit realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.d(ServiceVisit.class);
                long pkColumnIndex = table.g();
                String value = ((DetachedVisitRealmInterface) object).getId();
                long rowIndex;
                // A null ID is looked up with k, and a non-null ID with a(pkColumnIndex, value).
                if (value == null) {
                    rowIndex = table.k(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // -1 means no row with this primary key exists
                if (rowIndex != -1L) {
                    try {
                        // The context is filled with the realm, the found row, the schema's info
                        // for ServiceVisit, false and an empty list before the proxy is created,
                        // because the proxy's a() reads those values from objectContext. The
                        // finally block runs objectContext.f() even when construction throws.
                        objectContext.a(realm, table.h(rowIndex), realm.schema.a(ServiceVisit.class), false, Collections.<String> emptyList());
                        realmObject = new DetachedVisitRealmProxy();
                        // The proxy is cached before its fields are overwritten, so a link back to
                        // object found during updateProxyFields resolves to this proxy and does
                        // not start another lookup.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    // No row carries this key, so control falls through to copy, which creates a
                    // new row with it.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return updateProxyFields(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by newObject's ID and copies every other field across. The ID is
     * passed to realm.a and not set afterwards, since setId throws on a managed object outside the
     * g() path.
     */
    private static ServiceVisit copy(Realm realm, ServiceVisit newObject, boolean update,
                                    Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ServiceVisit) cachedRealmObject;
        } else {
            ServiceVisit realmObject = realm.a(ServiceVisit.class, ((DetachedVisitRealmInterface) newObject).getId(), false, Collections.emptyList());
            // Cached right after creation and before any linked object is copied, so a link that
            // leads back to newObject gets this realmObject and does not loop.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((DetachedVisitRealmInterface) realmObject).setStartDate(((DetachedVisitRealmInterface) newObject).getStartDate());
            RealmList<Person> personsList = ((DetachedVisitRealmInterface) newObject).getPersons();
            // A null Persons list is skipped, leaving the new object's list as it was created.
            // Each element is taken from the cache when present, or else from
            // PersonRealmProxy.copyOrUpdate with the same update flag.
            if (personsList != null) {
                RealmList<Person> constanityPersonsList = ((DetachedVisitRealmInterface) realmObject).getPersons();
                for (int i = 0; i < personsList.size(); i++) {
                    Person personsItem = personsList.b(i);
                    Person cachepersons = (Person) cache.get(personsItem);
                    if (cachepersons != null) {
                        constanityPersonsList.a(cachepersons);
                    } else {
                        constanityPersonsList.a(PersonRealmProxy.copyOrUpdate(realm, personsItem, update, cache));
                    }
                }
            }
            ((DetachedVisitRealmInterface) realmObject).setName(((DetachedVisitRealmInterface) newObject).getName());
            ((DetachedVisitRealmInterface) realmObject).setEndDate(((DetachedVisitRealmInterface) newObject).getEndDate());
            RealmList<Assignment> actionsList = ((DetachedVisitRealmInterface) newObject).getActions();
            // Actions are handled the same way as Persons, except that
            // ActionRealmProxy.copyOrUpdate is called without an update flag.
            if (actionsList != null) {
                RealmList<Assignment> constanityActionsList = ((DetachedVisitRealmInterface) realmObject).getActions();
                for (int i = 0; i < actionsList.size(); i++) {
                    Assignment actionsItem = actionsList.b(i);
                    Assignment cacheactions = (Assignment) cache.get(actionsItem);
                    if (cacheactions != null) {
                        constanityActionsList.a(cacheactions);
                    } else {
                        constanityActionsList.a(ActionRealmProxy.copyOrUpdate(realm, actionsItem, cache));
                    }
                }
            }
            ((DetachedVisitRealmInterface) realmObject).setDone(((DetachedVisitRealmInterface) newObject).getDone());
            ((DetachedVisitRealmInterface) realmObject).setExceptionId(((DetachedVisitRealmInterface) newObject).getExceptionId());

            VisitRecord scheduleVisitObj = ((DetachedVisitRealmInterface) newObject).getScheduleVisit();
            // A non-null scheduleVisit is taken from the cache or copied with the caller's update
            // flag. A null one is written as null explicitly.
            if (scheduleVisitObj != null) {
                VisitRecord cachescheduleVisit = (VisitRecord) cache.get(scheduleVisitObj);
                if (cachescheduleVisit != null) {
                    ((DetachedVisitRealmInterface) realmObject).setScheduleVisit(cachescheduleVisit);
                } else {
                    ((DetachedVisitRealmInterface) realmObject).setScheduleVisit(ScheduleVisitRealmProxy.copyOrUpdate(realm, scheduleVisitObj, update, cache));
                }
            } else {
                ((DetachedVisitRealmInterface) realmObject).setScheduleVisit(null);
            }

            ((DetachedVisitRealmInterface) realmObject).setGroupedVisit(((DetachedVisitRealmInterface) newObject).getGroupedVisit());
            ((DetachedVisitRealmInterface) realmObject).setIsPlanned(((DetachedVisitRealmInterface) newObject).getIsPlanned());
            ((DetachedVisitRealmInterface) realmObject).setTimeChanged(((DetachedVisitRealmInterface) newObject).getTimeChanged());
            ((DetachedVisitRealmInterface) realmObject).setExceptionReason(((DetachedVisitRealmInterface) newObject).getExceptionReason());
            ((DetachedVisitRealmInterface) realmObject).setDepartment(((DetachedVisitRealmInterface) newObject).getDepartment());
            ((DetachedVisitRealmInterface) realmObject).setStartVerification(((DetachedVisitRealmInterface) newObject).getStartVerification());
            ((DetachedVisitRealmInterface) realmObject).setEndVerification(((DetachedVisitRealmInterface) newObject).getEndVerification());
            ((DetachedVisitRealmInterface) realmObject).setStatus(((DetachedVisitRealmInterface) newObject).getStatus());
            ((DetachedVisitRealmInterface) realmObject).setApproved(((DetachedVisitRealmInterface) newObject).getApproved());
            ((DetachedVisitRealmInterface) realmObject).setAttested(((DetachedVisitRealmInterface) newObject).getAttested());
            return realmObject;
        }
    }

    // Always copies from depth 0; linked objects are copied starting at depth 1.
    public static ServiceVisit createDetachedCopy(ServiceVisit realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A negative maxDepth or a null object returns null.
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        ServiceVisit standaloneObject;
        // Each cache entry is a CacheData whose field a is a depth and whose b is the copy. An
        // entry with a <= 0 is returned at once. An entry with a larger depth is reused, but its
        // fields are filled again and its depth set to 0, because this call reaches it at depth 0
        // and may copy further than the earlier visit did.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            if (cachedObject.a <= 0) {
                return (ServiceVisit) cachedObject.b;
            } else {
                standaloneObject = (ServiceVisit) cachedObject.b;
                cachedObject.a = 0;
            }
        } else {
            standaloneObject = new ServiceVisit();
            // A new copy is recorded with depth 0 before its fields are filled, so a cycle that
            // leads back to realmObject finds this entry and stops.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, standaloneObject));
        }

        ((DetachedVisitRealmInterface) standaloneObject).setStartDate(((DetachedVisitRealmInterface) realmObject).getStartDate());
        ((DetachedVisitRealmInterface) standaloneObject).setId(((DetachedVisitRealmInterface) realmObject).getId());
        // At maxDepth 0 both lists are set to null instead of being copied, while scalar fields
        // are still copied. With a larger maxDepth, each Person is copied at depth 1, and
        // PersonRealmProxy decides how far that copy's own links go.
        if (maxDepth == 0) {
            ((DetachedVisitRealmInterface) standaloneObject).setPersons(null);
        } else {
            RealmList<Person> managedpersonsList = ((DetachedVisitRealmInterface) realmObject).getPersons();
            // The new list is attached before it is filled, so the copy holds the same list
            // instance that receives the items.
            RealmList<Person> standalonepersonsList = new RealmList<Person>();
            ((DetachedVisitRealmInterface) standaloneObject).setPersons(standalonepersonsList);
            int size = managedpersonsList.size();
            for (int i = 0; i < size; i++) {
                Person item = PersonRealmProxy.createDetachedCopy(managedpersonsList.b(i), 1, maxDepth, cache);
                standalonepersonsList.a(item);
            }
        }
        ((DetachedVisitRealmInterface) standaloneObject).setName(((DetachedVisitRealmInterface) realmObject).getName());
        ((DetachedVisitRealmInterface) standaloneObject).setEndDate(((DetachedVisitRealmInterface) realmObject).getEndDate());
        // Same depth rule for Actions: null at maxDepth 0, otherwise each element is copied at
        // depth 1.
        if (maxDepth == 0) {
            ((DetachedVisitRealmInterface) standaloneObject).setActions(null);
        } else {
            RealmList<Assignment> managedactionsList = ((DetachedVisitRealmInterface) realmObject).getActions();
            RealmList<Assignment> standaloneactionsList = new RealmList<Assignment>();
            ((DetachedVisitRealmInterface) standaloneObject).setActions(standaloneactionsList);
            int size = managedactionsList.size();
            for (int i = 0; i < size; i++) {
                Assignment item = ActionRealmProxy.createDetachedCopy(managedactionsList.b(i), 1, maxDepth, cache);
                standaloneactionsList.a(item);
            }
        }
        ((DetachedVisitRealmInterface) standaloneObject).setDone(((DetachedVisitRealmInterface) realmObject).getDone());
        ((DetachedVisitRealmInterface) standaloneObject).setExceptionId(((DetachedVisitRealmInterface) realmObject).getExceptionId());
        ((DetachedVisitRealmInterface) standaloneObject).setScheduleVisit(ScheduleVisitRealmProxy.createDetachedCopy(((DetachedVisitRealmInterface) realmObject).getScheduleVisit(), 1, maxDepth, cache));
        ((DetachedVisitRealmInterface) standaloneObject).setGroupedVisit(((DetachedVisitRealmInterface) realmObject).getGroupedVisit());
        ((DetachedVisitRealmInterface) standaloneObject).setIsPlanned(((DetachedVisitRealmInterface) realmObject).getIsPlanned());
        ((DetachedVisitRealmInterface) standaloneObject).setTimeChanged(((DetachedVisitRealmInterface) realmObject).getTimeChanged());
        ((DetachedVisitRealmInterface) standaloneObject).setExceptionReason(((DetachedVisitRealmInterface) realmObject).getExceptionReason());
        ((DetachedVisitRealmInterface) standaloneObject).setDepartment(((DetachedVisitRealmInterface) realmObject).getDepartment());
        ((DetachedVisitRealmInterface) standaloneObject).setStartVerification(((DetachedVisitRealmInterface) realmObject).getStartVerification());
        ((DetachedVisitRealmInterface) standaloneObject).setEndVerification(((DetachedVisitRealmInterface) realmObject).getEndVerification());
        ((DetachedVisitRealmInterface) standaloneObject).setStatus(((DetachedVisitRealmInterface) realmObject).getStatus());
        ((DetachedVisitRealmInterface) standaloneObject).setApproved(((DetachedVisitRealmInterface) realmObject).getApproved());
        ((DetachedVisitRealmInterface) standaloneObject).setAttested(((DetachedVisitRealmInterface) realmObject).getAttested());
        return standaloneObject;
    }

    /**
     * Overwrites an existing managed object's fields from newObject, in the same order as copy,
     * skipping ID because the lookup already matched it. Both link lists are cleared and then
     * refilled, so the result holds exactly the source's elements. A null source list leaves the
     * managed list empty, not unchanged.
     */
    private static ServiceVisit updateProxyFields(Realm realm, ServiceVisit realmObject, ServiceVisit newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DetachedVisitRealmInterface) realmObject).setStartDate(((DetachedVisitRealmInterface) newObject).getStartDate());
        RealmList<Person> personsList = ((DetachedVisitRealmInterface) newObject).getPersons();
        RealmList<Person> personsRealmList = ((DetachedVisitRealmInterface) realmObject).getPersons();
        personsRealmList.clear();
        if (personsList != null) {
            for (int i = 0; i < personsList.size(); i++) {
                Person personsItem = personsList.b(i);
                Person cachepersons = (Person) cache.get(personsItem);
                if (cachepersons != null) {
                    personsRealmList.a(cachepersons);
                } else {
                    // update is passed as true here, because this method is only reached on the
                    // update path of copyOrUpdate.
                    personsRealmList.a(PersonRealmProxy.copyOrUpdate(realm, personsItem, true, cache));
                }
            }
        }

        ((DetachedVisitRealmInterface) realmObject).setName(((DetachedVisitRealmInterface) newObject).getName());
        ((DetachedVisitRealmInterface) realmObject).setEndDate(((DetachedVisitRealmInterface) newObject).getEndDate());
        RealmList<Assignment> actionsList = ((DetachedVisitRealmInterface) newObject).getActions();
        RealmList<Assignment> actionsRealmList = ((DetachedVisitRealmInterface) realmObject).getActions();
        actionsRealmList.clear();
        if (actionsList != null) {
            for (int i = 0; i < actionsList.size(); i++) {
                Assignment actionsItem = actionsList.b(i);
                Assignment cacheactions = (Assignment) cache.get(actionsItem);
                if (cacheactions != null) {
                    actionsRealmList.a(cacheactions);
                } else {
                    // As in copy, Action elements go through copyOrUpdate without an update flag.
                    actionsRealmList.a(ActionRealmProxy.copyOrUpdate(realm, actionsItem, cache));
                }
            }
        }
        ((DetachedVisitRealmInterface) realmObject).setDone(((DetachedVisitRealmInterface) newObject).getDone());
        ((DetachedVisitRealmInterface) realmObject).setExceptionId(((DetachedVisitRealmInterface) newObject).getExceptionId());
        VisitRecord scheduleVisitObj = ((DetachedVisitRealmInterface) newObject).getScheduleVisit();
        // A null source link clears the stored link by passing null to setScheduleVisit.
        if (scheduleVisitObj != null) {
            VisitRecord cachescheduleVisit = (VisitRecord) cache.get(scheduleVisitObj);
            if (cachescheduleVisit != null) {
                ((DetachedVisitRealmInterface) realmObject).setScheduleVisit(cachescheduleVisit);
            } else {
                ((DetachedVisitRealmInterface) realmObject).setScheduleVisit(ScheduleVisitRealmProxy.copyOrUpdate(realm, scheduleVisitObj, true, cache));
            }
        } else {
            ((DetachedVisitRealmInterface) realmObject).setScheduleVisit(null);
        }
        ((DetachedVisitRealmInterface) realmObject).setGroupedVisit(((DetachedVisitRealmInterface) newObject).getGroupedVisit());
        ((DetachedVisitRealmInterface) realmObject).setIsPlanned(((DetachedVisitRealmInterface) newObject).getIsPlanned());
        ((DetachedVisitRealmInterface) realmObject).setTimeChanged(((DetachedVisitRealmInterface) newObject).getTimeChanged());
        ((DetachedVisitRealmInterface) realmObject).setExceptionReason(((DetachedVisitRealmInterface) newObject).getExceptionReason());
        ((DetachedVisitRealmInterface) realmObject).setDepartment(((DetachedVisitRealmInterface) newObject).getDepartment());
        ((DetachedVisitRealmInterface) realmObject).setStartVerification(((DetachedVisitRealmInterface) newObject).getStartVerification());
        ((DetachedVisitRealmInterface) realmObject).setEndVerification(((DetachedVisitRealmInterface) newObject).getEndVerification());
        ((DetachedVisitRealmInterface) realmObject).setStatus(((DetachedVisitRealmInterface) newObject).getStatus());
        ((DetachedVisitRealmInterface) realmObject).setApproved(((DetachedVisitRealmInterface) newObject).getApproved());
        ((DetachedVisitRealmInterface) realmObject).setAttested(((DetachedVisitRealmInterface) newObject).getAttested());
        return realmObject;
    }

    @Override
    public final String toString() {
        // If RealmObject.a is false for this object, the result is "Invalid object" and no getter
        // is called.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DetachedVisit = [");
        stringBuilder.append("{StartDate:");
        // Each nullable getter is called twice, once for the null test and once for the value.
        stringBuilder.append(getStartDate() != null ? getStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ID:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Persons:");
        // Lists are shown only by size, so the output never walks linked objects. Three persons
        // print as "{Persons:RealmList<Person>[3]}".
        stringBuilder.append("RealmList<Person>[").append(getPersons().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EndDate:");
        stringBuilder.append(getEndDate() != null ? getEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Actions:");
        // The label printed for the Actions list is "RealmList<Action>", as written here.
        stringBuilder.append("RealmList<Action>[").append(getActions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Done:");
        stringBuilder.append(getDone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ExceptionId:");
        stringBuilder.append(getExceptionId() != null ? getExceptionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleVisit:");
        // A linked object prints as the fixed word "ScheduleVisit", not its contents.
        stringBuilder.append(getScheduleVisit() != null ? "ScheduleVisit" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{GroupedVisit:");
        stringBuilder.append(getGroupedVisit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPlanned:");
        stringBuilder.append(getIsPlanned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeChanged:");
        stringBuilder.append(getTimeChanged());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exceptionReason:");
        stringBuilder.append(getExceptionReason() != null ? getExceptionReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{department:");
        stringBuilder.append(getDepartment() != null ? getDepartment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startVerification:");
        stringBuilder.append(getStartVerification() != null ? getStartVerification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endVerification:");
        stringBuilder.append(getEndVerification() != null ? getEndVerification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approved:");
        stringBuilder.append(getApproved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attested:");
        stringBuilder.append(getAttested());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState i() {
        // Returns the same ProxyState that setPersons and copyOrUpdate read from other proxies
        // through i().a() and i().b().c().
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Built from the same three values that equals compares, so equal proxies produce equal
        // hashes. It starts at 17 and multiplies by 31 at each step. The row index is folded to 32
        // bits by XOR of its halves: rowIndex 5 adds 5, and rowIndex 4294967296 (2^32) adds 1.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long rowIndex = proxyState.b().c();

        int result = 17;
        // A null string adds 0 before the next multiplication by 31.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {

        // The same reference is equal at once. Otherwise the other object must be exactly this
        // class, checked with getClass, so a ServiceVisit that is not a proxy never matches. Then
        // the realms' g() strings, the l() table names and the rows' c() values must all agree.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DetachedVisitRealmProxy aDetachedVisit = (DetachedVisitRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aDetachedVisit.proxyState.a().g();
        // Two null paths count as equal; a null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aDetachedVisit.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and same table, so the row position alone decides whether both proxies refer
        // to the same object.
        if (proxyState.b().c() != aDetachedVisit.proxyState.b().c()) return false;

        return true;
    }

}
