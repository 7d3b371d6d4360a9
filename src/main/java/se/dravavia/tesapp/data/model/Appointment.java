package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

/**
 * Realm model; the parameter names do not match the fields, and each setter writes the field
 * listed beside it.
 */
public class Appointment extends RealmObject {

    @PrimaryKey
    @RealmField("id")
    private String guid;

    private String title;

    private int startTime;

    private boolean allDay;

    @RealmField("type")
    private String category;

    @RealmField("subType")
    private String description;

    @RealmField("description")
    private String location;

    private boolean recurring;

    private int endTime;

    @SuppressWarnings("unused")
    public Appointment() {
    }

    /**
     * Sets startTime; the value is read back by d(), which Assignment uses as its priority.
     */
    public void a(int defaultTime) {
        this.startTime = defaultTime;
    }

    public void a(String id) {
        this.guid = id;
    }

    public void a(boolean autoJournal) {
        this.allDay = autoJournal;
    }

    public String b() {
        return guid;
    }

    /**
     * Sets endTime, which Assignment reads as its initial order.
     */
    public void b(int itemCount) {
        this.endTime = itemCount;
    }

    public void b(String text) {
        this.title = text;
    }

    /**
     * Sets recurring.
     */
    public void b(boolean fixedTime) {
        this.recurring = fixedTime;
    }

    public String c() {
        return title;
    }

    public void c(String type) {
        this.category = type;
    }

    public int d() {
        return startTime;
    }

    public void d(String subType) {
        this.description = subType;
    }

    public void e(String description) {
        this.location = description;
    }

    public boolean e() {
        return allDay;
    }

    public String f() {
        return category;
    }

    public String g() {
        return description;
    }

    public String h() {
        return location;
    }

    public boolean j() {
        return recurring;
    }

    public int k() {
        return endTime;
    }
}
