/*
 * Maps the ScheduleVisit model onto a table of fourteen columns, with links to Person,
 * NextPlannedVisitInfo, CoWorkerInfo and a list of ScheduledService rows. Each getter and setter
 * reads or writes one column of the current row, using the indices held in
 * ScheduleVisitColumnInfo. Static methods create the table, check an existing table against the
 * expected columns, copy a plain object into a realm or overwrite the row with the same VisitID,
 * and build plain copies down to a depth limit. Every accessor needs columnInfo and proxyState,
 * and only a() sets them, from the context in BaseRealm.h_3. The copy methods share one cache map,
 * so an object reached twice gives one result.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import se.dravavia.tesapp.data.model.CoWorkerInfo;
import se.dravavia.tesapp.data.model.NextPlannedVisitInfo;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.ScheduleVisit;
import se.dravavia.tesapp.data.model.ScheduledService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance stands for one row of the ScheduleVisit table, and its accessors read and write
 * that row rather than plain fields.
 */
@SuppressWarnings("all")
public final class ScheduleVisitRealmProxy extends ScheduleVisit implements ScheduleVisitRealmProxyInterface, RealmObjectProxy {

    /**
     * The fourteen stored field names, in the same order initTable adds the columns;
     * unmodifiableList makes any later add or remove throw UnsupportedOperationException.
     */
    private static final List<String> FIELDS;
    static {
        List<String> fields = new ArrayList<String>();
        fields.add("person");
        fields.add("VisitName");
        fields.add("Description");
        fields.add("StartDateTime");
        fields.add("Duration");
        fields.add("VisitID");
        fields.add("Note");
        fields.add("TravelMode");
        fields.add("NextPlannedVisit");
        fields.add("CoWorker");
        fields.add("scheduledServiceList");
        fields.add("departmentId");
        fields.add("inactive");
        fields.add("status");
        FIELDS = Collections.unmodifiableList(fields);
    }

    /**
     * Column indices for this proxy's table; only a() assigns them, so every accessor depends on
     * a() having run.
     */
    private ScheduleVisitColumnInfo columnInfo;
    /**
     * Holds this object's row and its proxyState.a() value; it is null until a() runs, and a()
     * uses that null to tell whether it already ran.
     */
    private ProxyState<ScheduleVisit> proxyState;
    /**
     * Built on the first call to getScheduledServiceList; after that the getter returns this same
     * instance instead of a new one.
     */
    private RealmList<ScheduledService> scheduledServiceListRealmList;

