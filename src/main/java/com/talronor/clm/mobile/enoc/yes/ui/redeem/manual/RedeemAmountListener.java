/*
 * Receives the amount accepted in the manual redeem dialog.
 */
package com.talronor.clm.mobile.enoc.yes.ui.redeem.manual;

public interface RedeemAmountListener {
    void onAmountEntered(long amount);
}
