/*
 * Builds StampCouponDao for Koin by resolving the shared BoxStore, opening the box of StampCoupon
 * entities and wrapping it in the DAO.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.coupon.StampCouponDao;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.StampCoupon;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$19 extends Lambda<StampCouponDao> implements Function2<Scope, DefinitionParameters, StampCouponDao> {
    public static final DaoDiKt$daoModule$1$19 INSTANCE = new DaoDiKt$daoModule$1$19();

    DaoDiKt$daoModule$1$19() {
        super(2);
    }

    @Override
    public final StampCouponDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // This box differs from the StampResponse box used by StampsDao, so records of the two
        // classes are stored apart within the same store.
        Box<StampCoupon> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(StampCoupon.class);
        // Stops with IllegalStateException on a null box.
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(StampCoupon::class.java)");
        return new StampCouponDao(box);
    }
}
