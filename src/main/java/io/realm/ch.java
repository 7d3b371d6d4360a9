package io.realm;

// Field accessors of the "Service" model.
public interface ch {
    // id
    public String b();

    /**
     * Sets the primary key. A managed proxy rejects this once the object exists.
     */
    public void a(String value);

    // text
    public String c();

    public void b(String value);

    // defaultTime
    public int d();

    public void a(int value);

    // autoJournal
    public boolean e();

    public void a(boolean value);

    // type
    public String f();

    public void c(String value);

    // subType
    public String g();

    public void d(String value);

    // description
    public String h();

    public void e(String value);

    // fixedTime
    public boolean j();

    public void b(boolean value);

    // itemCount
    public int k();

    public void b(int value);
}
