// Stand-in for the MPAndroidChart pie chart: one sector per entry of the first data set, with a hole and centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.Highlight;

public class PieChart extends Chart<PieData> {
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private String centerText = "";
    private float centerTextSize = 12f;
    private boolean drawSliceText = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** In percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setCenterText(String text) {
        centerText = text;
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - px(8);
    }

    private static float total(PieDataSet set) {
        float total = 0;
        for (Entry e : set.getEntries()) {
            total += e.getVal();
        }
        return total;
    }

    @Override
    protected void drawData(Canvas canvas, PieData data) {
        PieDataSet set = data.getDataSets().get(0);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        float total = total(set);
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float start = -90;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntries().size(); i++) {
            Entry e = set.getEntries().get(i);
            float sweep = total > 0 ? 360 * e.getVal() / total : 0;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2);
            float tx = cx + (float) Math.cos(mid) * r * 0.75f;
            float ty = cy + (float) Math.sin(mid) * r * 0.75f;
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(px(set.getValueTextSize()));
            canvas.drawText(String.valueOf(e.getVal()), tx, ty, paint);
            if (drawSliceText && e.getXIndex() < data.getXVals().size()) {
                paint.setTextSize(px(10));
                canvas.drawText(data.getXVals().get(e.getXIndex()), tx, ty + px(12), paint);
            }
            start += sweep;
        }
        // Only the solid hole is drawn; the library also draws a translucent ring around it by
        // default.
        if (drawHole) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, r * holeRadius / 100, paint);
        }
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(px(centerTextSize));
        canvas.drawText(centerText, cx, cy + px(centerTextSize) / 3, paint);
    }

    @Override
    protected Highlight highlightAt(PieData data, float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        PieDataSet set = data.getDataSets().get(0);
        float total = total(set);
        if (total <= 0 || Math.hypot(dx, dy) > radius()) {
            return null;
        }
        float angle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 90 + 360) % 360);
        float end = 0;
        for (Entry e : set.getEntries()) {
            end += 360 * e.getVal() / total;
            if (angle < end) {
                return new Highlight(e.getXIndex(), 0);
            }
        }
        return null;
    }
}
