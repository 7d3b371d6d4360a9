/*
 * Answers access questions for the current user. Some checks read the modules and roles listed in
 * the user session; others read the site records stored in the database. Session checks compare
 * the enum's toString() with the stored strings, and site checks look the site up by guid.
 */
package se.dravavia.tesapp.domain;

import java.util.Set;

import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.android.network.incoming.responses.login.Role;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.managers.settings.UserSession;

public final class ModuleAccess {
    private RealmRepository database;
    private UserSession preferences;

    public ModuleAccess(RealmRepository database, UserSession preferences) {
        this.database = database;
        this.preferences = preferences;
    }

    public final boolean hasModule(Module module) {
        return this.preferences.getModules().contains(module.toString());
    }

    /**
     * Unlike hasModule, which reads getModules, this reads getAllModules; both match on
     * module.toString().
     */
    public final boolean hasModuleFlag(Module module) {
        return this.preferences.getAllModules().contains(module.toString());
    }

    public final boolean hasRole(Role role) {
        return this.preferences.getRoles().contains(role.toString());
    }

    public final boolean hasRoleForWork(Role role, Person worker) {
        // Needs a stored site for the current department guid, because the result of findSite is
        // used without a null check. Because of &&, the room query runs only when the worker is
        // among the site's users, and it needs at least one room whose role field equals the
        // role's string.
        Tenant site = this.database.findSite(this.preferences.getDepartmentGuid());
        boolean z = site.getUsers().contains(worker) && site.getRooms().where().equalTo("role", role.toString()).count() != 0L;
        return z;
    }

    public final boolean isOnlyModule(Module module) {
        Set<String> modules = this.preferences.getModules();
        // True only when the set holds exactly one module and that module is this one. For
        // example, {A} with A gives true, while {A, B} or an empty set gives false.
        if (modules.size() != 1 || !modules.contains(module.toString())) {
            return false;
        }
        return true;
    }

    /**
     * Whether the current department has the module, as stored with the department.
     */
    public final boolean isModuleEnabled(Module module) {
        return hasModuleFor(module, this.preferences.getDepartmentGuid());
    }

    public final boolean hasModuleFor(Module module, String siteId) {
        Tenant site = this.database.findSite(siteId);
        // An unknown site id gives false instead of throwing.
        return site != null && site.hasModule(module);
    }
}
