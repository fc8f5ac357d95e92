// Stand-in under the release build's shrunk name for org.koin.core.definition.DefinitionFactory, the Kotlin object
// the module DSL builds definitions with: `a` is its instance. The decompiled Koin modules only read the instance;
// none of its members are called.
package h.b.c.e;

public final class c_2 {

    /** DefinitionFactory.INSTANCE */
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
