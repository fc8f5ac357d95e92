/*
 * An RxJava error consumer that drops every Throwable it receives; YesApp installs its single
 * instance as the global error handler.
 */
package com.talronor.clm.mobile.enoc.yes;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer<T> implements Consumer<Throwable>
{
    public static final IgnoreErrorConsumer INSTANCE;
    
    static {
        INSTANCE = new IgnoreErrorConsumer();
    }
    
    @Override
    public final void accept(final Throwable t) {
    }
}
