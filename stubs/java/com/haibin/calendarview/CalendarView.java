/*
 * Replacement for CalendarView's CalendarView, written for this app's callers.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * One month at a time: a row of week day names (Sunday first) over a six-week grid of the
 * month's days. Days in the scheme map get a tinted circle and their scheme text; the selected
 * day is ringed and today's number is coloured. Tapping a day selects it; scrollToPre and
 * scrollToNext move a month and select its first day (today in the current month). Each new
 * selection goes to the OnCalendarSelectListener, and a change of year to the
 * OnYearChangeListener.
 */
public class CalendarView extends View {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;

    /**
     * Told each newly selected day; isClick is true when the user tapped it.
     */
    public interface OnCalendarSelectListener {

        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * Told the new year when the shown month moves into another year.
     */
    public interface OnYearChangeListener {

        void onYearChange(int year);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener onCalendarSelectListener;
    private OnYearChangeListener onYearChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = day(curYear, curMonth, curDay);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /** Marks the days whose yyyyMMdd keys are in the map, replacing earlier marks. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates;
        invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        onYearChangeListener = listener;
    }

    /** Shows the previous month; the move is not animated. */
    public void scrollToPre(boolean smoothScroll) {
        if (shownMonth == 1) {
            showMonth(shownYear - 1, 12);
        } else {
            showMonth(shownYear, shownMonth - 1);
        }
    }

    /** Shows the next month; the move is not animated. */
    public void scrollToNext(boolean smoothScroll) {
        if (shownMonth == 12) {
            showMonth(shownYear + 1, 1);
        } else {
            showMonth(shownYear, shownMonth + 1);
        }
    }

    private void showMonth(int year, int month) {
        boolean yearChanged = year != shownYear;
        shownYear = year;
        shownMonth = month;
        select(year == curYear && month == curMonth ? curDay : 1, false);
        if (yearChanged && onYearChangeListener != null) {
            onYearChangeListener.onYearChange(year);
        }
    }

    private void select(int dayOfMonth, boolean isClick) {
        selected = day(shownYear, shownMonth, dayOfMonth);
        invalidate();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(selected, isClick);
        }
    }

    /** The day, carrying its scheme text when the scheme map marks it. */
    private Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(dayOfMonth);
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
        }
        return calendar;
    }

    /** The grid column of the month's first day, 0 for Sunday. */
    private int firstColumn() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        return first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int daysInMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        return first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float headerHeight() {
        return dp(32);
    }

    private float rowHeight() {
        return dp(48);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (dp(48) * 7) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = (int) (headerHeight() + rowHeight() * ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float top = getPaddingTop();
        paint.setTextAlign(Paint.Align.CENTER);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(13));
        paint.setColor(Color.parseColor("#999999"));
        for (int i = 0; i < 7; i++) {
            float cx = getPaddingLeft() + cellWidth * (i + 0.5f);
            canvas.drawText(WEEK_DAYS[i], cx, top + headerHeight() / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }

        int column = firstColumn();
        int days = daysInMonth();
        float radius = Math.min(cellWidth, rowHeight()) / 2 - dp(3);
        for (int d = 1; d <= days; d++) {
            int cell = column + d - 1;
            float cx = getPaddingLeft() + cellWidth * (cell % 7 + 0.5f);
            float cy = top + headerHeight() + rowHeight() * (cell / 7 + 0.5f);
            Calendar day = day(shownYear, shownMonth, d);
            boolean marked = day.getScheme() != null;
            if (marked) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#FFE3E3"));
                canvas.drawCircle(cx, cy, radius, paint);
            }
            if (selected.getYear() == shownYear && selected.getMonth() == shownMonth && selected.getDay() == d) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1.5f));
                paint.setColor(Color.parseColor("#FD7903"));
                canvas.drawCircle(cx, cy, radius, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            boolean today = shownYear == curYear && shownMonth == curMonth && d == curDay;
            paint.setColor(today ? Color.parseColor("#FD7903") : Color.parseColor("#333333"));
            paint.setTextSize(dp(15));
            float numberY = marked ? cy - dp(2) : cy - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(String.valueOf(d), cx, numberY, paint);
            if (marked) {
                paint.setColor(Color.parseColor("#E94E4E"));
                paint.setTextSize(dp(9));
                canvas.drawText(day.getScheme(), cx, cy - paint.ascent() + dp(1), paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
            float y = event.getY() - getPaddingTop() - headerHeight();
            float x = event.getX() - getPaddingLeft();
            if (x >= 0 && y >= 0 && cellWidth > 0) {
                int cell = (int) (y / rowHeight()) * 7 + (int) (x / cellWidth);
                int d = cell - firstColumn() + 1;
                if ((int) (x / cellWidth) < 7 && d >= 1 && d <= daysInMonth()) {
                    select(d, true);
                }
            }
            performClick();
        }
        return true;
    }
}
