/*
 * Builds CouponUseCaseImpl from five lookups on the Koin scope: the AppUseCase and
 * DictionaryUseCase singles from this module, then CouponDao, IssuedCouponDao and CouponService.
 * Resolving it may therefore create the app and dictionary use cases first, and each of those
 * resolves its own DAOs and services.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.app.AppUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponDao;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponService;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCaseImpl;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.IssuedCouponDao;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.DictionaryUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CouponUseCaseBean extends Lambda<CouponUseCaseImpl> implements Function2<Scope, DefinitionParameters, CouponUseCaseImpl> {
    public static final CouponUseCaseBean INSTANCE = new CouponUseCaseBean();

    CouponUseCaseBean() {
        super(2);
    }

    @Override
    public final CouponUseCaseImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The two use cases are requested by interface type, which matches how UseCaseModuleConfig
        // registers them; a request for AppUseCaseImpl or DictionaryUseCaseImpl would find no
        // definition and throw. The redemption use case also consumes IssuedCouponDao.
        return new CouponUseCaseImpl((AppUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(AppUseCase.class), null, null), (DictionaryUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(DictionaryUseCase.class), null, null), (CouponDao) $receiver.get(Reflection.getOrCreateKotlinClass(CouponDao.class), null, null), (IssuedCouponDao) $receiver.get(Reflection.getOrCreateKotlinClass(IssuedCouponDao.class), null, null), (CouponService) $receiver.get(Reflection.getOrCreateKotlinClass(CouponService.class), null, null));
    }
}
