package se.dravavia.android.network.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateTimeUtil {
    /**
     * The date-time form the REST server uses in text fields, e.g. 2024-01-02T14:00:00+0100.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    private DateTimeUtil() {
    }

    /**
     * Null or text that is not a date gives null.
     */
    public static Date toDate(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(dateTime);
        } catch (ParseException e) {
            return null;
        }
    }
}
