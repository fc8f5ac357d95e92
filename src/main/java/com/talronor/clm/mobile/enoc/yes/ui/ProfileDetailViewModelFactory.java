/*
 * Returns a new FuelViewModel built only from AppDependencies looked up in the Koin scope passed
 * to invoke.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.main.earn.fuel.FuelViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class ProfileDetailViewModelFactory extends Lambda<FuelViewModel> implements Function2<Scope, DefinitionParameters, FuelViewModel> {
    public static final ProfileDetailViewModelFactory INSTANCE = new ProfileDetailViewModelFactory();

    ProfileDetailViewModelFactory() {
        // Arity 2, matching the two parameters invoke declares.
        super(2);
    }

    @Override
    public final FuelViewModel invoke(Scope $receiver, DefinitionParameters it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // A single unqualified lookup; the DefinitionParameters argument is not used in
        // construction.
        return new FuelViewModel((AppDependencies) $receiver.get(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
