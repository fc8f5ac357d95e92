/*
 * Zero-argument factory that openFoundation passes under the "foundation" tag; each invoke returns
 * FoundationFragment.Companion.newInstance(), so one stateless shared INSTANCE is enough.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.charity.foundation.FoundationFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FoundationGetter extends Lambda<FoundationFragment>
        implements Function0<FoundationFragment> {

    public static final FoundationGetter INSTANCE = new FoundationGetter();

    FoundationGetter() {
        super(0);
    }

    @Override
    public final FoundationFragment invoke() {
        return FoundationFragment.Companion.newInstance();
    }
}
