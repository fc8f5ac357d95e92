/*
 * Callbacks for the parent of FuelFragment, telling it which pager page was selected.
 */
package com.talronor.clm.mobile.enoc.yes.ui.main.earn.fuel;

public interface FuelPageListener {
    void onEarnSelected();

    void onRedeemSelected();
}
