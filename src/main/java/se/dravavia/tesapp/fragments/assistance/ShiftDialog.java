/*
 * Builds the edit dialog for one TimeWindow, where the user can change its work type, start and
 * end day, and start and end time, then save, remove or cancel. startCalendar and endCalendar hold
 * the edited values: day spinners write their year, month and day, while TimeClickListener and
 * TimeSetListener write their hour and minute. WorkTypeSelectedListener records a new type in
 * selectedWorkType and workTypeChanged. SaveClickListener and DeleteClickListener read this
 * package-visible state and report through the ShiftDialogListener.
 */
package se.dravavia.tesapp.fragments.assistance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.TimeWindow;
import se.dravavia.tesapp.data.realm.PendingAction;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

public final class ShiftDialog extends AlertDialogBuilder {
    private final TextView startTimeView;
    private final TextView stopTimeView;
    private final Spinner endDaySpinner;
    private final Spinner startDaySpinner;
    private final PendingAction repository;

    Calendar startCalendar;
    Calendar endCalendar;

    /**
     * Null until a type is picked; SaveClickListener reads it only when workTypeChanged is true.
     */
    Address selectedWorkType;
    boolean workTypeChanged;
    ShiftDialogListener listener;

    final TextView workTypeView;
    final Context context;

    /**
     * Static and reassigned by each new dialog, so every DateItem label uses the locale of the
     * most recently built dialog.
     */
    static SimpleDateFormat dateFormat;

    public interface ShiftDialogListener {
        void onSave(TimeWindow entry, String newTypeId, String newTypeName, Date newStartTime, Date newStopTime);
        void onRemove(TimeWindow entry);
    }

    public ShiftDialog(Context context,
                       PendingAction repository,
                       AlarmNotifier notifier,
                       TimeWindow e,
                       List<Address> workTypes,
                       ShiftDialogListener l) {
        super(context);

        this.context = context;
        listener = l;
        this.repository = repository;
        dateFormat = DateUtils2.createFormat("EEE (dd/MM)", context.getResources().getConfiguration().locale);

        // Inflated against contentContainer for layout parameters but not attached; addContentView
        // attaches it below.
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_lss_shift, contentContainer, false);

        workTypeView = (TextView) layout.findViewById(R.id.lss_shift_type);

        stopTimeView = (TextView) layout.findViewById(R.id.to_time);
        startTimeView = (TextView) layout.findViewById(R.id.from_time);

        // Both calendars are built before the spinners and pickers, which bind to these exact
        // instances; replacing a calendar later would leave the widgets editing the old one.
        startCalendar = toCalendar(e.getFrom());
        endCalendar = toCalendar(e.getTo());

        startDaySpinner = (Spinner) layout.findViewById(R.id.from_day);
        endDaySpinner = (Spinner) layout.findViewById(R.id.to_day);

        // setupDaySpinner writes only the date fields, so showTime then renders the hour and
        // minute that came from the entry.
        setupDaySpinner(startDaySpinner, startCalendar);
        setupDaySpinner(endDaySpinner, endCalendar);

        setupTimePicker(startTimeView, startCalendar);
        setupTimePicker(stopTimeView, endCalendar);

        workTypeView.setText(e.getType());
        workTypeView.setOnClickListener(WorkTypeClickListener.create(this, context, workTypes));

        setTitle(R.string.lss_edit_shift);
        addContentView(layout);

        addButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null);
        addButton(R.string.remove, DeleteClickListener.create(this, e));
        addButton(R.string.save, SaveClickListener.create(this, e, notifier), false);
    }

    /**
     * Fills a spinner with the days from buildDateItems and selects the calendar's current day.
     * DateItem equality compares days only, so getPosition finds that day whatever its clock time;
     * if the day lies outside the range it is appended at the end so the current value can still
     * be shown. Each later selection copies the chosen date into the calendar and keeps the time
     * of day.
     */
    private void setupDaySpinner(final Spinner spinner, final Calendar calendar) {
        final ArrayAdapter<DateItem> adapter = new ArrayAdapter<DateItem>(context, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter.addAll(buildDateItems());
        spinner.setAdapter(adapter);

        DateItem current = new DateItem(calendar.getTime());
        int start = adapter.getPosition(current);
        if (start < 0) {
            adapter.add(current);
            start = adapter.getPosition(current);
        }
        spinner.setSelection(start);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { @Override
            public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
            applyDate(adapter.getItem(pos), calendar);
        }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Applied directly as well, so the calendar matches the selection without waiting for the
        // spinner's own callback.
        applyDate(adapter.getItem(start), calendar);
    }

    /**
     * Copies only year, month and day of the item into calendar and leaves hour and minute.
     * Calendar.set defers recomputing until the next read, so the three fields land together; e.g.
     * item 28 Feb onto 31 Jan 14:30 gives 28 Feb 14:30.
     */
    static void applyDate(DateItem item, Calendar calendar) {
        Calendar tmp = Calendar.getInstance();
        tmp.setTime(item.date);

        calendar.set(Calendar.DAY_OF_MONTH, tmp.get(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.MONTH, tmp.get(Calendar.MONTH));
        calendar.set(Calendar.YEAR, tmp.get(Calendar.YEAR));
    }

    /**
     * Gives a Calendar for date, or for today at 00:00 when date is null; setTime replaces every
     * field, so the zeroed second sticks only in the null case.
     */
    private static Calendar toCalendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.SECOND, 0);
        if (date != null) {
            c.setTime(date);
        } else {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
        }
        return c;
    }

    private void setupTimePicker(TextView textView, Calendar calendar) {
        textView.setOnClickListener(TimeClickListener.create(this, calendar, textView));
        showTime(textView, calendar);
    }

    /**
     * Zero-padded 24-hour hour and minute, e.g. 7 and 5 give "07:05"; TimeSetListener calls it
     * again after each pick.
     */
    static void showTime(TextView textView, Calendar calendar) {
        textView.setText(String.format("%02d:%02d",
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)));
    }

    // Every day from two days before the start to two days after the end
    private List<DateItem> buildDateItems() {
        // Every item keeps the clock time of repository.getStart, and the loop stops once start
        // reaches end, so the last day appears only if its clock time is earlier than the stop's.
        // E.g. start Mon 10:00 and stop Wed 08:00 give Sat through Thu, while stop Wed 12:00 also
        // gives Fri.
        List<DateItem> items = new ArrayList<>();
        Calendar start = Calendar.getInstance();
        start.setTime(repository.getStart());
        start.add(Calendar.DAY_OF_MONTH, -2);
        Calendar end = Calendar.getInstance();
        end.setTime(repository.getStop());
        end.add(Calendar.DAY_OF_MONTH, 2);

        while (start.compareTo(end) < 0) {
            items.add(new DateItem(start.getTime()));
            start.add(Calendar.DAY_OF_MONTH, 1);
        }

        return items;
    }

    /**
     * Spinner entry for one day: toString gives the label through the shared dateFormat, and
     * equals matches any two dates on the same day, which lets ArrayAdapter.getPosition find a day
     * regardless of time.
     */
    private final class DateItem {
        final Date date;

        public DateItem(Date date) {
            this.date = date;
        }

        @Override public String toString() {
            return dateFormat.format(date);
        }

        @Override public int hashCode() {
            int result = 32;
            return result + date.hashCode();
        }

        @Override public boolean equals(Object obj) {
            if (obj instanceof DateItem) {
                return DateUtils2.isSameDay(date, ((DateItem) obj).date);
            } else return false;
        }
    }
}
