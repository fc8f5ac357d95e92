/*
 * Zero-argument factory passed by openChangeEmail under the "change_email" tag; each invoke builds
 * the screen through ChangeEmailFragment.Companion.newInstance(), and the shared INSTANCE carries
 * no state.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.changeemail.state.ChangeEmailFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChangeEmailGetter extends Lambda<ChangeEmailFragment>
        implements Function0<ChangeEmailFragment> {

    public static final ChangeEmailGetter INSTANCE = new ChangeEmailGetter();

    ChangeEmailGetter() {
        super(0);
    }

    @Override
    public final ChangeEmailFragment invoke() {
        return ChangeEmailFragment.Companion.newInstance();
    }
}
