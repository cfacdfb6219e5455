/** Stand-in for LeafChart (not served here): a data point; x and y are shares (0 to 1) of the axis width and height. */
package com.beiing.leafchart.bean;

public class PointValue {

    private float x;
    private float y;
    private String label;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
