/*
 * Supplies CmsFaqDao to Koin: it fetches the shared BoxStore through the scope, gets the box
 * storing CmsFaqItem records and builds the DAO around it.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsFaqDao;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsFaqItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$13 extends Lambda<CmsFaqDao> implements Function2<Scope, DefinitionParameters, CmsFaqDao> {
    public static final DaoDiKt$daoModule$1$13 INSTANCE = new DaoDiKt$daoModule$1$13();

    DaoDiKt$daoModule$1$13() {
        super(2);
    }

    @Override
    public final CmsFaqDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        // Throws before any lookup if Koin passes a null scope or parameter holder.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // The BoxStore is resolved here, at creation time rather than at declaration, so this
        // factory works whatever order the module declares its definitions in.
        Box<CmsFaqItem> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(CmsFaqItem.class);
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(CmsFaqItem::class.java)");
        return new CmsFaqDao(box);
    }
}
