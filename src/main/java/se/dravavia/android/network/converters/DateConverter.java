package se.dravavia.android.network.converters;

import java.util.Calendar;
import java.util.Date;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

/**
 * An implementation of the custom org.simpleframework 'Converter' marshalling interface.
 * Specifically for converting dates to/from yyyymmddHHMMss format.
 * Can handle read() for 'null' and wrongly sized dates by returning 'null'
 */
public class DateConverter implements Converter {
    /**
     * Convert org.simpleframework XML string to a date
     * @param node The node target input
     * @return the date, or null if the value is missing or not 14 characters long.
     * @throws Exception
     */
    @Override
    public Object read(InputNode node) throws Exception {
        // A missing value or one whose length is not 14 gives null rather than an exception, so
        // optional date elements can be absent.
        return parseDateTime(node.getValue());
    }

    /**
     * Convert the date to an org.simpleframework XML string, or remove the node if we have a null date.
     * @param node The node target output
     * @param value The date to convert
     * @throws Exception
     */
    @Override
    public void write(OutputNode node, Object value) throws Exception {
        Date date = (Date) value;
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar months are zero-based, so one is added; 5 March 2021 at 09:07:03 becomes
            // "20210305090703". The year is not padded, so a year below 1000 would give fewer than
            // 14 characters and not read back.
            node.setValue(String.valueOf(calendar.get(Calendar.YEAR)) +
                    padTwoDigits(calendar.get(Calendar.MONTH) + 1) +
                    padTwoDigits(calendar.get(Calendar.DATE)) +
                    padTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)) +
                    padTwoDigits(calendar.get(Calendar.MINUTE)) +
                    padTwoDigits(calendar.get(Calendar.SECOND)));
        } else {
            // A null date drops the element instead of writing an empty one, which parseDateTime
            // would turn into null anyway.
            node.remove();
        }
    }

    /**
     * Reads the yyyyMMddHHmmss form in the default time zone. A non-digit inside a 14-character
     * value throws NumberFormatException. Out-of-range fields such as month 13 are rolled over by
     * the lenient Calendar.
     */
    public static Date parseDateTime(String dateTime) {
        if (dateTime != null && dateTime.length() == 14) {
            int year = Integer.parseInt(dateTime.substring(0, 4));
            int month = Integer.parseInt(dateTime.substring(4, 6));
            int day = Integer.parseInt(dateTime.substring(6, 8));
            int hours = Integer.parseInt(dateTime.substring(8, 10));
            int minutes = Integer.parseInt(dateTime.substring(10, 12));
            int seconds = Integer.parseInt(dateTime.substring(12, 14));
            // Milliseconds are kept from the current time, since only the six fields below are
            // set.
            final Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            // Converts the one-based wire month to Calendar's zero-based month.
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DATE, day);
            calendar.set(Calendar.HOUR_OF_DAY, hours);
            calendar.set(Calendar.MINUTE, minutes);
            calendar.set(Calendar.SECOND, seconds);
            return calendar.getTime();
        } else {
            return null;
        }
    }

    /**
     * Make sure that the integer is formatted as two digits
     * @param i the integer
     * @return formatted string
     */
    private static String padTwoDigits(int i) {
        // Pads single digits only; negative values are not handled.
        return (i < 10 ? "0" + i : String.valueOf(i));
    }
}
