/*
 * Supplies a symmetric AES key held in the Android keystore under an alias, generating one on
 * first use. A secret key has no public half, so the public and private getters return the same
 * key. Checked keystore exceptions are rethrown unchecked.
 */
package com.talronor.clm.mobile.enoc.yes.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.KeyGenerator;

public final class AesKeyProvider extends BaseKeyProvider {

    @Override
    public Key getPublicKey(String alias) {
        try {
            // An existing alias is read back with a null password, as the Android keystore
            // expects. A missing alias leads to generating and storing a new key under it.
            if (getKeyStore().containsAlias(alias)) {
                return getKeyStore().getKey(alias, null);
            }

            return createSecretKey(alias);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Key getPrivateKey(String alias) {
        return getPublicKey(alias);
    }

    private Key createSecretKey(String alias)
        throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {

        KeyGenerator keyGenerator = KeyGenerator
            .getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

        KeyGenParameterSpec parameterSpec = buildKeySpec(alias);

        keyGenerator.init(parameterSpec);
        return keyGenerator.generateKey();
    }

    private KeyGenParameterSpec buildKeySpec(String alias){
        // The key allows only encrypt and decrypt with GCM and no padding. By default the keystore
        // requires randomized encryption, so the cipher must use an IV it generates rather than
        // one the caller supplies.
        return new KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .build();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
