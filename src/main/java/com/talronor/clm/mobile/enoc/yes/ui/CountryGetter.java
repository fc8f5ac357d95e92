/*
 * Builds CountryFragment with the flag captured at construction; openCountry creates a new getter
 * per call and passes in its overrideClear argument, which reaches only the fragment, not the
 * navigator.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.country.CountryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CountryGetter extends Lambda<CountryFragment>
        implements Function0<CountryFragment> {

    final boolean flag;

    CountryGetter(boolean flag) {
        super(0);
        this.flag = flag;
    }

    @Override
    public final CountryFragment invoke() {
        return CountryFragment.Companion.newInstance(this.flag);
    }
}
