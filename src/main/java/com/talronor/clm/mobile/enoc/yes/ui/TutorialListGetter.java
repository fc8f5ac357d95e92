/*
 * Zero-argument factory that openTutorialList passes under the "tutorial_list" tag; each invoke
 * returns TutorialListFragment.Companion.newInstance(), and the stateless shared INSTANCE is
 * reused.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.screens.more.tutorial.list.TutorialListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TutorialListGetter extends Lambda<TutorialListFragment>
        implements Function0<TutorialListFragment> {

    public static final TutorialListGetter INSTANCE = new TutorialListGetter();

    TutorialListGetter() {
        super(0);
    }

    @Override
    public final TutorialListFragment invoke() {
        return TutorialListFragment.Companion.newInstance();
    }
}
