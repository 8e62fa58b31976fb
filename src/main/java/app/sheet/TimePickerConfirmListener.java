/*
 * Handles the confirm click of a time-picker dialog. It reads the chosen hour and minute from two
 * wheels and shows them on the activity as zero-padded text. It then stores today's date at that
 * time in the activity's calendar and tip time, and closes the dialog.
 */
package app.sheet;

import android.app.Dialog;
import android.view.View;

import com.example.gn.ui.AddTipActivity;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

import java.util.Calendar;

public final class TimePickerConfirmListener implements View.OnClickListener {
    public final AddTipActivity activity;
    public final NumberWheelView hourWheel;
    public final NumberWheelView minuteWheel;
    public final Dialog dialog;

    public TimePickerConfirmListener(AddTipActivity activity,
                                     NumberWheelView hourWheel,
                                     NumberWheelView minuteWheel,
                                     Dialog dialog) {
        this.activity = activity;
        this.hourWheel = hourWheel;
        this.minuteWheel = minuteWheel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int hour = (int) hourWheel.getCurrentItem();
        int minute = (int) minuteWheel.getCurrentItem();
        // Single digits get a leading zero, so hour 7 and minute 5 show as "07:05", while 12 and
        // 30 show as "12:30".
        activity.timeText
                .setText(new StringBuilder()
                        .append(hour < 10 ? "0" + hour : hour).append(":")
                        .append(minute < 10 ? "0" + minute : minute)
                        .toString());
        // Resetting to the current moment first keeps today's date, so the stored time falls on
        // the current day even if that time has passed.
        activity.calendar
                .setTimeInMillis(System.currentTimeMillis());
        activity.calendar
                .set(Calendar.HOUR_OF_DAY, hour);
        activity.calendar
                .set(Calendar.MINUTE, minute);
        // Clearing seconds and milliseconds makes the tip time land exactly on the chosen minute.
        activity.calendar
                .set(Calendar.SECOND, 0);
        activity.calendar
                .set(Calendar.MILLISECOND, 0);
        activity.tipTime = activity.calendar
                .getTimeInMillis();
        dialog.cancel();
    }

}
