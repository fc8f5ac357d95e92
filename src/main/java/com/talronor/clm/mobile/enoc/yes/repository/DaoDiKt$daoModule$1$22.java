/*
 * Creates EarningStructureDao for Koin from the box of CmsEarningStructure entities in the
 * container's single BoxStore.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.ccms.EarningStructureDao;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsEarningStructure;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$22 extends Lambda<EarningStructureDao> implements Function2<Scope, DefinitionParameters, EarningStructureDao> {
    public static final DaoDiKt$daoModule$1$22 INSTANCE = new DaoDiKt$daoModule$1$22();

    DaoDiKt$daoModule$1$22() {
        super(2);
    }

    /**
     * Runs when Koin first resolves EarningStructureDao. As a Single definition, its result is
     * reused for the life of the container.
     */
    @Override
    public final EarningStructureDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // The entity class comes from the CMS translation model package. boxFor works only for
        // entity classes the store's model includes, so a new entity must be part of that model.
        Box<CmsEarningStructure> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(CmsEarningStructure.class);
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(C\u2026ingStructure::class.java)");
        return new EarningStructureDao(box);
    }
}
