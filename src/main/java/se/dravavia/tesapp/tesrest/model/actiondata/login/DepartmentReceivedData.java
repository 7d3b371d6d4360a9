/*
 * One department from login: its name, its guid, and lists of ModuleType and RoleType values.
 */
package se.dravavia.tesapp.tesrest.model.actiondata.login;

import java.util.List;

public class DepartmentReceivedData {
    public List<ModuleType> modules;
    public List<RoleType> roles;
    public String name;
    public String guid;
}
