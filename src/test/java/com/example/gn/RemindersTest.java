/*
 * Exercises reminders, first through AddTipActivity and then through the Tip table on its own. The
 * screen takes a time from a wheel dialog and weekdays from a bottom sheet, and saving writes a
 * Tip row plus a calendar event and reminder through CalendarContract. Calendar writes depend on
 * READ_CALENDAR and WRITE_CALENDAR; without them a save only asks for them. CalendarProvider is
 * registered under CalendarContract.AUTHORITY so that ShadowContentResolver can record each
 * insert. A second test shows that the app's calendar is created once and reused, and a third
 * saves, updates, loads and deletes a Tip with the DBFlow adapter alone.
 */
package com.example.gn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.provider.CalendarContract;
import android.widget.EditText;
import android.widget.TextView;

import com.example.gn.model.Tip;
import com.example.gn.ui.AddTipActivity;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import com.raizlabs.android.dbflow.structure.TableAdapter;
import device.CalendarProvider;

public class RemindersTest extends AppTestBase {

    @Test
    public void pickTimeAndWeekdaysThenSaveTheTip() {
        AddTipActivity activity = Robolectric.buildActivity(AddTipActivity.class).setup().get();
        // The time row opens a dialog. The test sets the wheels directly, and OK copies their
        // values into the screen and closes the dialog.
        activity.findViewById(R.id.llDateMode).performClick();
        Dialog timeDialog = ShadowDialog.getLatestDialog();
        NumberWheelView hour = timeDialog.findViewById(R.id.wlHour);
        NumberWheelView minute = timeDialog.findViewById(R.id.wlMinute);
        hour.setDefaultValue(7);
        minute.setDefaultValue(5);
        // The hour wheel shows two digits, so 7 appears as "07".
        assertTrue(hour.getText().toString().contains("07"));
        timeDialog.findViewById(R.id.tvOk).performClick();
        assertEquals("07:05", activity.timeText.getText().toString());
        Calendar picked = Calendar.getInstance();
        picked.setTimeInMillis(activity.tipTime);
        assertEquals(7, picked.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, picked.get(Calendar.MINUTE));
        // tipTime keeps no seconds or milliseconds: 07:05 is stored as a whole multiple of 60000
        // ms.
        assertEquals(0, activity.tipTime % 60000);
        assertFalse(timeDialog.isShowing());

        activity.findViewById(R.id.llRepeat).performClick();
        // Confirming with no day chosen means no repeat. The text reads "永不" and the tag, which
        // carries the day numbers, stays null.
        activity.weekdaySheet.findViewById(R.id.tvOK).performClick();
        assertEquals("永不", activity.repeatText.getText().toString());
        assertNull(activity.repeatText.getTag());

        activity.findViewById(R.id.llRepeat).performClick();
        // Mon, Wed and Fri are tapped, then Fri again, which toggles it off. Monday is day 1, so
        // the tag becomes "1,3".
        activity.weekdaySheet.findViewById(R.id.llMon).performClick();
        activity.weekdaySheet.findViewById(R.id.llWed).performClick();
        activity.weekdaySheet.findViewById(R.id.llFri).performClick();
        activity.weekdaySheet.findViewById(R.id.llFri).performClick();
        activity.weekdaySheet.findViewById(R.id.tvOK).performClick();
        assertEquals("每周一,每周三", activity.repeatText.getText().toString());
        assertEquals("1,3", activity.repeatText.getTag().toString());

        // The sheet keeps the earlier choice. Tapping Mon removes it and Sun adds day 7, giving
        // "3,7" in day order rather than tap order.
        activity.findViewById(R.id.llRepeat).performClick();
        activity.weekdaySheet.findViewById(R.id.llMon).performClick();
        activity.weekdaySheet.findViewById(R.id.llSun).performClick();
        activity.weekdaySheet.findViewById(R.id.tvOK).performClick();
        assertEquals("每周三,每周日", activity.repeatText.getText().toString());
        assertEquals("3,7", activity.repeatText.getTag().toString());

        ((EditText) activity.findViewById(R.id.etContent)).setText("吃降压药");
        // Without calendar permissions a save keeps the screen open, stores no Tip, inserts
        // nothing and requests both permissions together.
        activity.findViewById(R.id.tvSave).performClick();
        assertFalse(activity.isFinishing());
        assertTrue(FlowManager.getTableAdapter(Tip.class).loadAll().isEmpty());
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
        assertArrayEquals(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // Registering the provider lets the insert chain run; with permissions granted, the same
        // tap now saves and finishes.
        Robolectric.buildContentProvider(CalendarProvider.class).create(CalendarContract.AUTHORITY);
        activity.findViewById(R.id.tvSave).performClick();
        assertTrue(activity.isFinishing());
        // Insert 1 is the event and insert 2 is its reminder; insert 0 comes before them and is
        // not checked here.
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        assertEquals(CalendarContract.Events.CONTENT_URI, inserts.get(1).getUri());
        ContentValues event = inserts.get(1).getContentValues();
        assertEquals("吃降压药", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals(activity.tipTime, (long) event.getAsLong(CalendarContract.Events.DTSTART));
        // Every event lasts one hour (P3600S). The stored days "3,7" map to BYDAY=WE,SU, with 3
        // becoming WE and 7 becoming SU.
        assertEquals("P3600S", event.getAsString(CalendarContract.Events.DURATION));
        assertEquals("FREQ=WEEKLY;BYDAY=WE,SU", event.getAsString(CalendarContract.Events.RRULE));
        assertEquals(CalendarContract.Reminders.CONTENT_URI, inserts.get(2).getUri());
        ContentValues reminder = inserts.get(2).getContentValues();
        // The alert fires at the event's start, zero minutes before it.
        assertEquals(0, (int) reminder.getAsInteger(CalendarContract.Reminders.MINUTES));
        assertEquals(CalendarContract.Reminders.METHOD_ALERT, (int) reminder.getAsInteger(CalendarContract.Reminders.METHOD));
        List<Tip> tips = FlowManager.getTableAdapter(Tip.class).loadAll();
        assertEquals(1, tips.size());
        assertEquals("吃降压药", tips.get(0).getContent());
        assertEquals("3,7", tips.get(0).getRepeat());
        assertEquals(activity.tipTime, tips.get(0).getTime());
        // The Tip row stores the id of the calendar event its reminder points at, which links the
        // row to the event.
        assertEquals((long) reminder.getAsLong(CalendarContract.Reminders.EVENT_ID), tips.get(0).getCalendarId());
    }

    @Test
    public void theAppsCalendarIsMadeOnceThenFoundAndAOneOffReminderHasNoRule() {
        // Permissions are granted up front, and one provider instance is shared by both saves so
        // that its calendars can be counted afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        CalendarProvider provider = Robolectric.buildContentProvider(CalendarProvider.class).create(CalendarContract.AUTHORITY).get();
        for (int i = 0; i < 2; i++) {
            AddTipActivity activity = Robolectric.buildActivity(AddTipActivity.class).setup().get();
            // A fixed time with no weekday chosen is saved as a one-off event, so RRULE must be
            // absent.
            activity.tipTime = 1700000000000L;
            activity.findViewById(R.id.tvSave).performClick();
            List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
            // The last two inserts of each save are its event and reminder. The event must use the
            // id of the provider's only calendar.
            ContentValues event = inserts.get(inserts.size() - 2).getContentValues();
            assertEquals(provider.calendars.keySet().iterator().next(), event.getAsLong(CalendarContract.Events.CALENDAR_ID));
            assertNull(event.getAsString(CalendarContract.Events.RRULE));
        }
        // After two saves the provider still holds one calendar: the second save found the first
        // save's calendar instead of creating another. Its account type is the app's package name.
        assertEquals(1, provider.calendars.size());
        assertEquals("com.example.gn", provider.calendars.values().iterator().next().getAsString(CalendarContract.Calendars.ACCOUNT_TYPE));
    }

    @Test
    public void tipTableInsertsUpdatesFindsAndDeletes() {
        // The table is used without any activity or calendar.
        TableAdapter<Tip> table = FlowManager.getTableAdapter(Tip.class);
        Tip tip = new Tip();
        tip.setContent("量血压");
        assertFalse(table.exists(tip));
        // Saving a new Tip inserts it and gives it a positive id. The second save, with that id
        // set, updates the same row.
        assertTrue(table.save(tip));
        assertTrue(tip.getId() > 0);
        assertTrue(table.exists(tip));

        tip.setContent("量血糖");
        tip.setStatus(2);
        assertTrue(table.save(tip));
        // A fresh Tip that carries only the id is filled by load(). A repeat that was never set
        // comes back null.
        Tip loaded = new Tip();
        loaded.setId(tip.getId());
        assertTrue(table.load(loaded));
        assertEquals("量血糖", loaded.getContent());
        assertEquals(2, loaded.getStatus());
        assertNull(loaded.getRepeat());

        // After delete, both exists() and load() report the row gone.
        assertTrue(table.delete(tip));
        assertFalse(table.exists(loaded));
        assertFalse(table.load(loaded));
    }
}
