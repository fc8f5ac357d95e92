/*
 * Factory for the "contact" tag used by openContact; each invoke calls
 * ContactFragment.Companion.newInstance(), so the one shared INSTANCE can be passed every time.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.contact.ContactFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContactGetter extends Lambda<ContactFragment>
        implements Function0<ContactFragment> {

    public static final ContactGetter INSTANCE = new ContactGetter();

    ContactGetter() {
        super(0);
    }

    @Override
    public final ContactFragment invoke() {
        return ContactFragment.Companion.newInstance();
    }
}
