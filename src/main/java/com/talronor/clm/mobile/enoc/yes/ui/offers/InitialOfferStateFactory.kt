/*
 * Builds a fresh default OffersCategoryState to seed the offer LiveData before any load.
 */
package com.talronor.clm.mobile.enoc.yes.ui.offers

internal object InitialOfferStateFactory : () -> OffersCategoryState {
    override fun invoke(): OffersCategoryState = OffersCategoryState()
}
