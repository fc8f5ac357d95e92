package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.redemption.RedemptionUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.donate.CharityRedemptionViewModel;

import e.a0.c.Function2;
import e.a0.d.Intrinsics;
import e.a0.d.Lambda;
import e.a0.d.Reflection;
import h.b.c.j.a_2;
import h.b.c.m.Scope;

/**
 * Builds a CharityRedemptionViewModel. It has no fields, so one INSTANCE serves every call.
 */
final class CharityRedemptionFactory extends Lambda<CharityRedemptionViewModel> implements Function2<Scope, a_2, CharityRedemptionViewModel> {
    public static final CharityRedemptionFactory INSTANCE = new CharityRedemptionFactory();

    CharityRedemptionFactory() {
        super(2);
    }

    @Override
    public final CharityRedemptionViewModel invoke(Scope receiver$0, a_2 it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // Three values are fetched left to right: CharityUseCase, then RedemptionUseCase, then
        // AppDependencies. Each call creates a new instance.
        return new CharityRedemptionViewModel((CharityUseCase) receiver$0.a(Reflection.a(CharityUseCase.class), null, null), (RedemptionUseCase) receiver$0.a(Reflection.a(RedemptionUseCase.class), null, null), (AppDependencies) receiver$0.a(Reflection.a(AppDependencies.class), null, null));
    }
}
