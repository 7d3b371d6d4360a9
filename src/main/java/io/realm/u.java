package io.realm;

import java.util.Date;

/**
 * Field accessors of a ColleagueInfo object: b()/a(String) PersonnelCode, c()/b(String) Name,
 * d()/c(String) Phone, e()/d(String) Presence, f()/a(Date) PresenceTime, g()/a(int) State.
 */
public interface u {
    /**
     * The three a(...) overloads differ only by parameter type. a(null) is ambiguous between
     * String and Date and needs a cast.
     */
    public void a(int value);
    public void a(String value);
    public void a(Date value);
    public String b();
    public void b(String value);
    public String c();
    public void c(String value);
    public String d();
    public void d(String value);
    public String e();
    public Date f();
    public int g();
}
