/*
 * Adds no members of its own. It passes the app dependencies to BaseViewModel and only afterwards
 * checks them for null, under the name provider.
 */
package com.talronor.clm.mobile.enoc.yes.ui.profile.settings;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SettingsViewModel extends BaseViewModel {
    public SettingsViewModel(@NotNull AppDependencies appDependencies) {
        super(appDependencies);
        Intrinsics.checkParameterIsNotNull(appDependencies, "provider");
    }
}
