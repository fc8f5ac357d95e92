/*
 * Supplies CountryRegionDao to Koin by opening, from the shared BoxStore, the box that holds
 * CountryRegionResponse entities and passing it to the DAO.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.CountryRegionDao;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.CountryRegionResponse;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$21 extends Lambda<CountryRegionDao> implements Function2<Scope, DefinitionParameters, CountryRegionDao> {
    public static final DaoDiKt$daoModule$1$21 INSTANCE = new DaoDiKt$daoModule$1$21();

    DaoDiKt$daoModule$1$21() {
        super(2);
    }

    @Override
    public final CountryRegionDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // Every DAO factory resolves the same BoxStore, so this box, the dictionary box and the
        // parameter box share one store and its lifetime.
        Box<CountryRegionResponse> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(CountryRegionResponse.class);
        // Throws IllegalStateException if boxFor returns null.
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(C\u2026gionResponse::class.java)");
        return new CountryRegionDao(box);
    }
}
