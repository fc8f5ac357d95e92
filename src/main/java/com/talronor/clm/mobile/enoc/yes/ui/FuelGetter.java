/*
 * Factory for the fuel screen, sent by openFuel through child navigation; fuel is allowed in
 * maintenance mode, and invoke calls FuelFragment.Companion.newInstance().
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.main.earn.fuel.FuelFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FuelGetter extends Lambda<FuelFragment>
        implements Function0<FuelFragment> {

    public static final FuelGetter INSTANCE = new FuelGetter();

    FuelGetter() {
        super(0);
    }

    @Override
    public final FuelFragment invoke() {
        return FuelFragment.Companion.newInstance();
    }
}
