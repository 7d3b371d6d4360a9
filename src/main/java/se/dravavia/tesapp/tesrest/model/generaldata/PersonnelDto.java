/*
 * Plain data holder for one personnel record: public mutable fields without validation, each
 * defaulting to null until assigned.
 */
package se.dravavia.tesapp.tesrest.model.generaldata;

import java.util.Date;

public class PersonnelDto {
    public String id;
    public String lastName;
    public String firstName;
    public String phone;
    public String personnelCode;
    public String travelMode;
    public Date workStartTime;
    public Date workStopTime;
}
