/*
 * Factory used by openChangeMobilePhone with the "change_mobile_phone" tag; invoke delegates to
 * ChangeMobilePhoneFragment.Companion.newInstance(), and super(0) records the Kotlin lambda arity
 * of zero that matches Function0.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.changemobile.state.ChangeMobilePhoneFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChangeMobilePhoneGetter extends Lambda<ChangeMobilePhoneFragment>
        implements Function0<ChangeMobilePhoneFragment> {

    public static final ChangeMobilePhoneGetter INSTANCE = new ChangeMobilePhoneGetter();

    ChangeMobilePhoneGetter() {
        super(0);
    }

    @Override
    public final ChangeMobilePhoneFragment invoke() {
        return ChangeMobilePhoneFragment.Companion.newInstance();
    }
}
