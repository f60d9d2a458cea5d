/*
 * Draws a line chart from two lists handed in by setXValues and setYValues, each of which triggers
 * a redraw. onDraw fits a plot area inside fixed dp margins and scales it against the largest y
 * value. It then draws the labelled horizontal grid lines, the x labels along the bottom, and the
 * line with a dot at each point. Labels and points share one horizontal step, so the i-th y value
 * sits above the i-th label.
 */
package com.dralero.electricox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart: the x values are labels spread evenly along the bottom axis, the y values are the
 * points joined by the line, the i-th point above the i-th label. The y axis runs from 0 to the
 * largest value, with five grid lines.
 */
public class LineView extends View {

    /**
     * Number of intervals on the y axis; the grid loop draws Y_STEPS + 1 lines, from 0 up to the
     * maximum.
     */
    private static final int Y_STEPS = 5;

    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private List<String> xValues = new ArrayList<>();
    private List<Float> yValues = new ArrayList<>();

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        axisPaint.setColor(Color.parseColor("#E5E5E5"));
        axisPaint.setStrokeWidth(dp(1));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
        linePaint.setColor(Color.parseColor("#FD7903"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(2));
        pointPaint.setColor(Color.parseColor("#FD7903"));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The list is stored as given, not copied; later changes to it show only after the next
     * redraw.
     */
    public void setXValues(List<String> xValues) {
        this.xValues = xValues;
        invalidate();
    }

    public void setYValues(List<Float> yValues) {
        this.yValues = yValues;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The margins leave 36dp on the left for the y labels and 24dp below for the x labels.
        float left = dp(36);
        float right = getWidth() - dp(12);
        float top = dp(12);
        float bottom = getHeight() - dp(24);

        float maxY = 0;
        for (Float y : yValues) {
            maxY = Math.max(maxY, y);
        }
        // With no values, or none above 0, the scale falls back to 0..5 so the division below
        // never divides by zero.
        if (maxY == 0) {
            maxY = Y_STEPS;
        }

        // Horizontal grid lines with their values on the left.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= Y_STEPS; i++) {
            float y = bottom - (bottom - top) * i / Y_STEPS;
            canvas.drawLine(left, y, right, y, axisPaint);
            // Labels are rounded to whole numbers; e.g. maxY 12 gives 0, 2, 5, 7, 10, 12.
            String label = String.valueOf(Math.round(maxY * i / Y_STEPS));
            // Shifting down by a third of the text size roughly centres the label on its grid
            // line.
            canvas.drawText(label, left - dp(4), y + textPaint.getTextSize() / 3, textPaint);
        }

        int count = xValues.size();
        // With one label the step is 0 and everything sits at the left edge; e.g. 5 labels over
        // 300px give a 75px step.
        float step = count > 1 ? (right - left) / (count - 1) : 0;

        // Labels under the axis.
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            canvas.drawText(xValues.get(i), left + step * i, bottom + dp(16), textPaint);
        }

        // The line, over as many points as there are labels.
        Path path = new Path();
        // Y values beyond the labels, or labels beyond the y values, get no points.
        int points = Math.min(count, yValues.size());
        for (int i = 0; i < points; i++) {
            float x = left + step * i;
            // A value is placed at its fraction of maxY up from the bottom; e.g. 6 with maxY 12
            // lands halfway up.
            float y = bottom - (bottom - top) * yValues.get(i) / maxY;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, dp(3), pointPaint);
        }
        canvas.drawPath(path, linePaint);
    }
}
