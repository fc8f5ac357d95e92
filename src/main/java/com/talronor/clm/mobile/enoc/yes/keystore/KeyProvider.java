/*
 * Defines the contract for looking up the public and private key stored under an alias.
 */
package com.talronor.clm.mobile.enoc.yes.keystore;

import java.security.Key;

public interface KeyProvider {

    Key getPublicKey(String alias);

    Key getPrivateKey(String alias);
}
