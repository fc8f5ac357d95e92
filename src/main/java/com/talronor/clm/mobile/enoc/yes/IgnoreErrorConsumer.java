package com.talronor.clm.mobile.enoc.yes;

import d.b.b0.g_2;

final class IgnoreErrorConsumer<T> implements g_2<Throwable>
{
    public static final IgnoreErrorConsumer INSTANCE;
    
    static {
        INSTANCE = new IgnoreErrorConsumer();
    }
    
    /**
     * Every Throwable is dropped, so nothing is logged or rethrown here.
     */
    @Override
    public final void accept(final Throwable t) {
    }
}
