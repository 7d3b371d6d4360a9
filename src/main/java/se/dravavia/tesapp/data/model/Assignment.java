package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.d_2;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model; its fields are reached only through the single-letter accessors so that managed
 * proxies can intercept them.
 */
public class Assignment extends RealmObject implements d_2 {
    private String id;
    private String name;
    private String code;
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
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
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
        // The delegated constructor runs before the proxy call here, so its setters act on plain
        // fields.
        this(appointment.b(), appointment.c(), appointment.e(), appointment.k());
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
        // The appointment's start time becomes this assignment's priority.
        a(appointment.d());
    }

    public Assignment(Patient patient) {
        this(patient.e(), patient.f(), patient.g(), patient.h());
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
        // Assignments built from a patient always start locked.
        b(true);
    }

    @Override
    public void a(int defaultTime) {
        this.priority = defaultTime;
    }

    @Override
    public void a(String id) {
        this.id = id;
    }

    @Override
    public void a(boolean active) {
        this.active = active;
    }

    @Override
    public String b() {
        return id;
    }

    @Override
    public void b(int itemCount) {
        this.order = itemCount;
    }

    @Override
    public void b(String name) {
        this.name = name;
    }

    @Override
    public void b(boolean locked) {
        this.locked = locked;
    }

    @Override
    public String c() {
        return name;
    }

    @Override
    public void c(String text) {
        this.code = text;
    }

    @Override
    public void c(boolean archived) {
        this.archived = archived;
    }

    @Override
    public String d() {
        return code;
    }

    @Override
    public void d(String subType) {
        this.note = subType;
    }

    @Override
    public void d(boolean synced) {
        this.synced = synced;
    }

    @Override
    public void e(String token) {
        this.token = token;
    }

    @Override
    public void e(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public boolean e() {
        return active;
    }

    @Override
    public boolean f() {
        return locked;
    }

    @Override
    public boolean g() {
        return archived;
    }

    @Override
    public String h() {
        return note;
    }

    @Override
    public int j() {
        return priority;
    }

    @Override
    public int k() {
        return order;
    }

    @Override
    public boolean l() {
        return synced;
    }

    @Override
    public String m() {
        return token;
    }

    @Override
    public boolean n() {
        return deleted;
    }
}
