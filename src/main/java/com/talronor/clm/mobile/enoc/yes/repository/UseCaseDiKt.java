/*
 * Builds the use-case Koin module once, when the class loads, and returns that same Module
 * instance on every call.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class UseCaseDiKt {
    private static final Module useCaseModule = ModuleKt.module(false, false, UseCaseModuleConfig.INSTANCE);

    public static final Module getUseCaseModule() {
        return useCaseModule;
    }
}
