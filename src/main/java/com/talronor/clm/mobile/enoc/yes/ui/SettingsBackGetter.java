package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.profile.settings.SettingsFragment;

import e.a0.c.Function0;
import e.a0.d.Lambda;

/**
 * Builds the same fragment as SettingsGetter; only the navigator options chosen by
 * openSettingsWithBack differ.
 */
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
