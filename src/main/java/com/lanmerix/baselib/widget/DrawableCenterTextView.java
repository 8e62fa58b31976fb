/*
 * Text view that centres its left compound drawable and its text together by shifting the canvas
 * before the normal text drawing runs.
 */
package com.lanmerix.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {
    public DrawableCenterTextView(@NonNull Context context) {
        super(context);
    }

    public DrawableCenterTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable[] compoundDrawables=getCompoundDrawables();
        if(compoundDrawables!=null){
            // Only the left drawable, index 0, triggers the shift; top, right and bottom drawables
            // are ignored.
            Drawable drawable=compoundDrawables[0];
            if(drawable!=null){
                float textWidth=getPaint().measureText(getText().toString());
                int drawablePadding=getCompoundDrawablePadding();
                int drawableWidth;
                drawableWidth=drawable.getIntrinsicWidth();
                float bodyWidth=textWidth+drawableWidth+drawablePadding;
                // Shifts by half the spare width: a width of 200, text 80, drawable 24 and padding
                // 8 give a body of 112 and a 44 px shift, and a body wider than the view gives a
                // negative shift.
                canvas.translate((getWidth()-bodyWidth)/2,0);
            }
        }
        super.onDraw(canvas);
    }
}
