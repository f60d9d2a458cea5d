/*
 * Replacement for Android-PickerView's TimePickerView, written for this app's callers.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Wheels for year, month, day, hour, minute and second, of which the type flags show some; the
 * hidden ones keep the values of the date given to setDate (now if none). Each wheel's range follows the range dates and the
 * wheels before it (a month's day count, the first and last allowed dates).
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] wheels = new NumberPicker[6];
    /** The first and last allowed dates as year, month (1-12), day, hour, minute, second. */
    private final int[] start;
    private final int[] end;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar startDate = options.startDate;
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar endDate = options.endDate;
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        start = values(startDate);
        end = values(endDate);
        int[] current = values(options.date == null ? Calendar.getInstance() : options.date);

        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
            }
        };
        for (int i = 0; i < wheels.length; i++) {
            final String label = options.labels[i];
            NumberPicker wheel = addWheel();
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return (value < 10 ? "0" + value : String.valueOf(value)) + label;
                }
            });
            wheel.setMinValue(0);
            wheel.setMaxValue(current[i]);
            wheel.setValue(current[i]);
            wheel.setOnValueChangedListener(onChange);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
        }
        updateRanges();
    }

    private static int[] values(Calendar calendar) {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = calendar.get(FIELDS[i]);
        }
        values[1]++;
        return values;
    }

    /**
     * Sets each wheel's range from the values of the wheels before it; a wheel whose value falls
     * outside its new range moves to the nearest end.
     */
    private void updateRanges() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < wheels.length; i++) {
            int min = (i == 1 || i == 2) ? 1 : 0;
            int max;
            switch (i) {
                case 0:
                    max = end[0];
                    break;
                case 1:
                    max = 12;
                    break;
                case 2:
                    Calendar month = Calendar.getInstance();
                    month.clear();
                    month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
                    max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    max = 23;
                    break;
                default:
                    max = 59;
                    break;
            }
            if (atStart) {
                min = Math.max(min, start[i]);
            }
            if (atEnd) {
                max = Math.min(max, end[i]);
            }
            NumberPicker wheel = wheels[i];
            int value = Math.max(min, Math.min(max, wheel.getValue()));
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setValue(value);
            wheel.setWrapSelectorWheel(options.cyclic);
            atStart = atStart && value == start[i];
            atEnd = atEnd && value == end[i];
        }
    }

    @Override
    public void returnData() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        options.timeSelectListener.onTimeSelect(calendar.getTime(), clickView);
    }
}
