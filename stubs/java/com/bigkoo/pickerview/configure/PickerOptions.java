/*
 * Replacement for Android-PickerView's PickerOptions, written for this app's callers: the values
 * the builders collect and the picker views read.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Settings shared by the options and time pickers, with their defaults. Sizes are in sp.
 */
public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    /** Which of year, month, day, hour, minute, second the time picker shows. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Text after the year, month, day, hour, minute and second values. */
    public String[] labels = {"", "", "", "", "", ""};
    public boolean isCenterLabel = true;

    /** A layout of the caller's that replaces the title bar; 0 for the built-in title bar. */
    public int layoutRes;
    public CustomListener customListener;

    public String textContentTitle = "";
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public int textSizeTitle = 18;
    public int textSizeSubmitCancel = 17;
    public int textSizeContent = 18;
    public int textColorTitle = Color.BLACK;
    public int textColorCancel = Color.parseColor("#057dff");
    public int textColorConfirm = Color.parseColor("#057dff");
    public int bgColorTitle = Color.parseColor("#f5f5f5");
    public int bgColorWheel = Color.WHITE;
    public float lineSpacingMultiplier = 1.6f;

    public boolean cancelable = true;
    public boolean cyclic;
    /** True shows the picker placed by dialogGravity; false docks it full width at the bottom. */
    public boolean isDialog;
    public int dialogGravity = Gravity.CENTER;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
