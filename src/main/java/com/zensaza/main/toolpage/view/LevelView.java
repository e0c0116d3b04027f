/*
 * Draws a circular bubble level: a guide ring, a limit ring and a filled bubble whose position
 * follows roll and pitch values supplied from outside. Callers push angles through setAngles,
 * which maps them to a pixel offset from the shared center point, pulls the bubble back inside the
 * limit ring and requests a redraw. onMeasure must run before angles are useful, since every
 * position is relative to the center it sets. When the bubble is within a pixel of the center,
 * onDraw recolours both the limit ring and the bubble and gives a short vibration.
 */
package com.zensaza.main.toolpage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;

import com.zensaza.main.R;

public class LevelView extends View {
    private PointF center;
    private Paint bubblePaint;
    private Paint limitPaint;
    private Paint bubbleRulePaint;
    /**
     * Stays null until the first setAngles call, so no bubble is drawn and nothing counts as
     * centered before then.
     */
    private PointF bubblePosition;
    private Vibrator vibrator;
    private int bubbleRuleColor;
    private float bubbleRuleWidth;
    private float bubbleRuleRadius;
    private int limitColor;
    private float limitRadius;
    private float limitCircleWidth;
    private int bubbleColor;
    private float bubbleRadius;
    /**
     * Starts at -90 and is only changed by setAngles; getPitch reports this stored value, not
     * anything derived from the bubble position.
     */
    private double pitch;
    private double roll;
    private int horizontalColor;

    public LevelView(Context context) {
        super(context);
        // Every constructor seeds the same state, so the three must be changed together.
        limitRadius = 0;
        center = new PointF();
        pitch = -90;
        roll = -90;
        initAttributes(null, 0);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        limitRadius = 0;
        center = new PointF();
        pitch = -90;
        roll = -90;
        initAttributes(attrs, 0);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        limitRadius = 0;
        center = new PointF();
        pitch = -90;
        roll = -90;
        initAttributes(attrs, defStyle);
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        // Each fallback is the field's current value, which is still 0 here, so a missing colour
        // attribute becomes 0 (fully transparent) and a missing size becomes zero.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LevelView, defStyle, 0);

        bubbleRuleColor = a.getColor(R.styleable.LevelView_bubbleRuleColor,bubbleRuleColor);
        bubbleColor = a.getColor(R.styleable.LevelView_bubbleColor, bubbleColor);
        limitColor = a.getColor(R.styleable.LevelView_limitColor, limitColor);
        horizontalColor = a.getColor(R.styleable.LevelView_horizontalColor, horizontalColor);

        limitRadius = a.getDimension(R.styleable.LevelView_limitRadius, limitRadius);
        bubbleRadius = a.getDimension(R.styleable.LevelView_bubbleRadius, bubbleRadius);
        limitCircleWidth = a.getDimension(R.styleable.LevelView_limitCircleWidth, limitCircleWidth);
        bubbleRuleWidth = a.getDimension(R.styleable.LevelView_bubbleRuleWidth,bubbleRuleWidth);
        bubbleRuleRadius = a.getDimension(R.styleable.LevelView_bubbleRuleRadius, bubbleRuleRadius);
        a.recycle();

        bubblePaint = new Paint();
        bubblePaint.setColor(bubbleColor);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setAntiAlias(true);

        limitPaint = new Paint();
        limitPaint.setStyle(Paint.Style.STROKE);
        limitPaint.setColor(limitColor);
        limitPaint.setStrokeWidth(limitCircleWidth);
        limitPaint.setAntiAlias(true);

        bubbleRulePaint = new Paint();
        bubbleRulePaint.setColor(bubbleRuleColor);
        bubbleRulePaint.setStyle(Paint.Style.STROKE);
        bubbleRulePaint.setStrokeWidth(bubbleRuleWidth);
        bubbleRulePaint.setAntiAlias(true);

        // Kept for onDraw, which vibrates on every frame drawn while the bubble is centered.
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    private void drawBubble(Canvas canvas) {
        if (bubblePosition == null) {
            return;
        }
        canvas.drawCircle(bubblePosition.x, bubblePosition.y, bubbleRadius, bubblePaint);
    }

    // Moves the point onto the circle of the given radius around the center, keeping its direction
    private PointF clampToRadius(PointF position, double radius) {
        // Only the direction from the center is used; the point's original distance is discarded.
        double theta = Math.atan2(position.y - center.y,
                position.x - center.x);

        if( theta < 0 ) {
            theta = Math.PI * 2 +theta;
        }

        // The point is changed in place and also returned. For example, with center (100,100),
        // radius 80 and a point at (300,100), the result is (180,100).
        position.set(
                (float) (center.x + Math.cos(theta) * radius),
                (float) (center.y + Math.sin(theta) * radius));
        return position;
    }

    private void updateCenter(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
        int measuredHeight = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED);

        // The center uses the same value for x and y: half of the smaller of the two computed
        // values.
        int d = Math.min(measuredWidth, measuredHeight);
        center.set(d / 2, d / 2);
    }

