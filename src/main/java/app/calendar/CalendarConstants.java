/*
 * Gathers the calendar provider's content URIs for calendars, events and reminders, alongside
 * account and owner settings kept in mutable static fields that all callers share.
 */
package app.calendar;

import android.net.Uri;
import android.provider.CalendarContract;

public final class CalendarConstants {

    public static final Uri calendarsUri = CalendarContract.Calendars.CONTENT_URI;
    public static final Uri eventsUri = CalendarContract.Events.CONTENT_URI;
    public static final Uri remindersUri;

    /**
     * These fields are not final, so any caller can reassign them at run time.
     */
    public static String ownerName = "gn";
    public static String accountEmail = "owner@calendar.example";
    public static String accountType = "com.example.gn";
    public static String accountName = "gn";
    public static String colorCode = "700";

    static {
        remindersUri = CalendarContract.Reminders.CONTENT_URI;
    }

}
