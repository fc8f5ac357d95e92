package com.talronor.clm.mobile.enoc.yes.util.storage.session

/**
 * Encrypts what the DAOs store about the session and the customer. Null passes through as null.
 */
interface SessionProvider {

    fun encrypt(data: String?): String?

    fun decrypt(data: String?): String?
}
