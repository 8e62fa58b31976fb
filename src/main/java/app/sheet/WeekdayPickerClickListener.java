/*
 * Closes the bottom sheet and turns the seven weekday rows into a repeat setting on
 * AddTipActivity's repeatText. Each day that AddTipActivity.isWeekdaySelected reports as selected
 * adds its number, 1 for Monday through 7 for Sunday, to a comma-separated value string and its
 * label to a parallel display string. If no day is chosen the view shows the never label and its
 * tag is cleared; otherwise it shows the joined labels and stores the value builder as its tag.
 */
package app.sheet;

import android.view.View;
import android.widget.LinearLayout;

import com.example.gn.ui.AddTipActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class WeekdayPickerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        dialog.cancel();
        // Both builders grow in step, so every comma added to one is also added to the other, and
        // the trim below removes the same leading character from both.
        StringBuilder valueStr = new StringBuilder();
        StringBuilder labelStr = new StringBuilder();

        if (AddTipActivity.isWeekdaySelected(activity, mondayLayout)) {
            valueStr.append(1);
            labelStr.append("每周一");
        }

        // Each day after Monday writes a separator first, whether or not an earlier day was
        // chosen; for example, Tuesday and Friday give ",2,5" before the trim and "2,5" after it.
        if (AddTipActivity.isWeekdaySelected(activity, tuesdayLayout)) {
            labelStr.append(',');
            valueStr.append(',');
            valueStr.append(2);
            labelStr.append("每周二");
        }

        if (AddTipActivity.isWeekdaySelected(activity, wednesdayLayout)) {
            labelStr.append(',');
            valueStr.append(',');
            valueStr.append(3);
            labelStr.append("每周三");
        }

        if (AddTipActivity.isWeekdaySelected(activity, thursdayLayout)) {
            labelStr.append(',');
            valueStr.append(',');
            valueStr.append(4);
            labelStr.append("每周四");
        }

        if (AddTipActivity.isWeekdaySelected(activity, fridayLayout)) {
            labelStr.append(',');
            valueStr.append(',');
            valueStr.append(5);
            labelStr.append("每周五");
        }

        if (AddTipActivity.isWeekdaySelected(activity, saturdayLayout)) {
            labelStr.append(',');
            valueStr.append(',');
            valueStr.append(6);
            labelStr.append("每周六");
        }

        if (AddTipActivity.isWeekdaySelected(activity, sundayLayout)) {
            labelStr.append(',');
            valueStr.append(',');
            valueStr.append(7);
            labelStr.append("每周日");
        }

        // Without Monday the first chosen day was written after a separator: drop it.
        if (valueStr.length() > 0 && valueStr.charAt(0) == ',') {
            valueStr.deleteCharAt(0);
            labelStr.deleteCharAt(0);
        }
        // An empty label means no day was selected, because each chosen day always adds label
        // text.
        if (labelStr.toString().length() == 0) {
            activity.repeatText.setText("永不");
            activity.repeatText.setTag(null);
        } else {
            activity.repeatText.setText(labelStr.toString());
            // The tag holds the StringBuilder itself, not a String made from it.
            activity.repeatText.setTag(valueStr);
        }
    }

    public final AddTipActivity activity;
    public final BottomSheetDialog dialog;
    public final LinearLayout mondayLayout;
    public final LinearLayout tuesdayLayout;
    public final LinearLayout wednesdayLayout;
    public final LinearLayout thursdayLayout;
    public final LinearLayout fridayLayout;
    public final LinearLayout saturdayLayout;
    public final LinearLayout sundayLayout;

    public WeekdayPickerClickListener(AddTipActivity activity, BottomSheetDialog dialog, LinearLayout mondayLayout, LinearLayout tuesdayLayout, LinearLayout wednesdayLayout, LinearLayout thursdayLayout, LinearLayout fridayLayout, LinearLayout saturdayLayout, LinearLayout sundayLayout) {
        this.activity = activity;
        this.dialog = dialog;
        this.mondayLayout = mondayLayout;
        this.tuesdayLayout = tuesdayLayout;
        this.wednesdayLayout = wednesdayLayout;
        this.thursdayLayout = thursdayLayout;
        this.fridayLayout = fridayLayout;
        this.saturdayLayout = saturdayLayout;
        this.sundayLayout = sundayLayout;
    }
}
