/*
 * Replacement for MPAndroidChart's XAxis, written for this app's callers.
 */
package com.github.mikephil.charting.components;

/**
 * The horizontal axis, drawn along the bottom of the chart.
 */
public class XAxis extends AxisBase {

    /**
     * Where the axis and its labels go.
     */
    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition pos) {
        position = pos;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
