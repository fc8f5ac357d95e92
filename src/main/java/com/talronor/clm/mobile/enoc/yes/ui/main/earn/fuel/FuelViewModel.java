/*
 * Answers FuelFragment's isRedeemAvailable by returning the maintenance flag of the router held in
 * the shared app dependencies.
 */
package com.talronor.clm.mobile.enoc.yes.ui.main.earn.fuel;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel;

import e.a0.d.Intrinsics;

public final class FuelViewModel extends BaseViewModel {
    public FuelViewModel(AppDependencies appDependencies) {
        super(appDependencies);
        Intrinsics.b(appDependencies, "provider");
    }

    public final boolean isRedeemAvailable() {
        return getDependencies().getRouter().isMaintenance();
    }
}
