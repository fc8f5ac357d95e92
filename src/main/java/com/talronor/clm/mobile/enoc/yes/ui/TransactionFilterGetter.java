package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.screens.profile.transactions.filter.TransactionFilterFragment;

import e.a0.c.Function0;
import e.a0.d.Lambda;

/**
 * Takes no arguments. The filter screen opens under "transaction_filter", separate from the
 * "transactions" list tag.
 */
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
