// Stand-in for the AVLoadingIndicatorView library: it shows the name of the chosen indicator style.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String indicator = "BallPulseIndicator";

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndicator(String name) {
        if (name == null) {
            return;
        }
        indicator = name;
        invalidate();
    }

    public String getIndicator() {
        return indicator;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws the style name as static text, where the library animates the chosen indicator.
        canvas.drawText(indicator, getWidth() / 2f, getHeight() / 2f, paint);
    }
}
