/*
 * Supplies the CouponService for the service module. It takes the Retrofit that Koin already holds
 * and lets Retrofit generate a proxy that implements the interface, so every call goes out through
 * that Retrofit's base URL, client and converters.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class ServiceDiKt$serviceModule$1$1 extends Lambda<CouponService> implements Function2<Scope, DefinitionParameters, CouponService> {
    public static final ServiceDiKt$serviceModule$1$1 INSTANCE = new ServiceDiKt$serviceModule$1$1();

    ServiceDiKt$serviceModule$1$1() {
        super(2);
    }

    @Override
    public final CouponService invoke(Scope scope, DefinitionParameters parametersHolder) {
        // A null scope or parameter holder throws here, before any lookup happens. The parameters
        // are never read.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Object create = retrofit.create(CouponService.class);
        // A null proxy is rejected with an exception instead of being returned.
        Intrinsics.checkExpressionValueIsNotNull(create, "get<Retrofit>().create(CouponService::class.java)");
        return (CouponService) create;
    }
}
