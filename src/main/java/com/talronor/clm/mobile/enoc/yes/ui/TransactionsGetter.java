/*
 * Factory behind openTransactions and its "transactions" tag; invoke returns
 * TransactionsFragment.Companion.newInstance() with no arguments, so one shared INSTANCE serves
 * every call.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.transactions.TransactionsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TransactionsGetter extends Lambda<TransactionsFragment>
        implements Function0<TransactionsFragment> {

    public static final TransactionsGetter INSTANCE = new TransactionsGetter();

    TransactionsGetter() {
        super(0);
    }

    @Override
    public final TransactionsFragment invoke() {
        return TransactionsFragment.Companion.newInstance();
    }
}
