/*
 * Serves as the base for keystore-backed key providers. Each instance opens and loads the Android
 * keystore once at construction and hands it to subclasses through getKeyStore.
 */
package com.talronor.clm.mobile.enoc.yes.keystore;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.security.KeyStore;

public abstract class BaseKeyProvider implements KeyProvider {

    private final KeyStore keyStore = createKeyStore();

    static {
        new Companion(null);
    }

    private KeyStore createKeyStore() {
        KeyStore keyStore;

        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) is required before use and takes no input stream for the Android
            // keystore. A failure here is rethrown unchecked and aborts construction.
            keyStore.load(null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

        return keyStore;
    }

    protected final KeyStore getKeyStore() {
        return keyStore;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
