/*
 * Turns off the send flag on a button state; a null state is ignored.
 */
package com.talronor.clm.mobile.enoc.yes.ui.contact

object DisableSendAction {
    fun disableSend(state: ContactButtonState?) {
        state?.sendEnabled = false
    }
}
