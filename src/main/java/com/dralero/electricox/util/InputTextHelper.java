/*
 * Watches a set of text inputs and, after every edit in any of them, enables the submit view only
 * when none is empty. addViews registers the helper on each input and recomputes at once, so the
 * state is right before the first keystroke.
 */
package com.dralero.electricox.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables a submit view only while every watched input has text.
 */
public class InputTextHelper implements TextWatcher {

    private final View submitView;
    private final List<TextView> views = new ArrayList<>();

    public InputTextHelper(View submitView) {
        this.submitView = submitView;
    }

    /** Watches the inputs and sets the submit view's state from their current text. */
    public void addViews(TextView... inputs) {
        for (TextView input : inputs) {
            input.addTextChangedListener(this);
            views.add(input);
        }
        // Passing null is fine because afterTextChanged ignores its argument and re-reads every
        // input; with no inputs added, the submit view is enabled.
        afterTextChanged(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean allFilled = true;
        for (TextView view : views) {
            if (view.getText().toString().isEmpty()) {
                allFilled = false;
                break;
            }
        }
        submitView.setEnabled(allFilled);
    }
}
