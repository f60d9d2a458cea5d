/*
 * Replacement for MPAndroidChart's Legend, written for this app's callers.
 */
package com.github.mikephil.charting.components;

/**
 * The row under the chart naming each data set next to a box of its colour.
 */
public class Legend extends ComponentBase {
}
