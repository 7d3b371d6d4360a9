package se.dravavia.tesapp.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.cj;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

/**
 * Realm model; each new instance gets a random guid, separate from id.
 */
public class Department extends RealmObject implements cj {

    private String id;

    private String name;

    private boolean active;

    private String code;

    private RealmList<Task> tasks;
    /**
     * Holds the same Task type as tasks; a() writes tasks and b() writes steps.
     */
    private RealmList<Task> steps;
    private String guid;

    @SuppressWarnings("unused")
    public Department() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
        // The random guid is set after the proxy call, so it is stored even for managed instances.
        d(UUID.randomUUID().toString());
    }

    @Override
    public void a(RealmList items) {
        this.tasks = items;
    }

    @Override
    public void a(String id) {
        this.id = id;
    }

    @Override
    public void a(boolean enabled) {
        this.active = enabled;
    }

    @Override
    public String b() {
        return id;
    }

    @Override
    public void b(RealmList subItems) {
        this.steps = subItems;
    }

    @Override
    public void b(String name) {
        this.name = name;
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
    public void d(String type) {
        this.guid = type;
    }

    @Override
    public boolean d() {
        return active;
    }

    @Override
    public String e() {
        return code;
    }

    @Override
    public RealmList f() {
        return tasks;
    }

    @Override
    public RealmList g() {
        return steps;
    }

    @Override
    public String h() {
        return guid;
    }
}
