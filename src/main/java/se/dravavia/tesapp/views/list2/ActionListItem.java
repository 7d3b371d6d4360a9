/*
 * Groups appointments under a name for a list row. The list starts empty and grows in the order
 * addAppointment is called, with duplicates kept.
 */
package se.dravavia.tesapp.views.list2;

import java.util.LinkedList;
import java.util.List;

import se.dravavia.tesapp.data.model.Appointment;

public final class ActionListItem {
    public final String name;
    public final List<Appointment> appointments;

    public ActionListItem(String name) {
        this.name = name;
        appointments = new LinkedList<>();
    }

    public final void addAppointment(Appointment appointment) {
        appointments.add(appointment);
    }
}
