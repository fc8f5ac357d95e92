/*
 * Koin factory for PartnerDao: it fetches the shared BoxStore from the scope, opens the box for
 * PartnerResponse entities and returns a DAO built on it.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerDao;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerResponse;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$8 extends Lambda<PartnerDao> implements Function2<Scope, DefinitionParameters, PartnerDao> {
    public static final DaoDiKt$daoModule$1$8 INSTANCE = new DaoDiKt$daoModule$1$8();

    DaoDiKt$daoModule$1$8() {
        super(2);
    }

    @Override
    public final PartnerDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // No session or other dependency is resolved; the DAO receives only this box.
        Box<PartnerResponse> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(PartnerResponse.class);
        // Throws IllegalStateException if the box is null.
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(P\u2026tnerResponse::class.java)");
        return new PartnerDao(box);
    }
}
