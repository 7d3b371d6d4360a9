/*
 * Writes the departments from a login response into the department store, then starts the account
 * connection when the Alarm module is enabled. SessionManager hands it to the store's main-thread
 * runner after a successful login. It reads the session's store, user data and module registry, so
 * those must already hold the new login. Each department becomes a Tenant with its role and module
 * lists and is merged into Realm in its own transaction.
 */
package se.dravavia.tesapp.managers.settings;

import io.realm.RealmList;

import java.util.List;

import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Identifier;
import se.dravavia.tesapp.data.model.Label;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.tesrest.model.actiondata.login.DepartmentReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.login.LoginReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.login.ModuleType;
import se.dravavia.tesapp.tesrest.model.actiondata.login.RoleType;

final class DepartmentUpdater implements Runnable {
    private final SessionManager session;
    private final LoginReceivedData loginData;

    private DepartmentUpdater(SessionManager session, LoginReceivedData loginData) {
        this.session = session;
        this.loginData = loginData;
    }

    public static Runnable create(SessionManager session, LoginReceivedData loginData) {
        return new DepartmentUpdater(session, loginData);
    }

    @Override
    public void run() {
        // Opening and pruning happen only when no store session is open yet, so a repeated login
        // keeps the open store and skips the cleanup of old finished visits.
        if (!session.departmentStore.isSessionOpen()) {
            session.departmentStore.openRealm(session.sessionData.getUsername(), session.sessionData.getPersonnelId());
            session.departmentStore.deleteOlderThan(session.sessionData.getTimeToStoreFinishedVisits());
        }

        for (DepartmentReceivedData departmentData : loginData.departments) {
            RealmRepository store = session.departmentStore;
            Tenant department = new Tenant();
            // The guid becomes the code, which is the key that findSite looks up further down.
            department.setCode(departmentData.guid);
            department.setName(departmentData.name);

            List<RoleType> roles = departmentData.roles;
            RealmList roleList;
            // A null role list stays null and is handled at the merge. Null entries inside a list
            // are dropped, so a list of three roles with one null stores two.
            if (roles == null) {
                roleList = null;
            } else {
                roleList = new RealmList<>();
                for (RoleType type : roles) {
                    if (type != null) {
                        Identifier role = new Identifier();
                        role.setRole(type.toString());
                        roleList.add(role);
                    }
                }
            }
            department.setRooms(roleList);

            List<ModuleType> modules = departmentData.modules;
            RealmList moduleList;
            // The module list follows the same null rules as the role list above.
            if (modules == null) {
                moduleList = null;
            } else {
                moduleList = new RealmList<>();
                for (ModuleType type : modules) {
                    if (type != null) {
                        Label module = new Label();
                        module.setModule(type.toString());
                        moduleList.add(module);
                    }
                }
            }
            department.setUnits(moduleList);

            // Update the stored department in place if it exists, otherwise insert it
            Tenant existing = store.findSite(department.getCode());
            // There is one transaction per department, so if a later department throws, the ones
            // already committed stay written.
            store.sessionRealm.beginTransaction();
            if (existing == null) {
                // No record with this guid exists yet, so the whole detached Tenant is copied in.
                store.sessionRealm.copyToRealmOrUpdate(department);
            } else {
                // An existing record keeps its identity; only roles, modules and name are
                // replaced. If an incoming list was null, the stored list is left empty.
                existing.getRooms().clear();
                if (department.getRooms() != null) {
                    existing.getRooms().addAll(department.getRooms());
                }
                existing.getUnits().clear();
                if (department.getUnits() != null) {
                    existing.getUnits().addAll(department.getUnits());
                }
                existing.setName(department.getName());
            }
            store.sessionRealm.commitTransaction();
        }

        // This runs only after the loop, once every department has been committed.
        if (session.moduleRegistry.hasModuleFlag(Module.Alarm)) {
            session.account.startConnection();
        }
    }
}
