package com.dralero.electricox.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field a valid money value while typing: at most two decimals ("1.234" becomes
 * "1.23"), a leading point becomes "0." and a leading zero cannot be followed by another digit
 * ("05" becomes "5").
 */
public class MoneyTextWatcher implements TextWatcher {

    private final EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        String fixed = text;
        int point = fixed.indexOf('.');
        if (point >= 0 && fixed.length() - point - 1 > 2) {
            fixed = fixed.substring(0, point + 3);
        }
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        if (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        if (!fixed.equals(text)) {
            // setText calls this watcher again with the fixed text, which then passes unchanged.
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
