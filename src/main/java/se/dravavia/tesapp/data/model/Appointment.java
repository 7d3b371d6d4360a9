package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.ch;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model; the parameter names do not match the fields, and each setter writes the field
 * listed beside it.
 */
public class Appointment extends RealmObject implements ch {

    private String guid;

    private String title;

    private int startTime;

    private boolean allDay;

    private String category;

    private String description;

    private String location;

    private boolean recurring;

    private int endTime;

    @SuppressWarnings("unused")
    public Appointment() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    /**
     * Sets startTime; the value is read back by d(), which Assignment uses as its priority.
     */
    @Override
    public void a(int defaultTime) {
        this.startTime = defaultTime;
    }

    @Override
    public void a(String id) {
        this.guid = id;
    }

    @Override
    public void a(boolean autoJournal) {
        this.allDay = autoJournal;
    }

    @Override
    public String b() {
        return guid;
    }

    /**
     * Sets endTime, which Assignment reads as its initial order.
     */
    @Override
    public void b(int itemCount) {
        this.endTime = itemCount;
    }

    @Override
    public void b(String text) {
        this.title = text;
    }

    /**
     * Sets recurring.
     */
    @Override
    public void b(boolean fixedTime) {
        this.recurring = fixedTime;
    }

    @Override
    public String c() {
        return title;
    }

    @Override
    public void c(String type) {
        this.category = type;
    }

    @Override
    public int d() {
        return startTime;
    }

    @Override
    public void d(String subType) {
        this.description = subType;
    }

    @Override
    public void e(String description) {
        this.location = description;
    }

    @Override
    public boolean e() {
        return allDay;
    }

    @Override
    public String f() {
        return category;
    }

    @Override
    public String g() {
        return description;
    }

    @Override
    public String h() {
        return location;
    }

    @Override
    public boolean j() {
        return recurring;
    }

    @Override
    public int k() {
        return endTime;
    }
}
