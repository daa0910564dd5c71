package com.zenberex.base.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A rounded bubble with an arrow on one side (look), pointing at what the bubble belongs to; the
 * arrow sits at arrowOffset along that side.
 */
public class CustomBubbleLayout extends FrameLayout {

    /** The side the arrow is on. */
    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int arrowSize;
    private final int radius;
    private Look look = Look.BOTTOM;
    private int arrowOffset = -1;

    public CustomBubbleLayout(Context context) {
        this(context, null);
    }

    public CustomBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arrowSize = (int) (8 * density);
        radius = (int) (8 * density);
        paint.setColor(Color.parseColor("#333333"));
        setWillNotDraw(false);
        setLook(look);
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setLook(Look look) {
        this.look = look;
        setPadding(look == Look.LEFT ? arrowSize : 0, look == Look.TOP ? arrowSize : 0,
                look == Look.RIGHT ? arrowSize : 0, look == Look.BOTTOM ? arrowSize : 0);
        invalidate();
    }

    public Look getLook() {
        return look;
    }

    /** Where along its side the arrow points (px from the start; -1: the middle). */
    public void setArrowOffset(int offset) {
        arrowOffset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        RectF box = new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        canvas.drawRoundRect(box, radius, radius, paint);
        boolean vertical = look == Look.TOP || look == Look.BOTTOM;
        float along = arrowOffset >= 0 ? arrowOffset : (vertical ? w : h) / 2f;
        along = Math.max(radius + arrowSize, Math.min(along, (vertical ? w : h) - radius - arrowSize));
        path.reset();
        switch (look) {
            case TOP:
                path.moveTo(along - arrowSize, box.top);
                path.lineTo(along, 0);
                path.lineTo(along + arrowSize, box.top);
                break;
            case BOTTOM:
                path.moveTo(along - arrowSize, box.bottom);
                path.lineTo(along, h);
                path.lineTo(along + arrowSize, box.bottom);
                break;
            case LEFT:
                path.moveTo(box.left, along - arrowSize);
                path.lineTo(0, along);
                path.lineTo(box.left, along + arrowSize);
                break;
            default:
                path.moveTo(box.right, along - arrowSize);
                path.lineTo(w, along);
                path.lineTo(box.right, along + arrowSize);
                break;
        }
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
