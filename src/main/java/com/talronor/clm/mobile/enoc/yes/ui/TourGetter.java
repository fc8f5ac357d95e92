/*
 * Factory that openTour passes under the "tour" tag with overrideClear true; invoke returns
 * TourFragment.Companion.newInstance() from one shared INSTANCE.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.enrollment.tour.TourFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TourGetter extends Lambda<TourFragment>
        implements Function0<TourFragment> {

    public static final TourGetter INSTANCE = new TourGetter();

    TourGetter() {
        super(0);
    }

    @Override
    public final TourFragment invoke() {
        return TourFragment.Companion.newInstance();
    }
}
