/*
 * Keeps the drawn pattern in hits, which onTouchEvent fills through hit, and paints it in onDraw
 * from that list and the last finger point. A down touch clears hits and the error flag, then
 * reports onClear and onStart. Each newly entered cell reports onChange. Lifting or cancelling
 * reports onComplete with a copy if at least one cell was hit. hits is not cleared on lifting, so
 * the finished pattern stays on screen until the next touch. The 3×3 grid fills a square of the
 * smaller view side, anchored at the top left.
 */
package com.zenberex.base.view.custom.lockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3×3 pattern lock. A finger joins cells (each at most once); on lifting, the listener gets the
 * cell indices in drawing order. updateStatus(true) shows the drawing as wrong until the next
 * touch.
 */
public class PatternLockerView extends View {

    private static final int COLOR_NORMAL = Color.parseColor("#CCCCCC");
    private static final int COLOR_HIT = Color.parseColor("#0ABF83");
    private static final int COLOR_ERROR = Color.parseColor("#FF4C4C");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> hits = new ArrayList<>();
    private OnPatternChangeListener listener;
    private boolean error;
    /**
     * -1 means no finger is down, and onDraw draws the trailing line only while fingerX is at
     * least 0.
     */
    private float fingerX = -1;
    private float fingerY = -1;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the current drawing as wrong (true) or as drawn (false). */
    public void updateStatus(boolean isError) {
        error = isError;
        invalidate();
    }

    private float cellSize() {
        // Each cell is a third of the smaller side. A 300×450 view gives 100 px cells, laid out in
        // the top 300 px square.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int index) {
        // index % 3 is the column and index / 3 is the row. With 100 px cells, index 5 is column
        // 2, row 1, centred at (250, 150).
        return (index % 3 + 0.5f) * cellSize();
    }

    private float centerY(int index) {
        return (index / 3 + 0.5f) * cellSize();
    }

    /** The cell whose circle holds the point, or -1. */
    private int cellAt(float x, float y) {
        // A point counts only within a third of a cell of a centre, about 33 px for 100 px cells.
        // The gaps between those circles hit no cell and give -1.
        float radius = cellSize() / 3f;
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new touch starts a fresh pattern, and this also clears an error shown
                // through updateStatus.
                hits.clear();
                error = false;
                if (listener != null) {
                    listener.onClear(this);
                    listener.onStart(this);
                }
                hit(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                hit(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only fingerX is reset, because onDraw checks only fingerX to decide whether to
                // draw the trailing line.
                fingerX = -1;
                if (listener != null && !hits.isEmpty()) {
                    // The listener gets a copy, so it cannot change the list that onDraw reads. A
                    // touch that hit no cell reports no completion.
                    listener.onComplete(this, new ArrayList<>(hits));
                }
                break;
            default:
                // Other actions, such as a second pointer, are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    private void hit(float x, float y) {
        fingerX = x;
        fingerY = y;
        int cell = cellAt(x, y);
        // The contains check keeps each cell at most once, so a pattern holds at most 9 indices.
        if (cell >= 0 && !hits.contains(cell)) {
            hits.add(cell);
            if (listener != null) {
                listener.onChange(this, new ArrayList<>(hits));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dots are drawn at half the hit radius: cellSize/6 against cellSize/3.
        float radius = cellSize() / 6f;
        int active = error ? COLOR_ERROR : COLOR_HIT;
        paint.setColor(active);
        // Lines join consecutive hits in drawing order, so a single hit draws no line.
        for (int i = 1; i < hits.size(); i++) {
            canvas.drawLine(centerX(hits.get(i - 1)), centerY(hits.get(i - 1)), centerX(hits.get(i)), centerY(hits.get(i)), paint);
        }
        if (fingerX >= 0 && !hits.isEmpty()) {
            int last = hits.get(hits.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, paint);
        }
        for (int i = 0; i < 9; i++) {
            // The colour is set for each cell, because the lines above left the paint in the
            // active colour.
            paint.setColor(hits.contains(i) ? active : COLOR_NORMAL);
            canvas.drawCircle(centerX(i), centerY(i), radius, paint);
        }
    }
}
