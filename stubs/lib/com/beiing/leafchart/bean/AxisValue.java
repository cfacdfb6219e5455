/** Stand-in for LeafChart (not served here): one label on an axis. */
package com.beiing.leafchart.bean;

public class AxisValue {

    private String label;
    private float pointY;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public float getPointY() {
        return pointY;
    }

    public void setPointY(float pointY) {
        this.pointY = pointY;
    }
}
