/*
 * Converts date strings between text patterns with SimpleDateFormat, building new formatters on
 * every call, so nothing is shared between threads. formatDateTime and formatDate normalize
 * timestamp and date text and give back the input when it does not parse. getDaysBetween uses
 * toDateOnly to cut a MM/dd/yyyy hh:mm:ss timestamp to its date, then counts whole days between it
 * and today.
 */
package app.ui;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatHelper {

    public static String formatDateTime(String dateString) {

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // An ISO-style T separator becomes a space, so 2020-01-05T10:20:30.000Z becomes 2020-01-05
        // 10:20:30.000Z, then is cut to 2020-01-05 10:20:30.
        dateString = dateString.replace("T", " ");
        // Input shorter than 19 characters throws StringIndexOutOfBoundsException.
        dateString = dateString.substring(0, 19);
        DateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date myDate = null;
        try {
            myDate = date.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            // As in formatDate, text that does not parse is returned as it is.
            return dateString;
        }
        // Parse and format use the same pattern, so valid input comes back as the same text;
        // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13 rolls
        // into the next year instead of failing.
        return dateFormat.format(myDate);
    }

    public static String formatDate(String dateString) {
        String result;
        try {
            SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date parseDate = date.parse(dateString);
            result = format.format(parseDate);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.i("date", "date error parse " + e.getMessage());
            result = dateString;
        }
        return result;
    }

    public static long getDaysBetween(String date2) {
        SimpleDateFormat myFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        // Today is formatted and parsed back so date1 is today's midnight, with the time of day
        // dropped before subtracting.
        String inputString1 = myFormat.format(new Date());

        Date date1;
        Date date2ParseResult = null;
        try {
            date1 = myFormat.parse(inputString1);
            String date2Result = toDateOnly(date2);
            // toDateOnly returns null for text it cannot parse, which leaves date2ParseResult null
            // and the result 0.
            date2ParseResult = date2Result == null ? null : myFormat.parse(date2Result);
        } catch (ParseException e) {
            date1 = null;
            Log.d(Constants.KEY, "getDiffernceDatesInDays: " + e.getMessage());
        }
        // A date that does not parse counts no days.
        if (date1 == null || date2ParseResult == null)
            return 0;
        long diff = date1.getTime() - date2ParseResult.getTime();
        // Integer division drops partial days before abs: a difference of 259,200,000 ms gives 3,
        // and one of 1.5 days gives 1; the order of the two dates does not matter.
        return Math.abs(diff / (24 * 60 * 60 * 1000));
    }

    public static String toDateOnly(String dateString) {
        // hh is the 1–12 hour field, and these two formatters use the device's default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");
        SimpleDateFormat newFormat = new SimpleDateFormat("MM/dd/yyyy");
        String result = null;
        try {
            result = newFormat.format(simpleDateFormat.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

}
