/*
 * Builds SettingsFragment for openSettingsWithBack, which uses the "settings" tag with addStack
 * true; its body matches SettingsGetter, so the two differ only in how they are navigated.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.profile.settings.SettingsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingsBackGetter extends Lambda<SettingsFragment>
        implements Function0<SettingsFragment> {

    public static final SettingsBackGetter INSTANCE = new SettingsBackGetter();

    SettingsBackGetter() {
        super(0);
    }

    @Override
    public final SettingsFragment invoke() {
        return SettingsFragment.Companion.newInstance();
    }
}
