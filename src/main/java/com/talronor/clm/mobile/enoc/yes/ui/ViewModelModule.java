package com.talronor.clm.mobile.enoc.yes.ui;

public final class ViewModelModule {
    // Module built with the default flags, its definitions come from AppModule
    private static final h.b.c.i.a_2 module = h.b.d.a_2.a(false, false, AppModule.INSTANCE, 3, null);

    /**
     * Always returns the one module built when this class loads.
     */
    public static final h.b.c.i.a_2 getModule() {
        return module;
    }
}
