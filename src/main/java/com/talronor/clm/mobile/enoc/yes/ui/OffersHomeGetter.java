/*
 * Factory that openOffersHome sends through child navigation under "offers_home", a tag allowed in
 * maintenance mode; invoke returns OffersHomeFragment.Companion.newInstance() from one shared
 * INSTANCE.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.offers.home.OffersHomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OffersHomeGetter extends Lambda<OffersHomeFragment>
        implements Function0<OffersHomeFragment> {

    public static final OffersHomeGetter INSTANCE = new OffersHomeGetter();

    OffersHomeGetter() {
        super(0);
    }

    @Override
    public final OffersHomeFragment invoke() {
        return OffersHomeFragment.Companion.newInstance();
    }
}
