/*
 * Factory that openPointsCalculation passes under the "points_calculation" tag; invoke builds
 * EarningStructureFragment through its companion newInstance(), and the stateless shared INSTANCE
 * is reused for every navigation.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.earning.EarningStructureFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PointsCalculationGetter extends Lambda<EarningStructureFragment>
        implements Function0<EarningStructureFragment> {

    public static final PointsCalculationGetter INSTANCE = new PointsCalculationGetter();

    PointsCalculationGetter() {
        super(0);
    }

    @Override
    public final EarningStructureFragment invoke() {
        return EarningStructureFragment.Companion.newInstance();
    }
}
