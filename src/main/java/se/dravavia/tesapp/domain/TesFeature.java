/*
 * Enumeration of five constants with no fields or behaviour.
 */
package se.dravavia.tesapp.domain;

public enum TesFeature {
    NotesModule, VisitApproval, BatonModule, AutoPunchClock, CreateActivity
}
