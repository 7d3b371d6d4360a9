package se.dravavia.tesapp.data.action;

import io.realm.RealmObject;
import io.realm.b_2;
import io.realm.internal.RealmObjectProxy;

import se.dravavia.tesapp.tesrest.actionhandler.ActionData;

/**
 * The class is an implementation of {@link ActionData} for storing in a {@link RealmActionPersister}.
 */
@SuppressWarnings("unused")
public class ActionRecord extends RealmObject implements b_2, ActionData {

    /**
     * Id. This is copied from the action.
     */
    private String mId;

    /**
     * Classname to recreate the action.
     */
    private String className;

    /**
     * Serialized representation of the action data.
     */
    private String data;

    /**
     * Tells if a request was a failure.
     */
    private boolean mFailed;

    /**
     * Set through setDepartmentGuid and read back by getDepartmentGuid via d(String) and f().
     */
    private String departmentGuid;

    /**
     * Separate from departmentGuid; RealmActionPersister fills it through e(String) with its own
     * department guid.
     */
    private String guid;

    /**
     * The proxy call must run before any field access so that accessors act on managed storage.
     */
    public ActionRecord() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    /**
     * The ActionData getters and setters route through the single-letter accessors so that Realm
     * proxies can intercept them.
     */
    @Override
    public String getData() {
        return d();
    }

    @Override
    public void setData(String data) {
        c(data);
    }

    @Override
    public void setClassName(String name) {
        b(name);
    }

    @Override
    public void setDepartmentGuid(String department) {
        d(department);
    }

    @Override
    public String getClassName() {
        return c();
    }

    @Override
    public String getDepartmentGuid() {
        return f();
    }

    @Override
    public String toString() {
        // Includes the full serialized data, so the output can be long.
        return "ActionData: className=" + c() + " id=" + b() + " data=" + d();
    }

    @Override
    public void a(String id) {
        mId = id;
    }

    @Override
    public void a(boolean failed) {
        mFailed = failed;
    }

    @Override
    public String b() {
        return mId;
    }

    @Override
    public void b(String name) {
        className = name;
    }

    @Override
    public String c() {
        return className;
    }

    @Override
    public void c(String data) {
        this.data = data;
    }

    @Override
    public String d() {
        return data;
    }

    @Override
    public void d(String department) {
        departmentGuid = department;
    }

    @Override
    public void e(String guid) {
        this.guid = guid;
    }

    @Override
    public boolean e() {
        return mFailed;
    }

    @Override
    public String f() {
        return departmentGuid;
    }

    @Override
    public String g() {
        return guid;
    }
}
