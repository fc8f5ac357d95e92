/*
 * Koin factory for IssuedCouponDao, which needs two dependencies: the IssuedCoupon box from the
 * shared BoxStore and the SessionProvider singleton, both resolved from the same scope.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.util.storage.session.SessionProvider;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.IssuedCouponDao;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$18 extends Lambda<IssuedCouponDao> implements Function2<Scope, DefinitionParameters, IssuedCouponDao> {
    public static final DaoDiKt$daoModule$1$18 INSTANCE = new DaoDiKt$daoModule$1$18();

    DaoDiKt$daoModule$1$18() {
        super(2);
    }

    @Override
    public final IssuedCouponDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // The store is resolved first, so it is built, if it does not exist yet, before the
        // session provider is looked up.
        Box<IssuedCoupon> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(IssuedCoupon.class);
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(IssuedCoupon::class.java)");
        // The SessionProvider obtained here is the SessionStore that the module registers under
        // SessionProvider. LoginDao and CustomerDao receive the same object.
        return new IssuedCouponDao(box, (SessionProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null));
    }
}
