/*
 * Sets isMessageSent on a contact form state; a null state is ignored.
 */
package com.talronor.clm.mobile.enoc.yes.ui.contact

object MarkCompletedAction {
    fun apply(state: ContactState?) {
        state?.isMessageSent = true
    }
}
