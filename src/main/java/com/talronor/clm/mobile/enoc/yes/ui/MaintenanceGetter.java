/*
 * Factory that openMaintenance passes under the "maintenance" tag after switching maintenance mode
 * on; that tag is exempt from the redirect, and the single shared INSTANCE builds the screen on
 * each invoke.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.maintenance.MaintenanceFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MaintenanceGetter extends Lambda<MaintenanceFragment>
        implements Function0<MaintenanceFragment> {

    public static final MaintenanceGetter INSTANCE = new MaintenanceGetter();

    MaintenanceGetter() {
        super(0);
    }

    @Override
    public final MaintenanceFragment invoke() {
        // factory called with its default argument
        return MaintenanceFragment.Companion.newInstance$default(MaintenanceFragment.Companion, false, 1, null);
    }
}
