/*
 * Replacement for Android-PickerView's IPickerViewData, written for this app's callers.
 */
package com.contrarywind.interfaces;

/**
 * An item that tells a picker wheel the text to show for it.
 */
public interface IPickerViewData {

    String getPickerViewText();
}
