package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;

/**
 * Realm model; its fields are reached only through the single-letter accessors so that managed
 * proxies can intercept them.
 */
public class Assignment extends RealmObject {
    private String id;
    private String name;
    private String code;
    @RealmField("Done")
    private boolean active;
    private boolean locked;
    private boolean archived;
    private String note;
    private int priority;
    private int order;
    private boolean synced;
    private String token;
    private boolean deleted;

    @SuppressWarnings("unused")
    public Assignment() {
    }

    /**
     * The accessors write different fields than the argument names say: c(name) sets code,
     * c(boolean) sets archived, b(int) sets order, and d(boolean) sets synced.
     */
    private Assignment(String id, String name, boolean autoJournal, int clockCount) {
        b(id);
        c(name);
        c(autoJournal);
        // New assignments always start active.
        a(true);
        b(clockCount);
        // Must run after b(clockCount), since it reads order back; for example, a clockCount of 0
        // gives synced true and a clockCount of 3 gives synced false.
        d(k() == 0);
    }

    public Assignment(Appointment appointment) {
        this(appointment.b(), appointment.c(), appointment.e(), appointment.k());
        // The appointment's start time becomes this assignment's priority.
        a(appointment.d());
    }

    public Assignment(Patient patient) {
        this(patient.e(), patient.f(), patient.g(), patient.h());
        // Assignments built from a patient always start locked.
        b(true);
    }

    public void a(int defaultTime) {
        this.priority = defaultTime;
    }

    public void a(String id) {
        this.id = id;
    }

    public void a(boolean active) {
        this.active = active;
    }

    public String b() {
        return id;
    }

    public void b(int itemCount) {
        this.order = itemCount;
    }

    public void b(String name) {
        this.name = name;
    }

    public void b(boolean locked) {
        this.locked = locked;
    }

    public String c() {
        return name;
    }

    public void c(String text) {
        this.code = text;
    }

    public void c(boolean archived) {
        this.archived = archived;
    }

    public String d() {
        return code;
    }

    public void d(String subType) {
        this.note = subType;
    }

    public void d(boolean synced) {
        this.synced = synced;
    }

    public void e(String token) {
        this.token = token;
    }

    public void e(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean e() {
        return active;
    }

    public boolean f() {
        return locked;
    }

    public boolean g() {
        return archived;
    }

    public String h() {
        return note;
    }

    public int j() {
        return priority;
    }

    public int k() {
        return order;
    }

    public boolean l() {
        return synced;
    }

    public String m() {
        return token;
    }

    public boolean n() {
        return deleted;
    }
}
