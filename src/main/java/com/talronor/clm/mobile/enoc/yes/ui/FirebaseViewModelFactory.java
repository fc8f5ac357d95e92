/*
 * Assembles a HomeViewModel from three scope lookups, a FirebaseUseCase, a NotificationUseCase and
 * AppDependencies, passed in that order to its constructor.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.FirebaseUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.notification.NotificationUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.home.HomeViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class FirebaseViewModelFactory extends Lambda<HomeViewModel> implements Function2<Scope, DefinitionParameters, HomeViewModel> {
    public static final FirebaseViewModelFactory INSTANCE = new FirebaseViewModelFactory();

    FirebaseViewModelFactory() {
        // Lambda arity 2, matching invoke's Scope and DefinitionParameters.
        super(2);
    }

    @Override
    public final HomeViewModel invoke(Scope $receiver, DefinitionParameters it) {
        i_2.b($receiver, "$receiver");
        // This argument is only passed to i_2.b and plays no part in building the view model.
        i_2.b(it, "it");
        // The three get calls run left to right; the first that finds no definition ends the call
        // with Koin's exception, so the later lookups are never made.
        return new HomeViewModel((FirebaseUseCase) $receiver.get(e.a0.d.p.a(FirebaseUseCase.class), null, null), (NotificationUseCase) $receiver.get(e.a0.d.p.a(NotificationUseCase.class), null, null), (AppDependencies) $receiver.get(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
