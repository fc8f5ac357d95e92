// Stand-in under the release build's shrunk name for org.koin.dsl.ModuleKt: the static members the decompiled
// code calls, under the names it calls them by, handing on to the real Koin.
package h.b.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class a_2 {

    private a_2() {
    }

    /** module$default: bit 1 of the mask defaults createdAtStart, bit 2 defaults override (both false). */
    public static Module a(boolean createdAtStart, boolean override, Function1<? super Module, Unit> moduleDeclaration, int mask, Object marker) {
        return ModuleKt.module((mask & 1) == 0 && createdAtStart, (mask & 2) == 0 && override, moduleDeclaration);
    }
}
