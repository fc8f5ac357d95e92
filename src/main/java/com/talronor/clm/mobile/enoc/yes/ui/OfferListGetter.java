/*
 * Factory behind openOffersList and its "list_offers" tag; invoke delegates to
 * ListOffersFragment.Companion.newInstance() with no arguments, so one shared INSTANCE serves
 * every call.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.offers.list.ListOffersFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OfferListGetter extends Lambda<ListOffersFragment>
        implements Function0<ListOffersFragment> {

    public static final OfferListGetter INSTANCE = new OfferListGetter();

    OfferListGetter() {
        super(0);
    }

    @Override
    public final ListOffersFragment invoke() {
        return ListOffersFragment.Companion.newInstance();
    }
}
