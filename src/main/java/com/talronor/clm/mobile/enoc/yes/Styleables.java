package com.talronor.clm.mobile.enoc.yes;

import com.enoc.yesrewards.R;

/**
 * The attribute arrays the custom views read, from res/values/attrs.xml. The views read them by
 * index, so the attribute names there are chosen to sort into the order the views expect.
 */
public final class Styleables {

    /** 0 icon, 1 hint, 2 inputType, 3 imeOptions, 4 unused, 5 focusable, 6 floating hint, 7 hint style, 8 height. */
    public static final int[] EnocTextInput = R.styleable.EnocTextInput;

    /** 0 inputType, 1 label, 2 value. */
    public static final int[] EnocChangeButton = R.styleable.EnocChangeButton;

    /** 0 textStyle (1 = bold selects TextStyle32), 1 text. */
    public static final int[] ExpendableTextView = R.styleable.ExpendableTextView;

    private Styleables() {
    }
}
