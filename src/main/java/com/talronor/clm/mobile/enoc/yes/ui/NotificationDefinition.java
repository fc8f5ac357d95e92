package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.customer.profile.CustomerViewModel;

import e.a0.c.Function2;
import e.a0.d.Intrinsics;
import e.a0.d.Lambda;
import e.a0.d.Reflection;
import h.b.c.j.DefinitionParameters;
import h.b.c.m.Scope;

/**
 * Stateless factory for CustomerViewModel, whatever the class name suggests; AppDependencies is
 * its only input.
 */
final class NotificationDefinition extends Lambda<CustomerViewModel> implements Function2<Scope, DefinitionParameters, CustomerViewModel> {
    public static final NotificationDefinition INSTANCE = new NotificationDefinition();

    NotificationDefinition() {
        super(2);
    }

    @Override
    public final CustomerViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // A new view model is created per call. The parameters holder is ignored.
        return new CustomerViewModel((AppDependencies) scope.a(Reflection.a(AppDependencies.class), null, null));
    }
}
