// Stand-in under the decompiler's name for org.koin.core.definition.DefinitionFactory (Koin 2.0.1 has no class of
// this name): the service modules read its INSTANCE before each definition and use nothing else of it.
package org.koin.core.definition;

public final class Definitions {

    public static final Definitions INSTANCE = new Definitions();

    private Definitions() {
    }
}
