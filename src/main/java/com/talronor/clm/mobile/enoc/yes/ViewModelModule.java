package com.talronor.clm.mobile.enoc.yes;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;

import e.a0.c.l;
import e.a0.d.i_2;
import e.a0.d.j;
import e.a0.d.p;
import e.t;
import h.b.c.e.b_2;
import h.b.c.e.c_2;
import h.b.c.e.d_2;
import h.b.c.e.e_2;
import h.b.c.i.a_2;

final class ViewModelModule extends j implements l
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
        invoke((a_2)o);
        return t.a;
    }
    
    public final void invoke(final a_2 module) {
        i_2.b(module, "$receiver");
        final MainViewModelFactory instance = MainViewModelFactory.INSTANCE;
        final c_2 scopeDefinition = c_2.a;
        final d_2 single = d_2.Single;
        // Binds AppDependencies to MainViewModelFactory with kind Single.
        final b_2 beanDefinition = new b_2<>(null, null, p.a(AppDependencies.class));
        beanDefinition.a(instance);
        beanDefinition.a(single);
        module.a(beanDefinition, new e_2(false, false));
    }
}
