package com.talronor.clm.mobile.enoc.yes.ui;

public final class ViewModelModule {
    // Module built with the default flags, its definitions come from AppModule
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, AppModule.INSTANCE);

    /**
     * Always returns the one module built when this class loads.
     */
    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
