/*
 * Declares the getters and setters for an object with one int, seven String, two Date and six
 * boolean fields, a VisitRecord reference, and lists of Person and Assignment. Setters reuse the
 * same letters across parameter types, so a call is resolved by its argument type: a(true) and
 * a("x") pick different methods. Getter letters do not match setter letters.
 */
package io.realm;

import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.VisitRecord;

import java.util.Date;

public interface y {
    public void a(int value);
    public void a(RealmList<Person> value);
    public void a(String value);
    public void a(Date value);
    public void a(VisitRecord value);
    public void a(boolean value);
    public Date b();
    public void b(RealmList<Assignment> value);
    public void b(String value);
    public void b(Date value);
    public void b(boolean value);
    public String c();
    public void c(String value);
    public void c(boolean value);
    public RealmList<Person> d();
    public void d(String value);
    public void d(boolean value);
    public String e();
    public void e(String value);
    public void e(boolean value);
    public Date f();
    public void f(String value);
    public void f(boolean value);
    public RealmList<Assignment> g();
    public void g(String value);
    public boolean h();
    public String j();
    public VisitRecord k();
    public boolean l();
    public boolean m();
    public boolean n();
    public String o();
    public String p();
    public String q();
    public String r();
    public int s();
    public boolean t();
    public boolean u();
}
