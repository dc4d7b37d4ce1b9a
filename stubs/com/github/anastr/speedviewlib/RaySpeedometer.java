// Stand-in for SpeedView's RaySpeedometer: an arc filled up to the speed, with the speed as text.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RaySpeedometer extends View {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float maxSpeed = 100f;
    private float speed;

    public RaySpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        arcPaint.setColor(Color.CYAN);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
        invalidate();
    }

    public void setSpeedAt(float speed) {
        // Stored as given, while SpeedView clamps speed to its range; here only the drawn arc
        // fraction is clamped.
        this.speed = speed;
        invalidate();
    }

    public void setSpeedTextSize(float size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = arcPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        float fraction = maxSpeed > 0 ? Math.max(0f, Math.min(1f, speed / maxSpeed)) : 0f;
        // Draws one solid arc, unlike SpeedView's RaySpeedometer, which draws separate rays.
        canvas.drawArc(oval, 135f, 270f * fraction, false, arcPaint);
        canvas.drawText(String.valueOf((int) speed), size / 2f, size / 2f, textPaint);
    }
}
