// Stand-in for MPAndroidChart pie data: one data set.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PieData extends ChartData<PieDataSet> {
    public PieData(List<String> xVals, PieDataSet dataSet) {
        super(xVals, Collections.singletonList(dataSet));
    }

    public PieData(String[] xVals, PieDataSet dataSet) {
        this(Arrays.asList(xVals), dataSet);
    }
}
