/*
 * Callback that receives the stored amount when the dialog's accept button is tapped.
 */
package com.talronor.clm.mobile.enoc.yes.widget.transaction;

public interface TransactionConfirmListener {

    void onConfirm(long points);
}
