/*
 * Replacement for Android-PickerView's WheelAdapter, written for this app's callers.
 */
package com.contrarywind.adapter;

/**
 * The items a wheel shows, by position.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
