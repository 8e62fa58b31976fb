/*
 * Draws expanding, fading circles centred in the view. A Ticker reposts itself every speed
 * milliseconds while running is true, each time adding a timestamped Ripple and invalidating the
 * view. onDraw turns each ripple's age into a fraction of duration and uses it for both the
 * radius, between initialRadius and maxRadius, and an alpha that falls from 255. It removes
 * ripples that have outlived duration and keeps redrawing every 10 ms while any remain. maxRadius
 * follows the view size unless it was set explicitly.
 */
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
    /**
     * Milliseconds between new ripples and between Ticker runs.
     */
    public int speed;
    public float maxRadius;
    /**
     * Set by setMaxRadius so that onSizeChanged stops overwriting the explicit radius.
     */
    public boolean maxRadiusSet;
    public float initialRadius;
    public float maxRadiusRate;
    /**
     * Lifetime of one ripple in milliseconds; also the denominator of its progress fraction.
     */
    public long duration;
    public long lastSpawnTime;
    public boolean running;
    public Paint paint;
    public ArrayList<Ripple> ripples;
    public Ticker ticker;

    public final class Ripple {

        public long startTime;

        public Ripple() {
            // The age measured from this time drives both the size and the fade.
            startTime = System.currentTimeMillis();
        }
    }

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxRadiusRate = 0.85F;
        duration = 2000L;
        speed = 500;
        interpolator = new LinearInterpolator();
        running = false;
        ripples = new ArrayList<>();
        ticker = new Ticker(this);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setStyle(android.graphics.Paint.Style.FILL);
    }

    // Draws every live ripple as a fading circle and drops the expired ones
    @Override
    public final void onDraw(Canvas canvas) {
        for (Iterator<Ripple> iterator = ripples.iterator(); iterator.hasNext(); ) {
            Ripple ripple = iterator.next();
            if (System.currentTimeMillis() - ripple.startTime < duration) {
                // Alpha falls as the interpolated progress rises: with a linear interpolator, 500
                // ms into 2000 ms gives 0.25, so alpha is (int)(0.75 * 255) = 191.
                paint.setAlpha((int) ((1.0F - interpolator.getInterpolation((System.currentTimeMillis() - ripple.startTime) / (float) duration)) * 255F));
                float centerX = getWidth() / 2;
                float centerY = getHeight() / 2;
                float fraction = (System.currentTimeMillis() - ripple.startTime) / (float) duration;
                canvas.drawCircle(centerX, centerY, TextHelper.scaleValue(maxRadius, initialRadius, interpolator.getInterpolation(fraction), initialRadius), paint);
            } else {
                // Removing through the iterator avoids a ConcurrentModificationException inside
                // the loop.
                iterator.remove();
            }
        }

        // Keeps animating only while ripples exist; once the list is empty, redrawing stops until
        // the Ticker adds another.
        if (ripples.size() > 0)
            postInvalidateDelayed(10L);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // For example, a 400 by 300 view with rate 0.85 gives 300 * 0.85 / 2 = 127.5.
        if (!maxRadiusSet)
            maxRadius = (Math.min(w, h) * maxRadiusRate) / 2.0F;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInitialRadius(float radius) {
        initialRadius = radius;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // Null falls back to linear, so onDraw always has an interpolator.
        if (interpolator == null)
            this.interpolator = new LinearInterpolator();
    }

    public void setMaxRadius(float radius) {
        maxRadius = radius;
        maxRadiusSet = true;
    }

    public void setMaxRadiusRate(float rate) {
        maxRadiusRate = rate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStyle(android.graphics.Paint.Style style) {
        paint.setStyle(style);
    }

    public static final class Ticker implements Runnable {
        public final WaveView waveView;

        public Ticker(WaveView waveView) {
            this.waveView = waveView;
        }

        // While running, adds a new ripple every `speed` milliseconds
        @Override
        public final void run() {
            if (waveView.running) {
                long now = System.currentTimeMillis();
                // lastSpawnTime starts at 0, so the first run spawns a ripple at once.
                if (now - waveView.lastSpawnTime >= waveView.speed) {
                    waveView.ripples.add(waveView.new Ripple());
                    waveView.invalidate();
                    waveView.lastSpawnTime = now;
                }
                // Rescheduling happens only inside the running branch, so the loop ends once
                // running is false; with speed 500 and duration 2000, about four ripples overlap.
                waveView.postDelayed(waveView.ticker, waveView.speed);
            }
        }
    }
}
