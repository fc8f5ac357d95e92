/*
 * Builds MoreFragment for openMore, which sends it through navigateWithOptions under the "more"
 * tag; its body matches MoreGetter, which openMoreMenu uses for child navigation.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.main.more.MoreFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MoreMenuGetter extends Lambda<MoreFragment>
        implements Function0<MoreFragment> {

    public static final MoreMenuGetter INSTANCE = new MoreMenuGetter();

    MoreMenuGetter() {
        super(0);
    }

    @Override
    public final MoreFragment invoke() {
        return MoreFragment.Companion.newInstance();
    }
}
