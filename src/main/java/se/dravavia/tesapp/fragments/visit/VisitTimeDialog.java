/*
 * Lets the user edit a visit's start and end. The constructor seeds two calendars from the visit
 * and binds each one to a day spinner and a time field. Spinner selections write the date, and
 * time pickers write the hour and minute, into those same calendar objects. Save then checks and
 * reports both through DateRangeCallback.
 */
package se.dravavia.tesapp.fragments.visit;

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

import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

public final class VisitTimeDialog extends AlertDialogBuilder
{
  /**
   * Package-visible so FromTimeClickListener can build its time picker with it.
   */
  final Context context;
  private final TextView fromTimeView;
  private final TextView toTimeView;
  private final Spinner fromDaySpinner;
  private final Spinner toDaySpinner;
  private final Visit visit;
  /**
   * The spinner and picker listeners change these calendars in place rather than replacing them.
   */
  Calendar startCalendar;
  Calendar endCalendar;
  DateRangeCallback callback;
  /**
   * Static, so all instances share one format; each constructor overwrites it with its own locale,
   * and DateItem.toString reads it when labels are drawn.
   */
  static SimpleDateFormat dateFormat;

  public VisitTimeDialog(Context context, AlarmNotifier notifier, Visit visit, DateRangeCallback callback)
  {
    super(context);
    this.context = context;
    this.callback = callback;
    this.visit = visit;
    // Gives labels such as "Tue (05/03)": abbreviated weekday, then day and month.
    dateFormat = DateUtils2.createFormat("EEE (dd/MM)", context.getResources().getConfiguration().locale);
    View v = LayoutInflater.from(context).inflate(R.layout.dialog_change_visit_time, this.contentContainer, false);
    this.toTimeView = ((TextView)v.findViewById(R.id.to_time));
    this.fromTimeView = ((TextView)v.findViewById(R.id.from_time));

    this.startCalendar = toCalendar(visit.getStartTime());

    this.endCalendar = toCalendar(visit.getEndTime());

    this.fromDaySpinner = ((Spinner)v.findViewById(R.id.from_day));
    this.toDaySpinner = ((Spinner)v.findViewById(R.id.to_day));

    // Both calendars must be set before binding, because buildDateList reads the start and end for
    // each spinner.
    bindDaySpinner(this.fromDaySpinner, this.startCalendar);
    bindDaySpinner(this.toDaySpinner, this.endCalendar);
    bindTimeField(this.fromTimeView, this.startCalendar);
    bindTimeField(this.toTimeView, this.endCalendar);

    setTitle(R.string.edit_visit_time);

    addContentView(v);
    setCancelButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null);
    setPositiveButton(R.string.save, SaveVisitTimeClickListener.create(this, notifier), false);
  }

  /**
   * Starts from now with seconds zeroed, and a non-null date then replaces the whole time. A null
   * date gives today at 00:00:00, with the milliseconds left from the current time.
   */
  private static Calendar toCalendar(Date date) {
    Calendar c = Calendar.getInstance();
    c.set(13, 0);
    if (date != null) {
      c.setTime(date);
    } else {
      c.set(11, 0);
      c.set(12, 0);
    }
    return c;
  }

  private void bindTimeField(TextView view, Calendar calendar) {
    view.setOnClickListener(FromTimeClickListener.create(this, calendar, view));
    showTime(view, calendar);
  }

  static void showTime(TextView view, Calendar calendar) {
    // Zero-padded 24-hour text, so hour 9 and minute 5 show as "09:05".
    view.setText(String.format("%02d:%02d", new Object[] { Integer.valueOf(calendar.get(11)), Integer.valueOf(calendar.get(12)) }));
  }

  private void bindDaySpinner(final Spinner spinner, final Calendar calendar) {
    final ArrayAdapter adapter = new ArrayAdapter(this.context, android.R.layout.simple_spinner_item);

    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    adapter.addAll(buildDateList());
    spinner.setAdapter(adapter);

    // getPosition matches through DateItem.equals, which compares only the day, so the calendar's
    // time of day does not affect which item is selected.
    int selection = adapter.getPosition(new DateItem(calendar.getTime()));
    spinner.setSelection(selection);
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
    {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l)
      {
        VisitTimeDialog.applyDate((DateItem)adapter.getItem(index), calendar);
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView)
      {
      }
    });
    // Applies the initial item right away, so the calendar agrees with the spinner as soon as
    // binding ends.
    applyDate((DateItem)adapter.getItem(selection), calendar);
  }

  // Copies the day, month and year of the selected item into the calendar, keeping its time of day.
  static void applyDate(DateItem selected, Calendar calendar) {
    Calendar c = Calendar.getInstance();
    c.setTime(selected.date);

    // Fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR, read from the temporary calendar in the
    // default time zone.
    calendar.set(5, c.get(5));
    calendar.set(2, c.get(2));
    calendar.set(1, c.get(1));
  }

  // Offers every day from two days before the visit start up to two days after its end.
  private List<DateItem> buildDateList() {
    List list = new ArrayList();

    Calendar c = Calendar.getInstance();
    c.setTime(this.startCalendar.getTime());
    // The loop compares full timestamps and keeps the start's time of day. With 14:00 to 16:00 on
    // 10 March it lists 8 to 12 March, but with both times at 14:00 it stops at 11 March.
    c.add(5, -2);

    Calendar last = Calendar.getInstance();
    last.setTime(this.endCalendar.getTime());
    last.add(5, 2);

    while (c.compareTo(last) < 0) {
      list.add(new DateItem(c.getTime()));
      c.add(5, 1);
    }

    return list;
  }

  /**
   * Receives the accepted range as Date copies made by Calendar.getTime.
   */
  public static abstract interface DateRangeCallback
  {
    public abstract void onRangeSet(Date start, Date end);
  }

  /**
   * Spinner item wrapping one day. The adapter shows its toString text, and equals treats any two
   * dates on the same day as equal.
   */
  private final class DateItem {
    final Date date;

    @Override
    public String toString() {
      return VisitTimeDialog.dateFormat.format(this.date);
    }

    @Override
    public int hashCode()
    {
      return this.date.hashCode() + 32;
    }

    @Override
    public boolean equals(Object other) {
      return (other instanceof DateItem) ? DateUtils2.isSameDay(this.date, ((DateItem)other).date) : false;
    }

    public DateItem(Date date) {
      this.date = date;
    }
  }
}
