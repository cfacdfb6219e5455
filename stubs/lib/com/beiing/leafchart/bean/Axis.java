/** Stand-in for LeafChart (not served here): an axis with evenly spaced labels, its colours and grid lines. */
package com.beiing.leafchart.bean;

import java.util.List;

public class Axis {

    private final List<AxisValue> values;
    private int axisColor = 0xFF808080;
    private int axisLineColor = 0xFFD8D8D8;
    private int textColor = 0xFF404040;
    private boolean hasLines;
    private boolean showText = true;

    public Axis(List<AxisValue> values) {
        this.values = values;
    }

    public List<AxisValue> getValues() {
        return values;
    }

    public int getAxisColor() {
        return axisColor;
    }

    public Axis setAxisColor(int axisColor) {
        this.axisColor = axisColor;
        return this;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    /** Colour of the grid lines drawn across the chart at each label. */
    public Axis setAxisLineColor(int axisLineColor) {
        this.axisLineColor = axisLineColor;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public Axis setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public boolean isHasLines() {
        return hasLines;
    }

    public Axis setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }

    public boolean isShowText() {
        return showText;
    }

    public Axis setShowText(boolean showText) {
        this.showText = showText;
        return this;
    }
}
