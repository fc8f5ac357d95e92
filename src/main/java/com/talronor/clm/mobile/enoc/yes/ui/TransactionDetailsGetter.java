/*
 * Holds one transaction id from openTransactionDetails and passes it to
 * TransactionDetailsFragment.Companion.newInstance when invoked; the tag is always "details", so
 * the id travels only inside this getter.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.details.TransactionDetailsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TransactionDetailsGetter extends Lambda<TransactionDetailsFragment>
        implements Function0<TransactionDetailsFragment> {

    final long transactionId;

    TransactionDetailsGetter(long transactionId) {
        super(0);
        this.transactionId = transactionId;
    }

    @Override
    public final TransactionDetailsFragment invoke() {
        return TransactionDetailsFragment.Companion.newInstance(this.transactionId);
    }
}
