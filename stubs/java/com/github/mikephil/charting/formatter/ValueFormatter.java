/*
 * Replacement for MPAndroidChart's ValueFormatter, written for this app's callers.
 */
package com.github.mikephil.charting.formatter;

/**
 * Turns an axis value into its label. By default whole numbers show without decimals and other
 * values with up to two.
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(Math.round(value * 100) / 100f);
    }
}
