package se.dravavia.tesapp.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.UUID;

/**
 * Realm model; each new instance gets a random guid, separate from id.
 */
public class Department extends RealmObject {

    @RealmField("personnelId")
    private String id;

    @RealmField("identifier")
    private String name;

    private boolean active;

    private String code;

    private RealmList<Task> tasks;
    /**
     * Holds the same Task type as tasks; a() writes tasks and b() writes steps.
     */
    private RealmList<Task> steps;
    @PrimaryKey
    private String guid;

    @SuppressWarnings("unused")
    public Department() {
        d(UUID.randomUUID().toString());
    }

    public void a(RealmList items) {
        this.tasks = items;
    }

    public void a(String id) {
        this.id = id;
    }

    public void a(boolean enabled) {
        this.active = enabled;
    }

    public String b() {
        return id;
    }

    public void b(RealmList subItems) {
        this.steps = subItems;
    }

    public void b(String name) {
        this.name = name;
    }

    public String c() {
        return name;
    }

    public void c(String text) {
        this.code = text;
    }

    public void d(String type) {
        this.guid = type;
    }

    public boolean d() {
        return active;
    }

    public String e() {
        return code;
    }

    public RealmList f() {
        return tasks;
    }

    public RealmList g() {
        return steps;
    }

    public String h() {
        return guid;
    }
}
