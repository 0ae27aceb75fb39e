/*
 * Draws one month on a canvas. The month calendar is kept at day 1, and next/previous month move
 * it and notify the listener. Dates handed in as strings are reduced by toKey to "year-month-day"
 * keys and stored with a drawable id. onDraw builds the same key for each day of the shown month
 * to find the drawable to put behind the day number. onMeasure asks for seven rows, each 0.8 of a
 * column width tall.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.pelrolio.library.utils.ColorUtils2;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Month calendar: a row of week day names over a 7-column grid of days. Days given through
 * setCalendarDayBgColor are drawn over a background drawable (e.g. days with a clock-in record).
 */
public class SignInCalendar extends View {

    /**
     * Called after every month step with the new year and the 1-based month.
     */
    public interface OnCalendarDateChangedListener {
        void onCalendarDateChanged(int year, int month);
    }

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final Pattern NUMBER = Pattern.compile("\\d+");

    /**
     * Held at the first day of the shown month, so DAY_OF_WEEK gives the weekday of day 1, which
     * onDraw uses as the first column.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * Keys have no zero padding, e.g. "2020-3-5", so "2020-03-05" and "2020/3/5" land on the same
     * entry. A later call for the same date replaces the earlier drawable.
     */
    private final Map<String, Integer> dayBackgrounds = new HashMap<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCalendarDateChangedListener listener;

    public SignInCalendar(Context context) {
        this(context, null);
    }

    public SignInCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        month.set(Calendar.DAY_OF_MONTH, 1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 14 scaled pixels converted to pixels, so the text follows the user's font size setting.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getCalendarYear() {
        return month.get(Calendar.YEAR);
    }

    /** 1 for January. */
    public int getCalendarMonth() {
        return month.get(Calendar.MONTH) + 1;
    }

    public void setOnCalendarDateChangedListener(OnCalendarDateChangedListener listener) {
        this.listener = listener;
    }

    public void nextMonth() {
        changeMonth(1);
    }

    public void previousMonth() {
        changeMonth(-1);
    }

    private void changeMonth(int amount) {
        // Calendar.add carries into the year, e.g. December 2020 plus one gives January 2021; the
        // day stays 1.
        month.add(Calendar.MONTH, amount);
        if (listener != null) {
            listener.onCalendarDateChanged(getCalendarYear(), getCalendarMonth());
        }
        invalidate();
    }

    /**
     * date is year, month and day in that order, e.g. "2020-03-05" or "2020/3/5".
     */
    public void setCalendarDayBgColor(String date, int drawableRes) {
        // Strings that do not yield three numbers give a null key and are ignored without a
        // redraw.
        String key = toKey(date);
        if (key != null) {
            dayBackgrounds.put(key, drawableRes);
            invalidate();
        }
    }

    public void setCalendarDaysBgColor(List<String> dates, int drawableRes) {
        for (String date : dates) {
            setCalendarDayBgColor(date, drawableRes);
        }
    }

    /**
     * Reads the first three digit runs as year, month and day; later numbers, such as a time, are
     * ignored. If the first run is exactly 8 digits it is split as yyyyMMdd, e.g. "20200305" gives
     * "2020-3-5". Null input or fewer than three numbers gives null.
     */
    private static String toKey(String date) {
        if (date == null) {
            return null;
        }
        Matcher m = NUMBER.matcher(date);
        int[] parts = new int[3];
        int n = 0;
        while (n < 3 && m.find()) {
            String s = m.group();
            if (n == 0 && s.length() == 8) {
                return key(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)),
                        Integer.parseInt(s.substring(6)));
            }
            parts[n++] = Integer.parseInt(s);
        }
        return n == 3 ? key(parts[0], parts[1], parts[2]) : null;
    }

    private static String key(int year, int month, int day) {
        return year + "-" + month + "-" + day;
    }

    private float cellHeight(int width) {
        // Each row is 0.8 of a column width, e.g. a width of 700 gives 100 px columns and 80 px
        // rows.
        return width / 7f * 0.8f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 星期一行 + 最多6行日期
        int height = (int) (cellHeight(width) * 7) + getPaddingTop() + getPaddingBottom();
        // With width 700 the request is 7 × 80 = 560 plus padding. resolveSize lets an exact or
        // smaller AT_MOST parent height win over it.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = cellHeight(getWidth());
        float top = getPaddingTop();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Baseline offset that centres text vertically in a cell; ascent is negative. For example,
        // cell 80, ascent -13, descent 3 gives (80 + 13 - 3) / 2 = 45.
        float textOffset = (cellHeight - fm.ascent - fm.descent) / 2;

        textPaint.setColor(Color.parseColor("#999999"));
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_DAYS[i], cellWidth * i + cellWidth / 2, top + textOffset, textPaint);
        }

        // Column of day 1, from 0 to 6 with Sunday first, matching WEEK_DAYS; a month starting on
        // Wednesday gives 3.
        int firstColumn = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int year = getCalendarYear();
        int monthOfYear = getCalendarMonth();
        textPaint.setColor(Color.parseColor("#333333"));
        for (int day = 1; day <= days; day++) {
            // Counts grid cells from the top-left one. index % 7 is the column and index / 7 + 1
            // is the row, with row 0 being the week day names. For example, firstColumn 3 and day
            // 5 give index 7, which is column 0, row 2.
            int index = firstColumn + day - 1;
            float left = cellWidth * (index % 7);
            float cellTop = top + cellHeight * (index / 7 + 1);
            // Uses the same unpadded key format as toKey, so stored dates match.
            Integer bg = dayBackgrounds.get(key(year, monthOfYear, day));
            if (bg != null) {
                Drawable drawable = ColorUtils2.getDrawable(getResources(), bg);
                if (drawable != null) {
                    // A square of 90% of the smaller cell side, centred in the cell.
                    float size = Math.min(cellWidth, cellHeight) * 0.9f;
                    int l = (int) (left + (cellWidth - size) / 2);
                    int t = (int) (cellTop + (cellHeight - size) / 2);
                    drawable.setBounds(l, t, (int) (l + size), (int) (t + size));
                    drawable.draw(canvas);
                }
            }
            // Drawn after the background so the number sits on top of it.
            canvas.drawText(String.valueOf(day), left + cellWidth / 2, cellTop + textOffset, textPaint);
        }
    }
}
