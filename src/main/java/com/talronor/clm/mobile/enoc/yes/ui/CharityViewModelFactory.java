/*
 * Builds a new CharityListViewModel each time invoke runs, feeding it the CharityUseCase and
 * AppDependencies resolved from the Koin scope it is called on.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.charity.list.CharityListViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class CharityViewModelFactory extends Lambda<CharityListViewModel> implements Function2<Scope, DefinitionParameters, CharityListViewModel> {
    public static final CharityViewModelFactory INSTANCE = new CharityViewModelFactory();

    CharityViewModelFactory() {
        // The 2 is the Lambda arity, one per parameter of invoke.
        super(2);
    }

    @Override
    public final CharityListViewModel invoke(Scope $receiver, DefinitionParameters it) {
        i_2.b($receiver, "$receiver");
        // The DefinitionParameters argument goes only to i_2.b; nothing in it reaches the view
        // model.
        i_2.b(it, "it");
        // Both lookups pass a null qualifier and null parameters, so each type's unqualified
        // definition in the scope is used.
        return new CharityListViewModel((CharityUseCase) $receiver.get(e.a0.d.p.a(CharityUseCase.class), null, null), (AppDependencies) $receiver.get(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
