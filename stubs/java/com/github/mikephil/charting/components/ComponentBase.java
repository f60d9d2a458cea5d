/*
 * Replacement for MPAndroidChart's ComponentBase, written for this app's callers.
 */
package com.github.mikephil.charting.components;

/**
 * What every chart part has: whether it is drawn, and its text size in sp.
 */
public abstract class ComponentBase {

    protected boolean enabled = true;
    protected float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }
}
