/*
 * Named application features as bare enum constants, with no fields or behavior of their own.
 */
package se.dravavia.tesapp.domain;

public enum  Feature {
    ReadMessages,
    YubiKey,
    RFIDLogin,
    CreateActivity,
    Notes,
    Relay,
    ChangeDepartment,
    PunchClock,
    AutoPunchClock,
    PresenceReason,
    Colleagues,
    Presence,
    ShowSSN,
    ShowAlarmLog
}
