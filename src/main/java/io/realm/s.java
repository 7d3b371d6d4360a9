package io.realm;

/*
 * Defining the getters and setters for object model CoWorkerInfo
 */
public interface s {
    // ID
    String b();
    /**
     * Accessor pairs map one-to-one to the five CoWorkerInfo columns, ID being the key.
     */
    void a(String s);
    // DateTime
    String c();
    void b(String s);
    // Personnel
    String d();
    void c(String s);
    // Phone
    String e();
    void d(String s);
    // MainVisit
    boolean f();
    void a(boolean b);
}
