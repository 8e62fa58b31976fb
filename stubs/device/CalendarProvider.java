/*
 * Stand-in for the device's calendar provider (CalendarContract.AUTHORITY), which Robolectric does
 * not have: it keeps the calendars made in it, finds them by account name and type, and answers each
 * insert (calendar, event, reminder) with "<uri>/<new id>". Not declared in the manifest: a device
 * has its own. Launch and RemindersTest register it.
 */
package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.HashMap;
import java.util.Map;

public class CalendarProvider extends ContentProvider {
    public final Map<Long, ContentValues> calendars = new HashMap<>();
    long lastId = 40;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Unlike the device provider, this ignores the uri, selection and sort order. It matches
        // selectionArgs[0] as the account name and selectionArgs[1] as the type, and each row
        // holds only the id.
        MatrixCursor cursor = new MatrixCursor(projection);
        calendars.forEach((id, values) -> {
            if (values.getAsString(CalendarContract.Calendars.ACCOUNT_NAME).equals(selectionArgs[0])
                    && values.getAsString(CalendarContract.Calendars.ACCOUNT_TYPE).equals(selectionArgs[1])) {
                cursor.addRow(new Object[]{id});
            }
        });
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        lastId++;
        if (uri.getPath().equals(CalendarContract.Calendars.CONTENT_URI.getPath())) {
            calendars.put(lastId, values);
        }
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), lastId);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes nothing and returns 0, where the device provider removes the matching rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes nothing and returns 0, where the device provider updates the matching rows.
        return 0;
    }
}
