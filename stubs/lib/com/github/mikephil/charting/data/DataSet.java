// Stand-in for an MPAndroidChart data set: entries, a label, colours and value text settings.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private float valueTextSize = 9f;
    private int valueTextColor = 0xff000000;

    protected DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
        colors.add(0xff5c9bd1);
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    /** The entry at this x index, or null. */
    public T getEntryForXIndex(int xIndex) {
        for (T e : entries) {
            if (e.getXIndex() == xIndex) {
                return e;
            }
        }
        return null;
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(int[] colors) {
        this.colors.clear();
        for (int c : colors) {
            this.colors.add(c);
        }
    }

    /** The colours are used in turn. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
}
