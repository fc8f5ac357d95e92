// Stand-in for SpinnerDatePicker 2.0.1 (com.github.drawers:SpinnerDatePicker, not served here): a small
// stand-in with only the members the app calls (base/ViewUtilsKt.java).
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Day, month and year spinners (NumberPickers) that keep the date between a minimum and a maximum:
 * each spinner offers only the values that stay in range for the others' current values.
 */
public class DatePicker extends LinearLayout {

    private final NumberPicker dayPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private final String[] monthNames = Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12);
    private final Calendar min;
    private final Calendar max;
    private final Calendar current = Calendar.getInstance();

    DatePicker(Context context, Calendar date, Calendar min, Calendar max, boolean showDaySpinner) {
        super(context);
        this.min = min;
        this.max = max;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dayPicker = addPicker(context);
        monthPicker = addPicker(context);
        yearPicker = addPicker(context);
        dayPicker.setVisibility(showDaySpinner ? View.VISIBLE : View.GONE);
        select(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    /** A Calendar at the start of the given day. */
    static Calendar day(int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, monthOfYear, 1);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return calendar;
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldValue, newValue) ->
                select(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue()));
        addView(picker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return picker;
    }

    /** Sets the date (a day past the month's end becomes its last day), clamps it to min..max and updates the spinners. */
    private void select(int year, int monthOfYear, int dayOfMonth) {
        current.setTimeInMillis(day(year, monthOfYear, dayOfMonth).getTimeInMillis());
        if (current.before(min)) {
            current.setTimeInMillis(min.getTimeInMillis());
        } else if (current.after(max)) {
            current.setTimeInMillis(max.getTimeInMillis());
        }
        int y = current.get(Calendar.YEAR);
        int m = current.get(Calendar.MONTH);
        boolean minYear = y == min.get(Calendar.YEAR);
        boolean maxYear = y == max.get(Calendar.YEAR);
        int firstMonth = minYear ? min.get(Calendar.MONTH) : 0;
        int lastMonth = maxYear ? max.get(Calendar.MONTH) : 11;
        int firstDay = minYear && m == min.get(Calendar.MONTH) ? min.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = maxYear && m == max.get(Calendar.MONTH)
                ? max.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH);
        show(yearPicker, min.get(Calendar.YEAR), max.get(Calendar.YEAR), y, null);
        show(monthPicker, firstMonth, lastMonth, m, Arrays.copyOfRange(monthNames, firstMonth, lastMonth + 1));
        show(dayPicker, firstDay, lastDay, current.get(Calendar.DAY_OF_MONTH), null);
    }

    private static void show(NumberPicker picker, int first, int last, int value, String[] names) {
        picker.setDisplayedValues(null);
        picker.setMinValue(first);
        picker.setMaxValue(last);
        picker.setDisplayedValues(names);
        picker.setValue(value);
    }

    int getYear() {
        return current.get(Calendar.YEAR);
    }

    /** Zero-based. */
    int getMonth() {
        return current.get(Calendar.MONTH);
    }

    int getDayOfMonth() {
        return current.get(Calendar.DAY_OF_MONTH);
    }
}
