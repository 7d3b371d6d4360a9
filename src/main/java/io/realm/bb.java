/*
 * Declares a model's accessor contract: sixteen String getters and sixteen String setters, four
 * boolean getters and setters, and lists of Contact, Period, Tag and Lock. Methods share letters
 * and differ only by parameter type, so a(String), a(boolean) and a(RealmList) are distinct
 * overloads.
 */
package io.realm;

import se.dravavia.tesapp.data.model.Contact;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Period;
import se.dravavia.tesapp.data.model.Tag;

public interface bb {
    void a(RealmList<Contact> object);

    void a(String object);

    void a(boolean object);

    String b();

    void b(RealmList<Period> object);

    void b(String object);

    void b(boolean object);

    String c();

    void c(RealmList<Tag> object);

    void c(String object);

    void c(boolean object);

    String d();

    void d(RealmList<Lock> object);

    void d(String object);

    void d(boolean object);

    String e();

    void e(String object);

    String f();

    void f(String object);

    String g();

    void g(String object);

    String h();

    void h(String object);

    void i(String object);

    String j();

    void j(String object);

    String k();

    void k(String object);

    String l();

    void l(String object);

    String m();

    void m(String object);

    String n();

    void n(String object);

    String o();

    void o(String object);

    String p();

    void p(String object);

    String q();

    boolean r();

    boolean s();

    boolean t();

    boolean u();

    /**
     * The list getters v to y return the same element types that setters a to d accept, in the
     * order Contact, Period, Tag, Lock.
     */
    RealmList<Contact> v();

    RealmList<Period> w();

    RealmList<Tag> x();

    RealmList<Lock> y();

    String z();

}
