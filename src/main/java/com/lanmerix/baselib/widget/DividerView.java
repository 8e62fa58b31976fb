/*
 * Draws a dashed line through the middle of the view. Dash length, gap, thickness and colour are
 * read from layout attributes at construction and fixed into the Paint, so changing those fields
 * later does not change the drawing; orientation is checked on every draw.
 */
package com.lanmerix.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanmerix.baselib.R;

public class DividerView extends View {
    public Paint paint;
    //虚线的间距和长度
    public int dashGap;
    public int dashLength;
    public int dashThickness;
    public int lineColor;
    public int orientation;

    public DividerView(Context context) {
        this(context,null);
    }

    public DividerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public DividerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化属性赋值
        TypedArray t=context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView,0, 0);
        try {
            //从布局文件中获取属性,如果没有指定则使用默认值
            dashGap = t.getDimensionPixelSize(R.styleable.DividerView_dashGap,5);
            dashLength = t.getDimensionPixelSize(R.styleable.DividerView_dashLength,5);
            dashThickness = t.getDimensionPixelSize(R.styleable.DividerView_dashThickness,3);
            lineColor = t.getColor(R.styleable.DividerView_divider_line_color,Color.BLACK);
            orientation = t.getInt(R.styleable.DividerView_divider_orientation,0);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            t.recycle();
        }
        // 初始化paint
        paint=new Paint();
        paint.setAntiAlias(true);
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);


        paint.setStrokeWidth(dashThickness);
        // Intervals alternate drawn and skipped: with the defaults, 5 px drawn and 5 px skipped,
        // starting at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // 0 为水平方向
        if(orientation==0) {
            // Any orientation other than 0 takes the vertical branch; the stroke is centred on
            // half the height or width.
            float y = getHeight() * 0.5f;
            canvas.drawLine(0, y, getWidth(), y, paint);
        }else {
            float x=getWidth()*.5f;
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
    }
}
