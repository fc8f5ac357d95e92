package com.talronor.clm.mobile.enoc.yes.util.storage.session

import android.content.Context
import android.os.Build
import com.talronor.clm.mobile.enoc.yes.keystore.AesCipher
import com.talronor.clm.mobile.enoc.yes.keystore.AesKeyProvider
import com.talronor.clm.mobile.enoc.yes.keystore.KeyProvider
import com.talronor.clm.mobile.enoc.yes.keystore.RsaKeyProvider

/**
 * Keeps its key in the Android keystore: an AES key from API 23, an RSA pair below that, as
 * AesCipher expects. The keystore is opened on the first encrypt or decrypt, not when the store is
 * built.
 */
class SessionStore(private val context: Context) : SessionProvider {

    private val keyProvider: KeyProvider by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) AesKeyProvider() else RsaKeyProvider(context)
    }

    private val cipher = AesCipher()

    override fun encrypt(data: String?): String? =
        data?.let { cipher.encrypt(it, keyProvider.getPublicKey(KEY_ALIAS)) }

    override fun decrypt(data: String?): String? =
        data?.let { cipher.decrypt(it, keyProvider.getPrivateKey(KEY_ALIAS)) }

    companion object {
        private const val KEY_ALIAS = "session"
    }
}
