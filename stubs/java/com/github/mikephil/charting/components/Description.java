/*
 * Replacement for MPAndroidChart's Description, written for this app's callers.
 */
package com.github.mikephil.charting.components;

/**
 * The chart's description text; this chart has none to draw, so only whether it is enabled is
 * kept.
 */
public class Description extends ComponentBase {
}
