/*
 * Holds the Koin module that registers the BoxStore, session provider and DAOs, built once when
 * the class loads.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class DaoDiKt {
    private static final Module daoModule = ModuleKt.module(false, false, DaoDiKt$daoModule$1.INSTANCE);

    public static final Module getDaoModule() {
        return daoModule;
    }
}
