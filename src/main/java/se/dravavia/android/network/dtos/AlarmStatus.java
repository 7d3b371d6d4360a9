package se.dravavia.android.network.dtos;

/**
 * Lists the alarm statuses; a value of this type is exactly one of these twelve constants.
 */
public enum AlarmStatus {
    Unhandled,
    Accepted,
    Rejected,
    Assigned,
    Revoked,
    CallAnswered,
    CallFinished,
    Completed,
    Monitored,
    CallFailed,
    EmergencyAck,
    IPACSCallFinished;
}
