/*
 * Declares the getters and setters for an object with two String fields and six RealmList fields
 * holding Person, Label, Identifier, Lock and TimeSlot items, two of them of Person. Getter and
 * setter letters do not pair up by field.
 */
package io.realm;

import se.dravavia.tesapp.data.model.Identifier;
import se.dravavia.tesapp.data.model.Label;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.TimeSlot;

public interface w {
    public void a(RealmList<Person> value);
    public void a(String value);
    public String b();
    public void b(RealmList<Label> value);
    public void b(String value);
    public RealmList<Person> c();
    public void c(RealmList<Identifier> value);
    public String d();
    public void d(RealmList<Lock> value);
    public RealmList<Label> e();
    public void e(RealmList<TimeSlot> value);
    public RealmList<Identifier> f();
    public void f(RealmList<Person> value);
    public RealmList<Lock> g();
    public RealmList<TimeSlot> h();
    public RealmList<Person> j();
}
