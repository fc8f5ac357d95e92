/*
 * Zero-argument factory that openTransactionFilter passes under the "transaction_filter" tag; each
 * invoke returns TransactionFilterFragment.Companion.newInstance(), and the stateless shared
 * INSTANCE is reused for every navigation.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.filter.TransactionFilterFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TransactionFilterGetter extends Lambda<TransactionFilterFragment>
        implements Function0<TransactionFilterFragment> {

    public static final TransactionFilterGetter INSTANCE = new TransactionFilterGetter();

    TransactionFilterGetter() {
        super(0);
    }

    @Override
    public final TransactionFilterFragment invoke() {
        return TransactionFilterFragment.Companion.newInstance();
    }
}
