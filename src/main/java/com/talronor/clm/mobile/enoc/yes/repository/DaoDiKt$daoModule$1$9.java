/*
 * Creates CharityDao for Koin from the Charity box of the container's single BoxStore.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityDao;
import com.talronor.clm.mobile.enoc.yes.repository.charity.model.Charity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$9 extends Lambda<CharityDao> implements Function2<Scope, DefinitionParameters, CharityDao> {
    public static final DaoDiKt$daoModule$1$9 INSTANCE = new DaoDiKt$daoModule$1$9();

    DaoDiKt$daoModule$1$9() {
        super(2);
    }

    /**
     * Koin calls this on the first request for CharityDao. Because the definition is Single, the
     * DAO built here is returned for every later request.
     */
    @Override
    public final CharityDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // If BoxStore has no definition in the container, scope.get throws and CharityDao cannot
        // be built.
        Box<Charity> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(Charity.class);
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(Charity::class.java)");
        return new CharityDao(box);
    }
}
