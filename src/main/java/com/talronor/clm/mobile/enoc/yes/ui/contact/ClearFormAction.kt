/*
 * Clears the email in a contact form state; a null state is ignored.
 */
package com.talronor.clm.mobile.enoc.yes.ui.contact

object ClearFormAction {
    fun apply(state: ContactState?) {
        state?.email = ""
    }
}
