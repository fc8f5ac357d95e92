/*
 * Supplies a Koin definition that builds a CustomerViewModel, handing it the AppDependencies bound
 * in the scope passed to invoke.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.customer.profile.CustomerViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class NotificationDefinition extends Lambda<CustomerViewModel> implements Function2<Scope, DefinitionParameters, CustomerViewModel> {
    /**
     * Holds no state, so one shared instance is reused.
     */
    public static final NotificationDefinition INSTANCE = new NotificationDefinition();

    NotificationDefinition() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }

    @Override
    public final CustomerViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // A null qualifier and null parameters select the default AppDependencies binding, and
        // each call makes a new view model.
        return new CustomerViewModel((AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
