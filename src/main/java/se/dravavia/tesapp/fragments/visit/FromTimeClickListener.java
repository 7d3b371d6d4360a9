/*
 * Opens a 24-hour time picker for one visit time field, seeded from that field's calendar; the
 * chosen time goes through TimeSetListener back into the same calendar and text view.
 * VisitTimeDialog binds this listener to both the start and end time fields.
 */
package se.dravavia.tesapp.fragments.visit;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

final class FromTimeClickListener
  implements View.OnClickListener
{
  private final VisitTimeDialog dialog;
  private final Calendar calendar;
  private final TextView timeView;

  @Override
  public void onClick(View v)
  {
    VisitTimeDialog dialog = this.dialog;
    Calendar calendar = this.calendar;
    TextView timeView = this.timeView;

    // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, so the picker opens at the
    // calendar's current time; true selects 24-hour mode, and each click builds a new picker.
    TimePickerDialog timeDialog = new TimePickerDialog(dialog.context, TimeSetListener.create(dialog, calendar, timeView), 
      calendar.get(11), calendar.get(12), true);

    timeDialog.show();
  }

  public static View.OnClickListener create(VisitTimeDialog dialog, Calendar calendar, TextView view)
  {
    return new FromTimeClickListener(dialog, calendar, view);
  }

  private FromTimeClickListener(VisitTimeDialog dialog, Calendar calendar, TextView timeView) {
    this.dialog = dialog; this.calendar = calendar; this.timeView = timeView;
  }
}
