/*
 * Replacement for MPAndroidChart's YAxis, written for this app's callers.
 */
package com.github.mikephil.charting.components;

/**
 * A vertical axis, on the left or the right of the chart.
 */
public class YAxis extends AxisBase {
}
