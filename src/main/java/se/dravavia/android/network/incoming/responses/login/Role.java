/*
 * Lists the roles a department may grant, read as Role entries in DepartmentDto's Roles list.
 */
package se.dravavia.android.network.incoming.responses.login;

public enum Role {
    Performer,
    LockInstall,
    RegisterRfid,
    AlarmOp,
    LSSPerformer
}
