/*
 * Zero-argument factory used by openAnonymous under the "anonymous" tag with overrideClear true;
 * each invoke returns AnonymousFragment.Companion.newInstance(), and one shared INSTANCE serves
 * every call.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.anonymous.AnonymousFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AnonymousLoginGetter extends Lambda<AnonymousFragment>
        implements Function0<AnonymousFragment> {

    public static final AnonymousLoginGetter INSTANCE = new AnonymousLoginGetter();

    AnonymousLoginGetter() {
        super(0);
    }

    @Override
    public final AnonymousFragment invoke() {
        return AnonymousFragment.Companion.newInstance();
    }
}
