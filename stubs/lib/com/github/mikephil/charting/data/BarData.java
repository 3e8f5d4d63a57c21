// Stand-in for MPAndroidChart bar data.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    public BarData(List<String> xVals, List<BarDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public BarData(String[] xVals, List<BarDataSet> dataSets) {
        super(Arrays.asList(xVals), dataSets);
    }

    public BarData(String[] xVals, BarDataSet dataSet) {
        super(Arrays.asList(xVals), Collections.singletonList(dataSet));
    }
}
