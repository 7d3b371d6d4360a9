/*
 * Maps the Visit model onto one row of the class_Visit table. Every property accessor reads or
 * writes a single column through the ProxyState held in b. It finds that column through the index
 * stored in the a_2 instance held in a. Static helpers handle the rest: one creates the table with
 * its 19 columns and the tables it links to, and another checks an existing table against that
 * layout and returns the indices. Two copy routines move a Visit into the Realm, inserting it or
 * updating by primary key ID, or out of it as an unmanaged object. Each copy routine fills its
 * identity cache before copying fields, so links that lead back are reused.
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
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.data.model.VisitRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class cr extends Visit implements cs, RealmObjectProxy {

    // column indices of the Visit table
    private a_2 a;
    /**
     * Filled once by a(). Every accessor, toString, hashCode and equals goes through it to reach
     * the row and its Realm.
     */
    private ProxyState<Visit> b;
    // cached managed lists of "Persons" and "Actions"
    private RealmList<Person> c;
    /**
     * Built on the first call to g() and then reused, so every later call returns the same
     * RealmList instance. Field c does the same for the Persons column through d().
     */
    private RealmList<Assignment> d;
    /**
     * Holds the 19 property names in the same order the table builder adds its columns. It is
     * wrapped as unmodifiable once the static block has filled it.
     */
    private static final List<String> e;
    static {
        // Kept in the same order as the columns in the table builder and the fields in a_2. The
        // a_2 fields are matched by name, so the order is for consistency rather than lookup.
        ArrayList<String> fieldNames = new ArrayList<String>();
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
        e = Collections.unmodifiableList(fieldNames);
    }

    cr() {
        b.h();
    }

    /**
     * Runs its body only while b is still null, so the first call takes effect and later calls
     * change nothing. It takes the column-info object and four more values from
     * BaseRealm.objectContext and builds a ProxyState for Visit. The copy method fills that
     * context before it constructs a proxy and clears it in a finally block, so the context
     * describes the intended row only inside that window.
     */
    @Override
    public void a() {
        if (this.b == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The cast assumes the context was filled with this class's a_2. Any other ColumnInfo
            // subclass would throw ClassCastException here.
            this.a = (a_2) objectContext.c();
            this.b = new ProxyState<Visit>(Visit.class, this);
            b.a(objectContext.a());
            b.a(objectContext.b());
            b.a(objectContext.d());
            b.a(objectContext.e());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date b() {
        // Every accessor in this class, getter or setter, calls b.a().f() before it touches the
        // row, so reads and direct writes share the same check.
        b.a().f();
        // A true result from the b check on column a (StartDate) returns null without reading a
        // Date. Otherwise the stored value from j is cast to Date.
        if (b.b().b(a.a)) {
            return null;
        }
        return (java.util.Date) b.b().j(a.a);
    }

    /**
     * There are two write paths. When b.g() is true, the value goes through the row's table at
     * this row's index c(), and only if b.c() also holds; otherwise the call does nothing. When
     * b.g() is false, the write goes straight to the row after the b.a().f() call. In both paths
     * null clears the column instead of storing a Date.
     */
    @Override
    public void a(Date value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                if (value == null) {
                    row.e_().b(a.a, row.c());
                } else {
                    row.e_().a(a.a, row.c(), value);
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.a);
            } else {
                b.b().a(a.a, (java.util.Date) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String c() {
        b.a().f();
        return (java.lang.String) b.b().k(a.b);
    }

    /**
     * Never stores anything. With b.g() true the call is ignored, and otherwise it throws, so the
     * key given at creation stays fixed. The copy-in routine b passes ID when it creates the row
     * and does not call this setter.
     */
    @Override
    public void a(String value) {
        if (b.g()) {
            // Primary Key
        } else {
            b.a().f();
            throw new RealmException("Primary key field 'ID' cannot be changed after object was created.");
        }
    }

    /**
     * The first call wraps the link view of column c (Persons) in a RealmList bound to b.a() and
     * stores it in c. Every later call returns that same list object.
     */
    @Override
    public RealmList<Person> d() {
        b.a().f();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            LinkView linkView = b.b().n(a.c);
            c = new RealmList<Person>(Person.class, linkView, b.a());
            return c;
        }
    }

    /**
     * Replaces the whole Persons link list with value. When b.g() is true it returns early if
     * b.c() is false or "Persons" is among b.d(); it may also rebuild value, see below. Both paths
     * then run the same clear-and-relink code.
     */
    @Override
    public void a(RealmList<Person> value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            // A field name found in b.d() makes the setter return without writing. The Actions and
            // scheduleVisit setters use the same test with their own names.
            if (b.d().contains("Persons")) {
                return;
            }
            // The list is rebuilt only when value.b() is false. Each non-null element that fails
            // RealmObject.b is replaced by realm.a(item), while null elements and those passing
            // RealmObject.b are kept as they are. The loop below then checks the rebuilt list.
            if (value != null && !value.b()) {
                Realm realm = (Realm) b.a();
                RealmList<Person> original = value;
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

        // Both paths meet here. The stored link list is emptied before anything else, so null
        // leaves Persons empty and any other value replaces the contents rather than adding to
        // them.
        b.a().f();
        LinkView links = b.b().n(a.c);
        links.c();
        if (value == null) {
            return;
        }
        // Each element must pass both RealmObject checks and belong to the same b.a() as this
        // object. Because the list was emptied first, a failing element throws after the earlier
        // ones were already linked. For example, with [p1, p2, x] where x fails, Persons is left
        // holding p1 and p2.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).i().a() != b.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Each link is stored as c() of the linked object's row, the same value hashCode
            // treats as the row index.
            links.a(((RealmObjectProxy)linkedObject).i().b().c());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String e() {
        b.a().f();
        return (java.lang.String) b.b().k(a.d);
    }

    /**
     * Same two-path write as the StartDate setter, applied to column d (Name). Null clears the
     * column instead of storing a String.
     */
    @Override
    public void b(String value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                if (value == null) {
                    row.e_().b(a.d, row.c());
                } else {
                    row.e_().b(a.d, row.c(), value);
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.d);
            } else {
                b.b().a(a.d, (java.lang.String) value);
            }
        }
    }

    /**
     * Same pattern as the StartDate getter, for column e (EndDate). The null check comes before
     * the read.
     */
    @SuppressWarnings("cast")
    @Override
    public Date f() {
        b.a().f();
        if (b.b().b(a.e)) {
            return null;
        }
        return (java.util.Date) b.b().j(a.e);
    }

    /**
     * Same two-path write as the StartDate setter, for column e (EndDate).
     */
    @Override
    public void b(Date value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                if (value == null) {
                    row.e_().b(a.e, row.c());
                } else {
                    row.e_().a(a.e, row.c(), value);
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.e);
            } else {
                b.b().a(a.e, (java.util.Date) value);
            }
        }
    }

    /**
     * Same caching as the Persons getter, for column f (Actions), with d as the cache.
     */
    @Override
    public RealmList<Assignment> g() {
        b.a().f();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            LinkView linkView = b.b().n(a.f);
            d = new RealmList<Assignment>(Assignment.class, linkView, b.a());
            return d;
        }
    }

    /**
     * Same rules as the Persons setter, for column f (Actions) and the field name "Actions". The
     * list is emptied first and relinked by row index, and a failing element throws after the
     * earlier ones were linked.
     */
    @Override
    public void b(RealmList<Assignment> value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            if (b.d().contains("Actions")) {
                return;
            }
            if (value != null && !value.b()) {
                Realm realm = (Realm) b.a();
                RealmList<Assignment> original = value;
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

        b.a().f();
        LinkView links = b.b().n(a.f);
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).i().a() != b.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy)linkedObject).i().b().c());
        }
    }

    /**
     * Reads column g (Done) as a primitive boolean, so there is no null branch.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean h() {
        b.a().f();
        return (boolean) b.b().g(a.g);
    }

    /**
     * A primitive boolean cannot be null, so unlike the String and Date setters there is no
     * clearing branch. Otherwise it uses the same two write paths.
     */
    @Override
    public void a(boolean value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                row.e_().a(a.g, row.c(), value);
            }
        } else {
            b.a().f();
            b.b().a(a.g, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String j() {
        b.a().f();
        return (java.lang.String) b.b().k(a.h);
    }

    /**
     * Same two-path write as the Name setter, for column h (ExceptionId).
     */
    @Override
    public void c(String value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                if (value == null) {
                    row.e_().b(a.h, row.c());
                } else {
                    row.e_().b(a.h, row.c(), value);
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.h);
            } else {
                b.b().a(a.h, (java.lang.String) value);
            }
        }
    }

    /**
     * A true result from b.b().a(a.i) returns null. Otherwise the linked row index from m(a.i) is
     * turned into a VisitRecord through b.a(), with false and an empty list as the last two
     * arguments, as in the copy code.
     */
    @Override
    public VisitRecord k() {
        b.a().f();
        if (b.b().a(a.i)) {
            return null;
        }
        return b.a().a(VisitRecord.class, b.b().m(a.i), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single link in column i (scheduleVisit). When b.g() is true, the setter
     * returns early if b.c() is false or "scheduleVisit" is among b.d(). The two branches treat an
     * unconverted object differently: the first copies it in, the second rejects it.
     */
    @Override
    public void a(VisitRecord value) {
        if (b.g()) {
            if (b.c()) {
                if (b.d().contains("scheduleVisit")) {
                    return;
                }
                // Only in this branch is an object that fails RealmObject.b copied into the Realm
                // through realm.a(value) before it is linked. The branch below throws for such an
                // object instead.
                if (value != null && !RealmObject.b(value)) {
                    value = ((Realm) b.a()).a(value);
                }

                Row row = b.b();
                if (value == null) {
                    // Null removes the link through o rather than storing a row index.
                    row.o(a.i);
                } else {
                    if (!RealmObject.a(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy)value).i().a() != b.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // The link is stored as the linked object's row index, written through the
                    // table at this row's index.
                    row.e_().c(a.i, row.c(), ((RealmObjectProxy)value).i().b().c());
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().o(a.i);
            } else {
                // Here value must already pass both RealmObject checks. Unlike the branch above,
                // it is not copied in.
                if (!(RealmObject.b(value) && RealmObject.a(value))) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).i().a() != b.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                b.b().b(a.i, ((RealmObjectProxy)value).i().b().c());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean l() {
        b.a().f();
        return (boolean) b.b().g(a.j);
    }

    /**
     * Same two-path write as the Done setter, for column j (GroupedVisit).
     */
    @Override
    public void b(boolean value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                row.e_().a(a.j, row.c(), value);
            }
        } else {
            b.a().f();
            b.b().a(a.j, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean m() {
        b.a().f();
        return (boolean) b.b().g(a.k);
    }

    /**
     * Same two-path write as the Done setter, for column k (isPlanned).
     */
    @Override
    public void c(boolean value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                row.e_().a(a.k, row.c(), value);
            }
        } else {
            b.a().f();
            b.b().a(a.k, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean n() {
        b.a().f();
        return (boolean) b.b().g(a.l);
    }

    /**
     * Same two-path write as the Done setter, for column l (timeChanged).
     */
    @Override
    public void d(boolean value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                row.e_().a(a.l, row.c(), value);
            }
        } else {
            b.a().f();
            b.b().a(a.l, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String o() {
        b.a().f();
        return (java.lang.String) b.b().k(a.m);
    }

    /**
     * Same two-path write as the Name setter, for column m (exceptionReason). Null clears the
     * column.
     */
    @Override
    public void d(String value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                if (value == null) {
                    row.e_().b(a.m, row.c());
                } else {
                    row.e_().b(a.m, row.c(), value);
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.m);
            } else {
                b.b().a(a.m, (java.lang.String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String p() {
        b.a().f();
        return (java.lang.String) b.b().k(a.n);
    }

    /**
     * Same two-path write as the Name setter, for column n (department).
     */
    @Override
    public void e(String value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                if (value == null) {
                    row.e_().b(a.n, row.c());
                } else {
                    row.e_().b(a.n, row.c(), value);
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.n);
            } else {
                b.b().a(a.n, (java.lang.String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String q() {
        b.a().f();
        return (java.lang.String) b.b().k(a.o);
    }

    /**
     * Same two-path write as the Name setter, for column o (startVerification).
     */
    @Override
    public void f(String value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                if (value == null) {
                    row.e_().b(a.o, row.c());
                } else {
                    row.e_().b(a.o, row.c(), value);
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.o);
            } else {
                b.b().a(a.o, (java.lang.String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String r() {
        b.a().f();
        return (java.lang.String) b.b().k(a.p);
    }

    /**
     * Same two-path write as the Name setter, for column p (endVerification).
     */
    @Override
    public void g(String value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                if (value == null) {
                    row.e_().b(a.p, row.c());
                } else {
                    row.e_().b(a.p, row.c(), value);
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.p);
            } else {
                b.b().a(a.p, (java.lang.String) value);
            }
        }
    }

    /**
     * The long read from column q (status) is narrowed to int. Because the setter widens an int,
     * values written through this class come back unchanged. A larger stored value would keep only
     * its low 32 bits: for example, 4294967297 reads as 1.
     */
    @Override
    public int s() {
        b.a().f();
        return (int) b.b().f(a.q);
    }

    /**
     * The first path passes the int as is, while the direct path widens it to long first.
     */
    @Override
    public void a(int value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                row.e_().b(a.q, row.c(), value);
            }
        } else {
            b.a().f();
            b.b().a(a.q, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean t() {
        b.a().f();
        return (boolean) b.b().g(a.r);
    }

    /**
     * Same two-path write as the Done setter, for column r (approved).
     */
    @Override
    public void e(boolean value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                row.e_().a(a.r, row.c(), value);
            }
        } else {
            b.a().f();
            b.b().a(a.r, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean u() {
        b.a().f();
        return (boolean) b.b().g(a.s);
    }

    /**
     * Same two-path write as the Done setter, for column s (attested).
     */
    @Override
    public void f(boolean value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                row.e_().a(a.s, row.c(), value);
            }
        } else {
            b.a().f();
            b.b().a(a.s, (boolean) value);
        }
    }

    // Creates the Visit table and the tables it links to if they are missing.
    public static Table a(SharedRealm sharedRealm) {
        // An existing class_Visit table is returned untouched, so columns are added only when the
        // table is first created. A table with a different layout is left for the validator to
        // reject.
        if (!sharedRealm.a("class_Visit")) {
            Table table = sharedRealm.b("class_Visit");
            // The third argument is true for every Date and String column and false for every
            // boolean and int column. The validator expects the same split: it rejects a String or
            // Date column that fails its b check and a primitive column that passes it.
            table.a(RealmFieldType.DATE, "StartDate", true);
            table.a(RealmFieldType.STRING, "ID", true);
            // A link column needs its target table, so class_Person is created first when missing.
            // The same step comes before the Actions and scheduleVisit columns.
            if (!sharedRealm.a("class_Person")) {
                ba.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "Persons", sharedRealm.b("class_Person"));
            table.a(RealmFieldType.STRING, "Name", true);
            table.a(RealmFieldType.DATE, "EndDate", true);
            if (!sharedRealm.a("class_Action")) {
                c_2.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "Actions", sharedRealm.b("class_Action"));
            table.a(RealmFieldType.BOOLEAN, "Done", false);
            table.a(RealmFieldType.STRING, "ExceptionId", true);
            if (!sharedRealm.a("class_ScheduleVisit")) {
                ca.a(sharedRealm);
            }
            // scheduleVisit is an OBJECT column, a single link to class_ScheduleVisit, while
            // Persons and Actions are LIST columns.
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
            // The validator rejects a table whose ID column is not indexed or is not the primary
            // key. These two final steps on ID must stay in line with those checks.
            table.i(table.a("ID"));
            table.b("ID");
            return table;
        }
        // Reached only when the table already exists.
        return sharedRealm.b("class_Visit");
    }

    // Checks the existing Visit table against the expected schema and returns its column indices.
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Each failed check throws RealmMigrationNeededException carrying sharedRealm.d(). Nothing
        // is changed in the file.
        if (!sharedRealm.a("class_Visit")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'Visit' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Visit");
        final long columnCount = table.e();
        // An exact count of 19 skips this block. For example, 17 columns always throws. 21 columns
        // throws unless allowExtraColumns is set, in which case a warning "expected 19 but was 21"
        // is logged and checking continues.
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
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects name-to-type pairs for every column, extra ones included. The checks below look
        // columns up by name, so column order in the file does not matter.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the key checks because the next test compares the table's primary key
        // column with the index a_2 found for ID.
        final a_2 columnInfo = new a_2(sharedRealm.d(), table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'ID' in existing Realm file. @PrimaryKey was added.");
        }
        // A table whose key is on another column fails here. The message names that column through
        // d(g()).
        if (table.g() != columnInfo.b) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field ID");
        }
        if (!columnTypes.containsKey("StartDate")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'StartDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("StartDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Date' for field 'StartDate' in existing Realm file.");
        }
        // For String and Date properties this check must succeed; the error text ties it to
        // nullability. For the primitive properties further down, the same check must fail.
        if (!table.b(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'StartDate' is required. Either set @Required to field 'StartDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ID")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ID' in existing Realm file.");
        }
        if (!table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'ID' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // ID must also be indexed, matching the builder's final steps.
        if (!table.j(table.a("ID"))) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'ID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each link list is checked in three steps: the column exists and is a LIST, the target
        // table exists, and g(column) points at exactly that table.
        if (!columnTypes.containsKey("Persons")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Persons'");
        }
        if (columnTypes.get("Persons") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Person' for field 'Persons'");
        }
        if (!sharedRealm.a("class_Person")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_Person' for field 'Persons'");
        }
        Table personTable = sharedRealm.b("class_Person");
        // When the column points at another table, the message reports both table names through
        // l().
        if (!table.g(columnInfo.c).a(personTable)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'Persons': '" + table.g(columnInfo.c).l() + "' expected - was '" + personTable.l() + "'");
        }
        if (!columnTypes.containsKey("Name")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Name' in existing Realm file.");
        }
        if (!table.b(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Name' is required. Either set @Required to field 'Name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("EndDate")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'EndDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("EndDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Date' for field 'EndDate' in existing Realm file.");
        }
        if (!table.b(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'EndDate' is required. Either set @Required to field 'EndDate' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three-step check as Persons, here against class_Action.
        if (!columnTypes.containsKey("Actions")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Actions'");
        }
        if (columnTypes.get("Actions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Action' for field 'Actions'");
        }
        if (!sharedRealm.a("class_Action")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_Action' for field 'Actions'");
        }
        Table actionTable = sharedRealm.b("class_Action");
        if (!table.g(columnInfo.f).a(actionTable)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'Actions': '" + table.g(columnInfo.f).l() + "' expected - was '" + actionTable.l() + "'");
        }
        if (!columnTypes.containsKey("Done")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Done' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Done") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'Done' in existing Realm file.");
        }
        // For a primitive boolean the check must fail. A column that passes it is rejected with
        // the "does support null values" message.
        if (table.b(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Done' does support null values in the existing Realm file. Use corresponding boxed type for field 'Done' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ExceptionId")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ExceptionId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ExceptionId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ExceptionId' in existing Realm file.");
        }
        if (!table.b(columnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ExceptionId' is required. Either set @Required to field 'ExceptionId' or migrate using RealmObjectSchema.setNullable().");
        }
        // The single link gets the same three-step check as the lists, except that the column type
        // must be OBJECT.
        if (!columnTypes.containsKey("scheduleVisit")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'scheduleVisit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("scheduleVisit") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'ScheduleVisit' for field 'scheduleVisit'");
        }
        if (!sharedRealm.a("class_ScheduleVisit")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_ScheduleVisit' for field 'scheduleVisit'");
        }
        Table scheduleVisitTable = sharedRealm.b("class_ScheduleVisit");
        if (!table.g(columnInfo.i).a(scheduleVisitTable)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmObject for field 'scheduleVisit': '" + table.g(columnInfo.i).l() + "' expected - was '" + scheduleVisitTable.l() + "'");
        }
        if (!columnTypes.containsKey("GroupedVisit")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'GroupedVisit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("GroupedVisit") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'GroupedVisit' in existing Realm file.");
        }
        if (table.b(columnInfo.j)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'GroupedVisit' does support null values in the existing Realm file. Use corresponding boxed type for field 'GroupedVisit' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isPlanned")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'isPlanned' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isPlanned") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'isPlanned' in existing Realm file.");
        }
        if (table.b(columnInfo.k)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'isPlanned' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPlanned' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("timeChanged")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'timeChanged' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timeChanged") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'timeChanged' in existing Realm file.");
        }
        if (table.b(columnInfo.l)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'timeChanged' does support null values in the existing Realm file. Use corresponding boxed type for field 'timeChanged' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("exceptionReason")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'exceptionReason' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("exceptionReason") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'exceptionReason' in existing Realm file.");
        }
        if (!table.b(columnInfo.m)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'exceptionReason' is required. Either set @Required to field 'exceptionReason' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("department")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'department' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("department") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'department' in existing Realm file.");
        }
        if (!table.b(columnInfo.n)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'department' is required. Either set @Required to field 'department' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("startVerification")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'startVerification' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startVerification") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'startVerification' in existing Realm file.");
        }
        if (!table.b(columnInfo.o)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'startVerification' is required. Either set @Required to field 'startVerification' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("endVerification")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'endVerification' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endVerification") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'endVerification' in existing Realm file.");
        }
        if (!table.b(columnInfo.p)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'endVerification' is required. Either set @Required to field 'endVerification' or migrate using RealmObjectSchema.setNullable().");
        }
        // status must be INTEGER and must fail the b check, matching the primitive int accessors.
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        if (table.b(columnInfo.q)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("approved")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'approved' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("approved") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'approved' in existing Realm file.");
        }
        if (table.b(columnInfo.r)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'approved' does support null values in the existing Realm file. Use corresponding boxed type for field 'approved' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("attested")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'attested' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("attested") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'attested' in existing Realm file.");
        }
        if (table.b(columnInfo.s)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'attested' does support null values in the existing Realm file. Use corresponding boxed type for field 'attested' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 19 expected columns passed. Extra columns allowed by the flag are
        // not inspected.
        return columnInfo;
    }

    /**
     * The table name that the builder and the validator use for this class.
     */
    public static String v() {
        return "class_Visit";
    }

    // Copies an object into the Realm, or updates the stored object with the same primary key when update is set.
    public static Visit a(Realm realm, Visit object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // object belongs to a Realm on another thread
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().c != realm.c) {
            // Compares the c field of the object's Realm with realm.c and refuses the copy when
            // they differ. The next test then compares g() of both Realms.
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // object is already in the same Realm - no need to copy
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().a() != null && ((RealmObjectProxy)object).i().a().g().equals(realm.g())) {
            // Returned as is, without a cache entry, because it is already stored in this Realm.
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied in the current copy tree, for example
        // through a link cycle, so the earlier copy is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Visit) cachedRealmObject;
        } else {
            Visit realmObject = null;
            // Starts as update and drops to false when no stored row holds the key, so the object
            // is then inserted instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.d(Visit.class);
                long pkColumnIndex = table.g();
                String value = ((cs) object).c();
                long rowIndex;
                // A null ID is looked up with k and a non-null one with a. A result of -1 means no
                // row holds that key.
                if (value == null) {
                    rowIndex = table.k(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex != -1) {
                    try {
                        // The context is filled with the found row just before the proxy is built
                        // and cleared in finally, so a failure during construction still leaves it
                        // empty.
                        objectContext.a(realm, table.h(rowIndex), realm.f_3.a(Visit.class), false, Collections.<String> emptyList());
                        realmObject = new cr();
                        // Cached before any field is overwritten, so links that lead back to this
                        // object find the existing proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    // With no matching row, the object goes to b(), which still receives the
                    // caller's update flag, so linked Persons and the scheduleVisit object can be
                    // updated by key.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    /**
     * Inserts newObject as a new row and copies every property into it, returning the managed
     * Visit.
     */
    private static Visit b(Realm realm, Visit newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Visit) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.

            Visit realmObject = realm.a(Visit.class, ((cs) newObject).c(), false, Collections.<String>emptyList());
            // Cached right after the row is created with newObject's ID and before any field is
            // copied. A linked object that leads back to newObject then gets this row instead of
            // creating a second Visit with the same key.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((cs) realmObject).a(((cs) newObject).b());

            // Skipped when newObject's Persons list is null, leaving the new list empty. Each
            // element reuses its cached copy if present, otherwise ba.a copies it with the same
            // update flag.
            RealmList<Person> wList = ((cs) newObject).d();
            if (wList != null) {
                RealmList<Person> wListRealmList = ((cs) realmObject).d();
                for (int i = 0; i < wList.size(); i++) {
                    Person wListItem = wList.b(i);
                    Person cachePerson = (Person) cache.get(wListItem);
                    if (cachePerson != null) {
                        wListRealmList.a(cachePerson);
                    } else {
                        wListRealmList.a(ba.a(realm, wList.b(i), update, cache));
                    }
                }
            }

            ((cs) realmObject).b(((cs) newObject).e());

            ((cs) realmObject).b(((cs) newObject).f());

            // Actions elements are copied with c_2.a, which takes no update flag, unlike Persons
            // and scheduleVisit.
            RealmList<Assignment> ALinks = ((cs) newObject).g();
            if (ALinks != null) {
                RealmList<Assignment> ALinksRealmList = ((cs) realmObject).g();
                for (int i = 0; i < ALinks.size(); i++) {
                    Assignment ALinksItem = ALinks.b(i);
                    Assignment cacheAssignment = (Assignment) cache.get(ALinksItem);
                    if (cacheAssignment != null) {
                        ALinksRealmList.a(cacheAssignment);
                    } else {
                        ALinksRealmList.a(c_2.a(realm, ALinks.b(i), cache));
                    }
                }
            }

            ((cs) realmObject).a(((cs) newObject).h());

            ((cs) realmObject).c(((cs) newObject).j());

            // A null scheduleVisit is written as null to clear the link. Otherwise the cached copy
            // or a new one from ca.a is linked.
            VisitRecord adObjectObj = ((cs) newObject).k();
            if (adObjectObj != null) {
                VisitRecord cacheadObject = (VisitRecord) cache.get(adObjectObj);
                if (cacheadObject != null) {
                    ((cs) realmObject).a(cacheadObject);
                } else {
                    ((cs) realmObject).a(ca.a(realm, adObjectObj, update, cache));
                }
            } else {
                ((cs) realmObject).a((VisitRecord) null);
            }

            ((cs) realmObject).b(((cs) newObject).l());

            ((cs) realmObject).c(((cs) newObject).m());

            ((cs) realmObject).d(((cs) newObject).n());

            ((cs) realmObject).d(((cs) newObject).o());

            ((cs) realmObject).e(((cs) newObject).p());

            ((cs) realmObject).f(((cs) newObject).q());

            ((cs) realmObject).g(((cs) newObject).r());

            ((cs) realmObject).a(((cs) newObject).s());

            ((cs) realmObject).e(((cs) newObject).t());

            ((cs) realmObject).f(((cs) newObject).u());
            // ID is absent from the field copies because it was given when the row was created.
            return realmObject;
        }
    }

    // Makes an unmanaged copy of a managed object, following links up to maxDepth levels.
    public static Visit a(Visit realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A negative depth or null input yields null rather than a copy.
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy plus the depth, field a, at
        // which that copy was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Visit standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                return (Visit) cachedObject.b;
            } else {
                standaloneObject = (Visit) cachedObject.b;
                cachedObject.a = 0;
            }
        } else {
            // The copy is a plain Visit, not a cr, so this class's equals and hashCode do not
            // apply to it.
            standaloneObject = new Visit();
            // Cached at depth 0 before any field is filled, so a link that leads back to
            // realmObject reuses this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, standaloneObject));
        }
        ((cs) standaloneObject).a(((cs) realmObject).b());
        ((cs) standaloneObject).a(((cs) realmObject).c());

        // Deep copy of wList
        if (maxDepth == 0) {
            ((cs) standaloneObject).a((RealmList<Person>) null);
        } else {
            // Reached when maxDepth is 1 or more; at 0, Persons is set to null instead of an empty
            // list. The new list is attached before it is filled. Each element is passed current
            // depth 1 with the same maxDepth and cache.
            RealmList<Person> managedwListList = ((cs) realmObject).d();
            RealmList<Person> standalonewListList = new RealmList<Person>();
            ((cs) standaloneObject).a(standalonewListList);
            int size = managedwListList.size();
            for (int i = 0; i < size; i++) {
                Person item = ba.a(managedwListList.b(i), 1, maxDepth, cache);
                standalonewListList.a(item);
            }
        }

        ((cs) standaloneObject).b(((cs) realmObject).e());

        ((cs) standaloneObject).b(((cs) realmObject).f());

        // Deep copy of ALinks
        if (maxDepth == 0) {
            ((cs) standaloneObject).b((RealmList<Assignment>) null);
        } else {
            // Same as Persons: null at maxDepth 0, otherwise each Assignment is copied by c_2.a at
            // depth 1.
            RealmList<Assignment> managedALinksList = ((cs) realmObject).g();
            RealmList<Assignment> standaloneALinksList = new RealmList<Assignment>();
            ((cs) standaloneObject).b(standaloneALinksList);
            int size = managedALinksList.size();
            for (int i = 0; i < size; i++) {
                Assignment item = c_2.a(managedALinksList.b(i), 1, maxDepth, cache);
                standaloneALinksList.a(item);
            }
        }

        ((cs) standaloneObject).a(((cs) realmObject).h());

        ((cs) standaloneObject).c(((cs) realmObject).j());

        // Deep copy of adObject
        ((cs) standaloneObject).a(ca.a(((cs) realmObject).k(), 1, maxDepth, cache));

        ((cs) standaloneObject).b(((cs) realmObject).l());

        ((cs) standaloneObject).c(((cs) realmObject).m());

        ((cs) standaloneObject).d(((cs) realmObject).n());

        ((cs) standaloneObject).d(((cs) realmObject).o());

        ((cs) standaloneObject).e(((cs) realmObject).p());

        ((cs) standaloneObject).f(((cs) realmObject).q());

        ((cs) standaloneObject).g(((cs) realmObject).r());

        ((cs) standaloneObject).a(((cs) realmObject).s());

        ((cs) standaloneObject).e(((cs) realmObject).t());

        ((cs) standaloneObject).f(((cs) realmObject).u());

        // scheduleVisit is handed to ca.a at depth 1 even when maxDepth is 0, unlike the two
        // lists, which are set to null at that depth.
        return standaloneObject;
    }

    // Writes the values of newObject into the already stored realmObject.
    private static Visit a(Realm realm, Visit realmObject, Visit newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((cs) realmObject).a(((cs) newObject).b());

        // Runs on the row found by primary key and overwrites every property except ID, the key it
        // was found by.
        RealmList<Person> wList = ((cs) newObject).d();
        RealmList<Person> wListRealmList = ((cs) realmObject).d();
        // Cleared first, so a null or shorter list in newObject replaces the stored one. For
        // example, stored [p1, p2, p3] with new [p4] leaves only the copy of p4.
        wListRealmList.clear();
        if (wList != null) {
            for (int i = 0; i < wList.size(); i++) {
                Person wListItem = wList.b(i);
                Person cachePerson = (Person) cache.get(wListItem);
                if (cachePerson != null) {
                    wListRealmList.a(cachePerson);
                } else {
                    // An uncached element is copied with update set to true, so a Person with a
                    // known key updates its stored row.
                    wListRealmList.a(ba.a(realm, wList.b(i), true, cache));
                }
            }
        }

        ((cs) realmObject).b(((cs) newObject).e());

        ((cs) realmObject).b(((cs) newObject).f());

        RealmList<Assignment> ALinks = ((cs) newObject).g();
        RealmList<Assignment> ALinksRealmList = ((cs) realmObject).g();
        // Same clear-then-refill rule as Persons. Uncached elements go through c_2.a without an
        // update flag.
        ALinksRealmList.clear();
        if (ALinks != null) {
            for (int i = 0; i < ALinks.size(); i++) {
                Assignment ALinksItem = ALinks.b(i);
                Assignment cacheAssignment = (Assignment) cache.get(ALinksItem);
                if (cacheAssignment != null) {
                    ALinksRealmList.a(cacheAssignment);
                } else {
                    ALinksRealmList.a(c_2.a(realm, ALinks.b(i), cache));
                }
            }
        }

        ((cs) realmObject).a(((cs) newObject).h());

        ((cs) realmObject).c(((cs) newObject).j());

        // A null value clears the stored link. Otherwise the cached copy or ca.a(realm, value,
        // true, cache) is linked.
        VisitRecord adObjectObj = ((cs) newObject).k();
        if (adObjectObj != null) {
            VisitRecord cacheadObject = (VisitRecord) cache.get(adObjectObj);
            if (cacheadObject != null) {
                ((cs) realmObject).a(cacheadObject);
            } else {
                ((cs) realmObject).a(ca.a(realm, adObjectObj, true, cache));
            }
        } else {
            ((cs) realmObject).a((VisitRecord) null);
        }

        ((cs) realmObject).b(((cs) newObject).l());

        ((cs) realmObject).c(((cs) newObject).m());

        ((cs) realmObject).d(((cs) newObject).n());

        ((cs) realmObject).d(((cs) newObject).o());

        ((cs) realmObject).e(((cs) newObject).p());

        ((cs) realmObject).f(((cs) newObject).q());

        ((cs) realmObject).g(((cs) newObject).r());

        ((cs) realmObject).a(((cs) newObject).s());

        ((cs) realmObject).e(((cs) newObject).t());

        ((cs) realmObject).f(((cs) newObject).u());
        // The same managed object that was passed in is returned, now holding newObject's values.
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.a gets a fixed text, and no columns are read.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Visit = [");
        stringBuilder.append("{StartDate:");
        // Each nullable getter is called twice, once for the test and once to append. The output
        // looks like "Visit = [{StartDate:null},{ID:...},...]".
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ID:");
        stringBuilder.append(c() != null ? c() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Persons:");
        // Lists are shown by size only, for example RealmList<Person>[3], without reading their
        // elements.
        stringBuilder.append("RealmList<Person>[").append(d().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        stringBuilder.append(e() != null ? e() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EndDate:");
        stringBuilder.append(f() != null ? f() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Actions:");
        stringBuilder.append("RealmList<Action>[").append(g().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Done:");
        stringBuilder.append(h());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ExceptionId:");
        stringBuilder.append(j() != null ? j() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleVisit:");
        // The linked object's contents are not printed, only the literal ScheduleVisit or null.
        stringBuilder.append(k() != null ? "ScheduleVisit" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{GroupedVisit:");
        stringBuilder.append(l());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPlanned:");
        stringBuilder.append(m());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeChanged:");
        stringBuilder.append(n());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exceptionReason:");
        stringBuilder.append(o() != null ? o() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{department:");
        stringBuilder.append(p() != null ? p() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startVerification:");
        stringBuilder.append(q() != null ? q() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endVerification:");
        stringBuilder.append(r() != null ? r() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        // status is printed as a number and the booleans as true or false. None of them can be
        // null.
        stringBuilder.append(s());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approved:");
        stringBuilder.append(t());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attested:");
        stringBuilder.append(u());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState. The copy code reads i().a() and i().b() of other proxies through
     * this to compare Realms and find row indices.
     */
    @Override
    public ProxyState i() {
        return b;
    }

    /**
     * Combines the Realm's g() string, the table name and the row index, the same three values
     * equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = b.a().g();
        String tableName = b.b().e_().l();
        long currentRowIndex = b.b().c();

        // Starts at 17 and multiplies by 31 before adding each value. A null name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR-ing its high and low halves. Row 5 gives 5,
        // and row 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (currentRowIndex ^ (currentRowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another cr can match. An unmanaged Visit with the same values is never equal.
        if (o == null || getClass() != o.getClass()) return false;
        cr aVisit = (cr)o;

        String realmName = b.a().g();
        String otherRealmName = aVisit.b.a().g();
        // Null-safe comparison: two null names match, while one null and one non-null do not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = b.b().e_().l();
        String otherTableName = aVisit.b.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the Realm name and table name.
        if (b.b().c() != aVisit.b.b().c()) return false;

        return true;
    }

    // Column indices of the Visit table, one field per column in schema order.
    static final class a_2 extends io.realm.internal.ColumnInfo
        implements Cloneable {

        /**
         * Each field holds one column index, assigned by the constructor in this order: StartDate,
         * ID, Persons, Name, EndDate, Actions, Done, ExceptionId, scheduleVisit, GroupedVisit,
         * isPlanned, timeChanged, exceptionReason, department, startVerification, endVerification,
         * status, approved, attested.
         */
        public long a;
        public long b;
        public long c;
        public long d;
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;
        public long r;
        public long s;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Delegates to the base class's a() and casts the result back. The cast relies on that
            // call returning an a_2.
            return (a_2) super.a();
        }

        /**
         * Looks up each of the 19 columns by name through the inherited a(path, table, "Visit",
         * name). It also records each name with its index in a map sized for 19 entries.
         */
        a_2(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(19);

            this.a = a(path, table, "Visit", "StartDate");
            indicesMap.put("StartDate", this.a);
            this.b = a(path, table, "Visit", "ID");
            indicesMap.put("ID", this.b);
            this.c = a(path, table, "Visit", "Persons");
            indicesMap.put("Persons", this.c);
            this.d = a(path, table, "Visit", "Name");
            indicesMap.put("Name", this.d);
            this.e = a(path, table, "Visit", "EndDate");
            indicesMap.put("EndDate", this.e);
            this.f = a(path, table, "Visit", "Actions");
            indicesMap.put("Actions", this.f);
            this.g = a(path, table, "Visit", "Done");
            indicesMap.put("Done", this.g);
            this.h = a(path, table, "Visit", "ExceptionId");
            indicesMap.put("ExceptionId", this.h);
            this.i = a(path, table, "Visit", "scheduleVisit");
            indicesMap.put("scheduleVisit", this.i);
            this.j = a(path, table, "Visit", "GroupedVisit");
            indicesMap.put("GroupedVisit", this.j);
            this.k = a(path, table, "Visit", "isPlanned");
            indicesMap.put("isPlanned", this.k);
            this.l = a(path, table, "Visit", "timeChanged");
            indicesMap.put("timeChanged", this.l);
            this.m = a(path, table, "Visit", "exceptionReason");
            indicesMap.put("exceptionReason", this.m);
            this.n = a(path, table, "Visit", "department");
            indicesMap.put("department", this.n);
            this.o = a(path, table, "Visit", "startVerification");
            indicesMap.put("startVerification", this.o);
            this.p = a(path, table, "Visit", "endVerification");
            indicesMap.put("endVerification", this.p);
            this.q = a(path, table, "Visit", "status");
            indicesMap.put("status", this.q);
            this.r = a(path, table, "Visit", "approved");
            indicesMap.put("approved", this.r);
            this.s = a(path, table, "Visit", "attested");
            indicesMap.put("attested", this.s);

            // The finished name-to-index map is handed to the base class once every field is set.
            a(indicesMap);
        }

        /**
         * Overwrites all 19 indices, plus the base-class data from otherInfo.b(), with those of
         * other. Other must be an a_2, or the cast throws ClassCastException.
         */
        @Override
        public final void a(io.realm.internal.ColumnInfo other) {
            final a_2 otherInfo = (a_2) other;
            this.a = otherInfo.a;
            this.b = otherInfo.b;
            this.c = otherInfo.c;
            this.d = otherInfo.d;
            this.e = otherInfo.e;
            this.f = otherInfo.f;
            this.g = otherInfo.g;
            this.h = otherInfo.h;
            this.i = otherInfo.i;
            this.j = otherInfo.j;
            this.k = otherInfo.k;
            this.l = otherInfo.l;
            this.m = otherInfo.m;
            this.n = otherInfo.n;
            this.o = otherInfo.o;
            this.p = otherInfo.p;
            this.q = otherInfo.q;
            this.r = otherInfo.r;
            this.s = otherInfo.s;

            a(otherInfo.b());
        }
    }
}
