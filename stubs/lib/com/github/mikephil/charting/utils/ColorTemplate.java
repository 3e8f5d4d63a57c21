// Stand-in for the MPAndroidChart colour templates.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int[] COLORFUL_COLORS = {0xffe53935, 0xfffb8c00, 0xfffdd835, 0xff43a047, 0xff1e88e5};

    private ColorTemplate() {
    }
}
