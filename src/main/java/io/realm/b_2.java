/*
 * Declares five String getters, five String setters and one boolean getter and setter, with no
 * behaviour of its own.
 */
package io.realm;

public interface b_2 {
    void a(String object);

    void a(boolean object);

    String b();

    void b(String object);

    String c();

    void c(String object);

    String d();

    void d(String object);

    void e(String object);

    boolean e();

    String f();

    String g();
}
