/** Stand-in for LeafChart (not served here): the points of one data set and how their labels look. */
package com.beiing.leafchart.bean;

import java.util.List;

public class ChartData {

    private final List<PointValue> values;
    private boolean hasLabels;
    private int labelColor = 0xFF404040;
    private float labelRadius = 3;

    public ChartData(List<PointValue> values) {
        this.values = values;
    }

    public List<PointValue> getValues() {
        return values;
    }

    public boolean isHasLabels() {
        return hasLabels;
    }

    public ChartData setHasLabels(boolean hasLabels) {
        this.hasLabels = hasLabels;
        return this;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public ChartData setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        return this;
    }

    public float getLabelRadius() {
        return labelRadius;
    }

    /** Corner radius (dp) of the label bubble. */
    public ChartData setLabelRadius(float labelRadius) {
        this.labelRadius = labelRadius;
        return this;
    }
}
