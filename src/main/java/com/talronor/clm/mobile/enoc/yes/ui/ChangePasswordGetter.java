/*
 * Zero-argument factory that openChangePassword passes under the "change_password" tag; each
 * invoke returns ChangePasswordFragment.Companion.newInstance(), and the stateless shared INSTANCE
 * is reused for every navigation to that screen.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.changepassword.fragment.ChangePasswordFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChangePasswordGetter extends Lambda<ChangePasswordFragment>
        implements Function0<ChangePasswordFragment> {

    public static final ChangePasswordGetter INSTANCE = new ChangePasswordGetter();

    ChangePasswordGetter() {
        super(0);
    }

    @Override
    public final ChangePasswordFragment invoke() {
        return ChangePasswordFragment.Companion.newInstance();
    }
}
