package com.talronor.clm.mobile.enoc.yes.keystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The session cipher: what it encrypts decrypts back with the same AES key. The key here is a plain JCE key,
 * since Robolectric has no AndroidKeyStore provider for AesKeyProvider to draw one from.
 */
@RunWith(RobolectricTestRunner.class)
public class AesCipherTest {

    @Test
    public void encryptedTextDecryptsWithTheSameKey() throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        AesCipher cipher = new AesCipher();
        String secret = "refresh-token-0123456789abcdefghijklmnopqrstuvwxyz-0123456789abcdefghijklmnopqrstuvwxyz";

        String encrypted = cipher.encrypt(secret, key);
        assertNotEquals(secret, encrypted);
        assertEquals(secret, cipher.decrypt(encrypted, key));
        assertNotEquals(encrypted, cipher.encrypt(secret, key));
    }
}
