package io.realm;

/**
 * Field accessors of the PerformerRelay model.
 */
public interface az {

    // Sets AttachmentId.
    public void a(int value);

    // Sets id.
    public void a(long value);

    // Sets personId.
    public void a(String value);

    // Returns personId.
    public String b();

    // Sets Created.
    public void b(String value);

    // Returns Created.
    public String c();

    // Sets From.
    public void c(String value);

    // Returns From.
    public String d();

    // Sets Text.
    public void d(String value);

    // Returns Text.
    public String e();

    // Sets AttachmentType.
    public void e(String value);

    // Returns AttachmentId.
    public int f();

    // Returns AttachmentType.
    public String g();

    // Returns id.
    public long h();

}
