/*
 * Koin definition callback that builds a PointsRedemptionViewModel. Its sole AppDependencies
 * argument comes from the calling Scope.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.pointsredemption.PointsRedemptionViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class SettingsFactory2 extends Lambda<PointsRedemptionViewModel> implements Function2<Scope, DefinitionParameters, PointsRedemptionViewModel> {
    /**
     * No fields, so one instance covers every registration and call.
     */
    public static final SettingsFactory2 INSTANCE = new SettingsFactory2();

    SettingsFactory2() {
        // 2 is the arity Lambda reports, matching Function2.
        super(2);
    }

    @Override
    public final PointsRedemptionViewModel invoke(Scope receiver$0, DefinitionParameters it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // Each call makes a new view model. If no unqualified AppDependencies definition exists in
        // the scope, the lookup fails instead of returning.
        return new PointsRedemptionViewModel((AppDependencies) receiver$0.get(Reflection.a(AppDependencies.class), null, null));
    }
}
