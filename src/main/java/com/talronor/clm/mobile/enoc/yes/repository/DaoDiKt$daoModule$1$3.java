/*
 * Koin factory for AppDao: it resolves the shared BoxStore from the scope and wraps the store's
 * AppInfo box in a new AppDao.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.app.AppDao;
import com.talronor.clm.mobile.enoc.yes.repository.app.model.AppInfo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$3 extends Lambda<AppDao> implements Function2<Scope, DefinitionParameters, AppDao> {
    public static final DaoDiKt$daoModule$1$3 INSTANCE = new DaoDiKt$daoModule$1$3();

    DaoDiKt$daoModule$1$3() {
        super(2);
    }

    @Override
    public final AppDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // The BoxStore is fetched by class with no qualifier, which matches the unqualified
        // definition in the module.
        Box<AppInfo> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(AppInfo.class);
        // A null box stops construction with IllegalStateException.
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(AppInfo::class.java)");
        return new AppDao(box);
    }
}
