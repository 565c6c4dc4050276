/*
 * Holds two shared formats with the same pattern, one fixed to Asia/Karachi and one in the device
 * zone, and uses them to express the current Karachi clock time as a device-zone instant.
 * EventsAdapter reads dateFormat directly and calls convertLocalTime, so both sides of its
 * countdown get the same shift.
 */
package com.dortatix.ptvsports.cricket.EventsHighlights;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateUtils {
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat onlyDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

    static {
        // The zone is set in the static initializer, so every user of dateFormat, EventsAdapter
        // included, parses and formats in Karachi time.
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Karachi"));
    }

    /**
     * Formatting now in Karachi and reparsing that text in the device zone yields an instant whose
     * device-zone reading equals Karachi's clock; the pattern has no milliseconds, so those are
     * dropped.
     */
    public static long convertLocalTime() {
        long currentTimeMillis = System.currentTimeMillis();

        // Get the formatted date in Pakistan time zone
        Date date = new Date(currentTimeMillis);
        String formattedDate = dateFormat.format(date);
        System.out.println("Formatted Date in Pakistan Time Zone: " + formattedDate);

        // Parse the formatted date string to Date using onlyDateFormat
        long pakistanTimeMillis = 0;
        try {
            Date parsedDate = onlyDateFormat.parse(formattedDate);
            System.out.println("Formatted Date Format: " + parsedDate);

            // Get the time in milliseconds from the parsed Date
            pakistanTimeMillis = parsedDate.getTime();
            System.out.println("Pakistan Time in Milliseconds: " + pakistanTimeMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pakistanTimeMillis;
    }
}
