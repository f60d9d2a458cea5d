/*
 * Replacement for FlycoRoundView's RoundViewDelegate, written for this app's Round* views.
 */
package com.flyco.roundview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Builds a view's rounded GradientDrawable background from its rv_backgroundColor,
 * rv_cornerRadius, rv_isRadiusHalfHeight, rv_strokeWidth and rv_strokeColor XML attributes.
 * The attributes are looked up by name in the app's resources, so a view whose app declares
 * none of them simply gets a transparent background.
 */
class RoundViewDelegate {

    private final View view;
    private int backgroundColor = Color.TRANSPARENT;
    private int cornerRadius;
    private boolean isRadiusHalfHeight;
    private int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;

    RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        Resources resources = context.getResources();
        String[] names = {"rv_backgroundColor", "rv_cornerRadius", "rv_isRadiusHalfHeight",
                "rv_strokeWidth", "rv_strokeColor"};
        for (String name : names) {
            int attrId = resources.getIdentifier(name, "attr", context.getPackageName());
            if (attrId == 0) {
                continue;
            }
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrId});
            if (a.hasValue(0)) {
                switch (name) {
                    case "rv_backgroundColor":
                        backgroundColor = a.getColor(0, backgroundColor);
                        break;
                    case "rv_cornerRadius":
                        cornerRadius = a.getDimensionPixelSize(0, 0);
                        break;
                    case "rv_isRadiusHalfHeight":
                        isRadiusHalfHeight = a.getBoolean(0, false);
                        break;
                    case "rv_strokeWidth":
                        strokeWidth = a.getDimensionPixelSize(0, 0);
                        break;
                    default:
                        strokeColor = a.getColor(0, strokeColor);
                        break;
                }
            }
            a.recycle();
        }
    }

    /** Sets the background; views call it again when their height changes. */
    void setBgSelector() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(isRadiusHalfHeight ? view.getHeight() / 2f : cornerRadius);
        background.setStroke(strokeWidth, strokeColor);
        view.setBackground(background);
    }
}
