/*
 * Builds a reminder from typed text, an hour and minute picked on two number wheels, and weekdays
 * chosen in a bottom sheet, then writes it both to the device calendar and to the local Tip table.
 * The weekday sheet and its row listeners are set up once in initView, while the time dialog is
 * rebuilt on every tap. save checks the time and the calendar permissions first and then inserts
 * the calendar event, so the event id is known before the Tip row is stored.
 */
package com.example.gn.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.calendar.CalendarConstants;
import app.calendar.DurationFormat;
import app.location.MapNavigator;
import app.navigation.ActivityNavigator;
import app.sheet.ConverterDelegate;
import app.sheet.ConverterDelegateAlt;
import app.sheet.DialogCancelClickListener;
import app.sheet.DialogCancelListener;
import app.sheet.TimePickerConfirmListener;
import app.sheet.ToggleCheckClickListener;
import app.sheet.ToggleFlagClickListener;
import app.sheet.ToggleIconClickListener;
import app.sheet.ToggleImageClickListener;
import app.sheet.ToggleMarkClickListener;
import app.sheet.ToggleStateClickListener;
import app.sheet.ToggleSwitchClickListener;
import app.sheet.WeekdayPickerClickListener;

import com.example.gn.R;
import com.example.gn.model.Tip;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanmerix.baselib.base.BaseActivity;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * New reminder: its text, a time of day from two number wheels and the weekdays it repeats on.
 */
public class AddTipActivity extends BaseActivity {
    public TextView timeText;
    public TextView repeatText;
    public EditText contentEdit;
    /**
     * Created with the activity; its hour and minute become the wheels' starting values in
     * showTimeDialog.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Epoch milliseconds of the chosen time; 0 means none has been chosen, and save will not
     * proceed while it is 0.
     */
    public long tipTime;
    /**
     * Built once and reused on every llRepeat tap, so the same row views and their tags are shown
     * each time the sheet opens.
     */
    public BottomSheetDialog weekdaySheet;

    /**
     * A weekday row is selected when a Toggle listener has set its tag to true.
     */
    public static boolean isWeekdaySelected(AddTipActivity activity, LinearLayout layout) {
        // Tags are read under the key R.id.time_mode_tag; an untagged row counts as not selected,
        // and a tag that is not a Boolean would throw ClassCastException on the cast.
        Object tag = layout.getTag(R.id.time_mode_tag);
        return tag != null && (Boolean) tag;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_tip;
    }

    @Override
    public final void initView() {
        timeText = findViewById(R.id.tvTime);
        repeatText = findViewById(R.id.tvRepeat);
        contentEdit = findViewById(R.id.etContent);
        findViewById(R.id.top_back).setOnClickListener(view -> finish());
        findViewById(R.id.llDateMode).setOnClickListener(view -> showTimeDialog());
        findViewById(R.id.llRepeat).setOnClickListener(view -> weekdaySheet.show());
        findViewById(R.id.tvSave).setOnClickListener(view -> save());

        // Must be built here before any llRepeat click, because that listener calls show() on this
        // field.
        weekdaySheet = new BottomSheetDialog(this);
        weekdaySheet.setContentView(R.layout.dialog_selecttimemode);
        LinearLayout mon = weekdaySheet.findViewById(R.id.llMon);
        LinearLayout tue = weekdaySheet.findViewById(R.id.llTue);
        LinearLayout wed = weekdaySheet.findViewById(R.id.llWed);
        LinearLayout thu = weekdaySheet.findViewById(R.id.llThu);
        LinearLayout fri = weekdaySheet.findViewById(R.id.llFri);
        LinearLayout sat = weekdaySheet.findViewById(R.id.llSat);
        LinearLayout sun = weekdaySheet.findViewById(R.id.llSun);
        // Each row's listener is given the row itself and its matching icon view from the sheet.
        mon.setOnClickListener(new ToggleCheckClickListener(mon, (ImageView) weekdaySheet.findViewById(R.id.ivMon)));
        tue.setOnClickListener(new ToggleFlagClickListener(tue, (ImageView) weekdaySheet.findViewById(R.id.ivTue)));
        wed.setOnClickListener(new ToggleIconClickListener(wed, (ImageView) weekdaySheet.findViewById(R.id.ivWed)));
        thu.setOnClickListener(new ToggleImageClickListener(thu, (ImageView) weekdaySheet.findViewById(R.id.ivThu)));
        fri.setOnClickListener(new ToggleMarkClickListener(fri, (ImageView) weekdaySheet.findViewById(R.id.ivFri)));
        sat.setOnClickListener(new ToggleStateClickListener(sat, (ImageView) weekdaySheet.findViewById(R.id.ivSat)));
        sun.setOnClickListener(new ToggleSwitchClickListener(sun, (ImageView) weekdaySheet.findViewById(R.id.ivSun)));
        // OK hands all seven rows to WeekdayPickerClickListener along with this activity and the
        // sheet; Cancel gets only the sheet.
        weekdaySheet.findViewById(R.id.tvOK).setOnClickListener(new WeekdayPickerClickListener(this, weekdaySheet, mon, tue, wed, thu, fri, sat, sun));
        weekdaySheet.findViewById(R.id.tvCancel).setOnClickListener(new DialogCancelListener(weekdaySheet));
    }

