/*
 * Factory behind openStampList and its "list_stamps" tag; invoke delegates to
 * StampsListFragment.Companion.newInstance() with no arguments, so one shared INSTANCE serves
 * every call.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.stamps.list.StampsListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StampListGetter extends Lambda<StampsListFragment>
        implements Function0<StampsListFragment> {

    public static final StampListGetter INSTANCE = new StampListGetter();

    StampListGetter() {
        super(0);
    }

    @Override
    public final StampsListFragment invoke() {
        return StampsListFragment.Companion.newInstance();
    }
}
