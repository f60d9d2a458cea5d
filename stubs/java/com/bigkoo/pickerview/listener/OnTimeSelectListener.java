/*
 * Replacement for Android-PickerView's OnTimeSelectListener, written for this app's callers.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the time picker's date when the choice is confirmed; v is the view that confirmed, or
 * null when the caller's own layout called returnData().
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
