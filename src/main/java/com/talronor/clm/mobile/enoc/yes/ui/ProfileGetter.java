/*
 * Factory that openProfile sends through child navigation under "profile", a tag that is
 * redirected in maintenance mode; invoke returns ProfileFragment.Companion.newInstance().
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.profile.ProfileFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProfileGetter extends Lambda<ProfileFragment>
        implements Function0<ProfileFragment> {

    public static final ProfileGetter INSTANCE = new ProfileGetter();

    ProfileGetter() {
        super(0);
    }

    @Override
    public final ProfileFragment invoke() {
        return ProfileFragment.Companion.newInstance();
    }
}
