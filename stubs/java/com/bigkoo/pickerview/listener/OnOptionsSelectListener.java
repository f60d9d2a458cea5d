/*
 * Replacement for Android-PickerView's OnOptionsSelectListener, written for this app's callers.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the positions of the options picker's wheels when the choice is confirmed; wheels that
 * are not used report 0. v is the view that confirmed.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
