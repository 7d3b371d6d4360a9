/*
 * Storage record for a persisted action: its JSON request data, department GUID and class name.
 */
package se.dravavia.tesapp.tesrest.actionhandler;

public interface ActionData {
    String getData();
    void setData(String data);
    String getDepartmentGuid();
    void setDepartmentGuid(String departmentGuid);
    String getClassName();
    void setClassName(String className);
}
