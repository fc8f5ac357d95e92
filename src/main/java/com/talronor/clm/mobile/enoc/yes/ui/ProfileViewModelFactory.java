/*
 * Supplies Koin with EditCustomerViewModel instances, each constructed from the AppDependencies
 * found in the calling scope.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.customer.edit.EditCustomerViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class ProfileViewModelFactory extends Lambda<EditCustomerViewModel> implements Function2<Scope, DefinitionParameters, EditCustomerViewModel> {
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

    ProfileViewModelFactory() {
        // Lambda receives the arity, 2.
        super(2);
    }

    @Override
    public final EditCustomerViewModel invoke(Scope $receiver, DefinitionParameters it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // One get call with no qualifier or parameters; a new EditCustomerViewModel results on
        // each invocation.
        return new EditCustomerViewModel((AppDependencies) $receiver.get(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
