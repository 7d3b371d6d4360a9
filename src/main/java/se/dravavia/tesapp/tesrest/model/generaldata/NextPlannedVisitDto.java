package se.dravavia.tesapp.tesrest.model.generaldata;

import java.util.Date;

public class NextPlannedVisitDto {
    public Date dateTime;
    public String visitName;
    public String personnel;
}
