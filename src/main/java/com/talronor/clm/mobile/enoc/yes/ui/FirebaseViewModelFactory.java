package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.FirebaseUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.notification.NotificationUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.home.HomeViewModel;

import e.a0.c.p;
import e.a0.d.i_2;
import e.a0.d.j;

/**
 * Builds a HomeViewModel, which needs three dependencies, one more than most factories here.
 */
final class FirebaseViewModelFactory extends j<HomeViewModel> implements p<h.b.c.m.a_2, h.b.c.j.a_2, HomeViewModel> {
    public static final FirebaseViewModelFactory INSTANCE = new FirebaseViewModelFactory();

    FirebaseViewModelFactory() {
        super(2);
    }

    @Override
    public final HomeViewModel invoke(h.b.c.m.a_2 $receiver, h.b.c.j.a_2 it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // A lookup result of the wrong type throws ClassCastException before the constructor runs.
        return new HomeViewModel((FirebaseUseCase) $receiver.a(e.a0.d.p.a(FirebaseUseCase.class), null, null), (NotificationUseCase) $receiver.a(e.a0.d.p.a(NotificationUseCase.class), null, null), (AppDependencies) $receiver.a(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
