/*
 * Builds CmsCarouselDao when Koin first needs it, by asking the scope for the single BoxStore,
 * opening its CmsCarousel box and handing that box to the DAO.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsCarouselDao;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsCarousel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$14 extends Lambda<CmsCarouselDao> implements Function2<Scope, DefinitionParameters, CmsCarouselDao> {
    /**
     * The factory is stateless, so this one instance is what the module registers and reuses.
     */
    public static final DaoDiKt$daoModule$1$14 INSTANCE = new DaoDiKt$daoModule$1$14();

    DaoDiKt$daoModule$1$14() {
        super(2);
    }

    @Override
    public final CmsCarouselDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // If BoxStore cannot be resolved, Koin throws and no DAO is created. The DAO gets only
        // this box, with no session dependency.
        Box<CmsCarousel> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(CmsCarousel.class);
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(CmsCarousel::class.java)");
        return new CmsCarouselDao(box);
    }
}
