// Stand-in under the release build's shrunk name for org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt:
// the static members the decompiled code calls, under the names it calls them by, handing on to the real Koin.
package h.b.b.a.d.a;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class b_2 {

    private b_2() {
    }

    /**
     * getViewModel. The result takes the type the caller expects, since callers pass the class as
     * a raw KClass (Reflection.getOrCreateKotlinClass).
     */
    // The parameters are taken raw: callers pass raw Function0s, and a raw argument would erase the result to
    // Object.
    @SuppressWarnings("unchecked")
    public static <T> T a(LifecycleOwner owner, KClass<?> clazz, Qualifier qualifier, Function0 parameters) {
        return (T) LifecycleOwnerExtKt.getViewModel(owner, (KClass<ViewModel>) clazz, qualifier, (Function0<DefinitionParameters>) parameters);
    }
}
