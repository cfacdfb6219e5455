/** Stand-in for LeafChart (not served here): a line through points, straight or smoothed, with dots and an optional fill. */
package com.beiing.leafchart.bean;

import java.util.List;

public class Line extends ChartData {

    private int lineColor = 0xFF33B5E5;
    private float lineWidth = 1;
    private int pointColor = 0xFF33B5E5;
    private float pointRadius = 3;
    private boolean cubic;
    private boolean fill;
    private int fillColor = 0x3333B5E5;

    public Line(List<PointValue> values) {
        super(values);
    }

    public int getLineColor() {
        return lineColor;
    }

    public Line setLineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** Width in dp. */
    public Line setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public int getPointColor() {
        return pointColor;
    }

    public Line setPointColor(int pointColor) {
        this.pointColor = pointColor;
        return this;
    }

    public float getPointRadius() {
        return pointRadius;
    }

    /** Radius in dp. */
    public Line setPointRadius(float pointRadius) {
        this.pointRadius = pointRadius;
        return this;
    }

    public boolean isCubic() {
        return cubic;
    }

    public Line setCubic(boolean cubic) {
        this.cubic = cubic;
        return this;
    }

    public boolean isFill() {
        return fill;
    }

    public Line setFill(boolean fill) {
        this.fill = fill;
        return this;
    }

    public int getFillColor() {
        return fillColor;
    }

    public Line setFillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }
}
