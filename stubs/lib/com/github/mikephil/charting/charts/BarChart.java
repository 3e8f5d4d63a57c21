// Stand-in for the MPAndroidChart bar chart: grouped bars, one per data set at each x index.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends AxisChart<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return getData();
    }

    @Override
    protected void drawValues(Canvas canvas, BarData data, RectF plot, float slot, float top) {
        int sets = data.getDataSets().size();
        float barWidth = slot * 0.8f / sets;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < sets; s++) {
            BarDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry e = set.getEntries().get(i);
                float x = plot.left + slot * (e.getXIndex() + 0.1f) + barWidth * s;
                float y = plot.bottom - plot.height() * e.getVal() / top;
                paint.setColor(set.getColor(i));
                canvas.drawRect(x, y, x + barWidth, plot.bottom, paint);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(px(set.getValueTextSize()));
                canvas.drawText(String.valueOf(e.getVal()), x + barWidth / 2, y - px(2), paint);
            }
        }
    }

    @Override
    protected int dataSetAt(BarData data, float fraction) {
        int sets = data.getDataSets().size();
        return Math.max(0, Math.min(sets - 1, (int) ((fraction - 0.1f) / 0.8f * sets)));
    }
}
