/*
 * Receives the picker's chosen time and writes hour and minute into the calendar that the dialog
 * also holds as its start or end. It then refreshes the matching text view.
 */
package se.dravavia.tesapp.fragments.visit;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

final class TimeSetListener
  implements TimePickerDialog.OnTimeSetListener
{
  private final VisitTimeDialog dialog;
  private final Calendar calendar;
  private final TextView timeView;

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minute)
  {
    Calendar calendar = this.calendar;
    TextView timeView = this.timeView;
    // Only HOUR_OF_DAY (11) and MINUTE (12) change, so the date set by the day spinner and the
    // seconds stay. Because the calendar object is shared, Save sees the new time without any
    // copying.
    calendar.set(11, hourOfDay);
    calendar.set(12, minute);
    VisitTimeDialog.showTime(timeView, calendar);
  }

  public static TimePickerDialog.OnTimeSetListener create(VisitTimeDialog dialog, Calendar calendar, TextView view)
  {
    return new TimeSetListener(dialog, calendar, view);
  }

  private TimeSetListener(VisitTimeDialog dialog, Calendar calendar, TextView timeView) {
    this.dialog = dialog; this.calendar = calendar; this.timeView = timeView;
  }
}
