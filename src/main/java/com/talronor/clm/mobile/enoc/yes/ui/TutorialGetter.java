/*
 * Factory that openTutorial passes under whatever tag its caller supplies; invoke returns
 * TutorialFragment.Companion.newInstance() with no arguments, so the tag does not reach the
 * fragment.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.tutorial.detail.TutorialFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TutorialGetter extends Lambda<TutorialFragment>
        implements Function0<TutorialFragment> {

    public static final TutorialGetter INSTANCE = new TutorialGetter();

    TutorialGetter() {
        super(0);
    }

    @Override
    public final TutorialFragment invoke() {
        return TutorialFragment.Companion.newInstance();
    }
}
