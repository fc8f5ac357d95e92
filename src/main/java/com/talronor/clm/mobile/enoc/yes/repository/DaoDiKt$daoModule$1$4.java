/*
 * Builds LoginDao for Koin from two scope lookups: the box of LoginResponse entities in the shared
 * BoxStore, and the SessionProvider singleton.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.util.storage.session.SessionProvider;
import com.talronor.clm.mobile.enoc.yes.repository.login.LoginDao;
import com.talronor.clm.mobile.enoc.yes.repository.login.LoginResponse;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$4 extends Lambda<LoginDao> implements Function2<Scope, DefinitionParameters, LoginDao> {
    public static final DaoDiKt$daoModule$1$4 INSTANCE = new DaoDiKt$daoModule$1$4();

    DaoDiKt$daoModule$1$4() {
        super(2);
    }

    @Override
    public final LoginDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // If the store has not been built yet, this lookup builds it first.
        Box<LoginResponse> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(LoginResponse.class);
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(LoginResponse::class.java)");
        // The SessionProvider here is the SessionStore instance the module registers under that
        // type, so LoginDao shares the same session object with CustomerDao and IssuedCouponDao.
        return new LoginDao(box, (SessionProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null));
    }
}
