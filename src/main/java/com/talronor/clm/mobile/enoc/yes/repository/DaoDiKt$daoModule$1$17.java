/*
 * Produces ParameterDao for Koin: it looks up the shared BoxStore in the scope, opens the box for
 * Parameter entities and builds the DAO with it.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.ParameterDao;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.Parameter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$17 extends Lambda<ParameterDao> implements Function2<Scope, DefinitionParameters, ParameterDao> {
    public static final DaoDiKt$daoModule$1$17 INSTANCE = new DaoDiKt$daoModule$1$17();

    DaoDiKt$daoModule$1$17() {
        super(2);
    }

    @Override
    public final ParameterDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // Parameter here is the model class from the dictionary package, not the Koin parameter
        // holder; the holder passed in is only null-checked.
        Box<Parameter> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(Parameter.class);
        // Throws IllegalStateException if the box is null.
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(Parameter::class.java)");
        return new ParameterDao(box);
    }
}
