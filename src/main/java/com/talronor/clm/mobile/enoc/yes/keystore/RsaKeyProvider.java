/*
 * Supplies an RSA key pair from the Android keystore by alias, creating it on first use. The
 * public key comes from the alias's certificate and the private key from its key entry. If either
 * lookup finds nothing, a fresh pair is generated under the alias. Checked exceptions are rethrown
 * unchecked.
 */
package com.talronor.clm.mobile.enoc.yes.keystore;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.Calendar;

import javax.security.auth.x500.X500Principal;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class RsaKeyProvider extends BaseKeyProvider {

    private final Context context;

    public RsaKeyProvider(Context context) {
        this.context = context;
    }

    @Override
    public Key getPublicKey(String alias) {
        try {
            // A missing alias gives a null certificate, which leads to generating a pair.
            Certificate certificate = getKeyStore().getCertificate(alias);
            PublicKey publicKey = certificate != null ? certificate.getPublicKey() : null;
            return publicKey != null ? publicKey : createKeyPair(alias).getPublic();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Key getPrivateKey(String alias) {
        try {
            // getKey returns null for an absent alias. The cast throws ClassCastException if the
            // alias holds a key that is not a private key, such as a secret key.
            PrivateKey privateKey = (PrivateKey) getKeyStore().getKey(alias, null);
            return privateKey != null ? privateKey : createKeyPair(alias).getPrivate();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private KeyPair createKeyPair(String alias)
        throws InvalidAlgorithmParameterException, NoSuchAlgorithmException,
        NoSuchProviderException {
        // Generate an RSA key pair, with parameters.
        KeyPairGenerator kpg =
            KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
        kpg.initialize(buildKeyPairSpec(alias));
        return kpg.generateKeyPair();
    }

    private KeyPairGeneratorSpec buildKeyPairSpec(String alias) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // The certificate's validity runs from the current time to 30 years ahead.
        end.add(Calendar.YEAR, 30);

        // The keystore creates a self-signed certificate with the pair, and this spec supplies its
        // Context, alias, serial, validity dates and subject. The subject embeds the alias as its
        // common name.
        return new KeyPairGeneratorSpec.Builder(context)
            .setAlias(alias)
            .setSerialNumber(BigInteger.ONE)
            .setStartDate(start.getTime())
            .setEndDate(end.getTime())
            .setSubject(new X500Principal("CN=" + alias + " CA Certificate"))
            .build();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
