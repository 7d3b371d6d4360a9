/*
 * The five role values used in DepartmentReceivedData's roles list.
 */
package se.dravavia.tesapp.tesrest.model.actiondata.login;

public enum RoleType {
    Performer,
    LockInstall,
    RegisterRfid,
    AlarmOp,
    LSSPerformer
}
