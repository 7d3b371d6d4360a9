/*
 * Declares a getter and a setter for each of the seven Activity fields, which ActivityRealmProxy
 * implements and its copy routines call.
 */
package io.realm;

import se.dravavia.tesapp.data.model.Schedule2;

public interface ActivityAccessors {

    public java.util.Date getStartDate();

    public void setStartDate(java.util.Date value);

    public java.util.Date getStopDate();

    public void setStopDate(java.util.Date value);

    public String getId();

    public void setId(String value);

    public String getActivityType();

    public void setActivityType(String value);

    public String getName();

    public void setName(String value);

    /**
     * The personnelActivity link is typed Schedule2, while the proxy stores it against the
     * class_PersonnelActivity table.
     */
    public Schedule2 getPersonnelActivity();

    public void setPersonnelActivity(Schedule2 value);

    public String getDepartment();

    public void setDepartment(String value);
}
