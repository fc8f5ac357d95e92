/*
 * Builds the one ObjectBox store that the DAO factories in this module open their boxes from,
 * using the Android context held by the Koin container and a fixed database name.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;

final class DaoDiKt$daoModule$1$1 extends Lambda<BoxStore> implements Function2<Scope, DefinitionParameters, BoxStore> {
    public static final DaoDiKt$daoModule$1$1 INSTANCE = new DaoDiKt$daoModule$1$1();

    DaoDiKt$daoModule$1$1() {
        super(2);
    }

    @Override
    public final BoxStore invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // MyObjectBox supplies the entity model, so the store can open boxes for the entity
        // classes that model lists.
        BoxStoreBuilder builder = MyObjectBox.builder();
        builder.androidContext(ModuleExtKt.androidContext(scope));
        // The name picks the store's files on disk. Changing it opens a separate store, and data
        // written under this name would no longer be read.
        builder.name("ENOC_DB_1.0.9");
        return builder.build();
    }
}
