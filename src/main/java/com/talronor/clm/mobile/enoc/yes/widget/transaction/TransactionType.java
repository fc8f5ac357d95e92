/*
 * Transaction kinds; Donate selects the donate dialog title and Redeem the redeem one.
 */
package com.talronor.clm.mobile.enoc.yes.widget.transaction;

public enum TransactionType {
    Redeem,
    Donate
}
