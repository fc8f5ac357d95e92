// Stand-in under the release build's shrunk package for org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt
// (the same class as b_2 beside it, under its own name): the static members the decompiled code calls, under the
// names it calls them by, handing on to the real Koin.
package h.b.b.a.d.a;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class LifecycleOwnerExtKt {

    private LifecycleOwnerExtKt() {
    }

    /** getViewModel */
    // The parameters are taken raw: callers pass raw Function0s, and a raw argument would erase the result to
    // Object.
    @SuppressWarnings("unchecked")
    public static <T> T a(LifecycleOwner owner, KClass<?> clazz, Qualifier qualifier, Function0 parameters) {
        return (T) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, (KClass<ViewModel>) clazz, qualifier, (Function0<DefinitionParameters>) parameters);
    }
}