    // Maps the angles to a point, where 90 degrees corresponds to the given radius
    private PointF anglesToPoint(double roll, double pitch, double radius) {

        final double maxAngle = Math.toRadians(90);
        // Scales by radius over π/2, so with a radius of 100 a roll of 0.5 moves the bubble about
        // 31.8 pixels to the right.
        final double angleToPixel = radius / maxAngle;

        // The double negation adds the scaled angle, so positive roll moves right and positive
        // pitch moves down.
        final double x = center.x - -(roll * angleToPixel);
        final double y = center.y - -(pitch * angleToPixel);

        PointF result = new PointF((float)x, (float)y);
        return result;
    }

    private boolean isCentered(PointF position) {
        if (position == null) {
            return false;
        }
        // Both axes must be within one pixel of the center at the same time.
        return Math.abs(position.x - center.x) < 1 &&
                Math.abs(position.y - center.y) < 1;
    }

    private boolean isOutside(PointF point, float radius) {
        float dx = point.x - center.x;
        float dy = point.y - center.y;
        // Compares squared distances, so no square root is needed; a point exactly on the circle
        // is not outside.
        float r = dx * dx + dy * dy - radius * radius;
        if (r > 0) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int limitColor;
        int bubbleColor;
        boolean isCentered = isCentered(bubblePosition);

        if (isCentered) {
            limitColor = this.horizontalColor;
            bubbleColor = this.horizontalColor;
            vibrator.vibrate(10);
        } else {
            limitColor = this.limitColor;
            bubbleColor = this.bubbleColor;
        }
        // Both paints are recoloured on every draw, so leaving the centered state restores the
        // normal colours.
        bubblePaint.setColor(bubbleColor);
        limitPaint.setColor(limitColor);

        // Drawing order puts the guide ring at the back, then the limit ring, with the bubble on
        // top.
        canvas.drawCircle(center.x,center.y,this.bubbleRuleRadius,this.bubbleRulePaint);
        canvas.drawCircle(center.x, center.y, limitRadius, limitPaint);
        drawBubble(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputed on each measure pass, so the center follows any new size.
        updateCenter(widthMeasureSpec, heightMeasureSpec);
    }

    public double getRoll() {
        return roll;
    }

    public double getPitch() {
        return pitch;
    }

    public void setAngles(double roll, double pitch) {
        this.pitch = pitch;
        this.roll = roll;
        // The bubble's own radius is subtracted so that, once clamped, the whole bubble stays
        // inside the limit ring; with limit 100 and bubble 20, the bubble's center stops at 80.
        float radius = limitRadius - bubbleRadius;
        // Mapping uses the full limit radius, and only the clamp below uses the smaller one.
        bubblePosition = anglesToPoint(roll, pitch, this.limitRadius);
        if (isOutside(bubblePosition, radius)) {
            clampToRadius(bubblePosition, radius);
        }
        // Only requests a redraw; colours and the vibration are decided later, in onDraw.
        invalidate();
    }
}
