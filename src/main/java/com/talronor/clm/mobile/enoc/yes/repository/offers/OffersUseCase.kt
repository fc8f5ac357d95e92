package com.talronor.clm.mobile.enoc.yes.repository.offers

import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse

import d.b.b_2
import d.b.f_2
import d.b.r
import d.b.s
import d.b.y.c.a_2

/**
 * subscribeOn and observeOn have defaults on every method, so callers pass them only to override
 * those defaults.
 */
interface OffersUseCase {
    fun getOffer(code: String?, subscribeOn: r = d.b.h0.b_2.b(), observeOn: r = a_2.a()): f_2<OfferResponse>
    fun getOffers(subscribeOn: r = d.b.h0.b_2.b(), observeOn: r = a_2.a()): f_2<List<OfferResponse>>
    /**
     * Unlike OffersService, specialOffer here is a non-null Boolean defaulting to false, so a
     * search always carries a value for it.
     */
    fun searchOffers(name: String?=null, category: String?=null, partner: String?=null, specialOffer: Boolean=false, yesPrivileges: Boolean?=null, yesPrivilegesCategory: String?=null, subscribeOn: r = d.b.h0.b_2.b(), observeOn: r = a_2.a()):
            s<List<OfferResponse>>
    fun searchOffersFromPartner(partner: String?=null, subscribeOn: r = d.b.h0.b_2.b(), observeOn: r = a_2.a()): s<List<OfferResponse>>
    fun searchOffersFromCategory(category: String?=null, subscribeOn: r = d.b.h0.b_2.b(), observeOn: r = a_2.a()): s<List<OfferResponse>>
    fun searchOffersFromYesPrivileges(yesPrivilegesCategory: String?=null, subscribeOn: r = d.b.h0.b_2.b(), observeOn: r = a_2.a()): s<List<OfferResponse>>
    fun getSpecialOffers(subscribeOn: r = d.b.h0.b_2.b(), observeOn: r = a_2.a()): s<List<OfferResponse>>
    fun clear(subscribeOn: r = d.b.h0.b_2.b(), observeOn: r = a_2.a()): b_2
}
