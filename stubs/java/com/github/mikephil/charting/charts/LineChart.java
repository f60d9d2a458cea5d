/*
 * Replacement for MPAndroidChart's LineChart, written for this app's callers.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Draws each data set of its LineData as straight segments between its points, over grid lines
 * at the axis labels, with the x axis along the bottom and the enabled y axes at the sides.
 * Without data it shows the no-data text. The touch, drag and scale settings are kept only.
 */
public class LineChart extends View {

    private static final ValueFormatter VALUE_FORMATTER = new ValueFormatter() {
    };

    private final Legend legend = new Legend();
    /**
     * This stub only keeps the description and never draws it, unlike MPAndroidChart, which draws
     * an enabled description's text in the lower right corner.
     */
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LineData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private int borderColor = Color.BLACK;
    /**
     * These three flags are only stored and nothing reads them, so this stub handles no touch at
     * all, unlike MPAndroidChart, whose LineChart by default highlights tapped values, drags, and
     * zooms with a pinch.
     */
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    /** Extra space around the content, in dp. */
    private float extraTopOffset;
    private float extraRightOffset;
    private float extraBottomOffset;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
        invalidate();
    }

    public void setBorderColor(int color) {
        // This stub stores the colour but never draws a border, and it has no setDrawBorders to
        // turn one on, unlike MPAndroidChart.
        borderColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
        invalidate();
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
        invalidate();
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** A round step (1, 2 or 5 times a power of ten) at least as big as raw. */
    private static float niceStep(float raw) {
        if (raw <= 0 || Float.isNaN(raw) || Float.isInfinite(raw)) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double nice = residual <= 1 ? 1 : residual <= 2 ? 2 : residual <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    private static float labelStep(AxisBase axis, float range) {
        float step = niceStep(range / 5f);
        return axis.getGranularity() > 0 ? Math.max(step, axis.getGranularity()) : step;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean hasEntries = false;
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    hasEntries = true;
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (!hasEntries) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextSize(sp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (xMin == xMax) {
            xMin -= 1;
            xMax += 1;
        }
        if (yMin == yMax) {
            yMin -= 1;
            yMax += 1;
        }
        float yStep = labelStep(axisLeft.isEnabled() ? axisLeft : axisRight, yMax - yMin);
        // This stub widens the y range outward to whole label steps, unlike MPAndroidChart, which
        // by default adds space above and below the data as a percentage of the range (10% each).
        yMin = (float) Math.floor(yMin / yStep) * yStep;
        yMax = (float) Math.ceil(yMax / yStep) * yStep;
        float xStep = labelStep(xAxis, xMax - xMin);

        // The content area: room for the y labels at the sides, the x labels and legend below.
        float left = getPaddingLeft() + dp(5);
        float right = getWidth() - getPaddingRight() - dp(5) - dp(extraRightOffset);
        float top = getPaddingTop() + dp(5) + dp(extraTopOffset);
        float bottom = getHeight() - getPaddingBottom() - dp(5) - dp(extraBottomOffset);
        if (legend.isEnabled()) {
            bottom -= sp(legend.getTextSize()) + dp(8);
        }
        if (xAxis.isEnabled()) {
            paint.setTextSize(sp(xAxis.getTextSize()));
            bottom -= paint.getFontSpacing() + dp(4);
        }
        if (axisLeft.isEnabled()) {
            left += widestLabel(axisLeft, yMin, yMax, yStep) + dp(4);
        }
        if (axisRight.isEnabled()) {
            right -= widestLabel(axisRight, yMin, yMax, yStep) + dp(4);
        }
        if (right <= left || bottom <= top) {
            return;
        }
        float scaleX = (right - left) / (xMax - xMin);
        float scaleY = (bottom - top) / (yMax - yMin);

        // Grid lines and labels.
        paint.setStrokeWidth(dp(1));
        for (float y = yMin; y <= yMax + yStep / 1000f; y += yStep) {
            float py = bottom - (y - yMin) * scaleY;
            drawYAxisStep(canvas, axisLeft, y, py, left, right, left - dp(4), Paint.Align.RIGHT);
            drawYAxisStep(canvas, axisRight, y, py, left, right, right + dp(4), Paint.Align.LEFT);
        }
        if (xAxis.isEnabled()) {
            paint.setTextSize(sp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            for (float x = (float) Math.ceil(xMin / xStep) * xStep; x <= xMax + xStep / 1000f; x += xStep) {
                float px = left + (x - xMin) * scaleX;
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(px, top, px, bottom, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.BLACK);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), px,
                        bottom + dp(4) - paint.ascent(), paint);
            }
        }

        // Axis lines.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        if (xAxis.isEnabled()) {
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        if (axisLeft.isEnabled()) {
            canvas.drawLine(left, top, left, bottom, paint);
        }
        if (axisRight.isEnabled()) {
            canvas.drawLine(right, top, right, bottom, paint);
        }

        // The data sets.
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float px = left + (entries.get(i).getX() - xMin) * scaleX;
                float py = bottom - (entries.get(i).getY() - yMin) * scaleY;
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(sp(9));
            paint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : entries) {
                float px = left + (e.getX() - xMin) * scaleX;
                float py = bottom - (e.getY() - yMin) * scaleY;
                if (set.isDrawCirclesEnabled()) {
                    canvas.drawCircle(px, py, dp(4), paint);
                }
                if (set.isDrawValuesEnabled()) {
                    // This stub always formats point values with the default formatter, unlike
                    // MPAndroidChart, where a data set can be given its own value formatter.
                    canvas.drawText(VALUE_FORMATTER.getFormattedValue(e.getY()), px, py - dp(6), paint);
                }
            }
        }

        // The legend: a colour box and the label of each labelled data set, along the bottom.
        if (legend.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(sp(legend.getTextSize()));
            paint.setTextAlign(Paint.Align.LEFT);
            float box = sp(legend.getTextSize());
            float x = getPaddingLeft() + dp(5);
            float baseline = getHeight() - getPaddingBottom() - dp(5) - dp(extraBottomOffset);
            for (LineDataSet set : data.getDataSets()) {
                String label = set.getLabel();
                if (label == null || label.isEmpty()) {
                    continue;
                }
                paint.setColor(set.getColor());
                canvas.drawRect(x, baseline - box, x + box, baseline, paint);
                x += box + dp(4);
                paint.setColor(Color.BLACK);
                canvas.drawText(label, x, baseline, paint);
                x += paint.measureText(label) + dp(12);
            }
        }
    }

    private float widestLabel(YAxis axis, float yMin, float yMax, float yStep) {
        paint.setTextSize(sp(axis.getTextSize()));
        float widest = 0;
        for (float y = yMin; y <= yMax + yStep / 1000f; y += yStep) {
            widest = Math.max(widest, paint.measureText(axis.getValueFormatter().getFormattedValue(y)));
        }
        return widest;
    }

    private void drawYAxisStep(Canvas canvas, YAxis axis, float y, float py, float left, float right,
                               float labelX, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getGridColor());
        canvas.drawLine(left, py, right, py, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextSize(sp(axis.getTextSize()));
        paint.setTextAlign(align);
        canvas.drawText(axis.getValueFormatter().getFormattedValue(y), labelX,
                py - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
