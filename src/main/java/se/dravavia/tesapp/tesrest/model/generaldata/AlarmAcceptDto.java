package se.dravavia.tesapp.tesrest.model.generaldata;

/**
 * The answer to an alarm accept: status false means another user has taken it.
 */
public class AlarmAcceptDto {
    public boolean status;
    public String takenBy;
}
