/*
 * Creates CmsPageDao for Koin by taking the container's single BoxStore, opening the box for
 * CmsPage entities and wrapping it; Koin keeps the result as a singleton.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsPageDao;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsPage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$12 extends Lambda<CmsPageDao> implements Function2<Scope, DefinitionParameters, CmsPageDao> {
    public static final DaoDiKt$daoModule$1$12 INSTANCE = new DaoDiKt$daoModule$1$12();

    DaoDiKt$daoModule$1$12() {
        super(2);
    }

    /**
     * Entry point of an arity-two Kotlin function: the receiver scope comes first, then the
     * injection parameters. Both must be non-null, though the parameters are never read.
     */
    @Override
    public final CmsPageDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        Box<CmsPage> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(CmsPage.class);
        // Throws if no box comes back, with the source expression as the message.
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(CmsPage::class.java)");
        return new CmsPageDao(box);
    }
}
