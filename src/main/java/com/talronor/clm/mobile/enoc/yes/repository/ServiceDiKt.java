/*
 * Exposes two ready-built Koin modules that bind the same seventeen service interfaces: one to
 * Retrofit-backed implementations, the other to stubs. Both are built once, when this class
 * initialises.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ServiceDiKt {
    private static final Module serviceModule = ModuleKt.module(false, false, ServiceDiKt$serviceModule$1.INSTANCE);
    private static final Module stubServiceModule = ModuleKt.module(false, false, ServiceDiKt$stubServiceModule$1.INSTANCE);

    public static final Module getServiceModule() {
        return serviceModule;
    }

    public static final Module getStubServiceModule() {
        return stubServiceModule;
    }
}
