package com.talronor.clm.mobile.enoc.yes.keystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.enoc.yesrewards.host.AndroidKeyStoreStandIn;
import java.security.Key;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The session cipher: what it encrypts decrypts back with the AES key the key provider keeps under an alias
 * (in the host's stand-in of the device key store).
 */
@RunWith(RobolectricTestRunner.class)
public class AesCipherTest {

    @Test
    public void encryptedTextDecryptsWithTheSameKey() throws Exception {
        AndroidKeyStoreStandIn.install();
        Key key = new AesKeyProvider().getPublicKey("session");
        AesCipher cipher = new AesCipher();
        String secret = "refresh-token-0123456789abcdefghijklmnopqrstuvwxyz-0123456789abcdefghijklmnopqrstuvwxyz";

        String encrypted = cipher.encrypt(secret, key);
        assertNotEquals(secret, encrypted);
        assertEquals(secret, cipher.decrypt(encrypted, new AesKeyProvider().getPrivateKey("session")));
        assertNotEquals(encrypted, cipher.encrypt(secret, key));
    }
}
