/*
 * Zero-argument factory that openOfferFilters passes under the "filters_offer" tag; each invoke
 * returns OfferFiltersFragment.Companion.newInstance(), and the stateless shared INSTANCE is
 * reused for every navigation.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.coupon.filter.OfferFiltersFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OfferFiltersGetter extends Lambda<OfferFiltersFragment>
        implements Function0<OfferFiltersFragment> {

    public static final OfferFiltersGetter INSTANCE = new OfferFiltersGetter();

    OfferFiltersGetter() {
        super(0);
    }

    @Override
    public final OfferFiltersFragment invoke() {
        return OfferFiltersFragment.Companion.newInstance();
    }
}
