/*
 * Koin definition callback that builds a LoginOverlayViewModel. Its single AppDependencies
 * argument is resolved from the calling Scope.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.loginoverlay.LoginOverlayViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class OnboardingFactory extends Lambda<LoginOverlayViewModel> implements Function2<Scope, DefinitionParameters, LoginOverlayViewModel> {
    /**
     * Single shared instance; there is no per-call state to keep apart.
     */
    public static final OnboardingFactory INSTANCE = new OnboardingFactory();

    OnboardingFactory() {
        // 2 is the arity of the function, as Function2 requires.
        super(2);
    }

    @Override
    public final LoginOverlayViewModel invoke(Scope receiver$0, DefinitionParameters it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // The lookup uses a null qualifier and no parameters, so it gets the unnamed
        // AppDependencies binding. The cast fails if that binding has another type.
        return new LoginOverlayViewModel((AppDependencies) receiver$0.get(Reflection.a(AppDependencies.class), null, null));
    }
}
