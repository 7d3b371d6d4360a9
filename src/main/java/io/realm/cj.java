/*
 * Declares accessors for a model: four String setters and four String getters, one boolean setter
 * and getter, and two setters and two getters taking or returning RealmList<Task>.
 */
package io.realm;

// Field accessors of a model holding two lists of Task objects.
public interface cj {
    public void a(RealmList<se.dravavia.tesapp.data.model.Task> value);

    public void a(String value);

    public void a(boolean value);

    public String b();

    public void b(RealmList<se.dravavia.tesapp.data.model.Task> value);

    public void b(String value);

    public String c();

    public void c(String value);

    public void d(String value);

    public boolean d();

    public String e();

    public RealmList<se.dravavia.tesapp.data.model.Task> f();

    public RealmList<se.dravavia.tesapp.data.model.Task> g();

    public String h();
}
