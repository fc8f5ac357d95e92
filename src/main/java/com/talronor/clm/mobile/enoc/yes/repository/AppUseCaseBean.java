/*
 * Builds the AppUseCaseImpl instance for the use-case module: Koin calls INSTANCE with the active
 * scope, which resolves the AppDao definition by class and passes it to the constructor.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.app.AppDao;
import com.talronor.clm.mobile.enoc.yes.repository.app.AppUseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class AppUseCaseBean extends Lambda<AppUseCaseImpl> implements Function2<Scope, DefinitionParameters, AppUseCaseImpl> {
    public static final AppUseCaseBean INSTANCE = new AppUseCaseBean();

    AppUseCaseBean() {
        super(2);
    }

    /**
     * Both arguments are checked for null first; if AppDao has no definition, the scope lookup
     * throws before any instance exists.
     */
    @Override
    public final AppUseCaseImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new AppUseCaseImpl((AppDao) $receiver.get(Reflection.getOrCreateKotlinClass(AppDao.class), null, null));
    }
}
