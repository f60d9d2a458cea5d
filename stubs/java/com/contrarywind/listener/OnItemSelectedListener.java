/*
 * Replacement for Android-PickerView's OnItemSelectedListener, written for this app's callers.
 */
package com.contrarywind.listener;

/**
 * Told the position a wheel has come to rest on.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
