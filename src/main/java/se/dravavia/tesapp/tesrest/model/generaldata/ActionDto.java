package se.dravavia.tesapp.tesrest.model.generaldata;

/**
 * One action of a visit or an alarm. Count and time are boxed, so they are left out unless set.
 */
public class ActionDto {
    public String serviceTypeID;
    public boolean done;
    public String exceptionID;
    public Integer count;
    public Integer time;
}
