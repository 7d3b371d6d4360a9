package se.dravavia.tesapp.tesrest.model.actiondata.personnelschedule;

import java.util.Date;
import java.util.List;

import se.dravavia.tesapp.tesrest.model.generaldata.ActivityDto;
import se.dravavia.tesapp.tesrest.model.generaldata.VisitDto;

/**
 * The user's schedule: work hours, activities and visits.
 */
public class PersonnelSchedule {
    public Date workStartTime;
    public Date workStopTime;
    public List<ActivityDto> activities;
    public List<VisitDto> visits;
}
