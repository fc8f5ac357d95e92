/*
 * Builds RedemptionUseCaseImpl from RedemptionService and IssuedCouponDao, resolved from the Koin
 * scope and passed to the constructor in that order.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.coupon.IssuedCouponDao;
import com.talronor.clm.mobile.enoc.yes.repository.redemption.RedemptionService;
import com.talronor.clm.mobile.enoc.yes.repository.redemption.RedemptionUseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class RedemptionUseCaseBean extends Lambda<RedemptionUseCaseImpl> implements Function2<Scope, DefinitionParameters, RedemptionUseCaseImpl> {
    public static final RedemptionUseCaseBean INSTANCE = new RedemptionUseCaseBean();

    RedemptionUseCaseBean() {
        super(2);
    }

    @Override
    public final RedemptionUseCaseImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // IssuedCouponDao is also injected into CouponUseCaseImpl; whether both get one object
        // depends on how that DAO is registered, which this module does not decide. If either type
        // has no definition, the lookup throws.
        return new RedemptionUseCaseImpl((RedemptionService) $receiver.get(Reflection.getOrCreateKotlinClass(RedemptionService.class), null, null), (IssuedCouponDao) $receiver.get(Reflection.getOrCreateKotlinClass(IssuedCouponDao.class), null, null));
    }
}
