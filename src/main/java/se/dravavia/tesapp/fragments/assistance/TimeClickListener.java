/*
 * Opens a 24-hour TimePickerDialog preset to the calendar's current hour and minute, and hands the
 * chosen time to a TimeSetListener bound to the same calendar and label, so the picker edits the
 * ShiftDialog's start or end calendar in place.
 */
package se.dravavia.tesapp.fragments.assistance;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

final class TimeClickListener implements View.OnClickListener {
    private final ShiftDialog shiftDialog;
    private final Calendar calendar;
    private final TextView textView;

    @Override
    public void onClick(View v) {
        // A new picker and listener per tap, so each opening starts from the calendar's latest
        // value.
        new TimePickerDialog(shiftDialog.context,
                TimeSetListener.create(shiftDialog, calendar, textView),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true).show();
    }

    private TimeClickListener(ShiftDialog shiftDialog, Calendar calendar, TextView textView) {
        this.shiftDialog = shiftDialog;
        this.calendar = calendar;
        this.textView = textView;
    }

    public static View.OnClickListener create(ShiftDialog shiftDialog, Calendar calendar, TextView textView) {
        return new TimeClickListener(shiftDialog, calendar, textView);
    }
}
