/*
 * Supplies a Koin definition that builds a ListCouponsViewModel from two bindings resolved in the
 * given scope: the coupon use case and AppDependencies.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.coupons.listing.ListCouponsViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CouponDefinition extends Lambda<ListCouponsViewModel> implements Function2<Scope, DefinitionParameters, ListCouponsViewModel> {
    /**
     * Stateless, so a single shared instance serves every resolution.
     */
    public static final CouponDefinition INSTANCE = new CouponDefinition();

    CouponDefinition() {
        // Arity 2 matches the Scope and DefinitionParameters arguments.
        super(2);
    }

    @Override
    public final ListCouponsViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // Java evaluates arguments left to right, so CouponUseCase is resolved before
        // AppDependencies, and both use the default, unqualified binding.
        return new ListCouponsViewModel((CouponUseCase) scope.get(Reflection.a(CouponUseCase.class), null, null), (AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
