/*
 * Produces a FirstRunViewModel for Koin, handing it the AppDependencies resolved from the calling
 * scope.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.enrollment.tour.FirstRunViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class ContentViewModelFactory extends Lambda<FirstRunViewModel> implements Function2<Scope, DefinitionParameters, FirstRunViewModel> {
    public static final ContentViewModelFactory INSTANCE = new ContentViewModelFactory();

    ContentViewModelFactory() {
        // Arity 2 for the two invoke parameters.
        super(2);
    }

    @Override
    public final FirstRunViewModel invoke(Scope $receiver, DefinitionParameters it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // The get call passes no parameters, and the DefinitionParameters argument is not
        // forwarded, so anything supplied with the request does not reach FirstRunViewModel.
        return new FirstRunViewModel((AppDependencies) $receiver.get(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
