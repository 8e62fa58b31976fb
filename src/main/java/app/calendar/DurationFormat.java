/*
 * Holds a shared date pattern and turns two millisecond timestamps into a duration string counted
 * in seconds.
 */
package app.calendar;

import java.text.SimpleDateFormat;

public final class DurationFormat {

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    // ISO 8601 duration in whole seconds, e.g. "P90S"
    public static String formatElapsedSeconds(long startMs, long endMs) {
        // Division truncates toward zero: 1999 ms gives "P1S", and -1500 ms gives "P-1S".
        int seconds = (int)  ((endMs - startMs) / 1000);
        return "P" + seconds + "S";
    }
}
