/*
 * Supplies the step Koin runs to build AppVersionUseCaseImpl: the scope passed to invoke resolves
 * AppVersionService by class, with no qualifier and no parameters, and the result becomes the only
 * constructor argument.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.appVersion.AppVersionService;
import com.talronor.clm.mobile.enoc.yes.repository.appVersion.AppVersionUseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class AppVersionUseCaseBean extends Lambda<AppVersionUseCaseImpl> implements Function2<Scope, DefinitionParameters, AppVersionUseCaseImpl> {
    /**
     * One shared stateless instance; UseCaseModuleConfig installs it as the definition for
     * AppVersionUseCase.
     */
    public static final AppVersionUseCaseBean INSTANCE = new AppVersionUseCaseBean();

    AppVersionUseCaseBean() {
        // Arity two matches Function2: the scope and the definition parameters.
        super(2);
    }

    @Override
    public final AppVersionUseCaseImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new AppVersionUseCaseImpl((AppVersionService) $receiver.get(Reflection.getOrCreateKotlinClass(AppVersionService.class), null, null));
    }
}
