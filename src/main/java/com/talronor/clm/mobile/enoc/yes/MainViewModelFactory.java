/*
 * A Koin definition function that builds the AppDependencies object by resolving its five
 * collaborators from the scope it is given.
 */
package com.talronor.clm.mobile.enoc.yes;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.app.AppUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.customer.CustomerUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.DictionaryUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.offers.OffersUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.Navigator;

import kotlin.jvm.functions.Function2;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class MainViewModelFactory extends Lambda<AppDependencies> implements Function2<Scope, DefinitionParameters, AppDependencies>
{
    /**
     * The function is stateless, so one shared instance serves as the definition.
     */
    public static final MainViewModelFactory INSTANCE;
    
    static {
        INSTANCE = new MainViewModelFactory();
    }
    
    MainViewModelFactory() {
        // Arity 2 matches the Function2 interface.
        super(2);
    }
    
    @Override
    public final AppDependencies invoke(final Scope scope, final DefinitionParameters parametersHolder) {
        i_2.b(scope, "$receiver");
        i_2.b(parametersHolder, "it");
        // Each scope.get passes a class key with no qualifier and no parameters. The order follows
        // the AppDependencies constructor, and Navigator, AppUseCase, DictionaryUseCase,
        // CustomerUseCase and OffersUseCase must each be declared in a loaded module, or Koin
        // fails when it creates this object.
        return new AppDependencies((Navigator)scope.get(e.a0.d.p.a(Navigator.class), null, null), (AppUseCase)scope.get(e.a0.d.p.a(AppUseCase.class), null, null), (DictionaryUseCase)scope.get(e.a0.d.p.a(DictionaryUseCase.class), null, null), (CustomerUseCase)scope.get(e.a0.d.p.a(CustomerUseCase.class), null, null), (OffersUseCase)scope.get(e.a0.d.p.a(OffersUseCase.class), null, null));
    }
}
