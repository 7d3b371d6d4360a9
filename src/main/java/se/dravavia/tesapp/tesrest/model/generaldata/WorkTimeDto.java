/*
 * One work period: a type string plus start and stop times.
 */
package se.dravavia.tesapp.tesrest.model.generaldata;

import java.util.Date;

public class WorkTimeDto {
    public String Type;
    public Date Start;
    public Date Stop;
}
