// Stands in for com.goodiebag.pinview.Pinview (goodiebag Pinview v1.4, not served here): the members the app calls.
// A row of four single-digit fields; the value is their concatenation.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class Pinview extends LinearLayout {

    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    /**
     * Fixed at four here. The attrs passed to the constructors reach only LinearLayout, so layout
     * attributes that the real Pinview reads, such as pinLength, have no effect in this stub.
     */
    private static final int PIN_LENGTH = 4;

    private final List<EditText> pins = new ArrayList<>();
    private PinViewEventListener listener;
    private boolean settingValue;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Pinview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < PIN_LENGTH; i++) {
            EditText pin = new EditText(context);
            pin.setInputType(InputType.TYPE_CLASS_NUMBER);
            pin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            pin.setGravity(Gravity.CENTER);
            pin.addTextChangedListener(new PinWatcher(i));
            addView(pin, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            pins.add(pin);
        }
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText pin : pins) {
            value.append(pin.getText());
        }
        return value.toString();
    }

    /** Fills the fields from the start of the value; a value of four digits reports the entry (not from the user). */
    public void setValue(String value) {
        String digits = value == null ? "" : value;
        settingValue = true;
        for (int i = 0; i < PIN_LENGTH; i++) {
            pins.get(i).setText(i < digits.length() ? digits.substring(i, i + 1) : "");
        }
        settingValue = false;
        notifyIfComplete(false);
    }

    public void clearValue() {
        setValue("");
    }

    /** Focuses the first empty field, or the last one when all are filled. */
    public View requestPinEntryFocus() {
        EditText target = pins.get(PIN_LENGTH - 1);
        for (EditText pin : pins) {
            if (pin.getText().length() == 0) {
                target = pin;
                break;
            }
        }
        target.requestFocus();
        return target;
    }

    public void setPinBackgroundRes(int backgroundRes) {
        for (EditText pin : pins) {
            pin.setBackgroundResource(backgroundRes);
        }
    }

    private void notifyIfComplete(boolean fromUser) {
        if (listener != null && getValue().length() == PIN_LENGTH) {
            listener.onDataEntered(this, fromUser);
        }
    }

    private final class PinWatcher implements TextWatcher {
        private final int index;

        PinWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (settingValue) {
                return;
            }
            if (s.length() == 1 && index < PIN_LENGTH - 1) {
                pins.get(index + 1).requestFocus();
            }
            notifyIfComplete(true);
        }
    }
}
