/*
 * Factory Koin calls to create StampsDao: it resolves the shared BoxStore from the calling scope,
 * opens the box holding StampResponse entities and passes it to the DAO's constructor.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.stamp.StampsDao;
import com.talronor.clm.mobile.enoc.yes.repository.stamp.model.StampResponse;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$11 extends Lambda<StampsDao> implements Function2<Scope, DefinitionParameters, StampsDao> {
    public static final DaoDiKt$daoModule$1$11 INSTANCE = new DaoDiKt$daoModule$1$11();

    DaoDiKt$daoModule$1$11() {
        super(2);
    }

    @Override
    public final StampsDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // The cast is needed because scope.get returns an untyped object here. The BoxStore it
        // yields is the one singleton, so this DAO shares storage with the other DAOs.
        Box<StampResponse> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(StampResponse.class);
        // Fails fast with IllegalStateException if boxFor returns null.
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(StampResponse::class.java)");
        return new StampsDao(box);
    }
}
