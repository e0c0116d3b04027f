package com.elravo.toolpage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 指南针表盘：圆盘和指向北方的红色指针，页面按方位角旋转它
 */
public class CompassView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CompassView(Context context) {
        this(context, null);
    }

    public CompassView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // 90% of the shorter half-side, so the rim stroke stays inside the view. For a 200x300
        // view, r = 90 and the stroke is 3, reaching 91.5 of the 100 available.
        float r = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FFECEFF1"));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke widths scale with r, so the dial looks the same at any size.
        paint.setStrokeWidth(r / 30);
        paint.setColor(Color.parseColor("#FF455A64"));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStrokeWidth(r / 12);
        paint.setColor(Color.parseColor("#FFE53935"));
        // The needle points up (negative y) from the centre at 80% of the radius. The grey line
        // below it is the tail.
        canvas.drawLine(cx, cy, cx, cy - r * 0.8f, paint);
        paint.setColor(Color.parseColor("#FF455A64"));
        canvas.drawLine(cx, cy, cx, cy + r * 0.8f, paint);
    }
}
