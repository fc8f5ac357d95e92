package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.offers.OfferListViewModel;

import e.a0.c.Function2;
import e.a0.d.Intrinsics;
import e.a0.d.Lambda;
import e.a0.d.Reflection;
import h.b.c.j.a_2;
import h.b.c.m.Scope;

/**
 * Despite the class name, this builds an OfferListViewModel. It has no fields, so INSTANCE can be
 * shared.
 */
final class AccountDetailFactory extends Lambda<OfferListViewModel> implements Function2<Scope, a_2, OfferListViewModel> {
    public static final AccountDetailFactory INSTANCE = new AccountDetailFactory();

    AccountDetailFactory() {
        super(2);
    }

    @Override
    public final OfferListViewModel invoke(Scope receiver$0, a_2 it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // Only AppDependencies is needed. The parameter it does not reach the view model.
        return new OfferListViewModel((AppDependencies) receiver$0.a(Reflection.a(AppDependencies.class), null, null));
    }
}
