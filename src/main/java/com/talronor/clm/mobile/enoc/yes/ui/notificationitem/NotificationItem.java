/*
 * View model with no members of its own. It only forwards the AppDependencies provider to
 * BaseViewModel.
 */
package com.talronor.clm.mobile.enoc.yes.ui.notificationitem;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationItem extends BaseViewModel {
    public NotificationItem(AppDependencies provider) {
        super(provider);
        Intrinsics.checkParameterIsNotNull(provider, "provider");
    }
}
