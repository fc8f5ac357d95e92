/*
 * Supplies the coupon stub for the stub module. Each call returns a new StubCouponService built
 * with no arguments, without reading the scope or parameters, so no Retrofit or network setup is
 * needed to resolve it.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.coupon.StubCouponService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ServiceDiKt$stubServiceModule$1$1 extends Lambda<StubCouponService> implements Function2<Scope, DefinitionParameters, StubCouponService> {
    public static final ServiceDiKt$stubServiceModule$1$1 INSTANCE = new ServiceDiKt$stubServiceModule$1$1();

    ServiceDiKt$stubServiceModule$1$1() {
        super(2);
    }

    @Override
    public final StubCouponService invoke(Scope scope, DefinitionParameters parametersHolder) {
        // Null arguments still throw here, even though neither is used afterwards.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        return new StubCouponService();
    }
}
