// Stand-in for an MPAndroidChart chart view: keeps the data and settings it is given and draws them plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T data;
    /**
     * Empty by default, so no description shows until one is set; the library shows a default
     * description text.
     */
    private String description = "";
    private OnChartValueSelectedListener listener;
    private boolean touchEnabled = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public String getDescription() {
        return description;
    }

    /** Draws at once; there is no animation. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void clearValues() {
        data = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    protected float px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextSize(px(12));
        paint.setColor(Color.DKGRAY);
        if (data == null || data.getDataSets().isEmpty()) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas, data);
        paint.setTextSize(px(9));
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description, getWidth() - px(4), getHeight() - px(4), paint);
    }

    protected abstract void drawData(Canvas canvas, T data);

    /** The value under a touch point, or null. */
    protected abstract Highlight highlightAt(T data, float x, float y);

    /** The value that a touch at that point selects, or null. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return data == null ? null : highlightAt(data, x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        // Only a lifted finger does anything: a tap selects or clears, with no drag, pinch zoom or
        // pie rotation as in the library, and no highlight is drawn.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            if (listener != null) {
                if (h == null) {
                    listener.onNothingSelected();
                } else {
                    Entry e = data.getDataSets().get(h.getDataSetIndex()).getEntryForXIndex(h.getXIndex());
                    listener.onValueSelected(e, h.getDataSetIndex(), h);
                }
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
