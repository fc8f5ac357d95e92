/*
 * Koin factory that makes OffersDao: it fetches the shared BoxStore from the scope, opens that
 * store's box for OfferResponse entities and wraps it in a new OffersDao.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.offers.OffersDao;
import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$10 extends Lambda<OffersDao> implements Function2<Scope, DefinitionParameters, OffersDao> {
    public static final DaoDiKt$daoModule$1$10 INSTANCE = new DaoDiKt$daoModule$1$10();

    DaoDiKt$daoModule$1$10() {
        super(2);
    }

    /**
     * The parameter holder is only null-checked, so values passed at injection time are ignored.
     */
    @Override
    public final OffersDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // Builds the BoxStore singleton on first use. Koin throws instead if no BoxStore is
        // registered.
        Box<OfferResponse> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(OfferResponse.class);
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(OfferResponse::class.java)");
        return new OffersDao(box);
    }
}
