/*
 * The Application entry point builds the app's own Koin module at construction. In onCreate it
 * starts Koin with that module plus the network, service, DAO, use-case and UI view-model modules.
 * It then installs a global RxJava error handler that discards errors and initialises the ThreeTen
 * time-zone backport. Koin is started first after super.onCreate, so the dependency graph is ready
 * before anything else runs.
 */
package com.talronor.clm.mobile.enoc.yes;

import android.app.Application;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.talronor.clm.mobile.enoc.yes.repository.DaoDiKt;
import com.talronor.clm.mobile.enoc.yes.repository.NetworkDiKt;
import com.talronor.clm.mobile.enoc.yes.repository.ServiceDiKt;
import com.talronor.clm.mobile.enoc.yes.repository.UseCaseDiKt;

import io.reactivex.plugins.RxJavaPlugins;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContextKt;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class YesApp extends Application
{
    private final Module appModule;
    
    public YesApp() {
        this.appModule = ModuleKt.module(false, false, ViewModelModule.INSTANCE);
    }
    
    /**
     * An accessor that the local KoinConfiguration class uses to read the private appModule.
     */
    public static final Module access$getAppModule$p(final YesApp yesApp) {
        return yesApp.appModule;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        final class KoinConfiguration extends Lambda implements Function1 {
            KoinConfiguration() {
                super(1);
            }
            
            public final void configure(final KoinApplication receiver) {
                i_2.b(receiver, "$receiver");
                // Registers this Application as the Android context, so definitions can obtain it
                // from Koin.
                KoinExtKt.androidContext(receiver, YesApp.this);
                // The comparison of the two fixed strings is false, so getServiceModule is the
                // service module that gets loaded.
                receiver.modules(CollectionsKt.listOf(new Module[] { access$getAppModule$p(YesApp.this), NetworkDiKt.getNetworkModule(), i_2.a((Object)"prodGooglePlay", (Object)"demo") ? ServiceDiKt.getStubServiceModule() : ServiceDiKt.getServiceModule(), DaoDiKt.getDaoModule(), UseCaseDiKt.getUseCaseModule(), com.talronor.clm.mobile.enoc.yes.ui.ViewModelModule.getModule() }));
            }
            
            @Override
            public Object invoke(final Object o) {
                configure((KoinApplication)o);
                return Unit.INSTANCE;
            }
        }
        GlobalContextKt.startKoin(new KoinConfiguration());
        // Errors that RxJava cannot deliver to a subscriber come to this handler and are dropped
        // instead of being thrown on the calling thread.
        RxJavaPlugins.setErrorHandler(IgnoreErrorConsumer.INSTANCE);
        AndroidThreeTen.init(this);
    }
}
