// Stand-in for the MPAndroidChart line chart: one line with point circles per data set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends AxisChart<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawValues(Canvas canvas, LineData data, RectF plot, float slot, float top) {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(px(2));
        for (LineDataSet set : data.getDataSets()) {
            float lastX = 0;
            float lastY = 0;
            for (int i = 0; i < set.getEntries().size(); i++) {
                Entry e = set.getEntries().get(i);
                float x = plot.left + slot * (e.getXIndex() + 0.5f);
                float y = plot.bottom - plot.height() * e.getVal() / top;
                if (i > 0) {
                    paint.setColor(set.getColor(0));
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, px(3), paint);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(px(set.getValueTextSize()));
                canvas.drawText(String.valueOf(e.getVal()), x, y - px(5), paint);
                lastX = x;
                lastY = y;
            }
        }
        paint.setStrokeWidth(0);
    }

    @Override
    protected int dataSetAt(LineData data, float fraction) {
        // Always the first data set, whatever the touch height; the library picks the set whose
        // value lies nearest the touch.
        return 0;
    }
}
