/*
 * Enumeration of five constants with no fields or behaviour.
 */
package se.dravavia.tesapp.domain;

public enum Dm80Feature {
    PresenceReason, Colleagues, Presence, ShowSSN, ShowAlarmLog
}