    @Override
    public final void initData() {
    }

    public final void showTimeDialog() {
        // A fresh dialog is made on every tap, so the wheels always start from the current values
        // held in calendar.
        Dialog dialog = new Dialog(this, com.lanmerix.baselib.R.style.style_dialog);
        dialog.setContentView(R.layout.dialog_select_time);
        NumberWheelView hourWheel = dialog.findViewById(R.id.wlHour);
        NumberWheelView minuteWheel = dialog.findViewById(R.id.wlMinute);
        // Ranges are inclusive with step 1, hours 0 to 23 and minutes 0 to 59, matching
        // Calendar.HOUR_OF_DAY and Calendar.MINUTE.
        hourWheel.setRange(0, 23, 1);
        hourWheel.setFormatter(new ConverterDelegate(new MapNavigator())::convert);
        hourWheel.setDefaultValue(calendar.get(Calendar.HOUR_OF_DAY));
        minuteWheel.setRange(0, 59, 1);
        minuteWheel.setFormatter(new ConverterDelegateAlt(new MapNavigator())::convert);
        minuteWheel.setDefaultValue(calendar.get(Calendar.MINUTE));
        // Confirmation is handled by TimePickerConfirmListener, which receives both wheels and the
        // dialog.
        dialog.findViewById(R.id.tvOk).setOnClickListener(new TimePickerConfirmListener(this, hourWheel, minuteWheel, dialog));
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new DialogCancelClickListener(dialog));
        dialog.show();
    }

    /**
     * Stores the reminder through Tip_Table, with the id of its event in the device calendar; the
     * repeat days are repeatText's tag, none when untagged.
     */
    public final void save() {
        // Checked before the permission request, so a missing time is reported even when calendar
        // access has not been granted.
        if (tipTime == 0) {
            ActivityNavigator.showToast(this, "请选择提醒时间");
            return;
        }
        // 提醒写入系统日历：未授予日历权限时先申请，授予后用户再次保存
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            // Both permissions are requested together under request code 1000, and nothing is
            // written on this pass.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 1000);
            return;
        }
        Tip tip = new Tip();
        tip.setContent(contentEdit.getText().toString());
        // The tag is taken through toString, so it must be a comma-separated list of day numbers 1
        // to 7, such as "1,3", for addCalendarEvent to parse.
        tip.setRepeat(repeatText.getTag() == null ? null : repeatText.getTag().toString());
        tip.setTime(tipTime);
        tip.setStatus(1);
        // Inserts the calendar event first so its id can be stored on the tip before the row is
        // saved; the content is not checked and may be empty.
        tip.setCalendarId(addCalendarEvent(tip));
        FlowManager.getTableAdapter(Tip.class).save(tip);
        ActivityNavigator.showToast(this, "保存成功");
        finish();
    }

    /** The app's own calendar: found by its account, or made as that account's sync adapter. */
    public final long calendarId() {
        // Looks up a calendar by CalendarConstants' account name and type; try-with-resources
        // closes the cursor before any insert happens.
        try (Cursor cursor = getContentResolver().query(CalendarConstants.calendarsUri, new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + "=? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + "=?",
                new String[]{CalendarConstants.accountName, CalendarConstants.accountType}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // If several calendars match, the id from the first row is used.
                return cursor.getLong(0);
            }
        }
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.NAME, CalendarConstants.accountName);
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, CalendarConstants.accountName);
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarConstants.accountType);
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CalendarConstants.ownerName);
        calendar.put(CalendarContract.Calendars.OWNER_ACCOUNT, CalendarConstants.accountEmail);
        // colorCode must be a decimal integer string; otherwise parseInt throws
        // NumberFormatException and no calendar is created.
        calendar.put(CalendarContract.Calendars.CALENDAR_COLOR, Integer.parseInt(CalendarConstants.colorCode));
        calendar.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        calendar.put(CalendarContract.Calendars.VISIBLE, 1);
        calendar.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // The Calendar provider accepts new rows in Calendars only from a sync adapter, so the URI
        // carries CALLER_IS_SYNCADAPTER along with the same account name and type.
        Uri asSyncAdapter = CalendarConstants.calendarsUri.buildUpon().appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CalendarConstants.accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarConstants.accountType).build();
        // The new row's id is parsed from the returned URI, and later calls find this calendar
        // through the query above instead of inserting another one.
        return ContentUris.parseId(getContentResolver().insert(asSyncAdapter, calendar));
    }

    /**
     * The reminder as an hour-long event (a calendar's default) at its time, weekly on its repeat days
     * (1..7 = MO..SU), with an alert at its start; answers the event's id.
     */
    public final long addCalendarEvent(Tip tip) {
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId());
        event.put(CalendarContract.Events.TITLE, tip.getContent());
        event.put(CalendarContract.Events.DTSTART, tip.getTime());
        // The duration runs from the tip's time to that time plus 3,600,000 ms, which is one hour;
        // the provider needs DURATION rather than DTEND for a recurring event.
        event.put(CalendarContract.Events.DURATION, DurationFormat.formatElapsedSeconds(tip.getTime(), tip.getTime() + 3600000L));
        // The provider requires EVENT_TIMEZONE when an event is inserted.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // A null repeat leaves RRULE unset, which gives a single event at the chosen time.
        if (tip.getRepeat() != null) {
            String[] weekdays = {"MO", "TU", "WE", "TH", "FR", "SA", "SU"};
            StringBuilder days = new StringBuilder();
            for (String day : tip.getRepeat().split(",")) {
                // Each number n picks weekdays[n - 1], and commas go only between entries: "1,3"
                // gives "MO,WE" and then the rule FREQ=WEEKLY;BYDAY=MO,WE. A value outside 1 to 7
                // throws ArrayIndexOutOfBoundsException, and a non-number throws
                // NumberFormatException.
                days.append(days.length() == 0 ? "" : ",").append(weekdays[Integer.parseInt(day) - 1]);
            }
            event.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY;BYDAY=" + days);
        }
        // The event id is parsed from the inserted row's URI and is needed for the reminder row
        // below.
        long eventId = ContentUris.parseId(getContentResolver().insert(CalendarConstants.eventsUri, event));
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
        // Zero minutes with METHOD_ALERT; the reminder row is tied to the event only through
        // EVENT_ID.
        reminder.put(CalendarContract.Reminders.MINUTES, 0);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        getContentResolver().insert(CalendarConstants.remindersUri, reminder);
        // Returns the event id, not the calendar id, and save stores it as the tip's calendarId.
        return eventId;
    }
}
