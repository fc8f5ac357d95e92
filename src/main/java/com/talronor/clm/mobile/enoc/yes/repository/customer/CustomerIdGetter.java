/*
 * Maps a Customer to its long id for CustomerDao, shared through a single INSTANCE; the
 * constructor argument 1 passed to Lambda is the function's arity.
 */
package com.talronor.clm.mobile.enoc.yes.repository.customer;

import com.talronor.clm.mobile.enoc.yes.repository.customer.model.Customer;

import kotlin.jvm.functions.Function1;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CustomerIdGetter extends Lambda implements Function1 {
    public static final CustomerIdGetter INSTANCE = new CustomerIdGetter();

    CustomerIdGetter() {
        super(1);
    }

    public final long invoke(Customer it) {
        Intrinsics.b(it, "it");
        return it.getId();
    }

    @Override
    public Object invoke(Object it) {
        // Bridge for the generic Function1 call; a non-Customer argument fails the cast.
        return invoke((Customer) it);
    }
}
