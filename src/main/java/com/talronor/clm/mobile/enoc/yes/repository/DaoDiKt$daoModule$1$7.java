/*
 * Supplies DictionaryDao to Koin by resolving the one BoxStore in the container and wrapping its
 * Dictionary box in the DAO.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.DictionaryDao;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.Dictionary;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$7 extends Lambda<DictionaryDao> implements Function2<Scope, DefinitionParameters, DictionaryDao> {
    public static final DaoDiKt$daoModule$1$7 INSTANCE = new DaoDiKt$daoModule$1$7();

    DaoDiKt$daoModule$1$7() {
        super(2);
    }

    @Override
    public final DictionaryDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        // Fails fast on a null receiver or parameter holder; the holder is not used afterwards.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // Dictionary here is the imported model class from the dictionary package, not a java.util
        // type.
        Box<Dictionary> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(Dictionary.class);
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(Dictionary::class.java)");
        return new DictionaryDao(box);
    }
}
