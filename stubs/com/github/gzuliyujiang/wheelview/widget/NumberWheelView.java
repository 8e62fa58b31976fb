/*
 * Stand-in for gzuliyujiang's NumberWheelView (not served by any registry): only the members the
 * app calls. A wheel of the numbers start..end; it shows the selected number (through the
 * formatter, if any) with its neighbours, and a vertical drag moves the selection one step per row.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

/**
 * Here it is a text view that shows three lines and moves one row per row dragged, with no fling,
 * while the library's wheel draws its items itself.
 */
public class NumberWheelView extends AppCompatTextView {
    private int start;
    private int end;
    private int step = 1;
    private int current;
    private WheelFormatter formatter;
    private float lastY;

    public NumberWheelView(Context context) {
        this(context, null);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setLines(3);
    }

    public void setRange(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
        setDefaultValue(start);
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        show();
    }

    /** Selects the value, kept inside the range and on a step. */
    public void setDefaultValue(Object value) {
        int v = Math.max(start, Math.min(end, (Integer) value));
        current = start + (v - start) / step * step;
        show();
    }

    public Object getCurrentItem() {
        return current;
    }

    private String format(int value) {
        return formatter != null ? formatter.formatItem(value) : String.valueOf(value);
    }

    private void show() {
        setText((current - step >= start ? format(current - step) : "") + "\n" + format(current) + "\n"
                + (current + step <= end ? format(current + step) : ""));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float row = getLineHeight();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - lastY) >= row) {
            int rows = (int) ((lastY - event.getY()) / row);
            lastY -= rows * row;
            setDefaultValue(current + rows * step);
        }
        return true;
    }
}
