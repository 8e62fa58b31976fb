package com.example.gn.view;

import app.text.TextHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

public class WaveView extends View {

    public Interpolator interpolator;
    public int speed;
    public float maxRadius;
    public boolean maxRadiusSet;
    public float initialRadius;
    public float maxRadiusRate;
    public long duration;
    public long lastSpawnTime;
    public boolean running;
    public Paint paint;
    /**
     * Holds Ripple objects; each one is drawn for duration ms after it was created.
     */
    public ArrayList ripples;
    public Ticker ticker;

    public final class Ripple {

        public long startTime;

        public Ripple() {
            startTime = System.currentTimeMillis();
        }
    }

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrset) {
        super(context, attrset);
        maxRadiusRate = 0.85F;
        duration = 2000L;
        // speed is the spawn interval in ms. With the 2000 ms duration, about four ripples show at
        // once.
        speed = 500;
        interpolator = new LinearInterpolator();
        running = false;
        ripples = new ArrayList();
        ticker = new Ticker(this);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        paint = new Paint(1);
        setStyle(android.graphics.Paint.Style.FILL);
    }

    // Draws every live ripple as a fading circle and drops the expired ones
    @Override
    public final void onDraw(Canvas canvas) {
        ArrayList arraylist = ripples;
        for (Iterator iterator = arraylist.iterator(); iterator.hasNext(); ) {
            Ripple ripple = (Ripple) iterator.next();
            if ((long) (System.currentTimeMillis() - ripple.startTime) < duration) {
                // Alpha falls from 255 to 0 over duration. With the linear interpolator, 500 ms
                // into 2000 ms gives (1 − 0.25) × 255 = 191.
                paint.setAlpha((int) ((1.0F - interpolator.getInterpolation(((1.0F * (float) (System.currentTimeMillis() - ripple.startTime)) / (float) duration))) * 255F));
                float f = (float) (getWidth() / 2);
                float f1 = (float) (getHeight() / 2);
                float fraction = (1.0F * (float) (System.currentTimeMillis() - ripple.startTime)) / (float) duration;
                float f3 = maxRadius;
                float f4 = initialRadius;
                canvas.drawCircle(f, f1, TextHelper.scaleValue(f3, f4, interpolator.getInterpolation(fraction), f4), paint);
            } else {
                // Removing through the iterator avoids ConcurrentModificationException during the
                // loop.
                iterator.remove();
            }
        }

        // Redraws every 10 ms until the list empties; the ticker's invalidate starts this loop
        // again.
        if (arraylist.size() > 0)
            postInvalidateDelayed(10L);
    }

    @Override
    public final void onSizeChanged(int i, int j, int k, int l) {
        // An explicit setMaxRadius wins. Otherwise a 400×300 view at rate 0.85 gives 300 × 0.85 /
        // 2 = 127.5.
        if (!maxRadiusSet)
            maxRadius = (Math.min(i, j) * maxRadiusRate) / 2.0F;
    }

    public void setColor(int i) {
        paint.setColor(i);
    }

    public void setDuration(long l) {
        duration = l;
    }

    public void setInitialRadius(float f) {
        initialRadius = f;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // A null interpolator falls back to linear, so onDraw never sees null.
        if (interpolator == null)
            this.interpolator = new LinearInterpolator();
    }

    public void setMaxRadius(float f) {
        maxRadius = f;
        maxRadiusSet = true;
    }

    public void setMaxRadiusRate(float f) {
        // Takes effect only at the next size change.
        maxRadiusRate = f;
    }

    public void setSpeed(int i) {
        speed = i;
    }

    public void setStyle(android.graphics.Paint.Style style) {
        paint.setStyle(style);
    }

    public static final class Ticker implements Runnable {
        public final WaveView waveview;

        public Ticker(WaveView waveview) {
            this.waveview = waveview;
        }

        // While running, adds a new ripple every `speed` milliseconds
        @Override
        public final void run() {
            if (waveview.running) {
                long l = System.currentTimeMillis();
                if (l - waveview.lastSpawnTime >= (long) waveview.speed) {
                    waveview.ripples.add(waveview.new Ripple());
                    // Restarts the draw loop, which stops itself once no ripple is left.
                    waveview.invalidate();
                    waveview.lastSpawnTime = l;
                }
                // Reposts itself each time; clearing running ends the loop at the next tick.
                waveview.postDelayed(waveview.ticker, waveview.speed);
            }
        }
    }
}
