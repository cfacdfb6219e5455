/** Stand-in for LeafChart (not served here): bars rising from the x axis to each point. */
package com.beiing.leafchart.bean;

import java.util.List;

public class Square extends ChartData {

    private int borderColor = 0xFF33B5E5;
    private float width = 20;
    private boolean fill;

    public Square(List<PointValue> values) {
        super(values);
    }

    public int getBorderColor() {
        return borderColor;
    }

    public Square setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    public float getWidth() {
        return width;
    }

    /** Bar width in dp. */
    public Square setWidth(float width) {
        this.width = width;
        return this;
    }

    public boolean isFill() {
        return fill;
    }

    public Square setFill(boolean fill) {
        this.fill = fill;
        return this;
    }
}
