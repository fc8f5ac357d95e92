/*
 * Creates a NotificationItem from the AppDependencies found in the Koin scope, once per run of the
 * definition. The class has no state beyond its static INSTANCE, so the same object can be reused
 * for every lookup.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.notificationitem.NotificationItem;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/* Koin definition building a NotificationItem from the scope's dependencies. */
final class HelpFactory extends Lambda<NotificationItem> implements Function2<Scope, DefinitionParameters, NotificationItem> {
    public static final HelpFactory INSTANCE = new HelpFactory();

    HelpFactory() {
        // Arity 2 corresponds to the two Function2 arguments.
        super(2);
    }

    @Override
    public final NotificationItem invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // Null qualifier and null parameters select the scope's plain AppDependencies definition.
        return new NotificationItem((AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
