/*
 * Zero-argument factory that HomeViewModel.openAbout passes under the "about" tag; each invoke
 * calls AboutFragment's companion newInstance, and the single shared INSTANCE is reused for every
 * navigation.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.main.more.about.AboutFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AboutGetter extends Lambda<AboutFragment>
        implements Function0<AboutFragment> {

    public static final AboutGetter INSTANCE = new AboutGetter();

    AboutGetter() {
        super(0);
    }

    @Override
    public final AboutFragment invoke() {
        return AboutFragment.Companion.newInstance();
    }
}
