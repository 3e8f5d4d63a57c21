// Stand-in for the MPAndroidChart x axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
