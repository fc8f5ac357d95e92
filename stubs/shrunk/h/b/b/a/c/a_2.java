// Stand-in under the release build's shrunk name for org.koin.androidx.viewmodel.dsl.ModuleExtKt: the static
// members the decompiled code calls, under the names it calls them by, handing on to the real Koin.
package h.b.b.a.c;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;

public final class a_2 {

    private a_2() {
    }

    /** setIsViewModel: the definition is resolved as a view model (by viewModel(), getViewModel()). */
    public static void a(BeanDefinition<?> definition) {
        ModuleExtKt.setIsViewModel(definition);
    }
}
