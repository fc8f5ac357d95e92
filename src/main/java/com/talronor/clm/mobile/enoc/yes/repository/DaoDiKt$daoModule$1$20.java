/*
 * Koin factory that gives NotificationDao a box for NotificationResponse entities, taken from the
 * BoxStore singleton shared by every DAO.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.notification.NotificationDao;
import com.talronor.clm.mobile.enoc.yes.repository.notification.model.NotificationResponse;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$20 extends Lambda<NotificationDao> implements Function2<Scope, DefinitionParameters, NotificationDao> {
    public static final DaoDiKt$daoModule$1$20 INSTANCE = new DaoDiKt$daoModule$1$20();

    DaoDiKt$daoModule$1$20() {
        super(2);
    }

    /**
     * Dependencies are looked up through the receiver scope; the parameter holder is unused beyond
     * its null check.
     */
    @Override
    public final NotificationDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // Looking up BoxStore builds it on first use through the store factory, so requesting
        // NotificationDao alone is enough to open the store.
        Box<NotificationResponse> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(NotificationResponse.class);
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(N\u2026tionResponse::class.java)");
        return new NotificationDao(box);
    }
}
