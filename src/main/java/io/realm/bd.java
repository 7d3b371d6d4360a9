package io.realm;

import java.util.Date;

/**
 * Field accessors shared by Schedule2 and its proxy. Methods are overloaded on the parameter type,
 * so each comment names the field that method reads or writes.
 */
public interface bd {
    // Duration
    public void a(int value);
    // ActivityName
    public void a(String value);
    // StartDateTime
    public void a(Date value);
    // Info
    public void a(boolean value);
    // ActivityName
    public String b();
    // Description
    public void b(String value);
    // Description
    public String c();
    // TravelMode
    public void c(String value);
    // StartDateTime
    public Date d();
    // ActivityID
    public void d(String value);
    // Duration
    public int e();
    // InstanceID
    public void e(String value);
    // TravelMode
    public String f();
    // ActivityID
    public String g();
    // InstanceID
    public String h();
    // Info
    public boolean j();
}
