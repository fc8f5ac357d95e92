/*
 * Creates CouponDao for Koin from the container's single BoxStore, using the box that stores
 * Coupon entities.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponDao;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$16 extends Lambda<CouponDao> implements Function2<Scope, DefinitionParameters, CouponDao> {
    public static final DaoDiKt$daoModule$1$16 INSTANCE = new DaoDiKt$daoModule$1$16();

    DaoDiKt$daoModule$1$16() {
        super(2);
    }

    /**
     * The Single definition calls this at most once per container, on the first request for
     * CouponDao; later requests reuse the result.
     */
    @Override
    public final CouponDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        Box<Coupon> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(Coupon.class);
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(Coupon::class.java)");
        // Unlike IssuedCouponDao, this DAO gets no SessionProvider, only its box.
        return new CouponDao(box);
    }
}
