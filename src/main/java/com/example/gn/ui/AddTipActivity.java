package com.example.gn.ui;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lanmerix.baselib.R$style;
import com.lanmerix.baselib.base.BaseActivity;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.Calendar;

/**
 * New reminder: its text, a time of day from two number wheels and the weekdays it repeats on.
 */
public class AddTipActivity extends BaseActivity {
    public TextView timeText;
    public TextView repeatText;
    public EditText contentEdit;
    public Calendar calendar = Calendar.getInstance();
    public long tipTime;
    public BottomSheetDialog weekdaySheet;

    /**
     * A weekday row is selected when a Toggle listener has set its tag to true.
     */
    public static boolean isWeekdaySelected(AddTipActivity activity, LinearLayout layout) {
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

        weekdaySheet = new BottomSheetDialog(this);
        weekdaySheet.setContentView(R.layout.dialog_selecttimemode);
        LinearLayout mon = weekdaySheet.findViewById(R.id.llMon);
        LinearLayout tue = weekdaySheet.findViewById(R.id.llTue);
        LinearLayout wed = weekdaySheet.findViewById(R.id.llWed);
        LinearLayout thu = weekdaySheet.findViewById(R.id.llThu);
        LinearLayout fri = weekdaySheet.findViewById(R.id.llFri);
        LinearLayout sat = weekdaySheet.findViewById(R.id.llSat);
        LinearLayout sun = weekdaySheet.findViewById(R.id.llSun);
        mon.setOnClickListener(new ToggleCheckClickListener(mon, (ImageView) weekdaySheet.findViewById(R.id.ivMon)));
        tue.setOnClickListener(new ToggleFlagClickListener(tue, (ImageView) weekdaySheet.findViewById(R.id.ivTue)));
        wed.setOnClickListener(new ToggleIconClickListener(wed, (ImageView) weekdaySheet.findViewById(R.id.ivWed)));
        thu.setOnClickListener(new ToggleImageClickListener(thu, (ImageView) weekdaySheet.findViewById(R.id.ivThu)));
        fri.setOnClickListener(new ToggleMarkClickListener(fri, (ImageView) weekdaySheet.findViewById(R.id.ivFri)));
        sat.setOnClickListener(new ToggleStateClickListener(sat, (ImageView) weekdaySheet.findViewById(R.id.ivSat)));
        sun.setOnClickListener(new ToggleSwitchClickListener(sun, (ImageView) weekdaySheet.findViewById(R.id.ivSun)));
        weekdaySheet.findViewById(R.id.tvOK).setOnClickListener(new WeekdayPickerClickListener(this, weekdaySheet, mon, tue, wed, thu, fri, sat, sun));
        weekdaySheet.findViewById(R.id.tvCancel).setOnClickListener(new DialogCancelListener(weekdaySheet));
    }

    @Override
    public final void initData() {
    }

    public final void showTimeDialog() {
        Dialog dialog = new Dialog(this, R$style.style_dialog);
        dialog.setContentView(R.layout.dialog_select_time);
        NumberWheelView hourWheel = dialog.findViewById(R.id.wlHour);
        NumberWheelView minuteWheel = dialog.findViewById(R.id.wlMinute);
        hourWheel.setRange(0, 23, 1);
        hourWheel.setFormatter(new ConverterDelegate(new MapNavigator())::convert);
        hourWheel.setDefaultValue(calendar.get(Calendar.HOUR_OF_DAY));
        minuteWheel.setRange(0, 59, 1);
        minuteWheel.setFormatter(new ConverterDelegateAlt(new MapNavigator())::convert);
        minuteWheel.setDefaultValue(calendar.get(Calendar.MINUTE));
        dialog.findViewById(R.id.tvOk).setOnClickListener(new TimePickerConfirmListener(this, hourWheel, minuteWheel, dialog));
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new DialogCancelClickListener(dialog));
        dialog.show();
    }

    /**
     * Stores the reminder through Tip_Table; the repeat days are repeatText's tag, none when untagged.
     */
    public final void save() {
        if (tipTime == 0) {
            ActivityNavigator.showToast(this, "请选择提醒时间");
            return;
        }
        Tip tip = new Tip();
        tip.setContent(contentEdit.getText().toString());
        tip.setRepeat(repeatText.getTag() == null ? null : repeatText.getTag().toString());
        tip.setTime(tipTime);
        tip.setStatus(1);
        FlowManager.getTableAdapter(Tip.class).save(tip);
        ActivityNavigator.showToast(this, "保存成功");
        finish();
    }
}
