// Stand-in for the common part of the MPAndroidChart bar and line charts: axes, x labels, grid and legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Highlight;

public abstract class AxisChart<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public AxisChart(Context context) {
        super(context);
    }

    public AxisChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** The plot area: room for y labels on the left, x labels and the legend below. */
    private RectF plot() {
        float left = px(8) + (axisLeft.isEnabled() ? px(32) : 0);
        // The right axis only takes room here and draws nothing; the library draws labels for an
        // enabled right axis.
        float right = getWidth() - px(8) - (axisRight.isEnabled() ? px(32) : 0);
        return new RectF(left, px(12), right, getHeight() - px(8) - 2 * px(xAxis.getTextSize() + 6));
    }

    private float top(T data) {
        float max = Math.max(data.getYMax(), axisLeft.getAxisMinValue());
        return max > 0 ? max * 1.1f : 1;
    }

    @Override
    protected void drawData(Canvas canvas, T data) {
        RectF r = plot();
        float top = top(data);
        int slots = Math.max(1, data.getXVals().size());
        float slot = r.width() / slots;
        paint.setTextSize(px(axisLeft.getTextSize()));
        // Always four equal steps from 0 to top, labelled as whole numbers; the library picks
        // rounded step sizes and counts.
        for (int i = 0; i <= 4; i++) {
            float y = r.bottom - r.height() * i / 4;
            paint.setColor(Color.LTGRAY);
            if (axisLeft.isDrawGridLinesEnabled() || i == 0) {
                canvas.drawLine(r.left, y, r.right, y, paint);
            }
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.RIGHT);
            if (axisLeft.isEnabled()) {
                canvas.drawText(String.valueOf(Math.round(top * i / 4)), r.left - px(4), y, paint);
            }
        }
        paint.setTextSize(px(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        // X labels always go below the plot; the library's x axis sits at the top by default.
        for (int i = 0; i < data.getXVals().size(); i++) {
            canvas.drawText(data.getXVals().get(i), r.left + slot * (i + 0.5f), r.bottom + px(xAxis.getTextSize() + 4), paint);
        }
        float x = r.left;
        float y = getHeight() - px(8);
        paint.setTextAlign(Paint.Align.LEFT);
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            paint.setColor(set.getColor(0));
            canvas.drawRect(x, y - px(8), x + px(8), y, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(set.getLabel(), x + px(11), y, paint);
            x += px(19) + paint.measureText(set.getLabel());
        }
        drawValues(canvas, data, r, slot, top);
    }

    /** Draws the values, with slot the width of one x index and top the value at the plot top. */
    protected abstract void drawValues(Canvas canvas, T data, RectF plot, float slot, float top);

    /** The data set index under a touch point at fraction (0..1) across its x slot. */
    protected abstract int dataSetAt(T data, float fraction);

    @Override
    protected Highlight highlightAt(T data, float x, float y) {
        RectF r = plot();
        float slot = r.width() / Math.max(1, data.getXVals().size());
        if (x < r.left || x >= r.right) {
            return null;
        }
        int xIndex = (int) ((x - r.left) / slot);
        int set = dataSetAt(data, (x - r.left) / slot - xIndex);
        if (data.getDataSets().get(set).getEntryForXIndex(xIndex) == null) {
            return null;
        }
        return new Highlight(xIndex, set);
    }
}
