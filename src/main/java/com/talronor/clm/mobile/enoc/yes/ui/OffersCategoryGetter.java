/*
 * Holds the OfferCategory object from openOffersCategory and passes it whole to
 * OffersCategoryFragment.Companion.newInstance when invoked; the tag uses only the category code,
 * while the fragment receives the full category.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.OfferCategory;
import com.talronor.clm.mobile.enoc.yes.ui.offers.OffersCategoryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OffersCategoryGetter extends Lambda<OffersCategoryFragment>
        implements Function0<OffersCategoryFragment> {

    final OfferCategory category;

    OffersCategoryGetter(OfferCategory category) {
        super(0);
        this.category = category;
    }

    @Override
    public final OffersCategoryFragment invoke() {
        return OffersCategoryFragment.Companion.newInstance(this.category);
    }
}
