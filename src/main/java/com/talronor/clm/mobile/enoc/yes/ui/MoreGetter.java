/*
 * Builds MoreFragment for openMoreMenu, which uses child navigation under the "more" tag; openMore
 * reaches the same fragment type through MoreMenuGetter instead.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.main.more.MoreFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MoreGetter extends Lambda<MoreFragment>
        implements Function0<MoreFragment> {

    public static final MoreGetter INSTANCE = new MoreGetter();

    MoreGetter() {
        super(0);
    }

    @Override
    public final MoreFragment invoke() {
        return MoreFragment.Companion.newInstance();
    }
}
