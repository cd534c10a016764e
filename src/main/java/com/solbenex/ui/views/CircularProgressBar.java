/*
 * Draws a ring-shaped progress arc, with an optional percent label, inside the square that fits
 * the view's top-left corner. Progress is stored as a sweep angle in degrees. setProgress converts
 * a value into that angle and animates toward it. Each animation frame writes the angle through
 * updateProgress and invalidates the view. onDraw then reads the current size, draws the arc, and,
 * when enabled, converts the angle back into a percent for the label. A single Paint is shared by
 * both draw steps, so each step sets the paint fields it needs before drawing.
 */
package com.solbenex.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class CircularProgressBar extends View {
    private final Paint paint;
    /**
     * drawArc measures 0 degrees at three o'clock, so -90 starts the arc at twelve o'clock and it
     * sweeps clockwise.
     */
    private final float startAngle = -90;
    private int viewWidth;
    private int viewHeight;
    /**
     * This is a sweep angle in degrees, not a percent. For example, a value of 50 out of 100 is
     * stored as 180.
     */
    private float progress = 0;
    private float maxAngle = 360;
    private int progressWidth = 20;
    private int animationDuration = 400;
    private int maxProgress = 100;
    private boolean showText = false;
    private boolean roundCap = true;
    private int progressColor = 0xff000000;
    private int textColor = 0xff000000;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    static void updateProgress(CircularProgressBar circularProgressBar, float value) {
        circularProgressBar.progress = value;
    }

    private int angleToValue(float angle) {
        return (int) (angle * maxProgress / maxAngle);
    }

    private float valueToAngle(int value) {
        return (maxAngle / maxProgress) * value;
    }

    private void drawProgressArc(Canvas canvas) {
        // The arc is inset by half the stroke width so the thick stroke stays inside the square.
        // For a 200x300 view with width 20, the bounds run from 10 to 190 on both axes.
        int min = Math.min(viewWidth, viewHeight);
        float margin = progressWidth / 2.0f;
        float arcTop = margin;
        float arcLeft = margin;
        float arcBottom = min - margin;
        float arcRight = min - margin;

        RectF rectF = new RectF(arcLeft, arcTop, arcRight, arcBottom);

        paint.setColor(progressColor);
        paint.setStrokeWidth(progressWidth);
        paint.setAntiAlias(true);
        paint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(rectF, startAngle, progress, false, paint);
    }

    private void drawPercentText(Canvas canvas) {
        paint.setTextSize(Math.min(viewWidth, viewHeight) / 5.0f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(0);
        paint.setColor(textColor);

        // Calculate the text position in the circle.
        int xPos = Math.min(viewWidth, viewHeight) / 2;
        // Subtracting the average of descent and ascent, where ascent is negative, moves the
        // baseline down so the glyphs sit centered vertically.
        int yPos = (int) ((Math.min(viewWidth, viewHeight) / 2) -
                ((paint.descent() + paint.ascent()) / 2.0f));
        // The int cast truncates the result. A sweep of 179.9 degrees shows as 49% rather than
        // 50%.
        canvas.drawText(angleToValue(progress) + "%", xPos, yPos, paint);
    }

    private void updateSize() {
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
        invalidate();
    }

    public void setRoundCap(boolean roundCap) {
        this.roundCap = roundCap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateSize();
        drawProgressArc(canvas);
        if (showText)
            drawPercentText(canvas);
    }

    public void setProgress(int progress) {
        // The animation runs from the current angle, so a new call continues from wherever the arc
        // is now. Values are not clamped, and a sweep of 360 or more draws a full ring.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(this.progress, valueToAngle(progress));
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(animationDuration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateProgress(CircularProgressBar.this, (float) animation.getAnimatedValue());
                invalidate();
            }
        });
        valueAnimator.start();
    }

    public void setAnimated(boolean animated) {
        // Only setProgress calls made after this one are affected. A duration of 0 jumps straight
        // to the target angle.
        animationDuration = animated ? 400 : 0;
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setProgressWidth(int width) {
        progressWidth = width;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }
}