    /**
     * Resolves and stores the column index of each of the fourteen fields for one table, so
     * accessors address columns by number instead of looking up names on every call.
     */
    static final class ScheduleVisitColumnInfo extends io.realm.internal.ColumnInfo
            implements Cloneable {

        public long personIndex;
        public long visitNameIndex;
        public long descriptionIndex;
        public long startDateTimeIndex;
        public long durationIndex;
        public long visitIDIndex;
        public long noteIndex;
        public long travelModeIndex;
        public long nextPlannedVisitIndex;
        public long coWorkerIndex;
        public long scheduledServiceListIndex;
        public long departmentIdIndex;
        public long inactiveIndex;
        public long statusIndex;

        /**
         * Each index is found by class and field name through the inherited a(path, table,
         * className, field), and the same value is put into a name-to-index map under the exact
         * field name.
         */
        ScheduleVisitColumnInfo(String path, Table table) {
            // Sized for the fourteen entries added below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            this.personIndex = a(path, table, "ScheduleVisit", "person");
            indicesMap.put("person", this.personIndex);

            this.visitNameIndex = a(path, table, "ScheduleVisit", "VisitName");
            indicesMap.put("VisitName", this.visitNameIndex);

            this.descriptionIndex = a(path, table, "ScheduleVisit", "Description");
            indicesMap.put("Description", this.descriptionIndex);

            this.startDateTimeIndex = a(path, table, "ScheduleVisit", "StartDateTime");
            indicesMap.put("StartDateTime", this.startDateTimeIndex);

            this.durationIndex = a(path, table, "ScheduleVisit", "Duration");
            indicesMap.put("Duration", this.durationIndex);

            this.visitIDIndex = a(path, table, "ScheduleVisit", "VisitID");
            indicesMap.put("VisitID", this.visitIDIndex);

            this.noteIndex = a(path, table, "ScheduleVisit", "Note");
            indicesMap.put("Note", this.noteIndex);

            this.travelModeIndex = a(path, table, "ScheduleVisit", "TravelMode");
            indicesMap.put("TravelMode", this.travelModeIndex);

            this.nextPlannedVisitIndex = a(path, table, "ScheduleVisit", "NextPlannedVisit");
            indicesMap.put("NextPlannedVisit", this.nextPlannedVisitIndex);

            this.coWorkerIndex = a(path, table, "ScheduleVisit", "CoWorker");
            indicesMap.put("CoWorker", this.coWorkerIndex);

            this.scheduledServiceListIndex = a(path, table, "ScheduleVisit", "scheduledServiceList");
            indicesMap.put("scheduledServiceList", this.scheduledServiceListIndex);

            this.departmentIdIndex = a(path, table, "ScheduleVisit", "departmentId");
            indicesMap.put("departmentId", this.departmentIdIndex);

            this.inactiveIndex = a(path, table, "ScheduleVisit", "inactive");
            indicesMap.put("inactive", this.inactiveIndex);

            this.statusIndex = a(path, table, "ScheduleVisit", "status");
            indicesMap.put("status", this.statusIndex);

            // The map goes to the inherited a(Map) only after all fourteen puts, so it is complete
            // when handed over.
            a(indicesMap);
        }

        /**
         * Overwrites every index with those of another instance, then passes otherInfo.b() to a()
         * as the constructor passes its map; the cast throws ClassCastException if other is a
         * different ColumnInfo subclass.
         */
        @Override
        public final void a(io.realm.internal.ColumnInfo other) {
            final ScheduleVisitColumnInfo otherInfo = (ScheduleVisitColumnInfo) other;
            this.personIndex = otherInfo.personIndex;
            this.visitNameIndex = otherInfo.visitNameIndex;
            this.descriptionIndex = otherInfo.descriptionIndex;
            this.startDateTimeIndex = otherInfo.startDateTimeIndex;
            this.durationIndex = otherInfo.durationIndex;
            this.visitIDIndex = otherInfo.visitIDIndex;
            this.noteIndex = otherInfo.noteIndex;
            this.travelModeIndex = otherInfo.travelModeIndex;
            this.nextPlannedVisitIndex = otherInfo.nextPlannedVisitIndex;
            this.coWorkerIndex = otherInfo.coWorkerIndex;
            this.scheduledServiceListIndex = otherInfo.scheduledServiceListIndex;
            this.departmentIdIndex = otherInfo.departmentIdIndex;
            this.inactiveIndex = otherInfo.inactiveIndex;
            this.statusIndex = otherInfo.statusIndex;

            a(otherInfo.b());
        }

        /**
         * Returns the result of the inherited a(), cast to this class; the cast throws
         * ClassCastException if that result is of another type.
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (ScheduleVisitColumnInfo) super.a();
        }

    }

    /**
     * Calls h() on proxyState, so proxyState must already be non-null when this body runs, or a
     * NullPointerException follows.
     */
    ScheduleVisitRealmProxy() {
        proxyState.h();
    }

    /**
     * Takes the object context from BaseRealm.h_3.get(): the column info comes from context.c(),
     * and a new ProxyState for this proxy is filled from context.a(), b(), d() and e() in that
     * order.
     */
    @Override
    public final void a() {
        // Returns at once if proxyState is already set, so a second call keeps the first state and
        // column info instead of replacing them.
        if (proxyState != null) return;
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
        columnInfo = (ScheduleVisitColumnInfo) context.c();
        proxyState = new ProxyState<ScheduleVisit>(ScheduleVisit.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * When the row's a() is true for the person column, the getter returns null and builds no
     * object; only in the other case does proxyState.a() build a Person for the row number that
     * m() gives.
     */
    @Override
    @SuppressWarnings("cast")
    public final Person getPerson() {
        proxyState.a().f();
        if (proxyState.b().a(columnInfo.personIndex)) {
            return null;
        }
        return proxyState.a().a(Person.class, proxyState.b().m(columnInfo.personIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two paths, chosen by proxyState.g(). When g() is true, the call does nothing if c() is false
     * or if d() contains "person"; otherwise it writes through the row's table e_() at the row's
     * c() position. When g() is false, f() runs first and the link is set on the row directly.
     */
    @Override
    public final void setPerson(Person value) {
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("person")) {
                return;
            }
            // Only this path converts a value that fails RealmObject.b; the path below throws for
            // the same value. The cast means proxyState.a() must be a Realm here, or
            // ClassCastException is thrown.
            if (value != null && !RealmObject.b(value)) {
                final Person debasedValue;
                debasedValue = ((Realm) (proxyState.a())).a(value);
                value = debasedValue;
            }
            final Row row = proxyState.b();
            // A null value clears the link with o() and returns before the validity and same-realm
            // checks, so null is always accepted.
            if (value == null) {
                row.o(columnInfo.personIndex);
                return;
            }

            // This check comes after the conversion above, so a converted value must still pass
            // RealmObject.a.
            if (!RealmObject.a(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }

            // The value's proxyState.a() must be the same instance as this proxy's, compared with
            // !=, not merely an equal one.
            if (((RealmObjectProxy) value).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The target's row number comes from the value's own proxy state through b().c().
            row.e_().c(columnInfo.personIndex, row.c(), ((RealmObjectProxy) value).i().b().c());
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.personIndex);
            return;
        }

        // Unlike the g() path, an object that fails RealmObject.b is refused here, not converted;
        // both checks must hold, or IllegalArgumentException is thrown.
        if (!RealmObject.b(value) || !RealmObject.a(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }

        if (((RealmObjectProxy) value).i().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.b().b(columnInfo.personIndex, ((RealmObjectProxy) value).i().b().c());
    }

    /**
     * String getters cast the row's k() value to String with no separate null test, unlike the
     * Date and link getters, which test first.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getVisitName() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.visitNameIndex);
    }

    /**
     * String setters share one shape. Under g(), the write is skipped when c() is false and
     * otherwise goes to the row's table at the row's c() position; outside g(), the row is written
     * directly. In both paths null uses a separate call with no value argument.
     */
    @Override
    public final void setVisitName(String value) {
        // Unlike the link setters, there is no d() name check here, so c() alone decides whether
        // the write is skipped.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.visitNameIndex, row.c());
            } else {
                row.e_().b(columnInfo.visitNameIndex, row.c(), value);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.visitNameIndex);
        } else {
            proxyState.b().a(columnInfo.visitNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getDescription() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.descriptionIndex);
    }

    @Override
    public final void setDescription(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.descriptionIndex, row.c());
            } else {
                row.e_().b(columnInfo.descriptionIndex, row.c(), value);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.descriptionIndex);
        } else {
            proxyState.b().a(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * The b() test on the column comes before j(), so when b() is true the getter returns null
     * without reading a date.
     */
    @Override
    public final Date getStartDateTime() {
        proxyState.a().f();
        if (proxyState.b().b(columnInfo.startDateTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.startDateTimeIndex);
    }

    /**
     * Same two-path shape as the string setters, but a non-null Date goes through the a()
     * overloads rather than b().
     */
    @Override
    public final void setStartDateTime(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.startDateTimeIndex, row.c());
            } else {
                row.e_().a(columnInfo.startDateTimeIndex, row.c(), value);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.startDateTimeIndex);
        } else {
            proxyState.b().a(columnInfo.startDateTimeIndex, value);
        }
    }

    /**
     * Returns the row's f() value for the duration column, narrowed by the int cast.
     */
    @Override
    public final int getDuration() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.durationIndex);
    }

    /**
     * A primitive int cannot be null, so unlike the reference setters there is no null branch;
     * setStatus has the same shape.
     */
    @Override
    public final void setDuration(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.e_().b(columnInfo.durationIndex, row.c(), value);
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.durationIndex, value);
    }

    /**
     * Read like the other strings. VisitID is the column that initTable passes to its final two
     * calls and that validateTable checks as the primary key.
     */
    @Override
    public final String getVisitID() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.visitIDIndex);
    }

    /**
     * Under g() the call returns without writing. Otherwise it always throws RealmException, so on
     * a proxy VisitID can only be set when the row is created: copy() passes it to realm.a and
     * never calls this setter.
     */
    @Override
    public final void setVisitID(String value) {
        if (proxyState.g()) {
            // Primary Key
            return;
        }

        proxyState.a().f();
        // f() runs before the throw, so it still takes effect even though nothing is written.
        throw new RealmException("Primary key field 'VisitID' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String getNote() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.noteIndex);
    }

    @Override
    public final void setNote(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.noteIndex, row.c());
            } else {
                row.e_().b(columnInfo.noteIndex, row.c(), value);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.noteIndex);
        } else {
            proxyState.b().a(columnInfo.noteIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getTravelMode() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.travelModeIndex);
    }

    @Override
    public final void setTravelMode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.travelModeIndex, row.c());
            } else {
                row.e_().b(columnInfo.travelModeIndex, row.c(), value);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.travelModeIndex);
        } else {
            proxyState.b().a(columnInfo.travelModeIndex, value);
        }
    }

    /**
     * Same lookup as getPerson, for the NextPlannedVisit column and class.
     */
    @Override
    @SuppressWarnings("cast")
    public final NextPlannedVisitInfo getNextPlannedVisit() {
        proxyState.a().f();
        if (proxyState.b().a(columnInfo.nextPlannedVisitIndex)) {
            return null;
        }
        return proxyState.a().a(NextPlannedVisitInfo.class, proxyState.b().m(columnInfo.nextPlannedVisitIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows setPerson step by step; the name checked against d() is "NextPlannedVisit", spelled
     * as in FIELDS, so renaming the field means changing both.
     */
    @Override
    public final void setNextPlannedVisit(NextPlannedVisitInfo value) {
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("NextPlannedVisit")) {
                return;
            }
            if (value != null && !RealmObject.b(value)) {
                final NextPlannedVisitInfo debasedValue;
                debasedValue = ((Realm) (proxyState.a())).a(value);
                value = debasedValue;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.nextPlannedVisitIndex);
                return;
            }

            if (!RealmObject.a(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }

            if (((RealmObjectProxy) value).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.e_().c(columnInfo.nextPlannedVisitIndex, row.c(), ((RealmObjectProxy) value).i().b().c());
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.nextPlannedVisitIndex);
            return;
        }

        if (!RealmObject.b(value) || !RealmObject.a(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }

        if (((RealmObjectProxy) value).i().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.b().b(columnInfo.nextPlannedVisitIndex, ((RealmObjectProxy) value).i().b().c());
    }

    /**
     * Same lookup as getPerson, for the CoWorker column; returns null when the row's a() is true
     * for it.
     */
    @Override
    @SuppressWarnings("cast")
    public final CoWorkerInfo getCoWorker() {
        proxyState.a().f();
        if (proxyState.b().a(columnInfo.coWorkerIndex)) {
            return null;
        }
        return proxyState.a().a(CoWorkerInfo.class, proxyState.b().m(columnInfo.coWorkerIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors setPerson, using the name "CoWorker" for the d() check and coWorkerIndex for every
     * write.
     */
    @Override
    public final void setCoWorker(CoWorkerInfo value) {
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("CoWorker")) {
                return;
            }
            if (value != null && !RealmObject.b(value)) {
                final CoWorkerInfo debasedValue;
                debasedValue = ((Realm) (proxyState.a())).a(value);
                value = debasedValue;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.coWorkerIndex);
                return;
            }

            if (!RealmObject.a(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }

            if (((RealmObjectProxy) value).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.e_().c(columnInfo.coWorkerIndex, row.c(), ((RealmObjectProxy) value).i().b().c());
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.coWorkerIndex);
            return;
        }

        if (!RealmObject.b(value) || !RealmObject.a(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }

        if (((RealmObjectProxy) value).i().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.b().b(columnInfo.coWorkerIndex, ((RealmObjectProxy) value).i().b().c());
    }

    @Override
    public final RealmList<ScheduledService> getScheduledServiceList() {
        // f() runs on every call, even when the cached list is returned.
        proxyState.a().f();
        // use the cached value if available
        if (scheduledServiceListRealmList != null) {
            return scheduledServiceListRealmList;
        } else {
            // Built on the first call only, from the row's n() view for this column and
            // proxyState.a(), and kept in the field for later calls.
            LinkView linkView = proxyState.b().n(columnInfo.scheduledServiceListIndex);
            scheduledServiceListRealmList = new RealmList<ScheduledService>(ScheduledService.class, linkView, proxyState.a());
            return scheduledServiceListRealmList;
        }
    }

    /**
     * Replaces the whole list. Under g() the method may skip, or may rebuild the input, but it
     * then falls through to the common write below instead of returning as the other setters do.
     */
    @Override
    public final void setScheduledServiceList(RealmList<ScheduledService> value) {
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("scheduledServiceList")) {
                return;
            }
            // When value.b() is false, the list is copied item by item: null items and items that
            // pass RealmObject.b stay as they are, and the rest are converted with realm.a().
            // Example: [p, u], where p passes and u fails, becomes [p, realm.a(u)], in the same
            // order.
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                RealmList<ScheduledService> original = new RealmList<ScheduledService>();
                for (ScheduledService item : value) {
                    if (item == null || RealmObject.b(item)) {
                        original.a(item);
                    } else {
                        original.a(realm.a(item));
                    }
                }
                value = original;
            }
        }

        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.scheduledServiceListIndex);
        // c() on the link view runs before the null test, so passing null still calls c() and then
        // returns without adding anything.
        links.c();
        if (value == null) {
            return;
        }
        // Elements are checked and added one at a time, so an element that fails a check throws
        // after c() and after links.a has already added the earlier elements.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Each element must pass both RealmObject.b and RealmObject.a.
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }

            // The same-instance test on proxyState.a() used by the link setters, applied to each
            // element.
            if (((RealmObjectProxy) linkedObject).i().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy) linkedObject).i().b().c());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getDepartmentId() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.departmentIdIndex);
    }

    @Override
    public final void setDepartmentId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.departmentIdIndex, row.c());
            } else {
                row.e_().b(columnInfo.departmentIdIndex, row.c(), value);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.departmentIdIndex);
        } else {
            proxyState.b().a(columnInfo.departmentIdIndex, value);
        }
    }

    /**
     * Reads the row's g() value for the inactive column, with no null test because the field is a
     * primitive.
     */
    @Override
    public final boolean isInactive() {
        proxyState.a().f();
        return (boolean) proxyState.b().g(columnInfo.inactiveIndex);
    }

    /**
     * No null branch, since boolean is primitive; under g() the table's a() overload is used,
     * whereas the int setters use b().
     */
    @Override
    public final void setInactive(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.e_().a(columnInfo.inactiveIndex, row.c(), value);
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.inactiveIndex, value);
    }

    /**
     * Read and narrowed to int like getDuration.
     */
    @Override
    public final int getStatus() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.statusIndex);
    }

    /**
     * Same shape as setDuration, for the status column.
     */
    @Override
    public final void setStatus(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.e_().b(columnInfo.statusIndex, row.c(), value);
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.statusIndex, value);
    }

    /**
     * Adds the fourteen columns only when sharedRealm.a is false for "class_ScheduleVisit".
     * Otherwise it returns sharedRealm.b for that name and changes nothing, so an existing table
     * with another layout is left as it is.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_ScheduleVisit")) {
            Table table = sharedRealm.b("class_ScheduleVisit");
            // Each linked class table is created through its own proxy's createTable before the
            // link column that refers to it, because that column needs the target table from
            // sharedRealm.b.
            if (!sharedRealm.a("class_Person")) {
                PersonRealmProxy.createTable(sharedRealm);
            }
            // Columns are added in FIELDS order. The true or false after each non-link column is
            // the property that validateTable later tests with b() on that column.
            table.a(RealmFieldType.OBJECT, "person", sharedRealm.b("class_Person"));
            table.a(RealmFieldType.STRING, "VisitName", true);
            table.a(RealmFieldType.STRING, "Description", true);
            table.a(RealmFieldType.DATE, "StartDateTime", true);
            // Duration, inactive and status, the three primitive fields, are added with false;
            // validateTable rejects these columns when b() is true for them.
            table.a(RealmFieldType.INTEGER, "Duration", false);
            table.a(RealmFieldType.STRING, "VisitID", true);
            table.a(RealmFieldType.STRING, "Note", true);
            table.a(RealmFieldType.STRING, "TravelMode", true);
            if (!sharedRealm.a("class_NextPlannedVisitInfo")) {
                NextPlannedVisitInfoRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "NextPlannedVisit", sharedRealm.b("class_NextPlannedVisitInfo"));
            if (!sharedRealm.a("class_CoWorkerInfo")) {
                CoWorkerInfoRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "CoWorker", sharedRealm.b("class_CoWorkerInfo"));
            if (!sharedRealm.a("class_ScheduledService")) {
                ScheduledServiceRealmProxy.createTable(sharedRealm);
            }
            // scheduledServiceList is the only LIST column; person, NextPlannedVisit and CoWorker
            // are OBJECT columns.
            table.a(RealmFieldType.LIST, "scheduledServiceList", sharedRealm.b("class_ScheduledService"));
            table.a(RealmFieldType.STRING, "departmentId", true);
            table.a(RealmFieldType.BOOLEAN, "inactive", false);
            table.a(RealmFieldType.INTEGER, "status", false);
            // Both final calls act on the VisitID column; validateTable later requires j() to be
            // true for that column and table.g() to equal its index.
            table.i(table.a("VisitID"));
            table.b("VisitID");
            return table;
        }
        return sharedRealm.b("class_ScheduleVisit");
    }

    /**
     * Checks an existing table against the fourteen expected fields and returns the resolved
     * column indices. On the first mismatch it throws RealmMigrationNeededException; the checks
     * run in a fixed order, so only the first problem is reported.
     */
    public static ScheduleVisitColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_ScheduleVisit")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'ScheduleVisit' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ScheduleVisit");
        // Example: 13 columns throws at once; 15 columns throws unless allowExtraColumns is true,
        // in which case the count is only logged and checking goes on.
        final long columnCount = table.e();
        if (columnCount != 14) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 14 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 14 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 14 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps every column name to its type, extra columns included, so the checks below can test
        // presence and type by name.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Indices are resolved before any per-field check, so this object exists even if a later
        // check throws.
        final ScheduleVisitColumnInfo columnInfo = new ScheduleVisitColumnInfo(sharedRealm.d(), table);

        // The key checks come before the field checks: h() must be true, and the column index from
        // g() must equal the index resolved for VisitID.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'VisitID' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.g() != columnInfo.visitIDIndex) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field VisitID");
        }

        // Each link field is checked for presence, OBJECT type and an existing target class table,
        // and finally the column's g() table must pass a() against that target table.
        if (!columnTypes.containsKey("person")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'person' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("person") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Person' for field 'person'");
        }
        if (!sharedRealm.a("class_Person")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_Person' for field 'person'");
        }
        Table table_3 = sharedRealm.b("class_Person");
        if (!table.g(columnInfo.personIndex).a(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmObject for field 'person': '" + table.g(columnInfo.personIndex).l() + "' expected - was '" + table_3.l() + "'");
        }
        if (!columnTypes.containsKey("VisitName")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'VisitName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("VisitName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'VisitName' in existing Realm file.");
        }
        // The string columns and StartDateTime must have b() true; the three primitive columns
        // further down must have b() false.
        if (!table.b(columnInfo.visitNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'VisitName' is required. Either set @Required to field 'VisitName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Description")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Description' in existing Realm file.");
        }
        if (!table.b(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Description' is required. Either set @Required to field 'Description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("StartDateTime")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'StartDateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("StartDateTime") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Date' for field 'StartDateTime' in existing Realm file.");
        }
        if (!table.b(columnInfo.startDateTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'StartDateTime' is required. Either set @Required to field 'StartDateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Duration")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Duration") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'Duration' in existing Realm file.");
        }
        if (table.b(columnInfo.durationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Duration' does support null values in the existing Realm file. Use corresponding boxed type for field 'Duration' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("VisitID")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'VisitID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("VisitID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'VisitID' in existing Realm file.");
        }
        // VisitID has two extra rules beyond the string checks: b() must be true, and j() must be
        // true for its column.
        if (!table.b(columnInfo.visitIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'VisitID' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.j(table.a("VisitID"))) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'VisitID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("Note")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Note' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Note") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Note' in existing Realm file.");
        }
        if (!table.b(columnInfo.noteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Note' is required. Either set @Required to field 'Note' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("TravelMode")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'TravelMode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TravelMode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'TravelMode' in existing Realm file.");
        }
        if (!table.b(columnInfo.travelModeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'TravelMode' is required. Either set @Required to field 'TravelMode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("NextPlannedVisit")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'NextPlannedVisit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("NextPlannedVisit") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'NextPlannedVisitInfo' for field 'NextPlannedVisit'");
        }
        if (!sharedRealm.a("class_NextPlannedVisitInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_NextPlannedVisitInfo' for field 'NextPlannedVisit'");
        }
        Table table_9 = sharedRealm.b("class_NextPlannedVisitInfo");
        if (!table.g(columnInfo.nextPlannedVisitIndex).a(table_9)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmObject for field 'NextPlannedVisit': '" + table.g(columnInfo.nextPlannedVisitIndex).l() + "' expected - was '" + table_9.l() + "'");
        }
        if (!columnTypes.containsKey("CoWorker")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'CoWorker' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CoWorker") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'CoWorkerInfo' for field 'CoWorker'");
        }
        if (!sharedRealm.a("class_CoWorkerInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_CoWorkerInfo' for field 'CoWorker'");
        }
        Table table_10 = sharedRealm.b("class_CoWorkerInfo");
        if (!table.g(columnInfo.coWorkerIndex).a(table_10)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmObject for field 'CoWorker': '" + table.g(columnInfo.coWorkerIndex).l() + "' expected - was '" + table_10.l() + "'");
        }
        // The list field gets the same presence, type and target checks as the links, with LIST as
        // the required type.
        if (!columnTypes.containsKey("scheduledServiceList")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'scheduledServiceList'");
        }
        if (columnTypes.get("scheduledServiceList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'ScheduledService' for field 'scheduledServiceList'");
        }
        if (!sharedRealm.a("class_ScheduledService")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_ScheduledService' for field 'scheduledServiceList'");
        }
        Table table_11 = sharedRealm.b("class_ScheduledService");
        if (!table.g(columnInfo.scheduledServiceListIndex).a(table_11)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'scheduledServiceList': '" + table.g(columnInfo.scheduledServiceListIndex).l() + "' expected - was '" + table_11.l() + "'");
        }
        if (!columnTypes.containsKey("departmentId")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'departmentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("departmentId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'departmentId' in existing Realm file.");
        }
        if (!table.b(columnInfo.departmentIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'departmentId' is required. Either set @Required to field 'departmentId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("inactive")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'inactive' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inactive") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'inactive' in existing Realm file.");
        }
        if (table.b(columnInfo.inactiveIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'inactive' does support null values in the existing Realm file. Use corresponding boxed type for field 'inactive' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        if (table.b(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only after all fourteen fields pass; the caller gets the same indices the
        // accessors use later.
        return columnInfo;
    }

    /**
     * The same name that initTable and validateTable pass to sharedRealm.
     */
    public static String getTableName() {
        return "class_ScheduleVisit";
    }

    /**
     * Returns a proxy in realm for object. A proxy whose realm c differs from realm.c throws; one
     * whose realm g() equals realm.g() comes back unchanged; a source already in the cache returns
     * its cached proxy. With update, the row with the matching VisitID is reused and overwritten
     * by update(); with no matching row, or without update, copy() makes a new row.
     */
    @SuppressWarnings("cast")
    public static ScheduleVisit copyOrUpdate(Realm realm, ScheduleVisit object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies with a non-null proxyState.a() are tested; plain objects pass on.
            if (proxy.i().a() != null && proxy.i().a().c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // This test uses equals on g(), not instance identity as the setters' same-realm test
        // does.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i().a() != null && ((RealmObjectProxy) object).i().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
        // Checked before any table work, so a source object already handled in the same call tree
        // returns the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ScheduleVisit) cachedRealmObject;
        }
        ScheduleVisit realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Look up an existing row by its primary key
            Table table = realm.d(ScheduleVisit.class);
            final long pkColumnIndex = table.g();
            long rowIndex;
            // The source's VisitID chooses the lookup: null goes through table.k on the key
            // column, and any other value goes through table.a with the string.
            Object value = ((ScheduleVisitRealmProxyInterface) object).getVisitID();
            if (value == null) {
                rowIndex = table.k(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, (String)value);
            }
            // -1 means no row matched, so the method falls to copy() with canUpdate false; copy()
            // still receives the caller's update flag for linked objects.
            if (rowIndex != -1L) {
                try {
                    // The context is filled for the found row before the proxy is constructed; the
                    // proxy's a() reads from BaseRealm.h_3.get(), the same source objectContext
                    // was taken from.
                    objectContext.a(
                            realm,
                            table.h(rowIndex),
                            realm.f_3.a(ScheduleVisit.class),
                            false,
                            Collections.<String> emptyList());
                    // Cached before update() runs, so links that lead back to object during the
                    // update resolve to this proxy.
                    realmObject = new ScheduleVisitRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // In finally, so f() runs even when building the proxy throws.
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row with the source's VisitID and copies every other field onto it through the
     * proxy's setters; the update flag is only passed on to the copies of linked objects.
     */
    private static ScheduleVisit copy(Realm realm, ScheduleVisit newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ScheduleVisit) cachedRealmObject;
        } else {
            // The key is given at creation, so this method never calls setVisitID, which throws on
            // a proxy.
            ScheduleVisit realmObject = realm.a(ScheduleVisit.class,
                ((ScheduleVisitRealmProxyInterface)newObject).getVisitID(), false, Collections.<String>emptyList());
            // Cached before the links are copied, so recursion that reaches newObject again
            // through this class's copyOrUpdate returns this proxy instead of making a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // Each link uses a proxy already in the cache when there is one, else the target's own
            // copyOrUpdate with the same cache and update flag; a null link is written as null.
            Person person = ((ScheduleVisitRealmProxyInterface)newObject).getPerson();
            if (person != null) {
                Person cachePerson = (Person) cache.get(person);
                if (cachePerson != null) {
                    ((ScheduleVisitRealmProxyInterface) realmObject).setPerson(cachePerson);
                } else {
                    ((ScheduleVisitRealmProxyInterface) realmObject).setPerson(PersonRealmProxy.copyOrUpdate(realm, person, update, cache));
                }
            } else {
                ((ScheduleVisitRealmProxyInterface) realmObject).setPerson(null);
            }
            ((ScheduleVisitRealmProxyInterface) realmObject).setVisitName(((ScheduleVisitRealmProxyInterface) newObject).getVisitName());
            ((ScheduleVisitRealmProxyInterface) realmObject).setDescription(((ScheduleVisitRealmProxyInterface) newObject).getDescription());
            ((ScheduleVisitRealmProxyInterface) realmObject).setStartDateTime(((ScheduleVisitRealmProxyInterface) newObject).getStartDateTime());
            ((ScheduleVisitRealmProxyInterface) realmObject).setDuration(((ScheduleVisitRealmProxyInterface) newObject).getDuration());
            ((ScheduleVisitRealmProxyInterface) realmObject).setNote(((ScheduleVisitRealmProxyInterface) newObject).getNote());
            ((ScheduleVisitRealmProxyInterface) realmObject).setTravelMode(((ScheduleVisitRealmProxyInterface) newObject).getTravelMode());
            NextPlannedVisitInfo nextPlannedVisit = ((ScheduleVisitRealmProxyInterface)newObject).getNextPlannedVisit();
            if (nextPlannedVisit != null) {
                NextPlannedVisitInfo cacheNextPlannedVisit = (NextPlannedVisitInfo) cache.get(nextPlannedVisit);
                if (cacheNextPlannedVisit != null) {
                    ((ScheduleVisitRealmProxyInterface) realmObject).setNextPlannedVisit(cacheNextPlannedVisit);
                } else {
                    ((ScheduleVisitRealmProxyInterface) realmObject).setNextPlannedVisit(NextPlannedVisitInfoRealmProxy.copyOrUpdate(realm, nextPlannedVisit, update, cache));
                }
            } else {
                ((ScheduleVisitRealmProxyInterface) realmObject).setNextPlannedVisit(null);
            }
            CoWorkerInfo coWorker = ((ScheduleVisitRealmProxyInterface)newObject).getCoWorker();
            if (coWorker != null) {
                CoWorkerInfo cacheCoWorker = (CoWorkerInfo) cache.get(coWorker);
                if (cacheCoWorker != null) {
                    ((ScheduleVisitRealmProxyInterface) realmObject).setCoWorker(cacheCoWorker);
                } else {
                    ((ScheduleVisitRealmProxyInterface) realmObject).setCoWorker(CoWorkerInfoRealmProxy.copyOrUpdate(realm, coWorker, update, cache));
                }
            } else {
                ((ScheduleVisitRealmProxyInterface) realmObject).setCoWorker(null);
            }
            // Items are appended to the new row's list without clearing it first; a null source
            // list leaves the list as the getter built it, and the size is read again on each
            // pass.
            RealmList<ScheduledService> scheduledServiceListList = ((ScheduleVisitRealmProxyInterface) newObject).getScheduledServiceList();
            if (scheduledServiceListList != null) {
                RealmList<ScheduledService> scheduledServiceListRealmList = ((ScheduleVisitRealmProxyInterface) realmObject).getScheduledServiceList();
                for (int i = 0; i < scheduledServiceListList.size(); i++) {
                    ScheduledService scheduledServiceListItem = scheduledServiceListList.b(i);
                    ScheduledService cachescheduledServiceList = (ScheduledService) cache.get(scheduledServiceListItem);
                    if (cachescheduledServiceList != null) {
                        scheduledServiceListRealmList.a(cachescheduledServiceList);
                    } else {
                        scheduledServiceListRealmList.a(ScheduledServiceRealmProxy.copyOrUpdate(realm, (ScheduledService) scheduledServiceListList.b(i), update, cache));
                    }
                }
            }
            ((ScheduleVisitRealmProxyInterface) realmObject).setDepartmentId(((ScheduleVisitRealmProxyInterface) newObject).getDepartmentId());
            ((ScheduleVisitRealmProxyInterface) realmObject).setInactive(((ScheduleVisitRealmProxyInterface) newObject).isInactive());
            ((ScheduleVisitRealmProxyInterface) realmObject).setStatus(((ScheduleVisitRealmProxyInterface) newObject).getStatus());
            return realmObject;
        }
    }

    /**
     * Builds a plain ScheduleVisit from a proxy, following links down to maxDepth. The cache keeps
     * one plain object per source with the shallowest depth seen, so shared targets are built once
     * and cycles end.
     */
    public static ScheduleVisit createDetachedCopy(ScheduleVisit realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        // Example: with maxDepth 1, the root at depth 0 passes depth 1 to its links, and a
        // ScheduleVisit reached here at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ScheduleVisit unmanagedObject;
        RealmObjectProxy.CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            unmanagedObject = (ScheduleVisit) cachedObject.b;
            // Reuse the cached copy unless this path reaches it at a shallower depth
            if (currentDepth >= cachedObject.a) {
                return unmanagedObject;
            } else {
                // Reached from a shallower path, so the depth is lowered and all fields below are
                // written again on the same object. Example: an object first reached at depth 2
                // and later at depth 1 is refilled, and its links get depth 2 instead of 3.
                cachedObject.a = currentDepth;
            }
        } else {
            // Cached before the fields are filled, so a cycle back to realmObject finds this entry
            // at an equal or smaller depth and returns it.
            unmanagedObject = new ScheduleVisit();
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ScheduleVisitRealmProxyInterface) unmanagedObject).setPerson(PersonRealmProxy.createDetachedCopy(((ScheduleVisitRealmProxyInterface) realmObject).getPerson(), currentDepth + 1, maxDepth, cache));
        ((ScheduleVisitRealmProxyInterface) unmanagedObject).setVisitName(((ScheduleVisitRealmProxyInterface) realmObject).getVisitName());
        ((ScheduleVisitRealmProxyInterface) unmanagedObject).setDescription(((ScheduleVisitRealmProxyInterface) realmObject).getDescription());
        ((ScheduleVisitRealmProxyInterface) unmanagedObject).setStartDateTime(((ScheduleVisitRealmProxyInterface) realmObject).getStartDateTime());
        ((ScheduleVisitRealmProxyInterface) unmanagedObject).setDuration(((ScheduleVisitRealmProxyInterface) realmObject).getDuration());
        ((ScheduleVisitRealmProxyInterface) unmanagedObject).setVisitID(((ScheduleVisitRealmProxyInterface) realmObject).getVisitID());
        ((ScheduleVisitRealmProxyInterface) unmanagedObject).setNote(((ScheduleVisitRealmProxyInterface) realmObject).getNote());
        ((ScheduleVisitRealmProxyInterface) unmanagedObject).setTravelMode(((ScheduleVisitRealmProxyInterface) realmObject).getTravelMode());
        ((ScheduleVisitRealmProxyInterface) unmanagedObject).setNextPlannedVisit(NextPlannedVisitInfoRealmProxy.createDetachedCopy(((ScheduleVisitRealmProxyInterface) realmObject).getNextPlannedVisit(), currentDepth + 1, maxDepth, cache));
        ((ScheduleVisitRealmProxyInterface) unmanagedObject).setCoWorker(CoWorkerInfoRealmProxy.createDetachedCopy(((ScheduleVisitRealmProxyInterface) realmObject).getCoWorker(), currentDepth + 1, maxDepth, cache));
        // At maxDepth the list is set to null, not to an empty list, so a copy at the limit has no
        // list at all.
        if (currentDepth == maxDepth) {
            ((ScheduleVisitRealmProxyInterface) unmanagedObject).setScheduledServiceList(null);
        } else {
            RealmList<ScheduledService> managedscheduledServiceListList = ((ScheduleVisitRealmProxyInterface) realmObject).getScheduledServiceList();
            // The new list is attached before it is filled, so the items added below appear on the
            // plain object.
            RealmList<ScheduledService> unmanagedscheduledServiceListList = new RealmList<ScheduledService>();
            ((ScheduleVisitRealmProxyInterface) unmanagedObject).setScheduledServiceList(unmanagedscheduledServiceListList);
            int nextDepth = currentDepth + 1;
            int size = managedscheduledServiceListList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied at nextDepth with the shared cache; currentDepth is below
                // maxDepth on this branch, so nextDepth never exceeds maxDepth.
                ScheduledService item = ScheduledServiceRealmProxy.createDetachedCopy(managedscheduledServiceListList.b(i), nextDepth, maxDepth, cache);
                unmanagedscheduledServiceListList.a(item);
            }
        }
        ((ScheduleVisitRealmProxyInterface) unmanagedObject).setDepartmentId(((ScheduleVisitRealmProxyInterface) realmObject).getDepartmentId());
        ((ScheduleVisitRealmProxyInterface) unmanagedObject).setInactive(((ScheduleVisitRealmProxyInterface) realmObject).isInactive());
        ((ScheduleVisitRealmProxyInterface) unmanagedObject).setStatus(((ScheduleVisitRealmProxyInterface) realmObject).getStatus());
        // The returned object is the one stored in the cache, so other paths to the same source
        // share it.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except VisitID on an existing row from newObject; links and list
     * items go through the linked proxies' copyOrUpdate with update forced to true.
     */
    private static ScheduleVisit update(Realm realm, ScheduleVisit realmObject, ScheduleVisit newObject, Map<RealmModel, RealmObjectProxy> cache) {
        Person personObj = ((ScheduleVisitRealmProxyInterface) newObject).getPerson();
        if (personObj != null) {
            Person cachepersonList = (Person) cache.get(personObj);
            if (cachepersonList != null) {
                ((ScheduleVisitRealmProxyInterface) realmObject).setPerson(cachepersonList);
            } else {
                ((ScheduleVisitRealmProxyInterface) realmObject).setPerson(PersonRealmProxy.copyOrUpdate(realm, personObj, true, cache));
            }
        } else {
            ((ScheduleVisitRealmProxyInterface) realmObject).setPerson(null);
        }
        ((ScheduleVisitRealmProxyInterface) realmObject).setVisitName(((ScheduleVisitRealmProxyInterface) newObject).getVisitName());
        ((ScheduleVisitRealmProxyInterface) realmObject).setDescription(((ScheduleVisitRealmProxyInterface) newObject).getDescription());
        ((ScheduleVisitRealmProxyInterface) realmObject).setStartDateTime(((ScheduleVisitRealmProxyInterface) newObject).getStartDateTime());
        ((ScheduleVisitRealmProxyInterface) realmObject).setDuration(((ScheduleVisitRealmProxyInterface) newObject).getDuration());
        ((ScheduleVisitRealmProxyInterface) realmObject).setNote(((ScheduleVisitRealmProxyInterface) newObject).getNote());
        ((ScheduleVisitRealmProxyInterface) realmObject).setTravelMode(((ScheduleVisitRealmProxyInterface) newObject).getTravelMode());
        NextPlannedVisitInfo nextPlannedVisitObj = ((ScheduleVisitRealmProxyInterface) newObject).getNextPlannedVisit();
        if (nextPlannedVisitObj != null) {
            NextPlannedVisitInfo cachenextPlannedVisitList = (NextPlannedVisitInfo) cache.get(nextPlannedVisitObj);
            if (cachenextPlannedVisitList != null) {
                ((ScheduleVisitRealmProxyInterface) realmObject).setNextPlannedVisit(cachenextPlannedVisitList);
            } else {
                ((ScheduleVisitRealmProxyInterface) realmObject).setNextPlannedVisit(NextPlannedVisitInfoRealmProxy.copyOrUpdate(realm, nextPlannedVisitObj, true, cache));
            }
        } else {
            ((ScheduleVisitRealmProxyInterface) realmObject).setNextPlannedVisit(null);
        }
        CoWorkerInfo coWorkerObj = ((ScheduleVisitRealmProxyInterface) newObject).getCoWorker();
        if (coWorkerObj != null) {
            CoWorkerInfo cachecoWorkerList = (CoWorkerInfo) cache.get(coWorkerObj);
            if (cachecoWorkerList != null) {
                ((ScheduleVisitRealmProxyInterface) realmObject).setCoWorker(cachecoWorkerList);
            } else {
                ((ScheduleVisitRealmProxyInterface) realmObject).setCoWorker(CoWorkerInfoRealmProxy.copyOrUpdate(realm, coWorkerObj, true, cache));
            }
        } else {
            ((ScheduleVisitRealmProxyInterface) realmObject).setCoWorker(null);
        }
        RealmList<ScheduledService> scheduledServiceListList = ((ScheduleVisitRealmProxyInterface) newObject).getScheduledServiceList();
        RealmList<ScheduledService> scheduledServiceListRealmList = ((ScheduleVisitRealmProxyInterface) realmObject).getScheduledServiceList();
        // Cleared before refilling, so the result holds exactly the source's items in source
        // order; a null source list leaves it empty.
        scheduledServiceListRealmList.clear();
        if (scheduledServiceListList != null) {
            for (int i = 0; i < scheduledServiceListList.size(); i++) {
                // A proxy already in the cache is reused first, as in copy().
                ScheduledService linkedscheduledServiceList = (ScheduledService) cache.get(scheduledServiceListList.b(i));
                if (linkedscheduledServiceList != null) {
                    scheduledServiceListRealmList.a(linkedscheduledServiceList);
                } else {
                    scheduledServiceListRealmList.a(ScheduledServiceRealmProxy.copyOrUpdate(realm, (ScheduledService) scheduledServiceListList.b(i), true, cache));
                }
            }
        }
        ((ScheduleVisitRealmProxyInterface) realmObject).setDepartmentId(((ScheduleVisitRealmProxyInterface) newObject).getDepartmentId());
        ((ScheduleVisitRealmProxyInterface) realmObject).setInactive(((ScheduleVisitRealmProxyInterface) newObject).isInactive());
        ((ScheduleVisitRealmProxyInterface) realmObject).setStatus(((ScheduleVisitRealmProxyInterface) newObject).getStatus());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.a(this) is false, without reading any column;
     * otherwise lists each field in FIELDS order.
     */
    @Override
    public final String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ScheduleVisit = [");
        stringBuilder.append("{person:");
        // Linked objects print only their class name or "null", so toString does not descend into
        // Person or the other linked types.
        stringBuilder.append(getPerson() != null ? "Person" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VisitName:");
        // Each non-null string getter is called twice, once for the test and once to append.
        stringBuilder.append(getVisitName() != null ? getVisitName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StartDateTime:");
        stringBuilder.append(getStartDateTime() != null ? getStartDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Duration:");
        // Primitive fields append their value directly, with no null test.
        stringBuilder.append(getDuration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VisitID:");
        stringBuilder.append(getVisitID() != null ? getVisitID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Note:");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TravelMode:");
        stringBuilder.append(getTravelMode() != null ? getTravelMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NextPlannedVisit:");
        stringBuilder.append(getNextPlannedVisit() != null ? "NextPlannedVisitInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CoWorker:");
        stringBuilder.append(getCoWorker() != null ? "CoWorkerInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduledServiceList:");
        // The list prints only its size, for example "RealmList<ScheduledService>[3]" for three
        // items.
        stringBuilder.append("RealmList<ScheduledService>[").append(getScheduledServiceList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departmentId:");
        stringBuilder.append(getDepartmentId() != null ? getDepartmentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inactive:");
        stringBuilder.append(isInactive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state that a() created; null before a() runs.
     */
    @Override
    public final ProxyState i() {
        return proxyState;
    }

    /**
     * Combines the realm's g(), the table's l() and the row's c() with the 17 and 31 scheme;
     * equals compares the same three values, so proxies that are equal get equal hashes.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int with rowIndex ^ (rowIndex >>> 32). Example: 5
        // gives 5, since its high half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and match on the realm's g(), the table's
     * l() and the row's c(); field values are not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so a plain ScheduleVisit is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ScheduleVisitRealmProxy aScheduleVisit = (ScheduleVisitRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aScheduleVisit.proxyState.a().g();
        // Two null paths count as equal here, and the same holds for the table names below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aScheduleVisit.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aScheduleVisit.proxyState.b().c()) return false;

        return true;
    }
}
