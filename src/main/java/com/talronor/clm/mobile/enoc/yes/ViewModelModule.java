/*
 * A module-building function passed to ModuleKt.module in YesApp that registers one definition,
 * AppDependencies, as a single instance built by MainViewModelFactory.
 */
package com.talronor.clm.mobile.enoc.yes;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;

import kotlin.jvm.functions.Function1;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import e.a0.d.p;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

final class ViewModelModule extends Lambda implements Function1
{
    public static final ViewModelModule INSTANCE;
    
    static {
        INSTANCE = new ViewModelModule();
    }
    
    ViewModelModule() {
        super(1);
    }
    
    @Override
    public Object invoke(final Object o) {
        // This erased Function1 entry point casts its argument to Module and returns Unit, as
        // Kotlin lambdas must.
        invoke((Module)o);
        return Unit.INSTANCE;
    }
    
    public final void invoke(final Module module) {
        i_2.b(module, "$receiver");
        final MainViewModelFactory instance = MainViewModelFactory.INSTANCE;
        final DefinitionFactory scopeDefinition = DefinitionFactory.INSTANCE;
        final Kind single = Kind.Single;
        // The two nulls give no qualifier and no scope name, so the definition is found by the
        // AppDependencies type alone.
        final BeanDefinition beanDefinition = new BeanDefinition<>(null, null, p.a(AppDependencies.class));
        beanDefinition.setDefinition(instance);
        beanDefinition.setKind(single);
        // Options(false, false) means the definition is not created at start and is not allowed to
        // override an existing one.
        module.declareDefinition(beanDefinition, new Options(false, false));
    }
}
