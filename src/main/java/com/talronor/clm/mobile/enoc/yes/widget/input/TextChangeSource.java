/*
 * Lets widgets expose their field's text as a stream that starts with the current value.
 */
package com.talronor.clm.mobile.enoc.yes.widget.input;

import com.jakewharton.rxbinding2.InitialValueObservable;

public interface TextChangeSource {

    InitialValueObservable<CharSequence> textChanges();
}
