/*
 * Holds three string identifiers and two integers as public, unvalidated, mutable fields.
 */
package se.dravavia.tesapp.tesrest.model.actiondata.updatevisit;

public class PerformedActionSentData {
    public String serviceTypeID;
    public String actionID;
    public String exceptionID;
    public int count;
    public int duration;
}
