// Stand-in for SpinnerDatePicker 2.0.1 (com.github.drawers:SpinnerDatePicker, not served here): a small
// stand-in with only the members the app calls (base/ViewUtilsKt.java).
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import java.util.Calendar;

/** A DatePicker with OK and Cancel; OK hands the date to the listener. */
public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnDateSetListener {

        /** monthOfYear is zero-based. */
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker picker;
    private final OnDateSetListener callback;
    private final boolean showTitle;

    DatePickerDialog(Context context, int spinnerTheme, OnDateSetListener callback, Calendar date, Calendar min, Calendar max,
            boolean showTitle, boolean showDaySpinner) {
        super(context);
        this.callback = callback;
        this.showTitle = showTitle;
        Context pickerContext = spinnerTheme != 0 ? new ContextThemeWrapper(context, spinnerTheme) : context;
        picker = new DatePicker(pickerContext, date, min, max, showDaySpinner);
        setView(picker);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && callback != null) {
            picker.clearFocus();
            callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        }
    }

    /** Shown only when the builder asked for a title. */
    @Override
    public void setTitle(CharSequence title) {
        if (showTitle) {
            super.setTitle(title);
        }
    }
}
