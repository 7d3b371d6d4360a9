/*
 * Writes a picked hour and minute into one of the ShiftDialog's calendars and refreshes its label;
 * the date fields set by the day spinner stay as they are.
 */
package se.dravavia.tesapp.fragments.assistance;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    private final ShiftDialog shiftDialog;
    private final Calendar calendar;
    private final TextView textView;

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // This is the same calendar SaveClickListener compares, so nothing is copied back; e.g.
        // picking 23:15 on a start of Mon 08:00 makes Mon 23:15, which save rejects if the end is
        // Mon 16:00.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        ShiftDialog.showTime(textView, calendar);
    }

    private TimeSetListener(ShiftDialog shiftDialog, Calendar calendar, TextView textView) {
        this.shiftDialog = shiftDialog;
        this.calendar = calendar;
        this.textView = textView;
    }

    public static TimePickerDialog.OnTimeSetListener create(ShiftDialog shiftDialog, Calendar calendar, TextView textView) {
        return new TimeSetListener(shiftDialog, calendar, textView);
    }
}
