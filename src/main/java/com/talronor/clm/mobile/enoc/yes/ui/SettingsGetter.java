/*
 * Builds SettingsFragment for openSettings under the "settings" tag with both navigation flags
 * false; invoke calls SettingsFragment.Companion.newInstance() from one shared INSTANCE.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.profile.settings.SettingsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingsGetter extends Lambda<SettingsFragment>
        implements Function0<SettingsFragment> {

    public static final SettingsGetter INSTANCE = new SettingsGetter();

    SettingsGetter() {
        super(0);
    }

    @Override
    public final SettingsFragment invoke() {
        return SettingsFragment.Companion.newInstance();
    }
}
