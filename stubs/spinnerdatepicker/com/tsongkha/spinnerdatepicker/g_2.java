// Stand-in for SpinnerDatePicker 2.0.1 (com.github.drawers:SpinnerDatePicker, not served here): a small
// stand-in with only the names and members the app calls (base/ViewUtilsKt.java, under the shrunk names).
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import java.util.Calendar;

/** SpinnerDatePickerDialogBuilder. Months are zero-based, as in Calendar. */
public class g_2 {

    private Context context;
    private a_2.a_3 callback;
    private int spinnerTheme;
    private boolean showTitle = true;
    private boolean showDaySpinner = true;
    private Calendar defaultDate = Calendar.getInstance();
    /** The app sets no minimum; the spinners start at 1900. */
    private final Calendar minDate = DatePicker.day(1900, Calendar.JANUARY, 1);
    private Calendar maxDate = DatePicker.day(2100, Calendar.DECEMBER, 31);

    /** context */
    public g_2 a(Context context) {
        this.context = context;
        return this;
    }

    /** callback */
    public g_2 a(a_2.a_3 callback) {
        this.callback = callback;
        return this;
    }

    /** spinnerTheme: a theme (style) applied to the number pickers. */
    public g_2 a(int spinnerTheme) {
        this.spinnerTheme = spinnerTheme;
        return this;
    }

    /** showTitle */
    public g_2 b(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    /** showDaySpinner */
    public g_2 a(boolean showDaySpinner) {
        this.showDaySpinner = showDaySpinner;
        return this;
    }

    /** defaultDate */
    public g_2 a(int year, int monthOfYear, int dayOfMonth) {
        defaultDate = DatePicker.day(year, monthOfYear, dayOfMonth);
        return this;
    }

    /** maxDate */
    public g_2 b(int year, int monthOfYear, int dayOfMonth) {
        maxDate = DatePicker.day(year, monthOfYear, dayOfMonth);
        return this;
    }

    /** build */
    public a_2 a() {
        return new a_2(context, spinnerTheme, callback, defaultDate, minDate, maxDate, showTitle, showDaySpinner);
    }
}
