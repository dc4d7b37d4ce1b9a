// Stand-in for DigitSpeedView: shows the last number it was given.
package com.github.capur16.digitspeedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DigitSpeedView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int speed;

    public DigitSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void updateSpeed(int speed) {
        this.speed = speed;
        invalidate();
    }

    public int getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Plain text in the default typeface, where DigitSpeedView draws digital-style digits.
        canvas.drawText(String.valueOf(speed), getWidth() / 2f, getHeight() / 2f, paint);
    }
}
