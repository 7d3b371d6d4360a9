package se.dravavia.tesapp.data.action;

import io.realm.RealmObject;

import se.dravavia.tesapp.tesrest.actionhandler.ActionData;

/**
 * The class is an implementation of {@link ActionData} for storing in a {@link RealmActionPersister}.
 */
@SuppressWarnings("unused")
public class ActionRecord extends RealmObject implements ActionData {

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
     * Separate from departmentGuid; RealmActionPersister fills it through setGuid with its own
     * department guid.
     */
    private String guid;

    public ActionRecord() {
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
        return "ActionData: className=" + c() + " id=" + getId() + " data=" + d();
    }

    public void setId(String id) {
        mId = id;
    }

    public void setFailed(boolean failed) {
        mFailed = failed;
    }

    public String getId() {
        return mId;
    }

    public void b(String name) {
        className = name;
    }

    public String c() {
        return className;
    }

    public void c(String data) {
        this.data = data;
    }

    public String d() {
        return data;
    }

    public void d(String department) {
        departmentGuid = department;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public boolean isFailed() {
        return mFailed;
    }

    public String f() {
        return departmentGuid;
    }

    public String getGuid() {
        return guid;
    }
}
