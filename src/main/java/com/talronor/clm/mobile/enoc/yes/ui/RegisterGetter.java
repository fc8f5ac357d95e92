/*
 * Zero-argument factory that openRegister passes under the "register" tag; each invoke returns
 * RegisterFragment.Companion.newInstance(), and one stateless shared INSTANCE is reused.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.account.register.RegisterFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RegisterGetter extends Lambda<RegisterFragment>
        implements Function0<RegisterFragment> {

    public static final RegisterGetter INSTANCE = new RegisterGetter();

    RegisterGetter() {
        super(0);
    }

    @Override
    public final RegisterFragment invoke() {
        return RegisterFragment.Companion.newInstance();
    }
}
