/*
 * Creates the session store from the Android context held by the Koin container. The module
 * registers it under SessionProvider, so that is the type other factories ask for.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.util.storage.session.SessionStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class DaoDiKt$daoModule$1$2 extends Lambda<SessionStore> implements Function2<Scope, DefinitionParameters, SessionStore> {
    public static final DaoDiKt$daoModule$1$2 INSTANCE = new DaoDiKt$daoModule$1$2();

    DaoDiKt$daoModule$1$2() {
        super(2);
    }

    @Override
    public final SessionStore invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // androidContext throws if the container was started without an Android context.
        return new SessionStore(ModuleExtKt.androidContext(scope));
    }
}
