/*
 * Maps each of the forty model classes registered in this Realm module to a paired helper class,
 * and dispatches schema work and object work to that helper by exact class comparison. Table
 * creation, table validation and table-name lookup call the helper's static methods with the
 * SharedRealm. newInstance loads the realm, row and column info into a thread-local context,
 * constructs the helper with no arguments, and clears the context afterwards. copyOrUpdate and
 * createDetachedCopy first work out the model class from the object itself. All six dispatch
 * methods use the same class order and end with the base mediator's missing-proxy exception when
 * nothing matches.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Package-private and marked as a Realm module; every override is final, so no subclass can alter
 * the dispatch. A model class must map to the same helper in all six chains below (Task2 to t,
 * Address to aw, and so on), because a table made by one helper is later validated, named and
 * filled through that same helper.
 */
@RealmModule
class SessionSchemaModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * The classes this mediator accepts, handed out as-is by getModelClasses. Adding a model class
     * means adding it here and adding a matching branch to each of the six dispatch methods; a
     * class missing from any chain reaches that chain's missing-proxy exception, even if it is
     * registered here.
     */
    private static final Set<Class<? extends RealmModel>> a;
    static {
        // HashSet keeps no insertion order, so code that iterates getModelClasses sees the classes
        // in hash order, not in the order written below; a class added twice would silently appear
        // once.
        Set<Class<? extends RealmModel>> set = new HashSet<>();
        set.add(se.dravavia.tesapp.data.model.Task2.class);
        set.add(se.dravavia.tesapp.data.model.Alarm.class);
        set.add(se.dravavia.tesapp.data.realm.PendingAction.class);
        set.add(se.dravavia.tesapp.data.model.Assignment.class);
        set.add(se.dravavia.tesapp.data.model.Step.class);
        set.add(se.dravavia.tesapp.mapping.OutgoingMessageRecord.class);
        set.add(se.dravavia.tesapp.data.model.Contact3.class);
        set.add(se.dravavia.tesapp.data.model.CodeEntry.class);
        set.add(se.dravavia.tesapp.data.model.Department.class);
        set.add(se.dravavia.tesapp.data.model.ServiceVisit.class);
        set.add(se.dravavia.tesapp.data.model.Delivery.class);
        set.add(se.dravavia.tesapp.data.model.DateRange.class);
        set.add(se.dravavia.tesapp.data.model.Contact2.class);
        set.add(se.dravavia.tesapp.data.model.VisitRecord.class);
        set.add(se.dravavia.tesapp.data.model.Event.class);
        set.add(se.dravavia.tesapp.data.model.Tag.class);
        set.add(se.dravavia.tesapp.data.model.TimeSlot.class);
        set.add(se.dravavia.tesapp.data.model.Person.class);
        set.add(se.dravavia.tesapp.data.model.Note.class);
        set.add(se.dravavia.tesapp.data.model.Contact.class);
        set.add(se.dravavia.tesapp.data.model.Tenant.class);
        set.add(se.dravavia.tesapp.data.model.Lock.class);
        set.add(se.dravavia.tesapp.data.model.Period.class);
        set.add(se.dravavia.tesapp.data.model.Schedule2.class);
        set.add(se.dravavia.tesapp.data.model.Visit.class);
        set.add(se.dravavia.tesapp.data.model.Report.class);
        set.add(se.dravavia.tesapp.data.action.ActionRecord.class);
        set.add(se.dravavia.tesapp.data.model.Schedule.class);
        set.add(se.dravavia.tesapp.data.model.Label.class);
        set.add(se.dravavia.tesapp.data.model.ScheduleItem.class);
        set.add(se.dravavia.tesapp.data.model.Appointment.class);
        set.add(se.dravavia.tesapp.data.model.Device.class);
        set.add(se.dravavia.tesapp.data.model.Interval.class);
        set.add(se.dravavia.tesapp.data.model.Assignment2.class);
        set.add(se.dravavia.tesapp.data.model.Task.class);
        set.add(se.dravavia.tesapp.data.model.Credential.class);
        set.add(se.dravavia.tesapp.data.model.Patient.class);
        set.add(se.dravavia.tesapp.data.model.TimeWindow.class);
        set.add(se.dravavia.tesapp.data.model.Identifier.class);
        set.add(se.dravavia.tesapp.data.model.Address.class);
        // Only the unmodifiable view is stored, and the local HashSet goes nowhere else, so the
        // contents cannot change after class loading; add or remove on the returned set throws
        // UnsupportedOperationException.
        a = Collections.unmodifiableSet(set);
    }

    /**
     * Returns the Table that the helper's one-argument a method produces from the SharedRealm.
     * Matching uses Class.equals, which is identity for classes, so a subclass of a model class
     * matches no branch and ends in the exception. Each call walks the chain from the top: Task2
     * costs one comparison, while Address, in last place, costs forty.
     */
    @Override
    public final Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        // The base mediator's check on clazz runs before any comparison, so any failure it raises
        // comes before a helper is touched.
        checkClass(clazz);
        // Assigned in exactly one branch; the final else throws instead, so the return at the end
        // never sees an unassigned variable.
        Table realmProxy;
        // The branches cannot overlap because each model class appears once, so their order
        // changes only how many comparisons a call costs, not which helper runs.
        if (clazz.equals(se.dravavia.tesapp.data.model.Task2.class)) {
            realmProxy = t.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Alarm.class)) {
            realmProxy = i.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.realm.PendingAction.class)) {
            realmProxy = ao.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Assignment.class)) {
            // c_2 and, further down, e_2 are separate helpers, for Assignment and Assignment2
            // respectively; the same holds for a_2, which serves ActionRecord.
            realmProxy = c_2.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Step.class)) {
            realmProxy = k.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.mapping.OutgoingMessageRecord.class)) {
            realmProxy = cn.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Contact3.class)) {
            realmProxy = ab.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.CodeEntry.class)) {
            realmProxy = ad.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Department.class)) {
            realmProxy = ci.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.ServiceVisit.class)) {
            realmProxy = x.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Delivery.class)) {
            realmProxy = ag.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.DateRange.class)) {
            realmProxy = ct.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Contact2.class)) {
            realmProxy = n.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.VisitRecord.class)) {
            realmProxy = ca.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Event.class)) {
            realmProxy = au.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Tag.class)) {
            realmProxy = ce.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.TimeSlot.class)) {
            realmProxy = cp.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Person.class)) {
            realmProxy = ba.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Note.class)) {
            realmProxy = as.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Contact.class)) {
            realmProxy = by.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Tenant.class)) {
            // Here v is a helper class for Tenant; it is unrelated to the v() methods that
            // getTableName calls on the ServiceVisit and Visit helpers.
            realmProxy = v.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Lock.class)) {
            realmProxy = ai.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Period.class)) {
            realmProxy = ak.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Schedule2.class)) {
            realmProxy = bc.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Visit.class)) {
            realmProxy = cr.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Report.class)) {
            realmProxy = aq.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.action.ActionRecord.class)) {
            realmProxy = a_2.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Schedule.class)) {
            realmProxy = g.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Label.class)) {
            realmProxy = br.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.ScheduleItem.class)) {
            realmProxy = bg.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Appointment.class)) {
            realmProxy = cg.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Device.class)) {
            realmProxy = ay.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Interval.class)) {
            realmProxy = be.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Assignment2.class)) {
            realmProxy = e_2.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Task.class)) {
            realmProxy = cl.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Credential.class)) {
            realmProxy = r.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Patient.class)) {
            realmProxy = cc.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.TimeWindow.class)) {
            realmProxy = am.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Identifier.class)) {
            realmProxy = bw.a(sharedRealm);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Address.class)) {
            realmProxy = aw.a(sharedRealm);
        } else {
            // Reached for any class outside the forty branches; the base mediator supplies the
            // exception and this method throws it, so no Table is returned.
            throw getMissingProxyClassException(clazz);
        }
        return realmProxy;
    }

    /**
     * Same dispatch as createTable, but each helper gets the two-argument a overload with the
     * validate flag and returns a ColumnInfo instead of a Table. This method passes validate
     * through without reading it, so any difference between true and false lies in the helpers.
     */
    @Override
    public final io.realm.internal.ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean validate) {
        checkClass(clazz);
        io.realm.internal.ColumnInfo realmProxy;
        // Uses the same helper as the Task2 branch of createTable; only the overload differs, so
        // the two chains must be edited together.
        if (clazz.equals(se.dravavia.tesapp.data.model.Task2.class)) {
            realmProxy = t.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Alarm.class)) {
            realmProxy = i.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.realm.PendingAction.class)) {
            realmProxy = ao.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Assignment.class)) {
            realmProxy = c_2.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Step.class)) {
            realmProxy = k.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.mapping.OutgoingMessageRecord.class)) {
            realmProxy = cn.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Contact3.class)) {
            realmProxy = ab.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.CodeEntry.class)) {
            realmProxy = ad.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Department.class)) {
            realmProxy = ci.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.ServiceVisit.class)) {
            realmProxy = x.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Delivery.class)) {
            realmProxy = ag.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.DateRange.class)) {
            realmProxy = ct.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Contact2.class)) {
            realmProxy = n.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.VisitRecord.class)) {
            realmProxy = ca.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Event.class)) {
            realmProxy = au.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Tag.class)) {
            realmProxy = ce.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.TimeSlot.class)) {
            realmProxy = cp.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Person.class)) {
            realmProxy = ba.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Note.class)) {
            realmProxy = as.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Contact.class)) {
            realmProxy = by.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Tenant.class)) {
            realmProxy = v.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Lock.class)) {
            realmProxy = ai.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Period.class)) {
            realmProxy = ak.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Schedule2.class)) {
            realmProxy = bc.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Visit.class)) {
            realmProxy = cr.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Report.class)) {
            realmProxy = aq.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.action.ActionRecord.class)) {
            realmProxy = a_2.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Schedule.class)) {
            realmProxy = g.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Label.class)) {
            realmProxy = br.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.ScheduleItem.class)) {
            realmProxy = bg.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Appointment.class)) {
            realmProxy = cg.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Device.class)) {
            realmProxy = ay.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Interval.class)) {
            realmProxy = be.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Assignment2.class)) {
            realmProxy = e_2.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Task.class)) {
            realmProxy = cl.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Credential.class)) {
            realmProxy = r.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Patient.class)) {
            realmProxy = cc.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.TimeWindow.class)) {
            realmProxy = am.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Identifier.class)) {
            realmProxy = bw.a(sharedRealm, validate);
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Address.class)) {
            realmProxy = aw.a(sharedRealm, validate);
        } else {
            // An unregistered class gets no ColumnInfo: after forty failed comparisons the
            // exception is thrown in place of a return.
            throw getMissingProxyClassException(clazz);
        }
        return realmProxy;
    }

    /**
     * Returns the string from a no-argument static method on the paired helper. Unlike
     * createTable, the method name differs from helper to helper (h on t, E on i, m on ao, o on
     * c_2), so a new branch must call that helper's own method rather than copy a neighbouring
     * line.
     */
    @Override
    public final String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);
        String realmProxy;
        if (clazz.equals(se.dravavia.tesapp.data.model.Task2.class)) {
            // The helper's result is returned unchanged; this method adds no prefix and makes no
            // check on it.
            realmProxy = t.h();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Alarm.class)) {
            // i.E(), upper case, is a different method from the lower-case i.a overloads used by
            // createTable and validateTable.
            realmProxy = i.E();
        } else if (clazz.equals(se.dravavia.tesapp.data.realm.PendingAction.class)) {
            realmProxy = ao.m();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Assignment.class)) {
            realmProxy = c_2.o();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Step.class)) {
            realmProxy = k.m();
        } else if (clazz.equals(se.dravavia.tesapp.mapping.OutgoingMessageRecord.class)) {
            realmProxy = cn.k();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Contact3.class)) {
            realmProxy = ab.e();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.CodeEntry.class)) {
            realmProxy = ad.g();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Department.class)) {
            realmProxy = ci.j();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.ServiceVisit.class)) {
            // ServiceVisit's helper x and Visit's helper cr both expose a v() here, while Tenant's
            // helper is itself named v; keep these apart when editing.
            realmProxy = x.v();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Delivery.class)) {
            realmProxy = ag.k();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.DateRange.class)) {
            realmProxy = ct.d();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Contact2.class)) {
            realmProxy = n.h();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.VisitRecord.class)) {
            realmProxy = ca.q();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Event.class)) {
            realmProxy = au.g();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Tag.class)) {
            realmProxy = ce.c();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.TimeSlot.class)) {
            realmProxy = cp.g();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Person.class)) {
            // ba.A() is the Person helper's upper-case method, distinct from its lower-case a
            // overloads elsewhere in this class.
            realmProxy = ba.A();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Note.class)) {
            realmProxy = as.f();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Contact.class)) {
            realmProxy = by.f();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Tenant.class)) {
            realmProxy = v.k();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Lock.class)) {
            realmProxy = ai.s();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Period.class)) {
            realmProxy = ak.e();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Schedule2.class)) {
            realmProxy = bc.k();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Visit.class)) {
            realmProxy = cr.v();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Report.class)) {
            realmProxy = aq.k();
        } else if (clazz.equals(se.dravavia.tesapp.data.action.ActionRecord.class)) {
            realmProxy = a_2.h();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Schedule.class)) {
            realmProxy = g.k();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Label.class)) {
            realmProxy = br.c();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.ScheduleItem.class)) {
            realmProxy = bg.o();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Appointment.class)) {
            realmProxy = cg.l();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Device.class)) {
            realmProxy = ay.j();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Interval.class)) {
            realmProxy = be.e();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Assignment2.class)) {
            realmProxy = e_2.j();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Task.class)) {
            realmProxy = cl.c();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Credential.class)) {
            realmProxy = r.g();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Patient.class)) {
            realmProxy = cc.j();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.TimeWindow.class)) {
            realmProxy = am.f();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Identifier.class)) {
            realmProxy = bw.c();
        } else if (clazz.equals(se.dravavia.tesapp.data.model.Address.class)) {
            realmProxy = aw.f();
        } else {
            // As in the other chains, an unknown class ends in the base mediator's exception after
            // forty failed comparisons.
            throw getMissingProxyClassException(clazz);
        }
        return realmProxy;
    }

    /**
     * Builds an object of clazz bound to the given realm, row and column info. baseRealm arrives
     * as Object and is cast to BaseRealm when the context is filled, so any other type throws
     * ClassCastException inside the try; the finally still runs and clears the context.
     */
    @SuppressWarnings("cast")
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The proxy constructors read the realm, row and column info from this thread-local context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try opens before set, so the context is cleared even when set, the cast or
        // checkClass fails partway.
        try {
            // The context must be filled before any constructor runs. acceptDefaultValue and
            // excludeFields travel through it too; this method stores them and never reads them
            // itself.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked only after the context is set, so a rejected class still leaves through the
            // finally and leaves no stale context on this thread.
            checkClass(clazz);
            if (clazz.equals(se.dravavia.tesapp.data.model.Task2.class)) {
                // Helpers are always built with no arguments, so everything a new object needs
                // must come from the context set above. clazz.cast checks at run time that the new
                // object is a clazz and throws ClassCastException if it is not.
                return clazz.cast(new t());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Alarm.class)) {
                return clazz.cast(new i());
            }
            if (clazz.equals(se.dravavia.tesapp.data.realm.PendingAction.class)) {
                return clazz.cast(new ao());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Assignment.class)) {
                return clazz.cast(new c_2());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Step.class)) {
                return clazz.cast(new k());
            }
            if (clazz.equals(se.dravavia.tesapp.mapping.OutgoingMessageRecord.class)) {
                return clazz.cast(new cn());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Contact3.class)) {
                return clazz.cast(new ab());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.CodeEntry.class)) {
                return clazz.cast(new ad());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Department.class)) {
                return clazz.cast(new ci());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.ServiceVisit.class)) {
                return clazz.cast(new x());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Delivery.class)) {
                return clazz.cast(new ag());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.DateRange.class)) {
                return clazz.cast(new ct());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Contact2.class)) {
                return clazz.cast(new n());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.VisitRecord.class)) {
                return clazz.cast(new ca());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Event.class)) {
                return clazz.cast(new au());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Tag.class)) {
                return clazz.cast(new ce());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.TimeSlot.class)) {
                return clazz.cast(new cp());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Person.class)) {
                return clazz.cast(new ba());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Note.class)) {
                return clazz.cast(new as());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Contact.class)) {
                return clazz.cast(new by());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Tenant.class)) {
                return clazz.cast(new v());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Lock.class)) {
                return clazz.cast(new ai());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Period.class)) {
                return clazz.cast(new ak());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Schedule2.class)) {
                return clazz.cast(new bc());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Visit.class)) {
                return clazz.cast(new cr());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Report.class)) {
                return clazz.cast(new aq());
            }
            if (clazz.equals(se.dravavia.tesapp.data.action.ActionRecord.class)) {
                return clazz.cast(new a_2());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Schedule.class)) {
                return clazz.cast(new g());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Label.class)) {
                return clazz.cast(new br());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.ScheduleItem.class)) {
                return clazz.cast(new bg());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Appointment.class)) {
                return clazz.cast(new cg());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Device.class)) {
                return clazz.cast(new ay());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Interval.class)) {
                return clazz.cast(new be());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Assignment2.class)) {
                // e_2 serves Assignment2 and c_2 serves Assignment; swapping them would build an
                // object of the wrong helper and fail the cast.
                return clazz.cast(new e_2());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Task.class)) {
                return clazz.cast(new cl());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Credential.class)) {
                return clazz.cast(new r());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Patient.class)) {
                return clazz.cast(new cc());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.TimeWindow.class)) {
                return clazz.cast(new am());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Identifier.class)) {
                return clazz.cast(new bw());
            }
            if (clazz.equals(se.dravavia.tesapp.data.model.Address.class)) {
                return clazz.cast(new aw());
            }
            // Thrown after the context was filled; the finally below still empties it.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing on every exit stops one call's realm, row and column info from carrying
            // over to the next object built on the same thread.
            objectContext.clear();
        }
    }

    /**
     * Returns the single shared set from the static block, not a copy; every call yields the same
     * instance, and callers cannot change it.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return a;
    }

    /**
     * Passes realm, the object, the update flag and cache to the helper for the object's model
     * class, and returns whatever the helper returns. Unlike the table methods, this one makes no
     * checkClass call, so an unregistered class is caught only by the final throw. cache is handed
     * on as-is, so the helper and any nested calls it makes share one map.
     */
    @Override
    public final <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // For a RealmObjectProxy the superclass is taken, so such an object matches only when its
        // class directly extends a model class; any other object uses its own class. Example: an
        // Alarm made with new resolves to Alarm, and a RealmObjectProxy whose class extends Alarm
        // also resolves to Alarm. A null realmObject throws NullPointerException at getClass.
        final Class<?> clazz = (realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass();

        // Each branch casts realmObject to the matched model type; the cast cannot fail, because
        // that type is either the object's own class or its direct superclass.
        if (clazz.equals(se.dravavia.tesapp.data.model.Task2.class)) {
            // The (E) cast is unchecked; clazz.cast does the checked one, against the model class
            // rather than E.
            return (E) clazz.cast(t.a(realm, (se.dravavia.tesapp.data.model.Task2) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Alarm.class)) {
            return (E) clazz.cast(i.a(realm, (se.dravavia.tesapp.data.model.Alarm) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.realm.PendingAction.class)) {
            return (E) clazz.cast(ao.a(realm, (se.dravavia.tesapp.data.realm.PendingAction) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Assignment.class)) {
            // Assignment's helper takes no update flag, so update is dropped for this class. The
            // same holds for DateRange, Tag, Contact, Period, ScheduleItem and TimeWindow; the
            // other thirty-three branches pass it.
            return (E) clazz.cast(c_2.a(realm, (se.dravavia.tesapp.data.model.Assignment) realmObject, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Step.class)) {
            return (E) clazz.cast(k.a(realm, (se.dravavia.tesapp.data.model.Step) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.mapping.OutgoingMessageRecord.class)) {
            return (E) clazz.cast(cn.a(realm, (se.dravavia.tesapp.mapping.OutgoingMessageRecord) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Contact3.class)) {
            return (E) clazz.cast(ab.a(realm, (se.dravavia.tesapp.data.model.Contact3) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.CodeEntry.class)) {
            return (E) clazz.cast(ad.a(realm, (se.dravavia.tesapp.data.model.CodeEntry) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Department.class)) {
            return (E) clazz.cast(ci.a(realm, (se.dravavia.tesapp.data.model.Department) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.ServiceVisit.class)) {
            return (E) clazz.cast(x.a(realm, (se.dravavia.tesapp.data.model.ServiceVisit) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Delivery.class)) {
            return (E) clazz.cast(ag.a(realm, (se.dravavia.tesapp.data.model.Delivery) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.DateRange.class)) {
            // Another three-argument call: ct.a receives realm, object and cache, and the update
            // value given by the caller has no effect here.
            return (E) clazz.cast(ct.a(realm, (se.dravavia.tesapp.data.model.DateRange) realmObject, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Contact2.class)) {
            return (E) clazz.cast(n.a(realm, (se.dravavia.tesapp.data.model.Contact2) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.VisitRecord.class)) {
            return (E) clazz.cast(ca.a(realm, (se.dravavia.tesapp.data.model.VisitRecord) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Event.class)) {
            return (E) clazz.cast(au.a(realm, (se.dravavia.tesapp.data.model.Event) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Tag.class)) {
            // Tag is also dispatched without the update flag; check the helper's signature before
            // adding update to a branch like this one.
            return (E) clazz.cast(ce.a(realm, (se.dravavia.tesapp.data.model.Tag) realmObject, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.TimeSlot.class)) {
            return (E) clazz.cast(cp.a(realm, (se.dravavia.tesapp.data.model.TimeSlot) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Person.class)) {
            return (E) clazz.cast(ba.a(realm, (se.dravavia.tesapp.data.model.Person) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Note.class)) {
            return (E) clazz.cast(as.a(realm, (se.dravavia.tesapp.data.model.Note) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Contact.class)) {
            // Contact uses the three-argument form, while Contact2 and Contact3 above both take
            // update; similar model names do not imply similar call shapes.
            return (E) clazz.cast(by.a(realm, (se.dravavia.tesapp.data.model.Contact) realmObject, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Tenant.class)) {
            return (E) clazz.cast(v.a(realm, (se.dravavia.tesapp.data.model.Tenant) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Lock.class)) {
            return (E) clazz.cast(ai.a(realm, (se.dravavia.tesapp.data.model.Lock) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Period.class)) {
            // Period likewise skips the update flag, unlike the neighbouring Lock and Schedule2
            // branches.
            return (E) clazz.cast(ak.a(realm, (se.dravavia.tesapp.data.model.Period) realmObject, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Schedule2.class)) {
            return (E) clazz.cast(bc.a(realm, (se.dravavia.tesapp.data.model.Schedule2) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Visit.class)) {
            return (E) clazz.cast(cr.a(realm, (se.dravavia.tesapp.data.model.Visit) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Report.class)) {
            return (E) clazz.cast(aq.a(realm, (se.dravavia.tesapp.data.model.Report) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.action.ActionRecord.class)) {
            return (E) clazz.cast(a_2.a(realm, (se.dravavia.tesapp.data.action.ActionRecord) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Schedule.class)) {
            return (E) clazz.cast(g.a(realm, (se.dravavia.tesapp.data.model.Schedule) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Label.class)) {
            return (E) clazz.cast(br.a(realm, (se.dravavia.tesapp.data.model.Label) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.ScheduleItem.class)) {
            // ScheduleItem's helper receives only realm, object and cache.
            return (E) clazz.cast(bg.a(realm, (se.dravavia.tesapp.data.model.ScheduleItem) realmObject, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Appointment.class)) {
            return (E) clazz.cast(cg.a(realm, (se.dravavia.tesapp.data.model.Appointment) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Device.class)) {
            return (E) clazz.cast(ay.a(realm, (se.dravavia.tesapp.data.model.Device) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Interval.class)) {
            return (E) clazz.cast(be.a(realm, (se.dravavia.tesapp.data.model.Interval) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Assignment2.class)) {
            return (E) clazz.cast(e_2.a(realm, (se.dravavia.tesapp.data.model.Assignment2) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Task.class)) {
            return (E) clazz.cast(cl.a(realm, (se.dravavia.tesapp.data.model.Task) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Credential.class)) {
            return (E) clazz.cast(r.a(realm, (se.dravavia.tesapp.data.model.Credential) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Patient.class)) {
            return (E) clazz.cast(cc.a(realm, (se.dravavia.tesapp.data.model.Patient) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.TimeWindow.class)) {
            // TimeWindow is the last class that drops update; from here to the end, every branch
            // passes the flag.
            return (E) clazz.cast(am.a(realm, (se.dravavia.tesapp.data.model.TimeWindow) realmObject, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Identifier.class)) {
            return (E) clazz.cast(bw.a(realm, (se.dravavia.tesapp.data.model.Identifier) realmObject, update, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Address.class)) {
            // Address, the last branch, is reached only after thirty-nine failed comparisons.
            return (E) clazz.cast(aw.a(realm, (se.dravavia.tesapp.data.model.Address) realmObject, update, cache));
        }
        // Reached for a class not among the forty, including a proxy whose superclass is not a
        // registered model class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns what the paired helper builds from realmObject, maxDepth and cache, passing maxDepth
     * and cache on unchanged. The class is always taken from the object's superclass, so
     * realmObject must be an instance of a class that directly extends a model class; a plain
     * model object resolves to its model's own parent type, matches nothing, and ends in the
     * missing-proxy exception.
     */
    @SuppressWarnings("cast")
    @Override
    public final <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate, there is no RealmObjectProxy test and no checkClass call here; a
        // null realmObject throws NullPointerException at getClass.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(se.dravavia.tesapp.data.model.Task2.class)) {
            return (E) clazz.cast(t.a((se.dravavia.tesapp.data.model.Task2) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Alarm.class)) {
            return (E) clazz.cast(i.a((se.dravavia.tesapp.data.model.Alarm) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.realm.PendingAction.class)) {
            return (E) clazz.cast(ao.a((se.dravavia.tesapp.data.realm.PendingAction) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Assignment.class)) {
            // Sixteen helpers, starting with Assignment's, take an extra int argument ahead of
            // maxDepth, always given here as the literal 0; the other twenty-four take only
            // object, maxDepth and cache.
            return (E) clazz.cast(c_2.a((se.dravavia.tesapp.data.model.Assignment) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Step.class)) {
            return (E) clazz.cast(k.a((se.dravavia.tesapp.data.model.Step) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.mapping.OutgoingMessageRecord.class)) {
            return (E) clazz.cast(cn.a((se.dravavia.tesapp.mapping.OutgoingMessageRecord) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Contact3.class)) {
            return (E) clazz.cast(ab.a((se.dravavia.tesapp.data.model.Contact3) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.CodeEntry.class)) {
            return (E) clazz.cast(ad.a((se.dravavia.tesapp.data.model.CodeEntry) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Department.class)) {
            return (E) clazz.cast(ci.a((se.dravavia.tesapp.data.model.Department) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.ServiceVisit.class)) {
            return (E) clazz.cast(x.a((se.dravavia.tesapp.data.model.ServiceVisit) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Delivery.class)) {
            return (E) clazz.cast(ag.a((se.dravavia.tesapp.data.model.Delivery) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.DateRange.class)) {
            return (E) clazz.cast(ct.a((se.dravavia.tesapp.data.model.DateRange) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Contact2.class)) {
            return (E) clazz.cast(n.a((se.dravavia.tesapp.data.model.Contact2) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.VisitRecord.class)) {
            // VisitRecord also uses the four-argument form, while its neighbours Contact2 and
            // Event do not; call shapes follow no pattern in the names, so check each helper's
            // signature when adding a class.
            return (E) clazz.cast(ca.a((se.dravavia.tesapp.data.model.VisitRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Event.class)) {
            return (E) clazz.cast(au.a((se.dravavia.tesapp.data.model.Event) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Tag.class)) {
            return (E) clazz.cast(ce.a((se.dravavia.tesapp.data.model.Tag) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.TimeSlot.class)) {
            // TimeSlot, Person, Note and Contact, in the next four branches, all take the leading
            // 0 in a row.
            return (E) clazz.cast(cp.a((se.dravavia.tesapp.data.model.TimeSlot) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Person.class)) {
            return (E) clazz.cast(ba.a((se.dravavia.tesapp.data.model.Person) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Note.class)) {
            return (E) clazz.cast(as.a((se.dravavia.tesapp.data.model.Note) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Contact.class)) {
            return (E) clazz.cast(by.a((se.dravavia.tesapp.data.model.Contact) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Tenant.class)) {
            // Tenant returns to the three-argument form, between Contact and Lock, which both take
            // the extra 0.
            return (E) clazz.cast(v.a((se.dravavia.tesapp.data.model.Tenant) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Lock.class)) {
            return (E) clazz.cast(ai.a((se.dravavia.tesapp.data.model.Lock) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Period.class)) {
            return (E) clazz.cast(ak.a((se.dravavia.tesapp.data.model.Period) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Schedule2.class)) {
            // Schedule2 takes the leading 0, while Schedule further down does not.
            return (E) clazz.cast(bc.a((se.dravavia.tesapp.data.model.Schedule2) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Visit.class)) {
            return (E) clazz.cast(cr.a((se.dravavia.tesapp.data.model.Visit) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Report.class)) {
            return (E) clazz.cast(aq.a((se.dravavia.tesapp.data.model.Report) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.action.ActionRecord.class)) {
            return (E) clazz.cast(a_2.a((se.dravavia.tesapp.data.action.ActionRecord) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Schedule.class)) {
            return (E) clazz.cast(g.a((se.dravavia.tesapp.data.model.Schedule) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Label.class)) {
            return (E) clazz.cast(br.a((se.dravavia.tesapp.data.model.Label) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.ScheduleItem.class)) {
            return (E) clazz.cast(bg.a((se.dravavia.tesapp.data.model.ScheduleItem) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Appointment.class)) {
            return (E) clazz.cast(cg.a((se.dravavia.tesapp.data.model.Appointment) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Device.class)) {
            return (E) clazz.cast(ay.a((se.dravavia.tesapp.data.model.Device) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Interval.class)) {
            return (E) clazz.cast(be.a((se.dravavia.tesapp.data.model.Interval) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Assignment2.class)) {
            return (E) clazz.cast(e_2.a((se.dravavia.tesapp.data.model.Assignment2) realmObject, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Task.class)) {
            // Task takes the leading 0 and Task2, at the top, does not; the remaining branches
            // through Identifier all use the four-argument form.
            return (E) clazz.cast(cl.a((se.dravavia.tesapp.data.model.Task) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Credential.class)) {
            return (E) clazz.cast(r.a((se.dravavia.tesapp.data.model.Credential) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Patient.class)) {
            return (E) clazz.cast(cc.a((se.dravavia.tesapp.data.model.Patient) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.TimeWindow.class)) {
            return (E) clazz.cast(am.a((se.dravavia.tesapp.data.model.TimeWindow) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Identifier.class)) {
            return (E) clazz.cast(bw.a((se.dravavia.tesapp.data.model.Identifier) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(se.dravavia.tesapp.data.model.Address.class)) {
            // Address ends the chain with the three-argument form.
            return (E) clazz.cast(aw.a((se.dravavia.tesapp.data.model.Address) realmObject, maxDepth, cache));
        }
        // Thrown when the superclass matches no registered class, for example when realmObject is
        // a plain model instance rather than an instance of a class extending one.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Always returns true, overriding the base mediator's answer; nothing in this class reads the
     * value.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }
}
