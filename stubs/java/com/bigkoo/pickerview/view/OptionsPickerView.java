/*
 * Replacement for Android-PickerView's OptionsPickerView, written for this app's callers.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Two or three linked wheels: the second wheel shows options2Items.get(first position) and the
 * third options3Items.get(first).get(second). Moving a wheel puts the wheels after it back to
 * their first item. Items that are IPickerViewData show their picker text, others toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    /**
     * The wheels here are Android NumberPickers, filled with an array of texts, unlike
     * Android-PickerView, whose options wheels are its own WheelView.
     */
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond();
                fillThird();
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillThird();
            }
        });
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheel1, options1Items);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        fillSecond();
        fillThird();
    }

    private void fillSecond() {
        if (options2Items != null) {
            fill(wheel2, wheel1.getValue() < options2Items.size() ? options2Items.get(wheel1.getValue()) : null);
        }
    }

    private void fillThird() {
        if (options3Items != null) {
            List<T> items = null;
            if (wheel1.getValue() < options3Items.size()) {
                List<List<T>> byCity = options3Items.get(wheel1.getValue());
                if (wheel2.getValue() < byCity.size()) {
                    items = byCity.get(wheel2.getValue());
                }
            }
            fill(wheel3, items);
        }
    }

    /** Shows the items' texts from the first one; no items show one empty row. */
    private void fill(NumberPicker wheel, List<T> items) {
        String[] texts;
        if (items == null || items.isEmpty()) {
            texts = new String[]{""};
        } else {
            texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                T item = items.get(i);
                texts[i] = item instanceof IPickerViewData
                        ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(options.cyclic);
    }

    @Override
    public void returnData() {
        options.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                options2Items == null ? 0 : wheel2.getValue(),
                options3Items == null ? 0 : wheel3.getValue(), clickView);
    }
}
