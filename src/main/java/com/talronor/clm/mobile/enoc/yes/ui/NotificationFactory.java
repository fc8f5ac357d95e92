/*
 * Supplies a NotificationViewModel wired with the NotificationUseCase and AppDependencies that the
 * Koin scope provides. With no instance state, the static INSTANCE serves every resolution of this
 * definition.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.notification.NotificationUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.notification.NotificationViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/* Koin definition building a NotificationViewModel from the scope's dependencies. */
final class NotificationFactory extends Lambda<NotificationViewModel> implements Function2<Scope, DefinitionParameters, NotificationViewModel> {
    public static final NotificationFactory INSTANCE = new NotificationFactory();

    NotificationFactory() {
        // Arity 2 equals the argument count of Function2.
        super(2);
    }

    @Override
    public final NotificationViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // NotificationUseCase is resolved before AppDependencies because Java evaluates
        // constructor arguments left to right; both lookups pass null qualifier and null
        // parameters, so each type needs a plain definition in the scope.
        return new NotificationViewModel((NotificationUseCase) scope.get(Reflection.a(NotificationUseCase.class), null, null), (AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
