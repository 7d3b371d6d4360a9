/*
 * Enumerates the registration event kinds as constants, with no values or behaviour beyond the
 * constant names.
 */
package se.dravavia.android.network.outgoing.payload.posts.registrations;

public enum RegistrationEvent
{
    WORK_START, WORK_STOP,
    ACT_START, ACT_STOP, ACT_SKIPPED, // Work-related things
    VISIT_START, VISIT_DONE, VISIT_CANCEL, VISIT_REJECT, // Planned events
    CUSTOMER_NOTE, CUSTOMER_RELAY, // Different note types
    ALARM_DONE, ALARM_START,
    CUSTOMER_RELAY_ACK,
    LSS_START, LSS_DONE
}
