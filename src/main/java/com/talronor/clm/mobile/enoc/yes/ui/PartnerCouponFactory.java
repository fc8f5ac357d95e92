/*
 * Koin definition callback that builds a PartnerDetailViewModel from a PartnerUseCase, a
 * CouponUseCase and AppDependencies, each looked up in the calling Scope.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.offers.partner.PartnerDetailViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PartnerCouponFactory extends Lambda<PartnerDetailViewModel> implements Function2<Scope, DefinitionParameters, PartnerDetailViewModel> {
    /**
     * Fieldless class, so this one instance is reused for every call.
     */
    public static final PartnerCouponFactory INSTANCE = new PartnerCouponFactory();

    PartnerCouponFactory() {
        // Tells the Lambda base that invoke takes two arguments.
        super(2);
    }

    @Override
    public final PartnerDetailViewModel invoke(Scope receiver$0, DefinitionParameters it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // The three lookups run left to right: partner, coupon, app dependencies. All three are
        // unqualified. If the coupon lookup fails, app dependencies is never resolved and nothing
        // is returned. The order must stay aligned with the constructor's parameters.
        return new PartnerDetailViewModel((PartnerUseCase) receiver$0.get(Reflection.a(PartnerUseCase.class), null, null), (CouponUseCase) receiver$0.get(Reflection.a(CouponUseCase.class), null, null), (AppDependencies) receiver$0.get(Reflection.a(AppDependencies.class), null, null));
    }
}
