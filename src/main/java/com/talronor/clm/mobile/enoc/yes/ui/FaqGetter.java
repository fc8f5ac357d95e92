/*
 * Factory for the "faq" tag used by openFaq; invoke calls FaqFragment.Companion.newInstance(), and
 * the one shared INSTANCE is passed each time.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.faq.FaqFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FaqGetter extends Lambda<FaqFragment>
        implements Function0<FaqFragment> {

    public static final FaqGetter INSTANCE = new FaqGetter();

    FaqGetter() {
        super(0);
    }

    @Override
    public final FaqFragment invoke() {
        return FaqFragment.Companion.newInstance();
    }
}
