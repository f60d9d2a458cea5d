/*
 * Replacement for Android-PickerView's CustomListener, written for this app's callers.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Handed the caller's own header layout once the picker has inflated it, to wire its buttons.
 */
public interface CustomListener {

    void customLayout(View v);
}
