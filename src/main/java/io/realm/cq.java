package io.realm;

import se.dravavia.tesapp.data.model.Lock;

/**
 * Accessors for TimeSlot fields; overloads are told apart by parameter type, so the int and String
 * setters that share a name set different fields.
 */
public interface cq {
    // Sets ValidFromSeconds.
    public void a(int value);
    // Sets Key.
    public void a(String value);
    // Sets lock.
    public void a(Lock value);
    // Returns Key.
    public String b();
    // Sets ValidUntilSeconds.
    public void b(int value);
    // Sets Address.
    public void b(String value);
    // Returns Address.
    public String c();
    // Returns lock.
    public Lock d();
    // Returns ValidFromSeconds.
    public int e();
    // Returns ValidUntilSeconds.
    public int f();
}
